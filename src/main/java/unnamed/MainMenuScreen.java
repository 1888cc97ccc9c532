/*
 * Follows the same structure as AuthorMenuScreen: the constructor's page number decides what
 * execute shows. Page 1 shows a three-entry menu, page 3 shows a nine-entry menu of Game.drawer
 * actions, and any other page shows nothing. Both menus go to Game.renderer.showMenu with the
 * fixed second argument 3.
 */
package unnamed;

import java.util.Vector;

public class MainMenuScreen implements Task {
    private static int[] constantTable;
    public int pageIndex;

    static {
        MainMenuScreen.initConstants();
    }

    public void buildMainMenu() {
        Vector vector = new Vector();
        vector.addElement(new MenuItem("Auto Chát", new AutoChatTask()));
        // The label comes from KeyResetThread.describeKeyReset when the menu is built. It shows
        // the state at that moment and is not refreshed while the menu stays open.
        vector.addElement(new MenuItem(KeyResetThread.describeKeyReset(), new KeyResetThread()));
        vector.addElement(new MenuItem("Đăng Xuất", new CleanupTask(Game.app)));
        Game.renderer.showMenu(vector, constantTable[0]);
    }

    private static void initConstants() {
        MainMenuScreen.constantTable = new int[1];
        MainMenuScreen.constantTable[0] = 2 + 1;
    }

    public MainMenuScreen(int n) {
        this.pageIndex = n;
    }

    @Override
    public void execute() {
        // Page 2 and any unlisted page leave the screen unchanged.
        switch (this.pageIndex) {
            case 1: {
                this.buildMainMenu();
                break;
            }
            case 2: {
                break;
            }
            case 3: {
                this.buildSettingsMenu();
                break;
            }
        }
    }

    public void buildSettingsMenu() {
        Vector vector = new Vector();
        // Each action receives the Game.drawer reference that is current when the menu is built.
        vector.addElement(new MenuItem("Thêm Dòng 2", new AddRowAction(Game.drawer)));
        vector.addElement(new MenuItem("Luyện Đồ", new TrainAction(Game.drawer)));
        vector.addElement(new MenuItem("Luyện đồ tự động", new AutoMapAction(Game.drawer)));
        vector.addElement(new MenuItem("Cộng thuộc tính", new AddAttributeAction(Game.drawer)));
        vector.addElement(new MenuItem("Khóa đồ thú", new LockItemAction(Game.drawer)));
        vector.addElement(new MenuItem("Khóa trang bị", new LockEquipAction(Game.drawer)));
        vector.addElement(new MenuItem("Đục lỗ", new SaveGameAction(Game.drawer)));
        vector.addElement(new MenuItem("Khảm", new ResetSettings(Game.drawer)));
        vector.addElement(new MenuItem("Hợp thành", new RefreshPanel(Game.drawer)));
        Game.renderer.showMenu(vector, constantTable[0]);
    }
}
