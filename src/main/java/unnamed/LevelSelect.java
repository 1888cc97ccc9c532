/*
 * A menu action keyed by a choice number. Choice 1 opens a menu of auto chat, key reset and
 * log-out entries, and choice 3 opens a menu of nine item operations that each act on Game.drawer.
 * Any other value does nothing. Both menus are passed to Game.renderer.showMenu with the same
 * second argument, 3.
 */
package unnamed;

import java.util.Vector;

public class LevelSelect implements Task {

    public int choice;
    private static int[] constants;

    public LevelSelect(final int choice) {
        this.choice = choice;
    }

    /**
     * The nested tests reduce to this: 1 calls showMainMenu and 3 calls showItemMenu, while 2 and
     * every other value fall through with no effect.
     */
    public void execute() {
        final int choice = this.choice;
        if (notEqual(choice, " ".length())) {
            if (notEqual(choice, " ".length() << " ".length())) {
                if (!notEqual(choice, "   ".length())) {
                    this.showItemMenu();
                }
            }
        }
        else {
            this.showMainMenu();
        }
    }

    public void showMainMenu() {
        final Vector vector = new Vector<MenuItem>();
        vector.addElement(new MenuItem("Auto Chát", new AutoChatTask()));
        // This label is read from KeyResetThread.describeKeyReset each time the menu is built, so
        // it reflects the state at that moment.
        vector.addElement(new MenuItem(KeyResetThread.describeKeyReset(), new KeyResetThread()));
        vector.addElement(new MenuItem("Đăng Xuất", new CleanupTask(Game.canvas)));
        Game.renderer.showMenu(vector, LevelSelect.constants["".length()]);
    }

    public void showItemMenu() {
        // Each entry pairs a label with a Task built on Game.drawer, and the list order is the
        // order shown.
        final Vector vector = new Vector<MenuItem>();
        vector.addElement(new MenuItem("Thêm Dòng 2", new AddRowAction(Game.drawer)));
        vector.addElement(new MenuItem("Luyện Đồ", new TrainAction(Game.drawer)));
        vector.addElement(new MenuItem("Luyện đồ tự động", new AutoMapAction(Game.drawer)));
        vector.addElement(new MenuItem("Cộng thuộc tính", new AddAttributeAction(Game.drawer)));
        vector.addElement(new MenuItem("Khóa đồ thú", new LockItemAction(Game.drawer)));
        vector.addElement(new MenuItem("Khóa trang bị", new LockEquipAction(Game.drawer)));
        vector.addElement(new MenuItem("Đục lỗ", new SaveGameAction(Game.drawer)));
        vector.addElement(new MenuItem("Khảm", new ResetSettings(Game.drawer)));
        vector.addElement(new MenuItem("Hợp thành", new RefreshPanel(Game.drawer)));
        Game.renderer.showMenu(vector, LevelSelect.constants["".length()]);
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    private static void initConstants() {
        (LevelSelect.constants = new int[" ".length()])[0] = "   ".length();
    }

    static {
        initConstants();
    }
}
