/*
 * Sends sell information (the packet's id, an index and a count), then runs a TickAdapter on the
 * MenuScreen3 instance and shows a fixed message. The Owner argument is not stored.
 */
package unnamed;

final class SellInfoSender implements Task {
    public SellInfoSender(Owner owner, Packet listener, int index, int count) {
        this.listener = listener;
        this.index = index;
        this.count = count;
    }

    public final void execute() {
        ManagedSender.getInstance().sendSellInfo(constants[0], listener.id, index, count);
        new TickAdapter(MenuScreen3.getInstance()).execute();
        Game.showMessage("\u0110\u00e3 g\u1eedi th\u00f4ng tin b\u00e1n ");
    }

    public final Packet listener;
    public final int index;
    public final int count;
    private static int[] constants;

    static {
        init();
    }

    private static void init() {
        constants = new int[" ".length()];
        // The two masked halves come to 13 and ~13, so constants[0] is 0, the first argument to
        // sendSellInfo.
        constants[0] = (0x67 ^ 0x58 ^ (0x91 ^ 0x88) << (" ".length())) & (0x4e ^ 0x7f ^ (0xa6 ^ 0xa9) << ((" ".length()) << (" ".length())) ^ -(" ".length()));
        return;
    }
}
