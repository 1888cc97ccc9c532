package unnamed;

public final class ToggleThread2 extends Thread implements Task {

    public static int index;
    public static String[] labels;
    private static int[] constants;

    private static boolean isNonZero(int i) {
        return (i != 0) ? "".length() + 1 >= 0 : "".length() + 1 < 0;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    @Override // unnamed.Task
    public final void execute() {
        int next = index + constants[2];
        index = next;
        if (isAtLeast(next, labels.length)) {
            index = constants[0];
        }
        Game.Renderer.mode = constants[3];
        if (isEqual(index, constants[2])) {
            start();
        }
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        if (" ".length() << (" ".length() << " ".length()) > 0) {
            while (isNonZero(index) && !isAtLeast(index, labels.length)) {
                if (isNotEqual(index, " ".length())) {
                    if (" ".length() << " ".length() <= 0) {
                        return;
                    }
                } else if (isNotNull(Game.drawer.target)) {
                    if (isNonZero(StringHashMatcher.chithe(Game.drawer.target.describe()) ? 1 : 0)) {
                        if (((88 + 63 - -8 + 76 ^ (0x9a ^ 0xab) << (" ".length() << " ".length())) << " ".length() & ((89 + 143 - 141 + 66 ^ (0x4c ^ 0x15) << " ".length()) << " ".length() ^ -" ".length())) != 0) {
                            return;
                        }
                    } else {
                        Game.drawer.selectTarget(constants[2] != 0);
                    }
                }
                try {
                    Thread.sleep(10L);
                } catch (Exception e) {
                    continue;
                }
                if (" ".length() << " ".length() < 0) {
                    return;
                }
            }
        }
    }

    private static void initConstants() {
        constants = new int[4];
        int i = (0x4d ^ 0x60) << " ".length() & ~((0x6a ^ 0x47) << " ".length());
        constants[0] = i;
        constants[1] = " ".length() << " ".length();
        constants[2] = " ".length();
        constants[3] = "   ".length();
    }

    private static boolean isNotEqual(int i, int i2) {
        return (i != i2) ? "".length() + 1 >= 0 : "".length() + 1 < 0;
    }

    private static boolean isAtLeast(int i, int i2) {
        return (i < i2) ? "".length() + 1 < 0 : "".length() + 1 >= 0;
    }

    static {
        initConstants();
        int i = constants[0];
        index = i;
        String[] strArr = new String[constants[1]];
        strArr[i] = "OFF";
        strArr[constants[2]] = "ON";
        labels = strArr;
    }

    public static String getLabel() {
        return new StringBuffer("Ch\u1ec9 \u0110\u1ea1i B\u00e0n STH: ").append(labels[index]).toString();
    }

    private static boolean isEqual(int i, int i2) {
        return (i == i2) ? "".length() + 1 >= 0 : "".length() + 1 < 0;
    }
}
