/*
 * Opens a purchase confirmation for the owner's selected item, but only when the selection lies
 * within items; PurchaseAction reads that selection when it is confirmed.
 */
package unnamed;

final class SellPrompt implements Task
{
    public final GameScreen owner;
    
    public SellPrompt(final GameScreen owner) {
        this.owner = owner;
    }
    
    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }
    
    public final void execute() {
        if (lessThan(this.owner.selected, this.owner.items.size())) {
            Game.showConfirm("Bạn có muốn mua không ?", new PurchaseAction(this));
        }
    }
}
