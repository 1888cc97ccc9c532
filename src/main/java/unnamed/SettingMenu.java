/*
 * Builds a four-entry settings menu in which every entry is a caiDat task with a different index,
 * and shows it through Game.ui.showMenu. Unlike the other menus it is a static method rather than
 * a Task, so it runs without creating an instance.
 */
package unnamed;

import java.util.Vector;

public class SettingMenu {
    private static int[] menuIndices;

    static {
        SettingMenu.initIndices();
    }

    public static void populateMenu() {
        Vector<MenuItem> vector = new Vector<MenuItem>();
        // The indices passed are 3, 0, 1 and 2 in menu order, so the first entry does not get
        // index 0.
        vector.addElement(new MenuItem(caiDat.describeCounts(), new caiDat(menuIndices[0])));
        vector.addElement(new MenuItem(caiDat.describeRed(), new caiDat(menuIndices[1])));
        vector.addElement(new MenuItem(caiDat.describeGreen(), new caiDat(menuIndices[2])));
        vector.addElement(new MenuItem(caiDat.describeAutoBuy(), new caiDat(menuIndices[3])));
        // menuIndices[0] doubles as the showMenu argument, which is 3.
        Game.ui.showMenu(vector, menuIndices[0]);
        Game.currentDialog = null;
    }

    private static void initIndices() {
        menuIndices = new int[4];
        SettingMenu.menuIndices[0] = "   ".length();
        // (0xdb ^ 0xc6) = 29, shifted left once gives 58, and 58 & ~58 is 0.
        SettingMenu.menuIndices[1] = (0xdb ^ 0xc6) << " ".length() & ~((0x23 ^ 0x3e) << " ".length());
        SettingMenu.menuIndices[2] = " ".length();
        SettingMenu.menuIndices[3] = " ".length() << " ".length();
    }

    public static String getTitle() {
        return "* Setting";
    }
}
