/*
 * Sends a byte-vector message with code 0 and a null payload through the shared ManagedSender,
 * then closes the open dialog.
 */
package unnamed;

final class RefreshPanel implements Task {

    private static int[] constants;

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    static {
        initConstants();
    }

    public RefreshPanel(World helper) {
    }

    @Override
    public final void execute() {
        ManagedSender.getInstance().sendByteVector(constants[0], null);
        Game.closeDialog();
    }
}
