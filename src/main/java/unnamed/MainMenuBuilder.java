package unnamed;

import java.util.Vector;

public class MainMenuBuilder {

    public static boolean ready;
    public static String[] labels = Strings.strings;

    /**
     * Builds the top menu in display order. Labels come from the shared Strings.strings array and
     * from encoded text decoded at build time.
     */
    public static void buildMenu() {
        Vector items = new Vector();
        items.addElement(new MenuItem(StringDecoder.toUtf8String(StringDecoder
                .decode("GLS1DaOG6vyDEkOG7ky0t")), new PanelCloseTask()));

        items.addElement(new MenuItem(labels[1], new Screen(Game.drawer)));

        // Choose Character
        items.addElement(new MenuItem(ChooseCharacter.getLabel(),
                new ChooseCharacter()));

        items.addElement(new MenuItem(StringDecoder.toUtf8String(StringDecoder
                .decode("GRFMtTsOpIE5nxrDhu51p")), new Tool()));
        items.addElement(new MenuItem(StringDecoder.toUtf8String(StringDecoder
                .decode("GRFMtQ2jhu41uIE5nxrDhu51p")), new Tool2()));
        // Score
        items.addElement(new MenuItem(Score.selectionLabel(), new Score()));
        // Help
        items.addElement(new MenuItem(HelpScreen.getVipLabel(), new HelpScreen()));
        // About
        items.addElement(new MenuItem(AboutScreen.getLabel(), new AboutScreen()));
        items.addElement(new MenuItem(labels[2], new LevelSelect(1)));
        // 0x69 ^ 0x6A is 3, so this item uses labels[3].
        items.addElement(new MenuItem(labels[0x69 ^ 0x6A], new LevelSelect(3)));
        Game.renderer.showList(items, 3);
    }
}
