/*
 * Decline-button task that dismisses the dialog by clearing Game.currentDialog.
 */
package unnamed;

final class CancelAction implements Task {
	public CancelAction(final TrainAction2 trainAction2) {

	}

	@Override
	public final void execute() {
		Game.currentDialog = null;
	}
}
