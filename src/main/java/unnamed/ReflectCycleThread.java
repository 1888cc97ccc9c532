package unnamed;

/**
 * Auto-reroll toggle "Phản st 8%" of the 6-int family (the twin of X40): re-crafts until an
 * option line reads "Phản st", or until "Không đủ nguyên".
 */
public final class ReflectCycleThread extends RerollThread {
    public static String[] labels = { "OFF", "ON" };
    /** Label index: 0 OFF, 1 ON. */
    public static int d;
    /** Passes 1..3 pending. */
    public static boolean f;
    public static boolean g;
    public static boolean h;
    /** Halted: the text was found or the materials ran out. */
    public static boolean i;

    public ReflectCycleThread(int slotIndex, int key, int lo, int hi, int phase, int cls) {
        super(slotIndex, key, lo, hi, phase, cls);
    }

    public static String getTitle() {
        return "Phản st 8% : " + labels[d];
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
        scanFor(pass, record, "Phản st", null);
    }
}
