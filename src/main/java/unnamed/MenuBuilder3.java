/*
 * Builds and opens a ten-entry menu, pairing each label with the task object that entry runs.
 * Three labels come from Base64-decoded strings, three from StringTable and four from each class's
 * own getLabel method. The static block runs init before labels is read.
 */
package unnamed;

import java.util.Vector;

public class MenuBuilder3 {

    public static void buildMenu() {
        Vector v;
        int i1 = 0;
        v = new Vector();
        v.addElement(new MenuItem(Base64Codec.toUtf8String(Base64Codec.decode("GTXVhIGLDoW4=")), new MainMenu3()));
        // i1 walks through constants in order, so the three shared-table labels are labels[1],
        // labels[2] and labels[3]; reordering these lines changes which label each entry gets.
        v.addElement(new MenuItem(labels[constants[i1++]], new ShowItemList(Game.SessionState)));
        v.addElement(new MenuItem(
                PlayerSelector.getLabel()  ,
                new PlayerSelector()));
        v.addElement(new MenuItem(Base64Codec.toUtf8String(Base64Codec.decode("GRFMtTsOpIE5nxrDhu51p")), new MainMenu2()));
        v.addElement(new MenuItem(Base64Codec.toUtf8String(Base64Codec.decode("GRFMtQ2jhu41uIE5nxrDhu51p")), new ItemMenu()));
        v.addElement(new MenuItem(
                ToggleCycler2.getLabel(),
                new ToggleCycler2()));
        v.addElement(new MenuItem(
                VipThread.getVipLabel(),
                new VipThread()));
        v.addElement(new MenuItem(
                BossSwitcher.getLabel(),
                new BossSwitcher()));
        // constants[0] is 1 and constants[2] is 3, so the two LevelSelect entries get 1 and 3.
        v.addElement(new MenuItem(labels[constants[i1++]], new LevelSelect(constants[0])));
        v.addElement(new MenuItem(labels[constants[i1++]], new LevelSelect(constants[2])));
        // constants[2] is 3, so showMenu receives the list and 3.
        Game.UiState.showMenu(v, constants[2]);
        return;
    }

    private static void init() {
        constants = new int[3];
        constants[0] = (" ".length());
        constants[1] = (" ".length()) << (" ".length());
        constants[2] = 0x37 ^ 0x34;
        return;
    }


    static
    {
    	init() ;
    	labels = StringTable.strings;
    }
    public static String[] labels;

    public static boolean loaded;
    private static int[] constants;
}
