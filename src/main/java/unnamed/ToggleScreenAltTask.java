package unnamed;

/**
 * Same as ToggleScreenTask, except that the scene mode becomes 0 instead of the default.
 */
final class ToggleScreenAltTask implements Task {
    private static int[] constants;
    public GameComponent component;

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 1;
        constants[1] = 0;
    }

    public final void execute() {
        GameCanvas.closeDialog();
        // Only when inactive and focused: enable the component and drop focus before the flip.
        if (0 == (GameCanvas.active ? 1 : 0) && 0 != (bquery.focused ? 1 : 0)) {
            this.component.enabledFlag = constants[0] != 0;
            bquery.focused = constants[1] != 0;
        }

        Game.mode = (byte)constants[1];
        // v is 1 when inactive, so active always inverts.
        int v = GameCanvas.active ? constants[1] : constants[0];
        GameCanvas.active = (v & 1) != 0;
        GameCanvas.canvas.sizeChanged(constants[1], constants[1]);
        GameCanvas.repaint = constants[1] != 0;
    }

    public ToggleScreenAltTask(GameComponent component) {
        this.component = component;
    }

    static {
        initConstants();
    }
}
