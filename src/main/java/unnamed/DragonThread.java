/*
 * A toggle task that, while on, keeps a background loop re-selecting the session's target whenever
 * StringHashMatcher.matchesFifthGroup rejects the current target's description. execute advances
 * labelIndex through labels (OFF, ON), sets Game.UiState.mode and starts this thread when the
 * index lands on ON. run polls every 10 ms until the index leaves that state. The static
 * labelIndex is the shared switch read by both the menu text and the loop.
 */
package unnamed;

public final class DragonThread extends Thread implements Task {
    public static int labelIndex;

    public static String[] labels;
    private static int[] constants;

    static {
        initConstants();
        // constants[0] works out to 64 & ~64 = 0, so the toggle starts OFF.
        labelIndex = constants[0];
        String[] temp = new String[constants[1]];
        temp[constants[0]] = "OFF";
        temp[constants[2]] = "ON";
        labels = temp;
    }

    private static boolean notEquals(int a, int b) {
        return a != b;
    }

    private static boolean equals(int a, int b) {
        return a == b;
    }

    private static boolean isNotNull(Object x) {
        return x != null;
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = " ".length() << ("   ".length() << " ".length()) & ~(" ".length() << ("   ".length() << " ".length()));
        constants[1] = " ".length() << " ".length();
        constants[2] = " ".length();
        constants[3] = "   ".length();
    }

    public static String describeDragon() {
        StringBuffer sb = new StringBuffer();
        sb.append("Chỉ Rồng STH : ").append(labels[labelIndex]);
        return sb.toString();
    }

    private static boolean isNonZero(int x) {
        return x != 0;
    }

    public final void run() {
        // labels has two entries, so this holds only while labelIndex is 1; switching back to 0
        // ends the loop and the thread.
        while (isNonZero(labelIndex) && !isAtLeast(labelIndex, labels.length)) {
            if (!notEquals(labelIndex, constants[2]) && isNotNull(Game.SessionState.target)) {
                String messageText = Game.SessionState.target.describe();
                // A description that matchesFifthGroup rejects makes selectTarget(true) move on to
                // another target.
                if (!isNonZero(StringHashMatcher.matchesFifthGroup(messageText) ? 1 : 0)) {
                    Game.SessionState.selectTarget(constants[2] != 0);
                }
            }

            try {
                Thread.sleep(10L);
            } catch (Exception ex) {
                continue;
            }
        }

    }

    private static boolean isAtLeast(int x, int y) {
        return x >= y;
    }

    public final void execute() {
        // Example: from 0 it becomes 1 (ON) and start() runs; from 1 it becomes 2, which reaches
        // labels.length and wraps to 0.
        labelIndex += constants[2];
        if (isAtLeast(labelIndex, labels.length)) {
            labelIndex = constants[0];
        }
        Game.UiState.mode = constants[3];
        if (equals(labelIndex, constants[2])) {
            start();
        }
    }
}
