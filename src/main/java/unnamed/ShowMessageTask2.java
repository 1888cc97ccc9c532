package unnamed;

/**
 * Sends the single byte 6; the component argument is ignored.
 */
final class ShowMessageTask2 implements Task {
    private static int[] constants;

    public final void execute() {
        ManagedSender.getInstance().sendByteValue(constants[0]);
        GameCanvas.closeDialog();
    }

    public ShowMessageTask2(GameComponent component) {
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 3 << 1;
    }

    static {
        initConstants();
    }
}
