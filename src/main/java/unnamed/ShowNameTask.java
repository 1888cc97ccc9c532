/*
 * Sends the local player's note, formatted with "0", through Opcodes.sendPacket with 80 and 120,
 * then closes the dialog.
 */
package unnamed;

final class ShowNameTask implements Task {

    public ShowNameTask(Opcodes owner) {
        this.owner = owner;
    }
    private static int[] m;
    public Opcodes owner;

    static {
        initConstants();
    }

    @Override
    public final void execute() {
        Opcodes.sendPacket(this.owner, Packet.format(Game.drawer.player.note, "0"), m[0], m[1]);
        Game.closeDialog();
    }

    private static void initConstants() {
        m = new int[2];
        m[0] = 80;
        m[1] = 120;
    }
}
