package unnamed;

/**
 * Holds an id, a name and a level.
 */
public final class ItemData2 {

    private static int[] constants;
    public int id;
    public String name;
    public int level;

    public ItemData2(int id, String name, int level, int padding) {
        // The defaults -1 and an empty name are overwritten at once by the arguments, and padding
        // is not stored.
        this.id = constants[0];
        this.name = "";
        this.id = id;
        this.name = name;
        this.level = level;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = -1;
    }

    static {
        initConstants();
    }
}
