/*
 * Starts a training step for game.target and does nothing when no target is set. When
 * Opcodes.requiresPayment() holds, it asks the player to confirm a charge of game.cost; otherwise
 * it shows a message chosen by the current tab.
 */
package unnamed;

final class TrainingAction
        implements Task {

    public TrainingAction(Opcodes opcodes) {
        game = opcodes;
    }

    public final void execute() {
        if (game.target != null) {
            if (Opcodes.requiresPayment()) {
                // The confirm dialog gets BuyItemTask plus ResetTargetAction, which clears
                // Game.currentDialog.
                Game.showConfirm((new StringBuffer("B\u1EA1n ph\u1EA3i m\u1EA5t ")).append(game.cost).append(" ").append("xu").append(" \u0111\u1EC3 luy\u1EC7n.").toString(), new BuyItemTask(this), new ResetTargetAction(this));
            } else {
                String s;
                // Tab 21 selects the second message, and every other tab selects the first.
                if (Opcodes.tabs[Opcodes.currentTab] != 21) {
                    s = "Ch\u01B0a \u0111\u1EB7t ng\u1ECDc";
                } else {
                    s = "Ch\u01B0a \u0111\u1EB7t luy\u1EC7n kim d\u01B0\u1EE3c";
                }
                Game.showMessage(s);
            }
        }
    }

    public final Opcodes game;
}
