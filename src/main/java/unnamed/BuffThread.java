/*
 * Holds a shared OFF/ON switch in static state. Once the switch is on, a background loop calls
 * Game.drawer.advance(true) every 30 ms while the current target's name hash matches none of a
 * fixed set of values. execute toggles stateIndex between 0 (OFF) and 1 (ON), sets the renderer
 * mode to 3, and starts this thread when the new state is ON. run keeps looping only while
 * stateIndex stays 1, so switching back to OFF ends it at its next check. getBuffLabel reads the
 * same stateIndex to show the current state.
 */
package unnamed;

public final class BuffThread extends Thread implements Task {
    /**
     * Filled once by initConstants. Entries 0 to 3 hold 0, 2, 1 and 3, and entries 4 to 9 are the
     * hash values that matchesKey compares against.
     */
    private static int[] constantTable;
    /**
     * Static, so every instance shares it. It starts at entry 0, which is 0, and indexes
     * stateNames: 0 is "OFF" and 1 is "ON".
     */
    public static int stateIndex;
    public static String[] stateNames;

    static {
        BuffThread.initConstants();
        stateIndex = constantTable[0];
        BuffThread.stateNames = new String[constantTable[1]];
        BuffThread.stateNames[BuffThread.constantTable[0]] = "OFF";
        BuffThread.stateNames[BuffThread.constantTable[2]] = "ON";
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean equal(int n, int n2) {
        return n == n2;
    }

    @Override
    public final void execute() {
        // The increment happens inside the test. From 0 the index becomes 1 (ON). From 1 it
        // becomes 2, which reaches stateNames.length and is reset to 0 (OFF).
        if (BuffThread.atLeast(stateIndex += constantTable[2], stateNames.length)) {
            stateIndex = constantTable[0];
        }
        Game.renderer.mode = constantTable[3];
        if (BuffThread.equal(stateIndex, constantTable[2])) {
            this.start();
        }
    }

    private static boolean notNull(Object object) {
        return object != null;
    }

    private static boolean atLeast(int n, int n2) {
        return n >= n2;
    }

    @Override
    public final void run() {
        // While switched on, keeps advancing until the target's name is one of the known ones
        while (BuffThread.isNonZero(stateIndex) && !BuffThread.atLeast(stateIndex, stateNames.length)) {
            if (BuffThread.equal(stateIndex, constantTable[2])) {
                if (BuffThread.notNull(Game.drawer.target)) {
                    // advance runs only when matchesKey returns false. A matching target stops the
                    // advancing, but the loop itself keeps polling.
                    if (!BuffThread.isNonZero(this.matchesKey(Game.drawer.target.describe()) ? 1 : 0)) {
                        Game.drawer.advance(constantTable[2] != 0);
                    }
                }
            }
            try {
                // The loop polls every 30 ms. An exception thrown during the sleep only skips
                // ahead to the next check.
                Thread.sleep(30L);
            }
            catch (Exception exception) {
                continue;
            }
        }
    }

    // Compares the name's hash codes against a fixed set of values
    public boolean matchesKey(String string) {
        // Writes every checked name to standard output before comparing it.
        System.out.println(string);
        String lower = string.toLowerCase();
        // Returns true when the lowercased name's hash equals entry 0, or the unchanged name's
        // hash equals any of entries 4 to 9. Each isZero term is true only when its comparison
        // fails, so the result is false only when nothing matched.
        return BuffThread.isZero(Integer.valueOf(constantTable[0]).equals(lower.hashCode()) ? 1 : 0) && BuffThread.isZero(Integer.valueOf(constantTable[4]).equals(string.hashCode()) ? 1 : 0) && BuffThread.isZero(Integer.valueOf(constantTable[5]).equals(string.hashCode()) ? 1 : 0) && BuffThread.isZero(Integer.valueOf(constantTable[6]).equals(string.hashCode()) ? 1 : 0) && BuffThread.isZero(Integer.valueOf(constantTable[7]).equals(string.hashCode()) ? 1 : 0) && BuffThread.isZero(Integer.valueOf(constantTable[8]).equals(string.hashCode()) ? 1 : 0) && BuffThread.isZero(Integer.valueOf(constantTable[9]).equals(string.hashCode()) ? 1 : 0) ? constantTable[0] != 0 : constantTable[2] != 0;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static void initConstants() {
        BuffThread.constantTable = new int[10];
        BuffThread.constantTable[0] = 1 << (1 << (1 << 1)) & ~(1 << (1 << (1 << 1)));
        BuffThread.constantTable[1] = 1 << 1;
        BuffThread.constantTable[2] = 1;
        BuffThread.constantTable[3] = 2 + 1;
        BuffThread.constantTable[4] = (15582 + 21473 - 23268 + 8528 << 2 + 1) + (21481 + 12736 - 11760 + 4582 << (1 << (1 << 1))) - -(74937 + 47131 - -18854 + 35028) + (184991 + 396726 - 514481 + 639841) << 1;
        BuffThread.constantTable[5] = 219543990 + 1342151549 - 688829459 + 705687705;
        BuffThread.constantTable[6] = 89614618 + 156117693 - 177475922 + 192083130 + (60198735 + 60495777 - 60179266 + 7025231 << (1 << 1)) - (19206374 + 20296849 - 29118115 + 13435411 << 1) + (1365862 + 1224558 - 2037566 + 1577023 << (127 ^ 122)) << 1;
        BuffThread.constantTable[7] = -(432724953 + 88424108 - -448937292 + 1379699);
        BuffThread.constantTable[8] = -(325368052 + 398006226 - 393233053 + 572124763);
        BuffThread.constantTable[9] = -(674686945 + 237905393 - -73816640 + 220147493);
    }

    public static String getBuffLabel() {
        // Indexes stateNames directly, so it relies on execute keeping stateIndex at 0 or 1.
        return new StringBuffer().append("Buff Tiên Khí: ").append(stateNames[stateIndex]).toString();
    }
}
