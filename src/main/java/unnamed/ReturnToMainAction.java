/*
 * Sends byte 1 through the managed sender, then closes the dialog and resets session state; the
 * Shop argument is ignored.
 */
package unnamed;

final class ReturnToMainAction implements Task {
    private static int[] intConstants;

    public final void execute() {
        ManagedSender.getInstance().sendByteLog((byte) intConstants[0]);
        Game.closeDialog();
        Game.sessionState.reset();
    }

    private static void initConstants() {
        intConstants = new int[1];
        intConstants[0] = " ".length();
    }

    static {
        initConstants();
    }

    public ReturnToMainAction(Shop shop) {
    }
}
