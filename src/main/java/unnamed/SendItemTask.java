package unnamed;

/**
 * Sends a sale of the packet at the given price; the action argument is ignored.
 */
final class SendItemTask implements Task {
    public final Packet packet;
    public final int price;
    private static int[] constants;

    public SendItemTask(PriceInputAction action, Packet packet, int price) {
        this.packet = packet;
        this.price = price;
    }

    public final void execute() {
        ManagedSender.getInstance().sendFourInts(constants[0], this.packet.id, this.price, constants[0]);
        // The confirmation shows as soon as the send call returns, without waiting for any reply.
        GameCanvas.showMessage("Đã gửi thông tin bán ");
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    static {
        initConstants();
    }
}
