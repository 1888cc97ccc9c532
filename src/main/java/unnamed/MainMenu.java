/*
 * Builds and shows the main menu. buildMenu sets the loaded flag and calls verify on a decoded
 * string. It then fills a Vector with MenuItem entries, each pairing a label with the action run
 * on selection, and passes them to Game.UiState.showMenu. Labels come from menuNames, which refers
 * to the shared StringTable.strings array, or from each action class's static label method, so
 * they show state as it was when the menu was built.
 */
package unnamed;

import java.util.Vector;

public class MainMenu {

    /**
     * Holds 1, 2, 3 and 4, read as indices into menuNames and as mode arguments.
     */
    private static int[] constants;
    public static boolean loaded;
    public static String[] menuNames = StringTable.strings;

    static {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = 1;
        constants[1] = 2;
        constants[2] = 3;
        constants[3] = 4;
    }

    public static void buildMenu() {
        // constants[0] is 1, so loaded always becomes true.
        loaded = constants[0] != 0;
        // verify receives the UTF-8 text of the decoded Base64 constant before any item is
        // created.
        MathUtil.verify(Base64Codec.toUtf8String(Base64Codec.decode("GICpUcnVuZyBOZ3V54buFbio=")));
        Vector menuItems = new Vector();
        menuItems.addElement(new MenuItem(menuNames[constants[0]], new ShowItemList(Game.SessionState)));
        // The player name is read once from PlayerSelector.labels at PlayerSelector.index, so the
        // label does not change until the menu is rebuilt.
        menuItems.addElement(new MenuItem(new StringBuffer("Ch\u1ecdn Ng\u01b0\u1eddi: ").append(PlayerSelector.labels[PlayerSelector.index]).toString(), new PlayerSelector()));
        menuItems.addElement(new MenuItem(ToggleThread2.getLabel(), new ToggleThread2()));
        menuItems.addElement(new MenuItem(ToggleCycler.currentLabel(), new ToggleCycler()));
        menuItems.addElement(new MenuItem(PkThread.describePk(), new PkThread()));
        menuItems.addElement(new MenuItem(CycleThread.getLabel(), new CycleThread()));
        // OptionToggleThread's slot, after "Đập Lan": the "Up Lan" target filter (LanguageCycler)
        menuItems.addElement(new MenuItem(LanguageCycler.getLabel(), new LanguageCycler()));
        menuItems.addElement(new MenuItem(VipThread.getVipLabel(), new VipThread()));
        menuItems.addElement(new MenuItem(BossSwitcher.getLabel(), new BossSwitcher()));
        menuItems.addElement(new MenuItem(StatusThread.describe(), new StatusThread()));
        // MenuSelector of this build: the utilities with "Tác Giả", which shows the author verified above
        menuItems.addElement(new MenuItem(menuNames[constants[1]], new AuthorMenuScreen(constants[0])));
        menuItems.addElement(new MenuItem(menuNames[constants[2]], new AuthorMenuScreen(constants[2])));
        menuItems.addElement(new MenuItem(menuNames[constants[3]], new MenuTask(Game.SessionState)));
        Game.UiState.showMenu(menuItems, constants[2]);
    }
}
