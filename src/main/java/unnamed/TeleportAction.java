package unnamed;

final class TeleportAction implements Task {
	private static int[] constants;
    static {
        initConstants();
    }
    private static void initConstants() {
        constants = new int[1];
        {
            constants[0] = (3 << 5 ^ (149 ^ 136)) << (1 << 1);
        }
    }
	public MathUtil owner;
	public final int slot;
	public void execute() {
		// Same as WalkAction and JumpAction except for the third argument to place.
		MathUtil.place(this.owner.player, GameData.getItem(this.slot), constants[0]);
	}
	public TeleportAction(MathUtil owner, int slot) {
		this.owner = owner;
		this.slot = slot;
	}
}
