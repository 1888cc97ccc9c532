package unnamed;

final class ResetDialogHandler implements Task {
	public ResetDialogHandler(final CharacterActionHandler handler) {
		super();
	}

	/**
	 * Closes the dialog on screen; the handler passed to the constructor is not kept.
	 */
	public final void execute() {
		Game.currentDialog = null;
	}
}
