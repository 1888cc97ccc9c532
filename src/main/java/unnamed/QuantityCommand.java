package unnamed;

/**
 * Opens the shared dialog titled "Số lượng" with a SelectLevelTask for this index and the values
 * 3, 10 and true, then makes it the current dialog; the panel argument is not kept.
 */
final class QuantityCommand implements Task {

    private static int[] constants;
    public final int index;

    public QuantityCommand(GameScreen panel, int index) {
        this.index = index;
    }

    public final void execute() {
        GameCanvas.dialog.show("S\u1ed1 l\u01b0\u1ee3ng", new SelectLevelTask(this, index), constants[0], constants[1], constants[2] != 0);
        GameCanvas.currentDialog = GameCanvas.dialog;
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = 3;
        constants[1] = (34 ^ 39) << 1;
        constants[2] = 1;
    }

    static {
        initConstants();
    }
}
