/*
 * Runs as a task that stores a menu id, a kind byte and a label. When run, it closes the dialog
 * and sends all three plus a trailing 0 through ManagedSender.
 */
package unnamed;

final class MenuAction implements Task {

    public final int menuId;
    public final String label;
    public final byte kind;
    private static int[] constants;

    static {
        initConstants();
    }

    /**
     * Only the last three arguments are kept; config is not stored.
     */
    public MenuAction(Config config, int menuId, byte type, String text) {
        this.menuId = menuId;
        kind = type;
        label = text;
    }

    public final void execute() {
        Game.closeDialog();
        ManagedSender.getInstance().sendShortByteStringInt(menuId, kind, label, constants[0]);
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }
}
