/*
 * Cycles through CharacterSelectForm.lines, logging each line locally and then sending it to the
 * server. The index belongs to each instance, while the on/off switch is the shared static
 * SettingsStore flag.
 */
package unnamed;

import java.util.Vector;

/**
 * Loops forever. While SettingsStore.enabled is set it sends the next chat message about
 * every 3 s, and otherwise it polls every 1 ms.
 */
public class SlideshowThread2 extends Thread {
    public int index;
    public Vector items;

    public SlideshowThread2() {
        // The index starts at 0 and is incremented before use, so lines[1] goes out first. With 3
        // lines the order is 1, 2, 0, 1, and an empty lines array makes the modulo throw
        // ArithmeticException.
        this.index = constants[0];
        this.items = new Vector();
    }

    @Override
    public void run() {

        do {
            if (isNonZero(SettingsStore.enabled ? 1 : 0)) {
                this.nextSlide();
            }

            SettingsStore.sleep(1L);

        } while (true);
    }

    public void nextSlide() {
        this.index = (this.index + constants[1]) % CharacterSelectForm.lines.length;
        // The line is logged against the player with constants[2] = 100 before it is sent.
        Logger.log(Game.sessionState.player, CharacterSelectForm.lines[this.index], constants[2]);
        ManagedSender.getInstance().sendStringFlush(CharacterSelectForm.lines[this.index]);
        SettingsStore.sleep(3000L);
    }

    private static int[] constants;

    private static void initConstants() {

        constants = new int[3];
        constants[0] = " ".length() << " ".length()
                & (" ".length() << " ".length() ^ -" ".length());
        constants[1] = " ".length();

        constants[2] = ((0x8c ^ 0x8b) << (" ".length() << (" ".length() << " ".length())) ^ (0x49 ^ 0x20))
                << (" ".length() << " ".length());
    }

    static {
        initConstants();
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }
}
