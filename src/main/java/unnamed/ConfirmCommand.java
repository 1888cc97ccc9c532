package unnamed;

/**
 * Runs in two steps on one packet. The first execute marks it confirmed and sends its id with the
 * local player's id. Each later execute places the packet's built item on the panel.
 */
final class ConfirmCommand implements Task {

    private static int[] constants;
    public final Packet item;
    public GameScreen panel;

    public ConfirmCommand(GameScreen panel, Packet item) {
        this.panel = panel;
        this.item = item;
    }

    public final void execute() {
        if (!item.confirmed) {
            item.confirmed = constants[0] != 0;
            ManagedSender.getInstance().sendPair(item.id, GameCanvas.drawer.player.id);
        } else {
            // Here constants[1] is 0, so build gets false. The x is the cursor's column times 18,
            // less originX; for example, cursor 7 in 4 columns gives 54 - originX.
            GameScreen.placeItem(panel, item.build(constants[1] != 0), panel.cursor % panel.columns * constants[2] - GameScreen.originX, panel.top);
        }
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = 1;
        constants[1] = (171 ^ 160) << 3 & ~((5 ^ 14) << 3);
        constants[2] = (5 ^ 12) << 1;
    }

    static {
        initConstants();
    }
}
