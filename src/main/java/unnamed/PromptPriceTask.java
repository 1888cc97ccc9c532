package unnamed;

/**
 * Opens the price dialog whose action points back to this task.
 */
final class PromptPriceTask implements Task {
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
    }

    public final void execute() {
        GameCanvas.priceDialog.showInput("Nhập giá bán", new PriceInputAction(this), constants[0], constants[1], constants[2] != 0);
        // Set only after showInput, so the dialog is current once it is configured.
        GameCanvas.currentDialog = GameCanvas.priceDialog;
    }

    static {
        initConstants();
    }
}
