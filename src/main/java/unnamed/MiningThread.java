/*
 * Switches a periodic send on and off. execute flips the shared stateIndex between 0 (OFF) and 1
 * (ON), starts one worker thread on the first call, and sets the renderer mode to 3. While the
 * state is ON, the worker sends byte value 6 through ManagedSender every three minutes.
 * getMiningLabel reports the state by indexing stateNames.
 */
package unnamed;

public class MiningThread implements Runnable, Task {
    /**
     * Created at most once, by execute, and never cleared, so later toggles reuse the running
     * loop.
     */
    public static Thread worker;
    /**
     * volatile, so the worker thread sees toggles made on the calling thread. It starts at 0, the
     * OFF slot.
     */
    public static volatile int stateIndex;
    public static String[] stateNames;
    private static int[] constantTable;

    static {
        MiningThread.initConstants();
        MiningThread.stateNames = new String[constantTable[0]];
        MiningThread.stateNames[constantTable[1]] = "OFF";
        MiningThread.stateNames[constantTable[2]] = "ON";
    }

    private static void initConstants() {
        MiningThread.constantTable = new int[5];
        MiningThread.constantTable[0] = 1 << 1;
        MiningThread.constantTable[1] = ((96 ^ 119) << 1 ^ (19 ^ 48)) << 1 & ((227 ^ 182 ^ (186 ^ 177) << 3) << 1 ^ -1);
        MiningThread.constantTable[2] = 1;
        MiningThread.constantTable[3] = 2 + 1;
        MiningThread.constantTable[4] = 2 + 1 << 1;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    public static String getMiningLabel() {
        return new StringBuffer().append("Đào Mỏ: ").append(stateNames[stateIndex]).toString();
    }

    @Override
    public void run() {
        // The loop sends only while stateIndex is not the "OFF" slot. An
        // interrupt ends the thread.
        while (true) {
            try {
                if (stateIndex != constantTable[1]) {
                    ManagedSender.getInstance().sendByteValue(constantTable[4]);
                }
                // 180000 ms is three minutes. The first call to execute sets the state to ON
                // before starting the worker, so the first send happens at once.
                Thread.sleep(180000L);
            }
            catch (InterruptedException interruptedException) {
                return;
            }
        }
    }

    @Override
    public void execute() {
        // (0 + 1) % 2 = 1 turns it on, and (1 + 1) % 2 = 0 turns it off.
        stateIndex += constantTable[2];
        stateIndex %= stateNames.length;
        if (MiningThread.isNull(worker)) {
            worker = new Thread(this);
            worker.start();
        }
        Game.renderer.mode = constantTable[3];
    }
}
