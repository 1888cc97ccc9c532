/*
 * Keeps a shared OFF/ON switch. While it is ON, this thread runs a loop that every 10 ms calls
 * Game.drawer.selectTarget(true) if the current target's name fails
 * StringHashMatcher.matchesFourHashes. execute moves stateIndex from 0 to 1 or from 1 back to 0,
 * sets the renderer mode to 3, and starts the thread only on the switch to ON. The loop condition
 * reads the same static stateIndex, so switching OFF ends run at its next check. getVipLabel shows
 * the state.
 */
package unnamed;

/**
 * Toggle action that, while ON, runs on its own thread and calls Game.drawer.advance(true)
 * whenever the target's name fails StringHashMatcher.matchesFourHashes.
 */
public final class VipThread extends Thread implements Task {
    private static int[] constantTable;
    public static String[] stateNames;
    public static int stateIndex;

    static {
        VipThread.initConstants();
        // Table entry 0 is 0, so the switch starts OFF.
        VipThread.stateIndex = constantTable[0];
        VipThread.stateNames = new String[constantTable[1]];
        VipThread.stateNames[constantTable[0]] = "OFF";
        VipThread.stateNames[constantTable[2]] = "ON";
    }

    private static boolean equal(int n, int n2) {
        return n == n2;
    }

    @Override
    public final void execute() {
        // The increment happens inside the test. 1 stays as ON, while 2 equals stateNames.length
        // and wraps to 0.
        if (VipThread.atLeast(stateIndex += constantTable[2], stateNames.length)) {
            stateIndex = constantTable[0];
        }
        Game.renderer.mode = constantTable[3];
        if (VipThread.equal(stateIndex, constantTable[2])) {
            this.start();
        }
    }

    private static boolean atLeast(int n, int n2) {
        return n >= n2;
    }

    @Override
    public final void run() {
        // While switched on, keeps advancing until the target's name passes the check
        while (VipThread.isNonZero(stateIndex) && !VipThread.atLeast(stateIndex, stateNames.length)) {
            if (VipThread.equal(stateIndex, constantTable[2])) {
                if (VipThread.notNull(Game.drawer.target)) {
                    // selectTarget is skipped while there is no target or while the name passes
                    // the check. The loop keeps polling in either case.
                    if (!VipThread.isNonZero(StringHashMatcher.matchesFourHashes(Game.drawer.target.describe()) ? 1 : 0)) {
                        Game.drawer.selectTarget(constantTable[2] != 0);
                    }
                }
            }
            try {
                // Polls every 10 ms. An exception thrown during the sleep only moves on to the
                // next pass.
                Thread.sleep(10L);
            }
            catch (Exception exception) {
                continue;
            }
        }
    }

    private static boolean notNull(Object object) {
        return object != null;
    }

    public static String getVipLabel() {
        return new StringBuffer().append("Tiêu Víp: ").append(stateNames[stateIndex]).toString();
    }

    private static void initConstants() {
        VipThread.constantTable = new int[4];
        VipThread.constantTable[0] = (156 ^ 163) & ~(165 ^ 154);
        VipThread.constantTable[1] = 1 << 1;
        VipThread.constantTable[2] = 1;
        VipThread.constantTable[3] = 2 + 1;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }
}
