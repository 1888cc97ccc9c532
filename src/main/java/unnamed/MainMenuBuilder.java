package unnamed;

import java.util.Vector;

public class MainMenuBuilder {

    public static boolean ready;
    public static String[] labels = StringTable.strings;

    /**
     * Builds the top menu in display order. Labels come from the shared StringTable.strings array and
     * from encoded text decoded at build time.
     */
    public static void buildMenu() {
        Vector items = new Vector();
        items.addElement(new MenuItem(Base64Codec.toUtf8String(Base64Codec
                .decode("GLS1DaOG6vyDEkOG7ky0t")), new PanelCloseTask()));

        items.addElement(new MenuItem(labels[1], new Screen(Game.drawer)));

        // Choose Character
        items.addElement(new MenuItem(PlayerSelector.getLabel(),
                new PlayerSelector()));

        items.addElement(new MenuItem(Base64Codec.toUtf8String(Base64Codec
                .decode("GRFMtTsOpIE5nxrDhu51p")), new MainMenu2()));
        items.addElement(new MenuItem(Base64Codec.toUtf8String(Base64Codec
                .decode("GRFMtQ2jhu41uIE5nxrDhu51p")), new ItemMenu()));
        // Score
        items.addElement(new MenuItem(ToggleCycler2.getLabel(), new ToggleCycler2()));
        // Help
        items.addElement(new MenuItem(VipThread.getVipLabel(), new VipThread()));
        // About
        items.addElement(new MenuItem(BossSwitcher.getLabel(), new BossSwitcher()));
        // MenuSelector of this build (Game.renderer / Game.drawer, as here): MainMenuScreen
        items.addElement(new MenuItem(labels[2], new MainMenuScreen(1)));
        // 0x69 ^ 0x6A is 3, so this item uses labels[3].
        items.addElement(new MenuItem(labels[0x69 ^ 0x6A], new MainMenuScreen(3)));
        Game.renderer.showMenu(items, 3);
    }
}
