/*
 * Shows a yes/no prompt built around the static GameScreen.selectedItemName; yes runs
 * ConfirmSellYesAction, which reads this action's screen, and no runs ClearNoticeAction.
 */
package unnamed;

final class ConfirmSellAction implements Task {
    public final GameScreen screen;

    public final void execute() {
        Game.showConfirm(new StringBuffer("Bạn có muốn ").append(GameScreen.selectedItemName).append(" vật phẩm này không ?").toString(),
            new ConfirmSellYesAction(this),
            new ClearNoticeAction(this));
    }

    public ConfirmSellAction(GameScreen gameScreen) {
        screen = gameScreen;
    }
}
