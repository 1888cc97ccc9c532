package unnamed;

public final class ModeThread extends Thread implements Task {

    private static int[] constants;
    public static String[] labels;
    public static int index;

    static {
        initConstants();
        index = constants[0];
        String[] strArr = new String[constants[1]];
        strArr[constants[0]] = "OFF";
        strArr[constants[2]] = "ON";
        labels = strArr;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        if (null == null) {
            while (isNonZero(index) && !isAtLeast(index, labels.length)) {
                int mode = index;
                if (isNotEqual(mode, " ".length())) {
                    if (-(0x74 ^ 0x37 ^ (0xc0 ^ 0x87)) > 0) {
                        return;
                    }
                } else if (isNotNull(Game.drawer.target)) {
                    if (isNonZero(StringHashMatcher.pkrong(Game.drawer.target.describe()) ? 1 : 0)) {
                        if (" ".length() << (" ".length() << " ".length()) <= "   ".length()) {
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
                if ((((0x95 ^ 0x86) << "   ".length() ^ 103 + 114 - 144 + 84) << (" ".length() << " ".length()) & ((0x78 ^ 0x6d ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length()) ^ -" ".length())) != 0) {
                    return;
                }
            }
        }
    }

    private static boolean isNotEqual(int i, int i2) {
        return (i != i2) ? "".length() + 1 >= 0 : "".length() + 1 < 0;
    }

    private static boolean isAtLeast(int i, int i2) {
        return (i < i2) ? "".length() + 1 < 0 : "".length() + 1 >= 0;
    }

    private static void initConstants() {
        constants = new int[4];
        int i = (0x67 ^ 0x5a) & ~(0x2f ^ 0x12);
        constants[0] = i;
        constants[1] = " ".length() << " ".length();
        constants[2] = " ".length();
        constants[3] = "   ".length();
    }

    private static boolean isEqual(int i, int i2) {
        return (i == i2) ? "".length() + 1 >= 0 : "".length() + 1 < 0;
    }

    public static String getLabel() {
        return new StringBuffer("Ch\u1ec9-R\u1ed3ng: ").append(labels[index]).toString();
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

    private static boolean isNonZero(int i) {
        return (i != 0) ? "".length() + 1 >= 0 : "".length() + 1 < 0;
    }
}
