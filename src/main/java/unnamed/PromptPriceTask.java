package unnamed;

/**
 * Opens the price dialog whose action points back to this task.
 */
final class PromptPriceTask extends Actor5 implements Task {
    public final Context context;
    private static int[] constants;

    private static void initConstants() {
        constants = new int[3];
        constants[0] = 3 | 0;
        constants[1] = 10;
        constants[2] = 1;
    }

    public PromptPriceTask(Context context) {
        this.context = context;
        this.entity = context;
    }

    public final void execute() {
        GameCanvas.priceDialog.show("Nhập giá bán", new PriceInputAction(this, null), constants[0], constants[1], constants[2] != 0);
        // Set only after showInput, so the dialog is current once it is configured.
        GameCanvas.currentDialog = GameCanvas.priceDialog;
    }

    static {
        initConstants();
    }
}
