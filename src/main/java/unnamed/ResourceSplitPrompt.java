/*
 * Asks the user to confirm splitting materials from an item, and gives a SplitConfirmAction
 * holding the same session as the confirm action.
 */
package unnamed;

final class ResourceSplitPrompt implements Task {
	public final Packet session;

	public ResourceSplitPrompt(Opcodes screen, Packet session) {
		this.session = session;
	}

	@Override
	public final void execute() {
		Game.showConfirm("Bạn có muốn tách nguyên liệu từ vật phẩm này không?", new SplitConfirmAction(this, this.session));
	}
}
