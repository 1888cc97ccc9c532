/*
 * Finishes the chest flow: execute sends byte 2 through the managed sender, then closes the dialog
 * and resets session state.
 */
package unnamed;

final class CloseChestAction implements Task {
    private static int[] intConstants;

    public final void execute() {
        ManagedSender.getInstance().sendByteLog((byte) intConstants[0]);
        Game.closeDialog();
        Game.sessionState.reset();
    }

    private static void initConstants() {
        intConstants = new int[1];
        // 1 << 1 = 2, the byte sent by execute.
        intConstants[0] = " ".length() << " ".length();
    }

    public CloseChestAction(ConfirmChestAction chestAction) {
    }

    static {
        initConstants();
    }
}
