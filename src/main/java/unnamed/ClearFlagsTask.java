package unnamed;

/**
 * Does the same as ResetFlagsTask: dirty becomes false and mode becomes 0.
 */
final class ClearFlagsTask implements Task {
    public GameState owner;
    private static int[] constants;

    public final void execute() {
        this.owner.dirty = constants[0] != 0;
        this.owner.mode = (byte)constants[0];
        GameCanvas.closeDialog();
    }

    public ClearFlagsTask(GameState owner) {
        this.owner = owner;
    }

    private static void initConstants() {
        constants = new int[1];
        // Evaluates to 0, because (41 | 28) and (40 | 29) are both 61.
        constants[0] = (41 | 28) & ~(40 | 29);
    }

    static {
        initConstants();
    }
}
