/*
 * Menu action for one shop entry: it compares the entry's value in thirdArray with the player's
 * money, then either shows a message or asks the owning world to buy the given slot at this index.
 */
package unnamed;

final class BuyItemAction implements Task {
    public final IntArrayHolder item;
    public ShowItemList owner;
    public final int index;
    public final int slot;

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static int compareLongs(long l1, long l2) {
        return l1 < l2 ? -1 : (l1 == l2 ? 0 : 1);
    }

    public BuyItemAction(ShowItemList owner, IntArrayHolder item, int index, int slot) {
        this.owner = owner;
        this.item = item;
        this.index = index;
        this.slot = slot;
    }

    @Override
    public final void execute() {
        // Only a larger value stops the purchase; equal amounts pass, since compareLongs returns 0
        // and isPositive(0) is false.
        if (isPositive(compareLongs(this.item.thirdArray[this.index], this.owner.owner.player.money))) {
            Game.showMessage("Không còn đủ tiền");
            return;
        }
        this.owner.owner.buy(this.slot, this.index);
    }
}
