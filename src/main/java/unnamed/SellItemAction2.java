/*
 * Picks an item from Game.drawer.items and asks for confirmation before handing it, with its
 * catalogue definition, to an AddToCartAction. A slotIndex of -1 takes the item at the owner's
 * selectedIndex directly. Any other value treats selectedIndex as a position counted only among
 * items whose catalogue attack field equals slotIndex.
 */
package unnamed;

final class SellItemAction2 implements Task {

    public final Opcodes owner;
    /**
     * Either -1, meaning no filtering, or the attack value that items must match in ItemCatalog.
     */
    public final int slotIndex;
    private static int[] constants;

    public SellItemAction2(final Opcodes owner, final int slotIndex) {
        this.owner = owner;
        this.slotIndex = slotIndex;
    }

    /**
     * The owner is refreshed first, and nothing is asked while Opcodes.isBlocked reports it
     * blocked.
     */
    public final void execute() {
        // The refresh runs before the lock test, so a locked owner is still refreshed.
        this.owner.refresh();
        if (isNonZero(Opcodes.isLocked(this.owner) ? 1 : 0)) {
            return;
        }
        Packet packet = null;
        // Counts the matching items passed so far; it starts at 0 (constants[0]).
        int length = SellItemAction2.constants["".length()];
        // constants[1] is -1, the value that skips the filtered search.
        if (notEqual(this.slotIndex, SellItemAction2.constants[" ".length()])) {
            final int size = Game.drawer.items.size();
            int i = SellItemAction2.constants["".length()];
            if (-(0xc7 ^ 0xc3) > 0) {
                return;
            }
            // the selected index counts only the items of the requested kind
            while (true) {
                if (isAtLeast(i, size)) {
                    if (" ".length() << " ".length() <= 0) {
                        return;
                    }
                    break;
                }
                final Packet item = (Packet)Game.drawer.items.elementAt(i);
                // For example, with slotIndex 2, attack values [2, 5, 2, 2] and selectedIndex 1,
                // the count reaches 1 at position 2, so the second matching item is picked.
                if (isEqual(ItemCatalog.findItem((int)item.templateId).attack, this.slotIndex)) {
                    if (isEqual(length, this.owner.selectedIndex)) {
                        packet = item;
                        if (((0xaa ^ 0xa3) << (" ".length() << " ".length()) & ~((0x92 ^ 0x9b) << (" ".length() << " ".length()))) != ((0x64 ^ 0x7f) << " ".length() & ~((0x23 ^ 0x38) << " ".length()))) {
                            return;
                        }
                        break;
                    }
                    length++;
                }
                i++;
            }
        }
        else {
            // selectedIndex must lie within Game.drawer.items here. In the filtered branch it must
            // be below the number of matching items, because packet is dereferenced right after
            // the search.
            packet = (Packet)Game.drawer.items.elementAt(this.owner.selectedIndex);
        }
        final Packet packet2 = packet;
        final ItemDef2 frame = ItemCatalog.findItem((int)packet.templateId);
        final Object o = null;
        final String s = "B\u1ea1n c\u00f3 mu\u1ed1n cho th\u00fa c\u01b0ng \u0103n v\u1eadt ph\u1ea9m n\u00e0y kh\u00f4ng?";
        final ItemDef2 frame2 = frame;
        final String s2 = s;
        // The confirmed action receives this task, the item's definition and the chosen item.
        Game.showConfirm(s2, new AddToCartAction(this, frame2, packet2));
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    private static void initConstants() {
        (SellItemAction2.constants = new int["  ".length()])["".length()] = " ".length() << (" ".length() << (" ".length() << " ".length())) & (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ -" ".length());
        SellItemAction2.constants[" ".length()] = -" ".length();
    }

    static {
        initConstants();
    }
}
