/*
 * Runs a background polling loop that asks Game.drawer to select a target whenever the current
 * target's description matches none of a fixed set of hash codes, but only while switched on.
 * execute starts the thread on the first call, cycles stateIndex through the labels and sets
 * Game.Renderer.mode. getStatusText reports the current label. The loop and execute communicate
 * only through the static stateIndex.
 */
package unnamed;

public class ToggleWorker2 implements Runnable, Task
{
    public static int stateIndex;
    public static Thread thread;
    public static String[] labels;
    private static int[] constants;
    
    
    /**
     * Loops forever, checking every 40 ms. In states 1 and 3, a non-null target whose describe()
     * matches no code triggers selectTarget(true). State 0 only sleeps.
     */
    public void run() {
        while (true) {
            final int state = ToggleWorker2.stateIndex;
            // State 2 polls again without sleeping
            if (!isNotEqual(state, 2)) {
                continue;
            }
            if (!isNotEqual(state, 1) || !isNotEqual(state, 3)) {
                // A null description from describe() would throw inside matchesCode, and with no
                // catch here that ends the thread.
                if (isNotNull(Game.drawer.target) && isZero(this.matchesCode(Game.drawer.target.describe()) ? 1 : 0)) {
                    Game.drawer.selectTarget(ToggleWorker2.constants[2] != 0);
                }
            }
            try {
                Thread.sleep(40L);
            }
            catch (Exception ex) {
                // keep polling
            }
        }
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    /**
     * Returns true when the hash of s equals any of the seven codes in entries 4 to 10. s is
     * compared as given, so matching is case-sensitive, and the lowercased copy is only compared
     * with 0.
     */
    public boolean matchesCode(final String s) {
        System.out.println(s);
        final String lowerCase = s.toLowerCase();
        final boolean noCodeMatches = isZero(Integer.valueOf(ToggleWorker2.constants[1]).equals(lowerCase.hashCode()) ? 1 : 0) && isZero(Integer.valueOf(ToggleWorker2.constants[4]).equals(s.hashCode()) ? 1 : 0) && isZero(Integer.valueOf(ToggleWorker2.constants[5]).equals(s.hashCode()) ? 1 : 0) && isZero(Integer.valueOf(ToggleWorker2.constants[6]).equals(s.hashCode()) ? 1 : 0) && isZero(Integer.valueOf(ToggleWorker2.constants[7]).equals(s.hashCode()) ? 1 : 0) && isZero(Integer.valueOf(ToggleWorker2.constants[8]).equals(s.hashCode()) ? 1 : 0) && isZero(Integer.valueOf(ToggleWorker2.constants[9]).equals(s.hashCode()) ? 1 : 0) && isZero(Integer.valueOf(ToggleWorker2.constants[10]).equals(s.hashCode()) ? 1 : 0);
        if (noCodeMatches) {
            return ToggleWorker2.constants[1] != 0;
        }
        return ToggleWorker2.constants[2] != 0;
    }
    
    private static void initConstants() {
        ToggleWorker2.constants = new int[11];
        ToggleWorker2.constants[0] = 2;
        ToggleWorker2.constants[1] = 0;
        ToggleWorker2.constants[2] = 1;
        ToggleWorker2.constants[3] = 3;
        // Hash codes of the accepted input strings
        ToggleWorker2.constants[4] = 3015894;
        ToggleWorker2.constants[5] = 1367437974;
        ToggleWorker2.constants[6] = 757606597;
        ToggleWorker2.constants[7] = -1131298737;
        ToggleWorker2.constants[8] = -1382128574;
        ToggleWorker2.constants[9] = -1593668881;
        ToggleWorker2.constants[10] = 110840180;
    }
    
    /**
     * Indexes labels by stateIndex, which execute keeps within the array.
     */
    public static String getStatusText() {
        return "Ch\u1ec9 Giao Th\u1ebb: " + ToggleWorker2.labels[ToggleWorker2.stateIndex];
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    /**
     * Starts the polling thread on the first call only. It then advances stateIndex by one modulo
     * the label count, so with two labels it alternates between 0 and 1. Every call sets mode to
     * 3.
     */
    public void execute() {
        if (isNull(ToggleWorker2.thread)) {
            ToggleWorker2.thread = new Thread(this);
            ToggleWorker2.thread.start();
        }
        ToggleWorker2.stateIndex += ToggleWorker2.constants[2];
        ToggleWorker2.stateIndex %= ToggleWorker2.labels.length;
        Game.Renderer.mode = ToggleWorker2.constants[3];
    }
    
    static {
        initConstants();
        (ToggleWorker2.labels = new String[ToggleWorker2.constants[0]])[ToggleWorker2.constants[1]] = "OFF";
        ToggleWorker2.labels[ToggleWorker2.constants[2]] = "ON";
    }
}
