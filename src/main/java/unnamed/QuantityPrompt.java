/*
 * Opens the shared input dialog with a fixed label and a QuantityInput bound to this index,
 * passing 3, 10 and true as the remaining arguments, then sets it as the game's current dialog.
 */
package unnamed;

final class QuantityPrompt implements Task {
    private static int[] constants;
    public final int index;

    private static void initConstants() {
        constants = new int[3];
        constants[0] = 3;
        constants[1] = 10;
        constants[2] = 1;
    }

    static {
        initConstants();
    }

    @Override
    public final void execute() {
        Game.inputDialog.show("S\u1ed1 l\u01b0\u1ee3ng", new QuantityInput(this, this.index), constants[0], constants[1], constants[2] != 0);
        Game.currentDialog = Game.inputDialog;
    }

    public QuantityPrompt(Opcodes opcodes, int index) {
        this.index = index;
    }
}
