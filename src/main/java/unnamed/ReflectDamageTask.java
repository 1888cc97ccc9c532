/*
 * Keeps resending a single request built from the current session handlers and profile on a
 * background thread until GameSession.authToken shows "Phản st" or the user toggles it OFF.
 * Control runs through the static index: execute flips it and starts the thread when it turns ON,
 * run checks it before every pass, and getStatusText turns it into the OFF or ON label. cinitclone
 * reinstates the two-label state, and clears nulls it.
 */
package unnamed;

public final class ReflectDamageTask extends Thread implements Task {
    /**
     * Shared with the running thread: setting it to 0 from anywhere stops the loop at its next
     * check.
     */
    public static int index;
    public static String[] labels;
    public static boolean active;

    static {
        ReflectDamageTask.index = 0;
        ReflectDamageTask.labels = new String[] { "OFF", "ON" };
    }

    public static String getStatusText() {
        // For index 0 the text ends in "OFF", for index 1 in "ON".
        return new StringBuffer("All phản st: ").append(ReflectDamageTask.labels[ReflectDamageTask.index]).toString();
    }

    public final void execute() {
        // Increment then wrap at labels.length, so the states run 0, 1, 0 and so on.
        ++ReflectDamageTask.index;
        if (ReflectDamageTask.index >= ReflectDamageTask.labels.length) {
            ReflectDamageTask.index = 0;
        }
        Game.UiState.mode = 3;
        // Switching to ON starts this thread; switching to OFF needs no call because run watches
        // index.
        if (ReflectDamageTask.index == 1) {
            this.start();
        }
    }

    public final void run() {
        while (ReflectDamageTask.index != 0 && ReflectDamageTask.index < ReflectDamageTask.labels.length) {
            if (ReflectDamageTask.index != 1) {
                continue;
            }
            // Each pass reloads these from GameSession so the payload reflects the current
            // handlers and profile.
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
            // Written after the -68 header: byte 5, profile id short, key handler id short and
            // flag byte, secondary handler id short and flag byte.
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
            // Finding the marker zeroes index; the pass still sends setMode and sleeps before the
            // loop exits.
            if (GameSession.authToken.indexOf("Phản st") != -1) {
                ReflectDamageTask.index = 0;
                Game.showMessage("Ra rồi kìa...........");
            }
            new ActionSender().setMode((byte) 4, true);
            try {
                Thread.sleep(MenuCommandList.pollInterval);
            }
            catch (Exception ex2) {
                // An interrupted sleep does not end the thread; only index reaching 0 does.
                continue;
            }
        }
    }

    public static void cinitclone() {
        ReflectDamageTask.index = 0;
        ReflectDamageTask.labels = new String[] { "OFF", "ON" };
    }

    /**
     * After this, labels is null and active is false, so cinitclone must be called before execute
     * or getStatusText.
     */
    public static void clears() {
        ReflectDamageTask.index = 0;
        ReflectDamageTask.labels = null;
        ReflectDamageTask.active = (ReflectDamageTask.index != 0);
    }
}
