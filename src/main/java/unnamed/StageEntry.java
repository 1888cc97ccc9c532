package unnamed;

class StageEntry implements Task {

	public String name;
	public short[] frameData;

	private static int[] numbers = new int[3];

	static {
		initNumbers();
	}

	private static void initNumbers() {
		numbers[0] = "   ".length();
		numbers[1] = " ".length();
		numbers[2] = " ".length() << " ".length();
	}

	public void execute() {
		int mode = Game.renderer.mode;

		ManagedSender.getInstance().sendThreeShortsSelect(
				frameData[mode * numbers[0]],
				frameData[mode * numbers[0] + numbers[1]],
				frameData[mode * numbers[0] + numbers[2]]
		);

		OrbitTrail.getInstance().enter();

		GameData.reload();

		MathUtil.currentName = name;
	}

	public StageEntry(String name, short[] frameData) {
		this.name = name;
		this.frameData = frameData;
	}
}
