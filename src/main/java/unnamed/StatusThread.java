package unnamed;

/**
 * Toggles a two-state option and, while it is on, runs a polling loop on this thread. Each execute
 * call advances the shared index (0 = "OFF", 1 = "ON", wrapping back to 0) and sets the UI mode to
 * 3. When the index becomes 1, the thread is started. The loop exits once the index leaves 1 and
 * returns to 0.
 */
public final class StatusThread extends Thread implements Task {
    public static volatile int index;
    public static String[] labels;

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    /**
     * Returns the fixed label followed by "OFF" or "ON" for the current index.
     */
    public static String describe() {
        String text;
        StringBuffer buffer = new StringBuffer(text = "S.Tinh - Th.Tinh: ");
        text = labels[index];
        text = buffer.append(text).toString();
        return text;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    public final void run() {
        // The loop stops as soon as index is 0 or out of range. Switching the option off therefore
        // ends the thread on its next check, within about 10 ms.
        while ((isNonZero(index)) && (!isAtLeast(index, labels.length))) {
            // Targets are only changed while the option is ON (index 1) and a target exists.
            if (!isNotEqual(index, " ".length())) {
                if (isNotNull(Game.SessionState.target)) {
                    // keep switching targets until a matching one is selected
                    if (!isNonZero(StringHashMatcher.tinhtinh(Game.SessionState.target.describe()) ? 1 : 0)) {
                        // selectTarget(true) is called again every 10 ms until the described
                        // target satisfies the tinhtinh check.
                        Game.SessionState.selectTarget(constants[2] != 0);
                    }
                }
            }

            try {
                Thread.sleep(10L);
            } catch (Exception ignored) {
            }
        }
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

    public final void execute() {
        // Steps the index by one; reaching labels.length (2) wraps it back to 0.
        if (isAtLeast(index += constants[2], labels.length)) {
            index = constants[0];
        }

        Game.UiState.mode = constants[3];
        // The thread starts only on the OFF to ON step.
        if (isEqual(index, constants[2])) {
            this.start();
        }
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }
    private static int[] constants;

    private static void initConstants() {
        constants = new int[4];
        constants[0] = (0x2F ^ 0x26) & ~(0xB9 ^ 0xB0);
        constants[1] = " ".length() << " ".length();
        constants[2] = " ".length();
        constants[3] = "   ".length();
    }

    static {
        initConstants();
        index = constants[0];
        // Two labels, indexed by the toggle value: 0 is "OFF" and 1 is "ON".
        String[] names = new String[constants[1]];
        names[constants[0]] = "OFF";
        names[constants[2]] = "ON";
        labels = names;
    }
}
