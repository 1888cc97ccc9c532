/*
 * A menu action that sends one request through ManagedSender, pairing the fixed code 12 (3 << 2),
 * the same code EquipItemAction sends, with the id of its Packet.
 */
package unnamed;

final class ShowInventoryAction implements Task {

    public final Packet owner;
    private static int[] constants;

    public ShowInventoryAction(final Opcodes opcodes, final Packet owner) {
        this.owner = owner;
    }

    public final void execute() {
        ManagedSender.getInstance().sendPair(ShowInventoryAction.constants["".length()], this.owner.id);
    }

    private static void initConstants() {
        (ShowInventoryAction.constants = new int[" ".length()])["".length()] = "   ".length() << (" ".length() << " ".length());
    }

    static {
        initConstants();
    }
}
