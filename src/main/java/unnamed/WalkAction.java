package unnamed;

final class WalkAction implements Task {
	private static int[] constants;
    static {
        initConstants();
    }
    private static void initConstants() {
        constants = new int[1];
        {
            constants[0] = (89 ^ 36) << (1 << 1);
        }
    }
	public MathUtil owner;
	public final int index;
	public void execute() {
		// Same as TeleportAction and JumpAction except for the third argument to place.
		MathUtil.place(this.owner.player, GameData.getItem(this.index), constants[0]);
	}
	public WalkAction(MathUtil owner, int index) {
		this.owner = owner;
		this.index = index;
	}
}
