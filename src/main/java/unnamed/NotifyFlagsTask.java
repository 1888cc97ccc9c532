package unnamed;

/**
 * Sends code 0 with the owner's slot and level, then clears its dirty flag.
 */
final class NotifyFlagsTask implements Task {
    private static int[] constants;
    public GameState owner;

    public final void execute() {
        ManagedSender.getInstance().sendByteShortByte(constants[0], this.owner.slot, this.owner.level);
        this.owner.dirty = constants[0] != 0;
        GameCanvas.closeDialog();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    public NotifyFlagsTask(GameState owner) {
        this.owner = owner;
    }

    static {
        initConstants();
    }
}
