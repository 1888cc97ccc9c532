/*
 * Sends the local player's note, formatted by Packet.format with "0", through Opcodes.sendPacket
 * with the values 80 and 120, and leaves the dialog open.
 */
package unnamed;

final class CheckNameTask implements Task {

    private static int[] m;

    static {
        initConstants();
    }

    public Opcodes owner;

    public CheckNameTask(Opcodes owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        String candidate = Game.drawer.player.note;
        // Integer.equals receives the autoboxed hash code, so this is a numeric test against 0;
        // isZero inverts it, so the packet goes out only when the note's hash code is not zero.
        if (isZero(Integer.valueOf(m[0]).equals(candidate.hashCode()) ? 1 : 0)) {
            Opcodes.sendPacket(
                    this.owner,
                    Packet.format(Game.drawer.player.note, "0"),
                    m[1],
                    m[2]);
        }
    }

    //<editor-fold defaultstate="collapsed" desc="HELPER">
    private static boolean isZero(int n) {
        return n == 0;
    }

    private static void initConstants() {
        m = new int[3];
        m[0] = 0;
        m[1] = 80;
        m[2] = 120;
    }
    //</editor-fold>

}
