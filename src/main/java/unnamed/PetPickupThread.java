/*
 * A toggle that, while labelIndex is 1, re-selects the session target every 40 ms until the
 * target's description hashes to one of the listed values. execute starts a single worker thread
 * on first use and then cycles labelIndex over labels (OFF, ON). The worker reads labelIndex on
 * each pass, so switching OFF only makes it idle and never stops it. checkTarget is the filter the
 * loop uses to decide whether the current target is acceptable.
 */
package unnamed;

public class PetPickupThread implements Runnable, Task {
    private static int[] constants;

    public static Thread worker;
    public static int labelIndex;

    public static String[] labels;

    static {
        initConstants();
        String[] temp = new String[constants[0]];
        temp[constants[1]] = "OFF";
        temp[constants[2]] = "ON";
        labels = temp;
    }

    public static String describePetPickup() {
        StringBuffer sb = new StringBuffer();
        sb.append("Nhặt Pét: ").append(labels[labelIndex]);
        return sb.toString();
    }

    /**
     * Matches by String.hashCode. constants[4] is tried against both the lower-cased and the
     * original name, and the other five only against the original, so those five are
     * case-sensitive. Returns false (constants[1], which is 0) when no hash matches and true
     * otherwise. The name is printed to standard output on every call, and a null name throws
     * NullPointerException at toLowerCase.
     */
    public boolean checkTarget(String targetName) {
        System.out.println(targetName);
        String lowered = targetName.toLowerCase();
        if (isZero(Integer.valueOf(constants[4]).equals(lowered.hashCode()) ? 1 : 0) &&
                isZero(Integer.valueOf(constants[4]).equals(targetName.hashCode()) ? 1 : 0) &&
                isZero(Integer.valueOf(constants[5]).equals(targetName.hashCode()) ? 1 : 0) &&
                isZero(Integer.valueOf(constants[6]).equals(targetName.hashCode()) ? 1 : 0) &&
                isZero(Integer.valueOf(constants[7]).equals(targetName.hashCode()) ? 1 : 0) &&
                isZero(Integer.valueOf(constants[8]).equals(targetName.hashCode()) ? 1 : 0) &&
                isZero(Integer.valueOf(constants[9]).equals(targetName.hashCode()) ? 1 : 0)) {
            return constants[1] != 0;
        }
        else {
            return constants[2] != 0;
        }
    }

    private static boolean notEquals(int a, int b) {
        return a != b;
    }

    public void run() {
        while (true) {
            // Read once into a local so every check in one pass sees the same value even if
            // execute changes it meanwhile.
            int current = labelIndex;
            // State 2 loops again without sleeping
            if (notEquals(current, 2)) {
                // execute keeps labelIndex modulo 2, so only 1 reaches the check here; 0 just
                // sleeps.
                if (!notEquals(current, 1) || !notEquals(current, 3)) {
                    if (isNotNull(Game.SessionState.target) &&
                            isZero(checkTarget(Game.SessionState.target.describe()) ? 1 : 0)) {
                        Game.SessionState.selectTarget(constants[2] != 0);
                    }
                }

                try {
                    Thread.sleep(40L);
                } catch (Exception ex) {
                    // An interrupted sleep just starts the next pass; the loop has no exit.
                    continue;
                }
            }
        }
    }

    private static boolean isNotNull(Object x) {
        return x != null;
    }

    private static void initConstants() {
        constants = new int[10];
        constants[0] = " ".length() << " ".length();
        // Both halves work out to 99, giving 99 & ~99 = 0, which serves as both the OFF index and
        // the false result in checkTarget.
        constants[1] = ((0xCB ^ 0xBE) << " ".length() ^ 29 + 88 - 33 + 53) & ((0x37 ^ 0x3E) << "   ".length() ^ (0x13 ^ 0x38) ^ -" ".length());
        constants[2] = " ".length();
        constants[3] = "   ".length();
        constants[4] = 972720 + 1265109 - 1183585 + 453703 << " ".length();
        constants[5] = -(1541542072 + 1250802498 - -1628607087 + 1839891393);
        constants[6] = -(945080985 + 96707159 - 475819552 + 817345430);
        constants[7] = 578582664 + 372388654 - 418661271 + 320927816;
        constants[8] = 30317829 + 170389176 - 168110332 + 1134932088 + (39215414 + 159987320 - 123065605 + 100066026 << (" ".length() <<
                " ".length())) - (54375610 + 36175964 - 25663998 + 34013081 << "   ".length()) + (79645428 + 976032 - -213077265 + 51856182 << " ".length());
        constants[9] = -(41011890 + 688194588 - 274488982 + 440227000);
    }

    private static boolean isZero(int x) {
        return x == 0;
    }

    public void execute() {
        // Only the first call creates the worker; worker is never cleared, so later calls reuse
        // it.
        if (isNull(worker)) {
            worker = new Thread(this);
            worker.start();
        }
        labelIndex += constants[2];
        labelIndex %= labels.length;
        Game.UiState.mode = constants[3];
    }

    private static boolean isNull(Object x) {
        return x == null;
    }
}
