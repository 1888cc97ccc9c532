/*
 * Opens the shared canvas dialog bound to a PriceInputTask for the given page, then records that
 * dialog as the canvas's current one.
 */
package unnamed;

final class PriceInputAction implements Task {
    public final Actor5 owner;
    public final Packet page;

    private static int[] constants;

    private static void initConstants() {
        constants = new int[3];
        constants[0] = 3;
        constants[1] = 10;
        constants[2] = 1;
    }

    static {
        initConstants();
    }

    public PriceInputAction(final Actor5 owner, final Packet page) {
        this.owner = owner;
        this.page = page;
    }

    public final void execute() {
        // show receives 3, 10 and true from the constants table; currentDialog is assigned only
        // after show has been called.
        GameCanvas.dialog.show("Nhập giá", new PriceInputTask(this, this.page), constants[0], constants[1], constants[2] != 0);
        final MessageDialog dialog;
        GameCanvas.currentDialog = (dialog = GameCanvas.dialog);
    }
}
