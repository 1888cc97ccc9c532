/*
 * Shows a prepared vector of menu items through Game.UiState.showMenu when executed; the Opcodes
 * argument is not stored.
 */
package unnamed;

import java.util.Vector;

final class VectorSender implements Task {

    public VectorSender(Opcodes opcodes, Vector items) {
        this.items = items;
    }

    public final void execute() {
        Game.UiState.showMenu(this.items, constants[0]);
    }

    public final Vector items;
    private static int[] constants;

    static {
        init();
    }

    private static void init() {
        constants = new int[1];
        // The two halves are 20 and ~20, so their AND is 0, the value passed to showMenu.
        constants[0] = (0x35 ^ 0x30) << ((" ".length()) << (" ".length())) & ~(((0xa ^ 0xf)) << ((" ".length()) << (" ".length())));
        return;
    }
}
