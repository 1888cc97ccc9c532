/*
 * A plain holder for a kind, slot, level, title, description and count. The constructor sets kind
 * to 0 and both strings to empty.
 */
package unnamed;

public final class RecordData2 {
    private static int[] constants;

    static {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    public RecordData2(Game2 game) {
        this.kind = (byte) constants[0];
        this.title = "";
        this.description = "";
    }

    public byte kind;
    public int slot;
    public int level;
    public String title;
    public String description;
    public int count;
}
