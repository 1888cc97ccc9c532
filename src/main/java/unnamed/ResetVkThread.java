/*
 * Uses the same toggle-and-worker pattern as MiningThread, with a longer period. execute flips the
 * shared stateIndex between 0 (OFF) and 1 (ON), starts one worker thread on the first call, and
 * sets the renderer mode to 3. While the state is ON, the worker sends byte value 6 twice in a row
 * through ManagedSender, then sleeps for an hour.
 */
package unnamed;

public class ResetVkThread implements Runnable, Task {
    public static Thread worker;
    /**
     * volatile because execute writes it and the worker loop reads it on another thread.
     */
    public static volatile int stateIndex;
    public static String[] stateNames;
    private static int[] constantTable;

    static {
        ResetVkThread.initConstants();
        ResetVkThread.stateNames = new String[constantTable[0]];
        ResetVkThread.stateNames[constantTable[1]] = "OFF";
        ResetVkThread.stateNames[constantTable[2]] = "ON";
    }

    @Override
    public void execute() {
        stateIndex += constantTable[2];
        stateIndex %= stateNames.length;
        // The null check keeps the number of workers at one. Switching OFF does not stop the
        // thread; it only skips the sends.
        if (ResetVkThread.isNull(worker)) {
            worker = new Thread(this);
            worker.start();
        }
        Game.renderer.mode = constantTable[3];
    }

    public static String getResetLabel() {
        // Valid only while stateIndex is 0 or 1, which the modulo in execute guarantees.
        return new StringBuffer().append("ReSet VK: ").append(stateNames[stateIndex]).toString();
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static void initConstants() {
        ResetVkThread.constantTable = new int[5];
        ResetVkThread.constantTable[0] = 1 << 1;
        ResetVkThread.constantTable[1] = (175 ^ 190) << 1 & ~((120 ^ 105) << 1);
        ResetVkThread.constantTable[2] = 1;
        ResetVkThread.constantTable[3] = 2 + 1;
        ResetVkThread.constantTable[4] = 2 + 1 << 1;
    }

    @Override
    public void run() {
        // The loop sends only while stateIndex is not the "OFF" slot. An interrupt during the sleep
        // ends the thread.
        while (true) {
            try {
                if (stateIndex != constantTable[1]) {
                    ManagedSender.getInstance().sendByteValue(constantTable[4]);
                    ManagedSender.getInstance().sendByteValue(constantTable[4]);
                }
                // 3600000 ms is one hour. The state is checked only after the sleep, so switching
                // OFF and back ON within the hour adds no extra send.
                Thread.sleep(3600000L);
            }
            catch (InterruptedException interruptedException) {
                return;
            }
        }
    }
}
