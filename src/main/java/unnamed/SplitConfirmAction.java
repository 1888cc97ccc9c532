/*
 * Sends the session id followed by 0, -1 and 0 through the shared ManagedSender, then closes the
 * dialog.
 */
package unnamed;

final class SplitConfirmAction implements Task {
	public final Packet session;
	private static int[] constants;

	static {
		init();
	}

	private static void init() {
		constants = new int[2];
		constants[0] = 0;
		constants[1] = -1;
	}

	@Override
	public final void execute() {
		// The argument order is id, constants[0], constants[1], constants[0], so the call becomes
		// (id, 0, -1, 0).
		ManagedSender.getInstance().sendFourInts(this.session.id, constants[0], constants[1], constants[0]);
		Game.closeDialog();
	}

	public SplitConfirmAction(ResourceSplitPrompt prompt, Packet session) {
		this.session = session;
	}
}
