package unnamed;

/**
 * Auto-reroll toggle "Giảm st ma 9%" (5 ints, on the pattern of X39): re-crafts until an option line
 * reads "Giảm st ma: 9%", or until "Không đủ nguyên". Its scanners are in ccc: kk, ll, mm, lll.
 */
public class X37 extends RerollThread {
    public static String[] labels = { "OFF", "ON" };
    /** Label index: 0 OFF, 1 ON. */
    public static int d;
    /** Passes 1..3 pending. */
    public static boolean f;
    public static boolean g;
    public static boolean h;
    /** Halted: the text was found or the materials ran out. */
    public static boolean i;

    public X37(int slotIndex, int lo, int hi, int phase, int cls) {
        super(slotIndex, lo, hi, phase, cls);
    }

    public static String getStatusText() {
        return "Giảm st ma 9% : " + labels[d];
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
        if (pass == 0) {
            ccc.kk(record);
        } else if (pass == 1) {
            ccc.ll(record);
        } else if (pass == 2) {
            ccc.mm(record);
        } else {
            ccc.lll(record);
        }
    }
}
