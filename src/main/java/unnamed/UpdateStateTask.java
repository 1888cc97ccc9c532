package unnamed;

/**
 * Leaves the sub-mode if active, otherwise dismisses and shows the categories.
 */
final class UpdateStateTask implements Task {
    public Context context;
    private static int[] constants;

    public final void execute() {
        if (0 != (this.context.subMode ? 1 : 0)) {
            // Cleared before exit() runs, so the exit sees the context outside sub-mode.
            this.context.subMode = constants[0] != 0;
            this.context.exit();
        } else {
            // onDismiss runs before the categories are shown.
            this.context.enabled.onDismiss();
            this.context.showCategories();
        }
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    public UpdateStateTask(Context context) {
        this.context = context;
    }

    static {
        initConstants();
    }
}
