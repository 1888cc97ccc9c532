/*
 * When run, sends one service request whose first argument is 0 and whose byte argument is 1, both
 * read from the constants table.
 */
package unnamed;

final class ItemSlotAction implements Task {

    private static int[] constants;

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 0;
        constants[1] = 1;
    }

    static {
        initConstants();
    }

    public ItemSlotAction(Opcodes owner) {
    }

    @Override
    public final void execute() {
        Game.SessionState.service.request(constants[0], (byte)constants[1]);
    }
}
