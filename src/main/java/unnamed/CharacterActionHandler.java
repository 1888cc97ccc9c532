package unnamed;

/**
 * Acts on the label of the owner's delete button and always asks for confirmation before doing
 * anything.
 */
final class CharacterActionHandler implements Task {
	public final SlotSelectScreen owner;
	private static int[] constants;

	// Hash codes of the button labels that select the delete and restore actions
	private static void initConstants() {
		CharacterActionHandler.constants = new int[2];
		CharacterActionHandler.constants[0] = 92198;
		CharacterActionHandler.constants[1] = -1004588732;
	}

	static {
		initConstants();
	}

	public CharacterActionHandler(final SlotSelectScreen screen) {
		super();
		this.owner = screen;
	}

	public final void execute() {
		final String label = this.owner.deleteButton.label;
		// Only the label's hash code is compared. A label matching neither constant does nothing,
		// and a null label throws.
		if (isNonZero(Integer.valueOf(CharacterActionHandler.constants[0]).equals(label.hashCode()) ? 1 : 0)) {
			Game.showConfirm("Bạn thật sự muốn xóa nhân vật này?", new DeleteCharacterHandler(this), new DismissDialogHandler(this));
		} else {
			final String currentLabel = this.owner.deleteButton.label;
			if (isNonZero(Integer.valueOf(CharacterActionHandler.constants[1]).equals(currentLabel.hashCode()) ? 1 : 0)) {
				// Confirming runs LoadingTask; cancelling only clears the dialog.
				Game.showConfirm("Bạn muốn khôi phục nhân vật này?", new LoadingTask(this), new ResetDialogHandler(this));
			}
		}
	}

	private static boolean isNonZero(final int value) {
		return value != 0;
	}
}
