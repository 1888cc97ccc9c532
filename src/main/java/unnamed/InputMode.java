package unnamed;

/**
 * The text entry mode of the canvas text fields: 0 "abc" (multi-tap, small letters), 1 "ABC"
 * (capitals), 2 "123" (digits). labelSets[mode] is the mode's legend.
 */
public class InputMode {
    public static int mode;
    public static final String[] labelSets = {"abc", "ABC", "123"};

    public static void reset() {
        mode = 0;
    }

    /** Steps to the next mode. */
    public static void next() {
        mode = (mode + 1) % labelSets.length;
    }
}
