/*
 * When the local player has a timer, sends its label followed by a line with the minutes left
 * through Opcodes.sendPacket with 80 and 120; with no timer, nothing happens and the dialog stays
 * open.
 */
package unnamed;

final class ShowTimeLeftTask implements Task {

    public ShowTimeLeftTask(Opcodes owner) {
        this.owner = owner;
    }
    public Opcodes owner;
    private static int[] m;

    static { //<editor-fold defaultstate="colapsed" desc="STATIC CONTRUCTOR">
        initConstants();
    }//</editor-fold>

    @Override
    public final void execute() {
        if (isNotNull(Game.drawer.player.timer)) {
            // Minutes left are durationMinutes minus the whole minutes elapsed, using integer
            // division by 60000. For example, 30 minutes with 150000 ms elapsed gives 30 - 2 = 28;
            // the figure goes negative once the duration has passed.
            Opcodes.sendPacket(
                    this.owner,
                    Packet.format(Game.drawer.player.timer.label, "0")
                    + Packet.build("Còn lại: "
                            + ((Game.drawer.player.timer.durationMinutes
                            - (System.currentTimeMillis()
                            - Game.drawer.player.timer.startTime)
                            / 60000L))
                            + " phút", "0"),
                    m[0],
                    m[1]);
        }
    }

    //<editor-fold defaultstate="colapsed" desc="HELPER">
    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static void initConstants() {
        m = new int[2];
        m[0] = 80;
        m[1] = 120;
    }
    //</editor-fold>
}
