/*
 * Handles a two-step tap on a Packet target: the first tap marks it confirmed and sends its id
 * paired with the player's id, and any later tap opens its options menu.
 */
package unnamed;

final class TargetSelectAction implements Task {
    private static int[] constants;
    public final Packet target;
    public Opcodes owner;

    private static void initConstants() {
        constants = new int[3];
        constants[0] = 1;
        constants[1] = 0;
        constants[2] = 18;
    }

    static {
        initConstants();
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    public final void execute() {
        if (isZero(this.target.confirmed ? 1 : 0)) {
            this.target.confirmed = (constants[0] != 0);
            ManagedSender.getInstance().sendPair(this.target.id, Game.SessionState.player.id);
        } else {
            // x is the selected column times 18 minus scrollX; for example selectedIndex 7 with 4
            // columns gives column 3 and x = 54 - scrollX.
            Opcodes.showOptions(this.owner, this.target.getOptions(constants[1] != 0), this.owner.selectedIndex % this.owner.columns * constants[2] - Opcodes.scrollX, this.owner.menuY);
        }
    }

    public TargetSelectAction(Opcodes opcodes, Packet packet) {
        this.owner = opcodes;
        this.target = packet;
    }
}
