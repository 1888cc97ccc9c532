/*
 * A toggle whose worker, while labelIndex is 1, re-selects the session target every 10 ms whenever
 * StringHashMatcher.chidaupk rejects the target's description. execute starts one worker on first
 * use, then cycles labelIndex modulo 2 and sets Game.UiState.mode. When the toggle is OFF, the
 * worker keeps running and simply skips the check.
 */
package unnamed;

public class PkThread implements Task, Runnable {
    public static String[] labels;
    private static int[] constants;

    public static int labelIndex;

    public static Thread worker;

    static {
        initConstants();
        String[] temp = new String[constants[0]];
        temp[constants[1]] = "OFF";
        temp[constants[2]] = "ON";
        labels = temp;
    }

    public void execute() {
        if (isNull(worker)) {
            worker = new Thread(this);
            worker.start();
        }
        labelIndex += constants[2];
        labelIndex %= labels.length;
        // constants[1] is 0, so this sets mode to 0 rather than the 3 used by the other toggles.
        Game.UiState.mode = constants[1];
    }

    public static String describePk() {
        StringBuffer sb = new StringBuffer();
        sb.append("Chỉ Đầu-PK: ").append(labels[labelIndex]);
        return sb.toString();
    }

    private static boolean isNonZero(int x) {
        return x != 0;
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = " ".length() << " ".length();
        // Both halves reduce to 5 << 2 = 20, so this is 20 & ~20 = 0, used as the OFF index and as
        // the mode value.
        constants[1] = (70 + 137 - 96 + 52 ^ (0x7F ^ 0x2C) << " ".length()) << (" ".length() << " ".length()) & ((28 + 93 - 38 + 100 ^
                (0x52 ^ 0xB) << " ".length()) << (" ".length() << " ".length()) ^ -" ".length());
        constants[2] = " ".length();
    }


    private static boolean notEquals(int a, int b) {
        return a != b;
    }

    public void run() {
        while (true) {
            // A single read, so both comparisons in this pass use the same value.
            int current = labelIndex;
            // States 1 and 3 both run the check
            if (!notEquals(current, 1) || !notEquals(current, 3)) {
                if (isNotNull(Game.SessionState.target)) {
                    String messageText = Game.SessionState.target.describe();
                    // A description that chidaupk rejects makes selectTarget(true) pick another
                    // target.
                    if (!isNonZero(StringHashMatcher.chidaupk(messageText) ? 1 : 0)) {
                        Game.SessionState.selectTarget(constants[2] != 0);
                    }
                }
            }

            try {
                Thread.sleep(10L);
            } catch (Exception ex) {
                // An interrupted sleep is ignored and the loop, which has no exit, carries on.
                continue;
            }
        }

    }

    private static boolean isNull(Object x) {
        return x == null;
    }

    private static boolean isNotNull(Object x) {
        return x != null;
    }
}
