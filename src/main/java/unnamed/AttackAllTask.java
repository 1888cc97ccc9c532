/*
 * Toggles a background loop that keeps enqueuing one fixed-layout request, built from the
 * session's two handlers and profile, until GameSession.authToken contains "Tăng tấn công" or the
 * toggle is switched off. The static index is shared between the two sides: execute flips it and
 * starts this thread on ON, and run uses it as its loop condition. getStatusText reads the same
 * index for its label, and cinitclone and clears reset the statics.
 */
package unnamed;

public final class AttackAllTask extends Thread implements Task {
    /**
     * 0 means OFF and 1 means ON; run checks this value to know when to stop.
     */
    public static int index;
    public static String[] labels;
    public static boolean active;

    static {
        AttackAllTask.index = 0;
        AttackAllTask.labels = new String[] { "OFF", "ON" };
    }

    /**
     * Appends the current label to the prefix, e.g. index 1 gives the prefix followed by "ON";
     * labels must be non-null.
     */
    public static String getStatusText() {
        return new StringBuffer("All tăng tấn công: ").append(AttackAllTask.labels[AttackAllTask.index]).toString();
    }

    public final void execute() {
        // Wraps around: with two labels, 0 becomes 1, and 1 becomes 2, which resets to 0, so each
        // call flips the state.
        ++AttackAllTask.index;
        if (AttackAllTask.index >= AttackAllTask.labels.length) {
            AttackAllTask.index = 0;
        }
        Game.UiState.mode = 3;
        // Only the switch to ON starts the thread; switching OFF just lets run see index 0 and
        // leave its loop.
        if (AttackAllTask.index == 1) {
            this.start();
        }
    }

    public final void run() {
        while (AttackAllTask.index != 0 && AttackAllTask.index < AttackAllTask.labels.length) {
            if (AttackAllTask.index != 1) {
                continue;
            }
            // Copied on every pass so each request uses the session's current handlers and
            // profile.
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
            // Payload after the -68 header: byte 5, the profile id as a short, then the key
            // handler's id and active flag, then the secondary handler's id and active flag.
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
            Delay.sleepQuietly(250L);
            // The rest of this pass still runs, and the loop ends at its next condition check.
            if (GameSession.authToken.indexOf("Tăng tấn công") != -1) {
                AttackAllTask.index = 0;
                Game.showMessage("Ra rồi kìa...........");
            }
            new ActionSender().setMode((byte) 4, true);
            try {
                Thread.sleep(MenuCommandList.pollInterval);
            }
            catch (Exception ex2) {
                // An interrupted sleep only re-checks the loop condition.
                continue;
            }
        }
    }

    public static void cinitclone() {
        AttackAllTask.index = 0;
        AttackAllTask.labels = new String[] { "OFF", "ON" };
    }

    /**
     * Leaves labels null, so getStatusText and execute need cinitclone first; active comes out
     * false because index is 0.
     */
    public static void clears() {
        AttackAllTask.index = 0;
        AttackAllTask.labels = null;
        AttackAllTask.active = (AttackAllTask.index != 0);
    }
}
