/*
 * A menu task that cycles a shared OFF/ON setting and runs a background loop acting on it. While
 * index is 1, the loop checks the session's target every 10 ms and calls selectTarget(true) when
 * chonrong rejects the target's description. Each execute advances index and sets
 * Game.UiState.mode to 0.
 */
package unnamed;

public class ToggleCycler implements Runnable, Task {

    private static int[] constants;

    public static int index;
    public static String[] labels;
    public static Thread worker;

    static {
        initConstants();
        String[] names = new String[constants[0]];
        names[constants[1]] = "OFF";
        names[constants[2]] = "ON";
        labels = names;
    }

    public ToggleCycler() {

    }

    public void run() {
        while (true) {
            switch (index) {
                case 1:
                case 3:
                    // select the current target unless it is a dragon
                    if (Game.SessionState.target != null) {
                        if (!StringHashMatcher.chonrong(Game.SessionState.target.describe())) {
                            Game.SessionState.selectTarget(constants[2] != 0);
                        }
                    }

                    break;
            }

            try {
                Thread.sleep(0xa);
            } catch (Exception e) {
            }
        }
    }

    public void execute() {
        // worker is static, so at most one thread is started across all instances, and its loop
        // has no exit.
        if (worker == null) {
            worker = new Thread(this);
            worker.start();
        }

        index += constants[2];
        // With two labels, index alternates 0, 1, 0.
        index = index % labels.length;

        Game.UiState.mode = constants[1];
    }

    public static String currentLabel() {
        return "Chọn Rồng STH: " + labels[index];
    }

    private static void initConstants() {
        constants = new int[3];

        constants[0] = 2;
        constants[1] = 0;
        constants[2] = 1;
    }
}
