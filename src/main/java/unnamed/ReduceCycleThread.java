package unnamed;

/**
 * Auto-reroll toggle "Giảm st ma 8%" of the 6-int family (the twin of X36): re-crafts until an
 * option line reads "Giảm st ma", or until "Không đủ nguyên".
 */
public final class ReduceCycleThread extends RerollThread {
    public static String[] labels = { "OFF", "ON" };
    /** Label index: 0 OFF, 1 ON. */
    public static int d;
    /** Passes 1..3 pending. */
    public static boolean f;
    public static boolean g;
    public static boolean h;
    /** Halted: the text was found or the materials ran out. */
    public static boolean i;

    public ReduceCycleThread(int slotIndex, int key, int lo, int hi, int phase, int cls) {
        super(slotIndex, key, lo, hi, phase, cls);
    }

    public static String currentLabel() {
        return "Giảm st ma 8% : " + labels[d];
    }

    int index() {
        return d;
    }

    void index(int value) {
        d = value;
    }

    String[] labels() {
        return labels;
    }

    boolean flag(int n) {
        return n == 1 ? f : n == 2 ? g : n == 3 ? h : i;
    }

    void flag(int n, boolean value) {
        if (n == 1) {
            f = value;
        } else if (n == 2) {
            g = value;
        } else if (n == 3) {
            h = value;
        } else {
            i = value;
        }
    }

    void scan(int pass, Packet record) {
        scanFor(pass, record, "Giảm st ma", null);
    }
}
