package unnamed;

final class DismissDialogHandler implements Task {
	public DismissDialogHandler(final CharacterActionHandler handler) {
		super();
	}

	/**
	 * Closes the dialog on screen; the handler passed to the constructor is not kept.
	 */
	public final void execute() {
		Game.currentDialog = null;
	}
}
