/*
 * Calls sendByteTwo on the shared ManagedSender; the launcher argument is ignored.
 */
package unnamed;

final class ExitAction implements Task {
	@Override
	public final void execute() {
		ManagedSender.getInstance().sendByteTwo();
	}

	public ExitAction(final Launcher launcher) {
	}
}
