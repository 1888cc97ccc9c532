/*
 * Static entry point for an extra menu. It refuses with a notice until UpdateWorker.stopRequested
 * is set and requires option 0 of SettingsForm.optionGroup. It then shows five items, two of which
 * open menuTienIch with indexes 1 and 2.
 */
package unnamed;

import java.util.Vector;

public class menuPremium
{
    public static boolean premium;
    private static int[] constants;
    public static String title;
    public static String[] labels;
    public static boolean active;
    
    public static void showMenu() {
        if (!UpdateWorker.stopRequested) {
            Game.showMessage("Chưa kích hoạt");
            return;
        }
        // constants[0] is 0x25 & ~0x25, so option index 0 is checked; when that option is
        // unselected the method returns silently.
        if (!SettingsForm.optionGroup.isSelected(constants[0])) {
            return;
        }
        final Vector vector = new Vector();
        vector.addElement(new MenuItem(autoTBT.getTitle(), new autoTBT()));
        vector.addElement(new MenuItem(npcThorenthanbi.getDisplayName(), new npcThorenthanbi()));
        vector.addElement(new MenuItem(SettingMenu.getTitle(), new caiDat(constants[1])));
        vector.addElement(new MenuItem("* Tiện ích", new menuTienIch(constants[3])));
        vector.addElement(new MenuItem("* Khác", new menuTienIch(constants[2])));
        Game.uiState.showMenu(vector, constants[4]);
    }
    
    private static void initConstants() {
        (constants = new int[5])[0] = (0x4d ^ 0x68) & ~(0x81 ^ 0xa4);
        menuPremium.constants[1] = (" ".length() << (" ".length() << " ".length()));
        menuPremium.constants[2] = (" ".length() << " ".length());
        menuPremium.constants[3] = " ".length();
        menuPremium.constants[4] = "   ".length();
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    static {
        initConstants();
        // constants[3] is 1, so premium starts true; labels refers to the same StringTable.strings
        // array, because assigning an array copies only the reference.
        menuPremium.premium = isNonZero(menuPremium.constants[3]);
        menuPremium.labels = StringTable.strings;
    }
}
