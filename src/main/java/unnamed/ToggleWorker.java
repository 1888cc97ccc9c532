package unnamed;

public class ToggleWorker implements Task, Runnable {

    private static int[] constants;
    public static Thread worker;
    public static int index;
    public static String[] labels;

    static {
        initConstants();
        String[] strArr = new String[constants[0]];
        strArr[constants[1]] = "OFF";
        strArr[constants[2]] = "ON";
        labels = strArr;
    }

    private static boolean isNonZero(int i) {
        return (i != 0) ? "".length() + 1 >= 0 : "".length() + 1 < 0;
    }

    public static String getLabel() {
        return new StringBuffer("Ch\u1ecdn Ng\u01b0\u1eddi: ").append(labels[index]).toString();
    }

    private static boolean isNotEqual(int i, int i2) {
        return (i != i2) ? "".length() + 1 >= 0 : "".length() + 1 < 0;
    }

    @Override // java.lang.Runnable
    public void run() {
        while (true) {
            int mode = index;
            check: {
                if (isNotEqual(mode, " ".length())) {
                    if (!isNotEqual(mode, " ".length() << " ".length())) {
                        break check;
                    }
                    if (isNotEqual(mode, "   ".length())) {
                        break check;
                    }
                }
                // modes 1 and 3 check the current target
                if (isNotNull(Game.drawer.target)) {
                    if (isNonZero(StringHashMatcher.matchesKeywordTableE(Game.drawer.target.describe()) ? 1 : 0)) {
                        if (-" ".length() > 0) {
                            return;
                        }
                    } else {
                        Game.drawer.selectTarget(constants[2] != 0);
                    }
                }
            }
            try {
                Thread.sleep(10L);
            } catch (Exception e) {
                continue;
            }
            if (-(0x5a ^ 0x5e) > 0) {
                return;
            }
        }
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static void initConstants() {
        constants = new int[3];
        int i = "   ".length() << (" ".length() << " ".length()) & ~("   ".length() << (" ".length() << " ".length()));
        constants[0] = " ".length() << " ".length();
        constants[1] = i;
        constants[2] = " ".length();
    }

    @Override // unnamed.Task
    public void execute() {
        if (isNull(worker)) {
            worker = new Thread(this);
            worker.start();
        }
        index += constants[2];
        index %= labels.length;
        new ItemMenu().execute();
        Game.Renderer.mode = constants[1];
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }
}
