/*
 * Holds a menu entry's name, two MenuItem actions and a selected flag; each new instance also
 * takes an id from GameData.createId and starts with showInput true.
 */
package unnamed;

import java.util.Vector;

public final class MenuItem2 {
    public MenuItem action1;
    public boolean showInput;
    public String name;
    public MenuItem action2;
    public boolean selected;
    public int value;
    public Vector options;
    private static int[] intConstants;

    /**
     * options is not set here and starts null.
     */
    public MenuItem2(String label2, MenuItem item1, MenuItem item2, boolean flag) {
        name = label2;
        action1 = item1;
        action2 = item2;
        selected = flag;
        showInput = intConstants[0] != 0;
        // (0x71 ^ 0x74) << 1 = 5 << 1 = 10 is the argument passed to createId.
        value = GameData.createId(intConstants[1]);
    }

    private static void initConstants() {
        intConstants = new int[2];
        intConstants[0] = " ".length();
        intConstants[1] = (0x71 ^ 0x74) << " ".length();
    }

    static {
        initConstants();
    }
}
