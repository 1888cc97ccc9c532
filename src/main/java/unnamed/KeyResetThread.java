/*
 * A toggle that, from its first execute on, runs one worker thread. While labelIndex is non-zero,
 * that thread sends byte value 6 twice through ManagedSender every 30 seconds. execute cycles
 * labelIndex modulo labels.length and creates the worker only if none exists, so later toggles
 * just change what the loop does.
 */
package unnamed;

public class KeyResetThread implements Runnable, Task {
    private static int[] constants;

    /**
     * volatile because execute writes it on the caller's thread while the worker loop reads it.
     */
    public static volatile int labelIndex;
    public static String[] labels;
    public static Thread worker;

    static {
        initConstants();
        String[] temp = new String[constants[0]];
        temp[constants[1]] = "OFF";
        temp[constants[2]] = "ON";
        labels = temp;
    }

    public static String describeKeyReset() {
        StringBuffer sb = new StringBuffer();
        sb.append("ReSet VK: ").append(labels[labelIndex]);
        return sb.toString();
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = " ".length() << " ".length();
        // Both operands XOR to 17, so this is 17 & ~17 = 0, the OFF index.
        constants[1] = (0x9B ^ 0x8A) & ~(0xB8 ^ 0xA9);
        constants[2] = " ".length();
        constants[3] = "   ".length();
        constants[4] = "   ".length() << " ".length();
    }

    public void run() {
        while (true) {
            try {
                // The check comes before the sleep, so the first pair is sent as soon as the
                // worker starts in the ON state.
                if (labelIndex != constants[1]) {
                    ManagedSender.getInstance().sendByteValue(constants[4]);
                    ManagedSender.getInstance().sendByteValue(constants[4]);
                }
                Thread.sleep(30000L);
            } catch (InterruptedException ex) {
                // Interruption ends the worker, but the worker field stays set, so execute will
                // not start another.
                return;
            }
        }
    }

    private static boolean isNull(Object x) {
        return x == null;
    }

    public void execute() {
        labelIndex += constants[2];
        labelIndex %= labels.length;
        if (isNull(worker)) {
            worker = new Thread(this);
            worker.start();
        }
        Game.UiState.mode = constants[3];
    }
}
