package unnamed;

import java.awt.Graphics2D;

import org.microemu.device.j2se.J2SEDisplayGraphics;
import org.microemu.device.j2se.J2SEMutableImage;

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

    /** What a screen shows: a "y text" line for each string it draws whole inside the clip. */
    static String shown(Screen screen) {
        final StringBuffer shown = new StringBuffer();
        J2SEMutableImage shot = new J2SEMutableImage(Game.screenWidth, Game.screenHeight);
        Graphics2D awt = (Graphics2D) shot.getImage().getGraphics();
        awt.setClip(0, 0, Game.screenWidth, Game.screenHeight);
        screen.paint(new J2SEDisplayGraphics(awt, shot) {
            public void drawString(String s, int x, int y, int anchor) {
                if (y >= getClipY() && y + getFont().getHeight() <= getClipY() + getClipHeight()) {
                    shown.append(y + getTranslateY()).append(' ').append(s).append('\n');
                }
                super.drawString(s, x, y, anchor);
            }
        });
        return shown.toString();
    }
}
