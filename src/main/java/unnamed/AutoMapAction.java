/*
 * Task that points the shared ActionSender at its World, switches it to mode 1 with the flag
 * cleared, and sets the sender's status text.
 */
package unnamed;

final class AutoMapAction implements Task {
    public World owner;

    private static int[] constants;

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 1;
        constants[1] = 0;
    }

    static {
        initConstants();
    }

    public AutoMapAction(final World model) {
        this.owner = model;
    }

    public final void execute() {
        ActionSender.getInstance().setPanel(this.owner);
        // constants[0] is 1 and constants[1] is 0, so this passes mode 1 and false.
        ActionSender.getInstance().setMode((byte) constants[0], constants[1] != 0);
        ActionSender.getInstance().status = "Luyện đồ tự động";
    }
}
