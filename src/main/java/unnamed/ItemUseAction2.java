/*
 * When run, sends one service request carrying the current player's id, cast to int, with the byte
 * code 2 from the constants table.
 */
package unnamed;

final class ItemUseAction2 implements Task {

    private static int[] constants;

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 2;
    }

    static {
        initConstants();
    }

    public ItemUseAction2(Opcodes owner) {
    }

    @Override
    public final void execute() {
        Game.SessionState.service.request((int)Game.SessionState.player.id, (byte)constants[0]);
    }
}
