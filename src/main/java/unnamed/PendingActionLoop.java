package unnamed;

import game.GameMidlet;

import java.io.IOException;

/**
 * Polls, every half second, request fields that other code fills in, and performs each pending
 * request once. Each int field uses -1 (constants[0]) as its "nothing pending" value and is reset
 * to -1 after handling. In each pass, pointer, drag, command, page, key and flush requests are
 * handled in that order. A page request is set up through schedule: the loop renders the page with
 * the stored data, runs the stored listener and then drops the data.
 */
public final class PendingActionLoop implements Runnable {
    /**
     * -1 means no pointer event is pending.
     */
    public int pointerX = constants[0];
    public int pointerY = constants[0];
    public int dragX;
    public int dragY;
    public int sessionId;

    /**
     * -1 means no command is waiting to be sent.
     */
    public int pendingCommand;
    public volatile int pendingPage;
    public Task listener;
    public int pendingKey;
    public boolean flushRequested;
    public byte[] data;

    /**
     * pendingPage is assigned last because it is the field the loop checks. The listener and data
     * it will use are therefore already stored when the page is picked up.
     */
    public final void schedule(int page, Task listener, byte[] data) {
        this.listener = listener;
        this.data = data;
        this.pendingPage = page;
        Display2.showWaiting();
    }

    public final void run() {
        while (true) {
            try {
                // A half-second sleep sets the polling rate, so a request can wait up to about 500
                // ms before it is sent.
                Thread.sleep(500L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // A pointer event is sent only when both coordinates are set. If just one is set, it
            // stays pending.
            if (this.isNotEqual(this.pointerX, constants[0]) && this.isNotEqual(this.pointerY, constants[0])) {
                GameData.sendPointer(this.pointerX, this.pointerY);
                this.pointerX = constants[0];
                this.pointerY = constants[0];
            }

            if (this.isNotEqual(this.dragX, constants[0]) && isNotEqual(this.dragY, constants[0])) {
                // The drag event carries the current sessionId. sessionId itself is never cleared
                // here.
                GameData.sendDrag(this.dragX, this.dragY, this.sessionId);
                this.dragX = constants[0];
                this.dragY = constants[0];
            }

            if (this.isNotEqual(this.pendingCommand, constants[0])) {
                try {
                    // An IOException is swallowed, and the command is still cleared below, so a
                    // failed send is not retried.
                    GameData.sendCommand(this.pendingCommand);
                } catch (IOException e) {
                }
                this.pendingCommand = constants[0];
            }

            if (this.isNotEqual(this.pendingPage, constants[0])) {
                // The page is copied and the field reset before handling, so a schedule call made
                // during handling is not wiped out afterwards.
                int page = this.pendingPage;
                this.pendingPage = constants[0];
                Display2.handlePage(page, this.data);
                // The listener runs only after handlePage has used the data. Data is then
                // released, and the listener field is left as is.
                this.listener.execute();
                this.data = null;
            }

            if (this.isNotEqual(this.pendingKey, constants[0])) {
                GameData.sendKey(this.pendingKey);
                this.pendingKey = constants[0];
            }

            if (this.isNonZero(this.flushRequested ? 1 : 0)) {
                GameMidlet.instance.flush();
                // constants[1] is 0, so this resets the flag to false after one flush.
                this.flushRequested = constants[1] != 0;
            }
        }
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    public PendingActionLoop() {
        this.dragX = constants[0];
        this.dragY = constants[0];
        this.sessionId = constants[0];
        this.pendingCommand = constants[0];
        this.pendingPage = constants[0];
        this.pendingKey = constants[0];
        this.flushRequested = constants[1] != 0;
        this.data = null;
    }
    private static int[] constants;

    private static void initConstants() {
        constants = new int[2];
        // -1, the shared "no request" value.
        constants[0] = -(" ".length());
        // Both sides come to 84 and ~84, so this is 0 (false).
        constants[1] = (0x17 ^ 0x58 ^ (0x56 ^ 0x7B) << " ".length()) << (" ".length() << " ".length()) & ((97 + 82 - 164 + 162 ^ (0x73 ^ 0x5A) << (" ".length() << " ".length())) << (" ".length() << " ".length()) ^ -(" ".length()));
    }
    static {
        initConstants();
    }
}
