package unnamed;

public class KeywordWorker implements Task, Runnable {
    public static Thread worker;
    public static int index;
    public static String[] labels;
    private static int[] constants;

    @Override // java.lang.Runnable
    public void run() {
        while (true) {
            int mode = index;
            sleepBlock: {
                checkBlock: {
                    if (isNotEqual(mode, " ".length())) {
                        if (!isNotEqual(mode, " ".length() << " ".length())) {
                            break sleepBlock;
                        }
                        if (isNotEqual(mode, "   ".length())) {
                            break checkBlock;
                        }
                    }
                    if (isNotNull(Game.drawer.target) && isZero(matchesKeyword(Game.drawer.target.describe()) ? 1 : 0)) {
                        Game.drawer.selectTarget(constants[2] != 0);
                    }
                }
                try {
                    Thread.sleep(30L);
                } catch (Exception e) {
                    break sleepBlock;
                }
                if (((0xf ^ 0x22) & ~(0x89 ^ 0xa4)) == "   ".length()) {
                    return;
                }
                continue;
            }
            if ((0x4a ^ 0x4f) == 0) {
                return;
            }
        }
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    @Override // unnamed.Task
    public void execute() {
        if (isNull(worker)) {
            worker = new Thread(this);
            worker.start();
        }
        index += constants[2];
        index %= labels.length;
        Game.Renderer.mode = constants[3];
    }

    public static String getLabel() {
        return new StringBuffer("Ch\u1ec9 KS Tr\u1ee5: ").append(labels[index]).toString();
    }

    // true when the name's hash is one of the known values
    public boolean matchesKeyword(String ctlTaiString) {
        System.out.println(ctlTaiString);
        String lower = ctlTaiString.toLowerCase();
        if (isZero(Integer.valueOf(constants[1]).equals(lower.hashCode()) ? 1 : 0)
                && isZero(Integer.valueOf(constants[4]).equals(ctlTaiString.hashCode()) ? 1 : 0)
                && isZero(Integer.valueOf(constants[5]).equals(ctlTaiString.hashCode()) ? 1 : 0)
                && isZero(Integer.valueOf(constants[6]).equals(ctlTaiString.hashCode()) ? 1 : 0)
                && isZero(Integer.valueOf(constants[7]).equals(ctlTaiString.hashCode()) ? 1 : 0)
                && isZero(Integer.valueOf(constants[8]).equals(ctlTaiString.hashCode()) ? 1 : 0)
                && isZero(Integer.valueOf(constants[9]).equals(ctlTaiString.hashCode()) ? 1 : 0)) {
            return constants[1] != 0;
        }
        return constants[2] != 0;
    }

    private static boolean isNotEqual(int i, int i2) {
        return (i != i2) ? "".length() + 1 >= 0 : "".length() + 1 < 0;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static void initConstants() {
        constants = new int[10];
        int i = " ".length() << " ".length();
        constants[0] = i;
        constants[1] = (0xe2 ^ 0xad) & ~(0xef ^ 0xa0);
        constants[2] = " ".length();
        constants[3] = "   ".length();
        int i2 = (199566537 + 275384253 - 332416157 + 363406766) << " ".length();
        constants[4] = i2;
        constants[5] = -((59950237 + 5882979 - 8365012 + 20956901 << " ".length()) + (11099072 + 458137033 - 59717328 + 68217264) - -(62953344 + 93488027 - 118238001 + 104016079) + (148633579 + 840883908 - 561468796 + 516315440));
        constants[6] = (65188985 + 7751255 - 29944159 + 62176214) << "   ".length();
        constants[7] = 96275470 + 79675186 - 86971853 + 9384932;
        constants[8] = (19690231 + 15033494 - 26882455 + 28581941 << " ".length()) + (26955723 + 24210227 - 12738504 + 15353417) - (4510844 + 53728560 - -11885609 + 21388694) + (76733902 + 39056490 - 64248755 + 27521844);
        constants[9] = (9924540 + 8053783 - 2499595 + 12231317) << (" ".length() << " ".length());
    }

    private static boolean isZero(int i) {
        return (i == 0) ? "".length() + 1 >= 0 : "".length() + 1 < 0;
    }

    static {
        initConstants();
        String[] strArr = new String[constants[0]];
        strArr[constants[1]] = "OFF";
        strArr[constants[2]] = "ON";
        labels = strArr;
    }
}
