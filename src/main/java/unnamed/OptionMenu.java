package unnamed;

import java.util.Vector;

/**
 * "Tên Nick Giao Thẻ" [card-delivery nicks]: mode 2 opens the on/off and content menu, 3 flips the
 * list on or off, 4 opens the nick form (SaveManager.selectForm, RMS "chongiaothe1"); any other
 * mode reopens the tool menu (LevelSelect(1)) with that entry selected.
 */
public class OptionMenu implements Task {
    /** Whether the card-delivery nick list is in use. */
    public static boolean enabled;
    public final int mode;

    public OptionMenu(int mode) {
        this.mode = mode;
    }

    public void execute() {
        if (this.mode == 2) {
            Vector items = new Vector();
            items.addElement(new MenuItem(enabled ? "T\u1eaft" : "B\u1eadt", new OptionMenu(3)));
            items.addElement(new MenuItem("N\u1ed9i dung", new OptionMenu(4)));
            Game.renderer.showMenu(items, 3);
        } else if (this.mode == 3) {
            enabled = !enabled;
        } else if (this.mode == 4) {
            SaveManager.getInstance();
            SaveManager.selectForm.show();
        } else {
            new LevelSelect(1).execute();
            Game.renderer.mode = this.mode;
        }
    }
}
