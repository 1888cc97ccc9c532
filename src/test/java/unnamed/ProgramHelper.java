package unnamed;

import game.GameMidlet;

/**
 * Starts the program once per test JVM, as the README does: MicroEmulator's headless launcher with
 * game.GameMidlet (memory RMS, the system class loader), and waits for its first screen.
 */
final class ProgramHelper {

    static synchronized void start() throws Exception {
        if (GameMidlet.instance == null) {
            new Thread(new Runnable() {
                public void run() {
                    org.microemu.app.Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system",
                        "game.GameMidlet"});
                }
            }).start();
        }
        StubServerHelper.waitFor(new StubServerHelper.Condition() {
            public boolean holds() {
                return Game.instance != null && Game.currentScreen != null;
            }
        });
    }

    /** Presses a key on the canvas as the device does (through Kalvaz). */
    static void press(int keyCode) throws Exception {
        Game.instance.keyPressed(keyCode);
        Game.instance.keyReleased(keyCode);
        Thread.sleep(150);
    }
}
