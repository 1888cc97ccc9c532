/*
 * Switches on a worker thread that sends the same request, built from the session's handlers and
 * profile, about every 250 ms plus the menu poll interval, until GameSession.authToken contains
 * "Giảm st vật" or the toggle is switched OFF. State lives in statics: execute toggles index and
 * starts the thread, run reads index each pass as its stop signal, and getStatusText maps index
 * onto labels. cinitclone resets the statics to their initial values, and clears sets labels to
 * null.
 */
package unnamed;

public final class PhysicalReduceTask extends Thread implements Task {
    /**
     * Position in labels, 0 for OFF and 1 for ON, read by run as its stop flag.
     */
    public static int index;
    public static String[] labels;
    public static boolean active;

    static {
        PhysicalReduceTask.index = 0;
        PhysicalReduceTask.labels = new String[] { "OFF", "ON" };
    }

    public static String getStatusText() {
        // Reads labels at index, so index must stay within labels' bounds and labels must not be
        // null.
        return new StringBuffer("All giảm st vật: ").append(PhysicalReduceTask.labels[PhysicalReduceTask.index]).toString();
    }

    public final void execute() {
        // Advancing past the last label wraps to 0; with two labels this just alternates OFF and
        // ON.
        ++PhysicalReduceTask.index;
        if (PhysicalReduceTask.index >= PhysicalReduceTask.labels.length) {
            PhysicalReduceTask.index = 0;
        }
        Game.UiState.mode = 3;
        // Starting happens only when the new state is ON.
        if (PhysicalReduceTask.index == 1) {
            this.start();
        }
    }

    public final void run() {
        while (PhysicalReduceTask.index != 0 && PhysicalReduceTask.index < PhysicalReduceTask.labels.length) {
            if (PhysicalReduceTask.index != 1) {
                continue;
            }
            // The session's handlers and profile are copied in on each pass, before their fields
            // are read.
            ActionSender.keyHandler = GameSession.keyHandler;
            ActionSender.secondaryHandler = GameSession.secondaryHandler;
            ActionSender.profile = GameSession.currentProfile;
            final int q2 = ActionSender.secondaryHandler.active ? 1 : 0;
            final int a = ActionSender.secondaryHandler.id;
            final int p2 = ActionSender.keyHandler.active ? 1 : 0;
            final int a2 = ActionSender.keyHandler.id;
            final byte b = 5;
            final int i = ActionSender.profile.id;
            final ManagedSender instance = ManagedSender.getInstance();
            // -68 heads the stream, followed by byte 5, profile id, then id and active byte for
            // the key handler and for the secondary handler.
            final DataStream dataStream = new DataStream((byte) -68);
            try {
                dataStream.getDataOut().writeByte(b);
                dataStream.getDataOut().writeShort(i);
                dataStream.getDataOut().writeShort(a2);
                dataStream.getDataOut().writeByte(p2);
                dataStream.getDataOut().writeShort(a);
                dataStream.getDataOut().writeByte(q2);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            instance.connection.enqueue(dataStream);
            // The wait comes before the marker check, giving any reply time to reach authToken.
            Delay.sleepQuietly(250L);
            // Zeroing index here ends the loop after setMode and the sleep below.
            if (GameSession.authToken.indexOf("Giảm st vật") != -1) {
                PhysicalReduceTask.index = 0;
                Game.showMessage("Ra rồi kìa...........");
            }
            new ActionSender().setMode((byte) 4, true);
            try {
                Thread.sleep(MenuCommandList.pollInterval);
            }
            catch (Exception ex2) {
                // If the sleep is interrupted, control goes straight back to the while condition.
                continue;
            }
        }
    }

    public static void cinitclone() {
        PhysicalReduceTask.index = 0;
        PhysicalReduceTask.labels = new String[] { "OFF", "ON" };
    }

    /**
     * Besides zeroing index, this nulls labels, so cinitclone must run before the next toggle;
     * active is set false.
     */
    public static void clears() {
        PhysicalReduceTask.index = 0;
        PhysicalReduceTask.labels = null;
        PhysicalReduceTask.active = (PhysicalReduceTask.index != 0);
    }
}
