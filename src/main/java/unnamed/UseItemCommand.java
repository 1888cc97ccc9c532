/*
 * Confirm action for an ActionSender screen. With no chosen slot it shows a prompt and stops;
 * otherwise, when not editing, it sends the slot's id, the screen's mode and two zeros through
 * ManagedSender, then shows a wait message.
 */
package unnamed;

final class UseItemCommand implements Task {
	public final void execute() {
		if (ActionSender.chosenSlot == null) {
			Game.showMessage("Bạn chưa bỏ trang bị vào");
			return;
		}
		if (!this.screen.editing) {
			ManagedSender.getInstance().sendFourInts(ActionSender.chosenSlot.id, this.screen.mode, 0, 0);
			Game.showMessage("Xin chờ");
		}
	}

	public UseItemCommand(final ActionSender screen) {
		this.screen = screen;
	}

	public ActionSender screen;
}
