/*
 * Sends a fixed server message, enters OrbitTrail and places its cell at 0, 0, then turns off
 * Logger's autoMove and autoFollow.
 */
package unnamed;

final class ResetGameTask implements Task {
    public Logger screen;

    @Override
    public final void execute() {
        ManagedSender.getInstance().sendByteSixty();
        OrbitTrail.getInstance().enter();
        OrbitTrail.getInstance().setCell(Game.world.trailCell, constants[0], constants[0]);
        // constants[0] is 62 & ~62 = 0, so both flags below become false.
        int i = constants[0];
        Logger.autoMove = (i != 0);
        Logger.autoFollow = (i != 0);
    }

    public ResetGameTask(Logger screen) {
        this.screen = screen;
    }

    private static int[] constants;

    private static void initConstants() {
        constants = new int[1];
        constants[0] = ((0x3d ^ 0x22) << " ".length()) & ~((0x57 ^ 0x48) << " ".length());
    }

    static {
        initConstants();
    }
}
