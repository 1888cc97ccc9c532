/*
 * On execute, sends the code 10 paired with the stored session's id through the shared
 * ManagedSender.
 */
package unnamed;

final class ShowScreenAction implements Task {
	
	public final Packet session;
	private static int[] constants;

	static {
		init();
	}

	@Override
	public final void execute() {
		ManagedSender.getInstance().sendPair(constants[0], this.session.id);
	}

	public ShowScreenAction(Opcodes screen, Packet session) {
		this.session = session;
	}

	private static void init() {
		constants = new int[1];
		constants[0] = 10;
	}
}
