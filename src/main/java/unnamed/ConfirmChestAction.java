/*
 * Shows a fixed yes/no question and runs CloseChestAction when the player confirms.
 */
package unnamed;

final class ConfirmChestAction implements Task {
    public ConfirmChestAction(GameScreen screen) {
    }

    public final void execute() {
        Game.showConfirm("Bạn muốn bỏ đồ thời trang vào rương không ?",
            new CloseChestAction(this));
    }
}
