package unnamed;

/**
 * Clears the owner's dirty flag and resets mode to 0 without sending anything.
 */
final class ResetFlagsTask implements Task {
    private static int[] constants;
    public GameState owner;

    public final void execute() {
        this.owner.dirty = constants[0] != 0;
        this.owner.mode = (byte)constants[0];
        GameCanvas.closeDialog();
    }

    public ResetFlagsTask(GameState owner) {
        this.owner = owner;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    static {
        initConstants();
    }
}
