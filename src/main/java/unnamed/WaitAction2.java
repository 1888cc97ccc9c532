package unnamed;

final class WaitAction2 implements Task {
	private static int[] constants;
    static {
        initConstants();
    }
    private static void initConstants() {
        constants = new int[1];
        {
            constants[0] = 1;
        }
    }
	public MathUtil owner;
	public void execute() {
		this.owner.menu.refresh();
		// true is passed as the second argument of the message.
		Game.showMessage("xin chờ", constants[0]!=0);
	}
	public WaitAction2(MathUtil owner) {
		this.owner = owner;
	}
}
