/*
 * Runs when the repair prompt is accepted: it subtracts repairCost(2) from the player's money
 * locally, asks the service to repair with the same argument 2, then closes the dialog.
 */
package unnamed;

final class RepairAccept implements Task {

    private static int[] constants;
    public RepairConfirm owner;

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 2;
    }

    static {
        initConstants();
    }

    public RepairAccept(RepairConfirm repairConfirm) {
        this.owner = repairConfirm;
    }

    @Override
    public final void execute() {
        this.owner.owner.host.player.money -= this.owner.owner.host.player.repairCost(constants[0]);
        this.owner.owner.host.service.repair(constants[0]);
        Game.closeDialog();
    }
}
