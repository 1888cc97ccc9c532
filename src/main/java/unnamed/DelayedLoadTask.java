package unnamed;

import game.GameMidlet;

/**
 * Sends login details on a separate thread after a short pause.
 */
final class DelayedLoadTask implements Runnable {
    public final String username;
    public final String password;
    private static int[] constants;

    public DelayedLoadTask(Task2 screen, String username, String password) {
        this.username = username;
        this.password = password;
        DeviceIdentity.stringg(username, password);
    }

    public final void run() {
        try {
            // Waits half a second before resetting the canvas and sending.
            Thread.sleep(500L);
        } catch (InterruptedException e) {
            // an interrupted wait only shortens the delay
        }

        // The reset comes before both sends, so they follow a reset canvas.
        GameCanvas.closeDialog();
        ManagedSender.getInstance().sendByteOne();
        ManagedSender.getInstance().sendLoginInfo(this.username, this.password, GameMidlet.version);
        // The constant is 0, so pending is always cleared after the sends.
        Game.pending = constants[0] != 0;
    }

    private static void initConstants() {
        constants = new int[1];
        // 16 & ~888 is 0, because bit 4 is set in 888.
        constants[0] = ((48 | 31) ^ (53 | 44)) << (3 | 0) & ~((37 | 78 | 22 ^ 17) << (3 | 0));
    }

    static {
        initConstants();
    }
}
