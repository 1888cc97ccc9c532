package unnamed;

final class UseItemAction implements Task {
	private static boolean isEqual(int num1, int num2) {
		return num1 == num2;
	}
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
	public Panel owner;
	public void execute() {
		Game.closeDialog();
		// A count of exactly 1 sends the selected entry's targetX. Any other count is sent as is.
		if (isEqual(Panel.getCount(this.owner), constants[0])) {
			// counter is incremented before sending, so each request carries a new value.
			ManagedSender.getInstance().sendBytePairSimple((int)(((GameObject)this.owner.entries.elementAt(Panel.selectedIndex)).targetX), this.owner.counter+=constants[0]);
		} else {
			ManagedSender.getInstance().sendTwoBytes(Panel.getCount(this.owner), this.owner.counter+=constants[0]);
		}
	}
	public UseItemAction(Panel owner) {
		this.owner = owner;
	}
}
