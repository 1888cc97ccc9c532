package unnamed;

final class SendCodeAction implements Task {
	private static int[] constants;
    static {
        initConstants();
    }
    private static void initConstants() {
        constants = new int[1];
        {
            constants[0] = -((110 ^ 125) << 1 ^ (96 ^ 115));
        }
    }
	public Panel owner;
	public SendCodeAction(Panel owner) {
		this.owner = owner;
	}
	public void execute() {
		ManagedSender sender = ManagedSender.getInstance();
		// The selected row must be a PlayerRecord.
		short code = ((PlayerRecord)this.owner.entries.elementAt(Panel.selectedIndex)).cols;
		DataStream message = new DataStream((byte)constants[0]);
		try {
			message.getDataOut().writeShort(code);
		} catch (Exception e) {
			e.printStackTrace();
		}
		sender.connection.enqueue(message);
	}
}
