/*
 * A selling action for one listed item. It sends the item's id, shows a progress message, and
 * removes the entry from the owner's items list at the remembered index.
 */
package unnamed;

final class RemoveItemAction2 implements Task {

    public final Packet item;
    public final int index;
    public Opcodes owner;
    private static int[] constants;

    public RemoveItemAction2(final Opcodes owner, final Packet item, final int index) {
        this.owner = owner;
        this.item = item;
        this.index = index;
    }

    public final void execute() {
        // The request goes out before the local list changes, and the message is shown with the
        // flag true (constants[0] is 1).
        ManagedSender.getInstance().sendByteFlushed2(this.item.id);
        Game.showMessage("\u0110ang b\u00e1n..", RemoveItemAction2.constants["".length()] != 0);
        // index must still point at this item; if the list has shrunk below it,
        // Vector.removeElementAt throws ArrayIndexOutOfBoundsException.
        this.owner.items.removeElementAt(this.index);
    }

    private static void initConstants() {
        (RemoveItemAction2.constants = new int[" ".length()])["".length()] = " ".length();
    }

    static {
        initConstants();
    }
}
