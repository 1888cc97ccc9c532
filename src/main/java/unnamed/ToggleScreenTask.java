package unnamed;

/**
 * Flips GameCanvas.active, restores the default scene mode and forces a size recalculation.
 */
final class ToggleScreenTask implements Task {
    private static int[] constants;
    public GameComponent component;

    public final void execute() {
        GameCanvas.closeDialog();
        // Only when inactive and focused: enable the component and drop focus before the flip.
        if (0 == (GameCanvas.active ? 1 : 0) && 0 != (bquery.focused ? 1 : 0)) {
            this.component.enabledFlag = constants[0] != 0;
            bquery.focused = constants[1] != 0;
        }

        Game.mode = Game.defaultMode;
        // v is 1 when inactive, so active always inverts.
        int v = GameCanvas.active ? constants[1] : constants[0];
        GameCanvas.active = (v & 1) != 0;
        GameCanvas.canvas.sizeChanged(constants[1], constants[1]);
        GameCanvas.repaint = constants[1] != 0;
    }

    public ToggleScreenTask(GameComponent component) {
        this.component = component;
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
