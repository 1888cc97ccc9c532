/*
 * Asks the owner's service to select mode 0, turns inlay mode on and sets the Opcodes title to a
 * fixed label. SaveGameAction selects the same mode but turns inlay mode off.
 */
package unnamed;

final class ResetSettings implements Task {
    private static int[] constants;
    public World owner;

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 0;
        constants[1] = 1;
    }

    static {
        initConstants();
    }

    public ResetSettings(World helper) {
        this.owner = helper;
    }

    @Override
    public final void execute() {
        this.owner.service.selectMode(constants[0]);
        Opcodes.inlayMode = (constants[1] != 0);
        Opcodes.getInstance().title = "Kh\u1ea3m";
    }
}
