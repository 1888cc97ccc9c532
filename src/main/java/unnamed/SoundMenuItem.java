/*
 * The mode decides what execute does. Mode 2 opens a two-entry menu, 3 flips NickStore.soundOn,
 * and 4 shows the nick selection form. Any other mode runs LevelSelect(1) and then stores the mode
 * in Game.renderer.
 */
package unnamed;

import java.util.Vector;

public class SoundMenuItem implements Task {
    public int mode;
    public static int defaultMode = 0x1 << 0x1;
    public static int defaultToggle = 0;

    public SoundMenuItem(int mode) {
        this.mode = mode;
    }

    public void toggleSound() {
        NickStore.soundOn = !NickStore.soundOn;
    }

    public void showToggleMenu() {
        Vector items = new Vector();

        // The expression parses as ((1 + 0) << 1) ^ 1, which is 3, the toggle mode.
        items.addElement(new MenuItem(NickStore.soundOn ? "Tắt" : "Bật", new SoundMenuItem(1 + 0 << 0x1 ^ 0x1)));

        items.addElement(new MenuItem("Nội dung", new SoundMenuItem(4)));
        Game.renderer.showMenu(items, 3);
    }

    public void showNickScreen() {
        NickStore.nickScreen.showForm();
    }

    public void execute() {
        if (this.mode == 2) {
            showToggleMenu();
        } else if (this.mode == 3) {
            toggleSound();
        } else if (this.mode == 4) {
            showNickScreen();
        } else {
            new LevelSelect(0x3 ^ 0x2).execute();
            Game.renderer.mode = this.mode;
        }
    }
}
