/*
 * A menu action that sends one request through ManagedSender, pairing the fixed code 14 with the
 * id of the chosen item.
 */
package unnamed;

final class ItemSlotAction2 implements Task {

    public final Packet item;
    private static int[] constants;

    public ItemSlotAction2(final Opcodes opcodes, final Packet item) {
        this.item = item;
    }

    public final void execute() {
        // constants[0] works out to 7 << 1 = 14, because the masked term inside it is 0.
        ManagedSender.getInstance().sendPair(ItemSlotAction2.constants["".length()], this.item.id);
    }

    private static void initConstants() {
        (ItemSlotAction2.constants = new int[" ".length()])["".length()] = (0x8b ^ 0x8c ^ (0x31 ^ 0x20) & ~(0x75 ^ 0x64)) << " ".length();
    }

    static {
        initConstants();
    }
}
