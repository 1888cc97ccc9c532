/*
 * Opens an options menu for a tapped object at the given slot coordinates. A Packet goes straight
 * to Opcodes.showItemOptions with the owner's current tab. Any other target is cast to RecordData,
 * and the first ItemTable entry whose typeId equals its code supplies the options group.
 */
package unnamed;

final class SelectTarget implements Task {
    private static int[] constants;
    public final int slotX;
    public final Object target;
    public final int slotY;
    public Opcodes owner;

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    static {
        initConstants();
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isEqual(int n1, int n2) {
        return n1 == n2;
    }

    private static boolean isAtLeast(int n1, int n2) {
        return n1 >= n2;
    }

    public final void execute() {
        int n;
        if (isNonZero(this.target instanceof Packet ? 1 : 0)) {
            Opcodes.showItemOptions(this.owner, (Packet)this.target, this.owner.currentTab, this.slotX, this.slotY);
        } else {
            n = ItemTable.items.length;
            int i = constants[0];
            while (!isAtLeast(i, n)) {
                // Linear scan that stops at the first match; if no entry matches, no menu is
                // shown. A target that is neither Packet nor RecordData throws ClassCastException
                // here.
                if (isEqual(ItemTable.items[i].typeId, ((RecordData)this.target).code)) {
                    Opcodes.showOptions(this.owner, Opcodes.groupOptions(this.owner, i), this.slotX, this.slotY);
                    break;
                }
                ++i;
            }
        }
    }

    public SelectTarget(Opcodes opcodes, Object object, int slotX, int slotY) {
        this.owner = opcodes;
        this.target = object;
        this.slotX = slotX;
        this.slotY = slotY;
    }
}
