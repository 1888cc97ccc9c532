/*
 * Task whose index picks one of seven actions. Indexes 1 and 2 build fixed submenus shown with
 * mode 3, and indexes 3 to 7 each run a NumberKeyMenuTask that wraps a new ToggleThread3 with its
 * own number. Any other index does nothing.
 */
package unnamed;

import java.util.Vector;

public class menuTienIch implements Task
{
    public int index;
    private static int[] constants;
    
    /**
     * Index 7; constants[5] works out to ((77 << 1) ^ 159) << 1 = (154 ^ 159) << 1 = 10.
     */
    public void openChat() {
        new NumberKeyMenuTask(new ToggleThread3(), menuTienIch.constants[5]).execute();
    }
    
    /**
     * Index 1: chat, author and logout entries; the logout entry wraps a CleanupTask around
     * Game.instance at the moment the menu is built.
     */
    public void showSettingsMenu() {
        final Vector vector = new Vector();
        vector.addElement(new MenuItem("Auto Chát", new AutoChatTask()));
        vector.addElement(new MenuItem("Tác Giả", new AuthorInfoAction()));
        vector.addElement(new MenuItem("Đăng Xuất", new CleanupTask(Game.instance)));
        Game.uiState.showMenu(vector, menuTienIch.constants[0]);
    }
    
    public menuTienIch(final int index) {
        this.index = index;
    }
    
    /**
     * Index 2: nine entries, each action built around the Game.sessionState that is current when
     * the menu is shown.
     */
    public void showItemMenu() {
        final Vector vector = new Vector();
        vector.addElement(new MenuItem("Thêm Dòng 2", new AddRowAction(Game.sessionState)));
        vector.addElement(new MenuItem("Luyện Đồ", new TrainAction(Game.sessionState)));
        vector.addElement(new MenuItem("Luyện đồ tự động", new AutoMapAction(Game.sessionState)));
        vector.addElement(new MenuItem("Cộng thuộc tính", new AddAttributeAction(Game.sessionState)));
        vector.addElement(new MenuItem("Khóa đồ thú", new LockItemAction(Game.sessionState)));
        vector.addElement(new MenuItem("Khóa trang bị", new LockEquipAction(Game.sessionState)));
        vector.addElement(new MenuItem("Đục lỗ", new SaveGameAction(Game.sessionState)));
        vector.addElement(new MenuItem("Khảm", new ResetSettings(Game.sessionState)));
        vector.addElement(new MenuItem("Hợp thành", new RefreshPanel(Game.sessionState)));
        Game.uiState.showMenu(vector, menuTienIch.constants[0]);
    }
    
    /**
     * Index 3, passing 3 << 1 = 6.
     */
    public void openMap() {
        new NumberKeyMenuTask(new ToggleThread3(), menuTienIch.constants[1]).execute();
    }
    
    @Override
    public void execute() {
        // Cases 3 to 7 pass the numbers 6, 7, 8, 9 and 10 in that order; menuPremium creates
        // indexes 1 and 2.
        switch (this.index) {
            default: {
                return;
            }
            case 1: {
                this.showSettingsMenu();
                return;
            }
            case 2: {
                this.showItemMenu();
                return;
            }
            case 3: {
                this.openMap();
                return;
            }
            case 4: {
                this.openTrade();
                return;
            }
            case 5: {
                this.openSkills();
                return;
            }
            case 6: {
                this.openHelp();
                return;
            }
            case 7: {
                this.openChat();
                return;
            }
        }
    }
    
    /**
     * Index 6; constants[4] is 0x29 ^ 0x0a ^ (0x15 << 1) = 0x23 ^ 0x2a = 9.
     */
    public void openHelp() {
        new NumberKeyMenuTask(new ToggleThread3(), menuTienIch.constants[4]).execute();
    }
    
    /**
     * Index 5, passing 1 << 3 = 8.
     */
    public void openSkills() {
        new NumberKeyMenuTask(new ToggleThread3(), menuTienIch.constants[3]).execute();
    }
    
    /**
     * Shift binds tighter than ^, so in each mixed expression the shift is done first; for
     * example, constants[4] shifts 0x15 before the XORs are applied.
     */
    private static void initConstants() {
        (constants = new int[6])[0] = "   ".length();
        menuTienIch.constants[1] = ("   ".length() << " ".length());
        menuTienIch.constants[2] = (1 ^ 0x6);
        menuTienIch.constants[3] = (" ".length() << "   ".length());
        menuTienIch.constants[4] = 0x29 ^ 0xa ^ (0 ^ 0x15) << " ".length();
        menuTienIch.constants[5] = ((0x42 ^ 0xf) << " ".length() ^ 94 + 140 - 96 + 21) << " ".length();
    }
    
    /**
     * Index 4, passing 1 ^ 6 = 7.
     */
    public void openTrade() {
        new NumberKeyMenuTask(new ToggleThread3(), menuTienIch.constants[2]).execute();
    }
    
    static {
        initConstants();
    }
}
