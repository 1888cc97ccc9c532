package unnamed;

public final class SeatLabelCycler extends Thread implements Task {

    private static int[] constants;
    public static int index;
    public static String[] labels;

    static {
        initConstants();
        index = constants[0];
        String[] strArr = new String[constants[1]];
        strArr[constants[0]] = Labels.labelOff;
        strArr[constants[2]] = Labels.labelOn;
        labels = strArr;
    }

    private static boolean isNonZero(int i) {
        return (i != 0) ? "".length() + 1 >= 0 : "".length() + 1 < 0;
    }

    private static boolean isNotEqual(int i, int i2) {
        return (i != i2) ? "".length() + 1 >= 0 : "".length() + 1 < 0;
    }

    private static boolean isLess(int i, int i2) {
        return (i < i2) ? "".length() + 1 >= 0 : "".length() + 1 < 0;
    }

    private static boolean isEqual(int i, int i2) {
        return (i == i2) ? "".length() + 1 >= 0 : "".length() + 1 < 0;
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

    private static boolean isAtLeast(int i, int i2) {
        return (i < i2) ? "".length() + 1 < 0 : "".length() + 1 >= 0;
    }

    public static String getLabel() {
        return new StringBuffer(String.valueOf(String.valueOf(Labels.bossTargetLabel))).append(labels[index]).toString();
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static void initConstants() {
        constants = new int[4];
        int i = (((0xf1 ^ 0x94) ^ (0xa0 ^ 0xb5) << (" ".length() << " ".length())) << " ".length()) & ((((0x40 ^ 0x11) << " ".length()) ^ 142 + 91 - 103 + 17) << " ".length() ^ -" ".length());
        constants[0] = i;
        constants[1] = " ".length() << " ".length();
        constants[2] = " ".length();
        constants[3] = "   ".length();
    }

    private static boolean isZero(int i) {
        return (i == 0) ? "".length() + 1 >= 0 : "".length() + 1 < 0;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        if (" ".length() << " ".length() != "   ".length()) {
            while (isNonZero(index) && isLess(index, labels.length)) {
                if (isZero(SettingsForm.optionGroup.isSelected(constants[2]) ? 1 : 0)) {
                    return;
                }
                if (isNotEqual(index, " ".length())) {
                    if (" ".length() << (" ".length() << " ".length()) <= 0) {
                        return;
                    }
                } else if (isNotNull(Game.drawer.target)) {
                    if (isNonZero(StringHashMatcher.matchesThirdGroup(Game.drawer.target.describe()) ? 1 : 0)) {
                    } else {
                        Game.drawer.selectTarget(constants[2] != 0);
                    }
                }
                try {
                    Thread.sleep(10L);
                } catch (Exception e) {
                    continue;
                }
                if (" ".length() <= ((0xcd ^ 0xbc ^ (0x98 ^ 0xbb) << " ".length()) & ((0x4f ^ 0x6a) << (" ".length() << " ".length()) ^ 125 + 115 - 183 + 106 ^ -" ".length()))) {
                    return;
                }
            }
        }
    }
}
