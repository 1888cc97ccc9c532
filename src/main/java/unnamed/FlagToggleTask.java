/*
 * Sets GameController.optionEnabled from the low bit of one of two constants, choosing the
 * constant by the flag's current value; the constructor ignores its argument.
 */
package unnamed;

final class FlagToggleTask implements Task {
    private static int[] constants;

    static {
        initConstants();
    }

    public FlagToggleTask(GameController controller) {
    }

    public final void execute() {
        int increment;

        if (isNonZero(GameController.optionEnabled ? 1 : 0)) {
            increment = constants[0];
        } else {
            increment = constants[1];
        }

        // Only bit 0 of the chosen constant affects the result.
        GameController.optionEnabled = (increment & 1) != 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = ((0x82 ^ 0xbb) & ~(0xa4 ^ 0x9d));
        constants[1] = " ".length();
    }
}
