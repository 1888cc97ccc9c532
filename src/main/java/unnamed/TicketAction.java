package unnamed;

final class TicketAction implements Task {
	private static int[] constants;
    static {
        initConstants();
    }
    private static void initConstants() {
        constants = new int[1];
        {
            constants[0] = (105 ^ 108) << 1 << 1;
        }
    }
	private static boolean isNotPositive(int number) {
		return number <= 0;
	}
	public MathUtil owner;
	public TicketAction(MathUtil owner) {
		this.owner = owner;
	}
	public void execute() {
		// Zero or negative tickets show a message and leave the menu closed.
		if (isNotPositive(this.owner.player.tickets[constants[0]])) { Game.showMessage("Chưa có vé"); return; }
		this.owner.menu.show();
		Game.closeDialog();
	}
}
