package unnamed;

final class JumpAction implements Task {
	public MathUtil owner;
	public final int index;
	public JumpAction(MathUtil owner, int index) {
		this.owner = owner;
		this.index = index;
	}
	private static int[] constants;
    static {
        initConstants();
    }
    private static void initConstants() {
        constants = new int[1];
        {
            constants[0] = ((87 ^ 80) << (1 << 1 << 1) ^ (61 ^ 48)) << (1 << 1);
        }
    }
	public void execute() {
		// Same as TeleportAction and WalkAction except for the third argument to place.
		MathUtil.place(this.owner.player, GameData.getItem(this.index), constants[0]);
	}
}
