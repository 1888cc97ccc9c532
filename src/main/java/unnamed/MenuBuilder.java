/*
 * Builds the main list of menu entries, each pairing a label with the Task it runs, and hands them
 * to Game.UiState.showMenu. Labels come from three sources: StringTable.strings via the indices in
 * constants, static getters on toggle classes so each entry shows its current state, or
 * Base64-decoded text.
 */
package unnamed;

import java.util.Vector;

public class MenuBuilder {
    private static int[] constants;
    public static String[] labels;
    public static boolean ready;

    static {
        initConstants();
        labels = StringTable.strings;
    }

    private static void initConstants() {
        constants = new int[4];
        // Both bracketed halves work out to 95, so this is 95 & ~95 = 0; the four table indices
        // are therefore 0, 1, 2 and 3.
        constants[0] = (49 + 127 - 86 + 69 ^ "   ".length() << ("   ".length() << " ".length()))
                & ((0x92 ^ 0x89) << (" ".length() << " ".length()) ^ (0x69 ^ 0x5A) ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = " ".length() << " ".length();
        constants[3] = "   ".length();
    }

    public static void buildMenu() {
        Vector items = new Vector();
        items.addElement(new MenuItem(labels[constants[0]], new LookupTable()));
        items.addElement(new MenuItem(labels[constants[1]], new ShowItemList(Game.SessionState)));
        // The getter labels are read while the menu is built, so they reflect toggle state only as
        // of the last buildMenu call.
        items.addElement(new MenuItem(PlayerSelector.getLabel(), new PlayerSelector()));
        items.addElement(new MenuItem(Base64Codec.toUtf8String(Base64Codec.decode("GRFMtTsOpIE5nxrDhu51p")), new MainMenu2()));
        items.addElement(new MenuItem(Base64Codec.toUtf8String(Base64Codec.decode("GRFMtQ2jhu41uIE5nxrDhu51p")), new ItemMenu()));
        items.addElement(new MenuItem(ToggleCycler2.getLabel(), new ToggleCycler2()));
        items.addElement(new MenuItem(VipThread.getVipLabel(), new VipThread()));
        items.addElement(new MenuItem(BossSwitcher.getLabel(), new BossSwitcher()));
        // The two LevelSelect entries differ only by their argument, 1 here and 3 on the next
        // line.
        items.addElement(new MenuItem(labels[constants[2]], new LevelSelect(constants[1])));
        items.addElement(new MenuItem(labels[constants[3]], new LevelSelect(constants[3])));
        items.addElement(new MenuItem(Base64Codec.toUtf8String(Base64Codec.decode("GTXVhIGLDoW4=")), new MainMenu3()));
        // The second argument is constants[3], which is 3.
        Game.UiState.showMenu(items, constants[3]);
    }
}
