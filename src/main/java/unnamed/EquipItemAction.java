/*
 * A menu action that sends one request through ManagedSender. The request pairs the fixed code 12
 * (3 << 2) with the id of the chosen item.
 */
package unnamed;

final class EquipItemAction implements Task {

    public final Packet item;
    private static int[] constants;

    public EquipItemAction(final Opcodes opcodes, final Packet item) {
        this.item = item;
    }

    public final void execute() {
        // constants[0] is set to 12 in the static block before any instance can run.
        ManagedSender.getInstance().sendPair(EquipItemAction.constants["".length()], this.item.id);
    }

    private static void initConstants() {
        (EquipItemAction.constants = new int[" ".length()])["".length()] = "   ".length() << (" ".length() << " ".length());
    }

    static {
        initConstants();
    }
}
