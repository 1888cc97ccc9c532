package unnamed;

/**
 * Sends the owner's slot and level with code 0, then clears its dirty flag.
 */
final class ApplyFlagsTask implements Task {
    private static int[] constants;
    public GameState owner;

    public final void execute() {
        ManagedSender.getInstance().sendByteShortByte(constants[0], this.owner.slot, this.owner.level);
        // The constant is 0, so dirty is always false here.
        this.owner.dirty = constants[0] != 0;
        GameCanvas.closeDialog();
    }

    public ApplyFlagsTask(GameState owner) {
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
