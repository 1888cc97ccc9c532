/*
 * Task guarding a merge. With fewer than three items in the owner's mergeItems it shows a notice;
 * otherwise it asks for confirmation and hands off to MergeConfirm.
 */
package unnamed;

final class MergeCheck implements Task
{
    public final GameScreen owner;
    private static int[] constants;
    
    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }
    
    public MergeCheck(final GameScreen owner) {
        this.owner = owner;
    }
    
    private static void initConstants() {
        (constants = new int[1])[0] = "   ".length();
    }
    
    public final void execute() {
        if (lessThan(this.owner.mergeItems.size(), constants[0])) {
            Game.showMessage("Bạn phải ép ít nhất 3 vật phẩm.");
            return;
        }
        // The cost text is built from formatMoney(0L); MergeConfirm keeps this object so that it
        // can reach owner.mergeItems.
        Game.showConfirm(new StringBuffer("Bạn phải mất ").append(Game.formatMoney(0L)).append("Xu để hợp.").toString(), new MergeConfirm(this));
    }
    
    static {
        initConstants();
    }
}
