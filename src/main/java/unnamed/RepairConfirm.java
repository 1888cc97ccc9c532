/*
 * Checks that the player can pay repairCost(2), then shows a confirm dialog quoting that cost and
 * the currency name. RepairAccept handles confirming and CancelRepair handles cancelling.
 */
package unnamed;

final class RepairConfirm implements Task {

    private static int[] constants;
    public final CategoryMenu owner;

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 2;
    }

    static {
        initConstants();
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    private static int compareLongs(long l1, long l2) {
        return l1 < l2 ? -1 : (l1 == l2 ? 0 : 1);
    }

    public RepairConfirm(CategoryMenu owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        // Only money strictly below the cost is refused, so equal money passes. repairCost is
        // called again for the prompt text, so that amount is recomputed and not reused from this
        // check.
        if (isNegative(compareLongs(this.owner.host.player.money, this.owner.host.player.repairCost(constants[0])))) {
            Game.showMessage("H\u1ebft ti\u1ec1n");
            return;
        }
        Game.showConfirm("Ph\u00ed s\u1eeda ch\u1eefa l\u00e0 " + this.owner.host.player.repairCost(constants[0]) + " " + GameData.currencyName, new RepairAccept(this), new CancelRepair(this));
    }
}
