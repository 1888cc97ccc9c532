/*
 * Asks the session's network to update the given slot with the value 1, then clears
 * Game.currentDialog.
 */
package unnamed;

final class SlotSelectTask implements Task {
    private static int[] constants;
    public final short slot;
    public Config session;

    public SlotSelectTask(Config session, short data) {
        this.session = session;
        this.slot = data;
    }

    public final void execute() {
        // The session's network must be set, because any exception here leaves the dialog open.
        session.network.updateSlot(slot, constants[0]);
        Game.currentDialog = null;
    }

    static {
        SlotSelectTask.initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        SlotSelectTask.constants[0] = 1;
    }
}
