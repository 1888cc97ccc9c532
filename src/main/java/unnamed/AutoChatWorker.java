package unnamed;

import java.util.Vector;

public class AutoChatWorker extends Thread {

    public int index = 0;
    public Vector messages = new Vector();

    public void run() {
        while (true) {
            if (isNonZero(RecordStorage2.enabled ? 1 : 0)) {
                sendNext();
            }
            RecordStorage2.sleepMillis(1L);
        }
    }

    /**
     * The modulo keeps index valid after a save shortens the lines. The first send uses line 1, or
     * line 0 if only one line exists.
     */
    public void sendNext() {
        index += 1;
        index %= ChatSettingsForm.lines.length;
        Logger.log(Game.drawer.player, ChatSettingsForm.lines[index], 100);
        ManagedSender.getInstance().sendStringFlush(ChatSettingsForm.lines[index]);
        RecordStorage2.sleepMillis(3000L);
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }
}
