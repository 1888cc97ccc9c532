/*
 * Logs text against the session player through Logger.log, always with the same third argument.
 */
package unnamed;

public class MessageHelper {
    private static int[] intConstants;

    private static void initConstants() {
        intConstants = new int[1];
        // 6 ^ 0x19 = 31 and 0x65 ^ 0x3A = 95, so ((31 << 2) ^ 95) << 1 = (124 ^ 95) << 1 = 35 << 1
        // = 70.
        intConstants[0] = ((6 ^ 0x19) << (" ".length() << " ".length()) ^ (0x65 ^ 0x3A)) << " ".length();
    }

    public static void showMessage(String text) {
        Logger.log(Game.sessionState.player, text, intConstants[0]);
    }

    static {
        initConstants();
    }
}
