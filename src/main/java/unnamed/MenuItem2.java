package unnamed;

import java.util.Vector;

public final class MenuItem2 {
    public MenuItem primary;
    public boolean visible;
    public String label;
    public MenuItem secondary;
    public boolean highlighted;
    public int width;
    public Vector items;
    private static int[] intConstants;

    /**
     * items is not set here and starts null.
     */
    public MenuItem2(String label2, MenuItem item1, MenuItem item2, boolean flag) {
        label = label2;
        primary = item1;
        secondary = item2;
        highlighted = flag;
        // Items start visible (constant 1).
        visible = intConstants[0] != 0;
        // createId gets 10: (0x71 ^ 0x74) << 1 = 5 << 1.
        width = GameData.createId(intConstants[1]);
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
