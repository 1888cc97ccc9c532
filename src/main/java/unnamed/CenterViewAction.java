package unnamed;

final class CenterViewAction implements Task {
	private static int[] constants;
    static {
        initConstants();
    }
    private static void initConstants() {
        constants = new int[1];
        {
            constants[0] = 1 << (1 << (1 << 1));
        }
    }
	public void execute() {
		// Coordinates are divided by 16 with integer truncation, so x=40 becomes 2.
		this.owner.menu.centerOn(this.owner.selectedActor.x/constants[0], this.owner.selectedActor.y/constants[0]);
	}
	public MathUtil owner;
	public CenterViewAction(MathUtil owner) {
		this.owner = owner;
	}
}
