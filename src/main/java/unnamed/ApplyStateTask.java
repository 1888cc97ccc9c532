package unnamed;

/**
 * Makes the second field the only enabled field and selects it.
 */
final class ApplyStateTask implements Task {
    private static int[] constants;
    public Task2 screen;

    public ApplyStateTask(Task2 screen) {
        this.screen = screen;
    }

    public final void execute() {
        // count becomes 1 and the first field is disabled.
        this.screen.count = constants[0];
        this.screen.firstField.enabled = constants[1] != 0;
        this.screen.secondField.enabled = constants[0] != 0;
        this.screen.selected = this.screen.secondField.index;
        GameCanvas.closeDialog();
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 1;
        constants[1] = 0;
    }

    static {
        initConstants();
    }
}
