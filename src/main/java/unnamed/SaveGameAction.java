/*
 * Selects mode 0 through the owner's service, sets the shared Opcodes title to a different fixed
 * label, and turns inlay mode off, the opposite of what ResetSettings does.
 */
package unnamed;

final class SaveGameAction implements Task {

    private static int[] constants;
    public World owner;

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    static {
        initConstants();
    }

    public SaveGameAction(World owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        this.owner.service.selectMode(constants[0]);
        Opcodes.getInstance().title = "\u0110\u1ee5c l\u1ed7";
        Opcodes.inlayMode = (constants[0] != 0);
    }
}
