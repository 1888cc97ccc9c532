/*
 * Task that points the shared ActionSender at its World, switches it to mode 0 with the flag
 * cleared, and sets the sender's status text.
 */
package unnamed;

final class AddAttributeAction implements Task {
    public World owner;

    private static int[] constants;

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    static {
        initConstants();
    }

    public AddAttributeAction(final World model) {
        this.owner = model;
    }

    public final void execute() {
        ActionSender.getInstance().setPanel(this.owner);
        // constants[0] is 0, so this passes mode (byte) 0 and false.
        ActionSender.getInstance().setMode((byte) constants[0], constants[0] != 0);
        ActionSender.getInstance().status = "Cộng thuộc tính";
    }
}
