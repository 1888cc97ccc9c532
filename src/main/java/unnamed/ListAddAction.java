/*
 * Adds the session's id, with two zero arguments, to the drawer's request list. A roster of 12 or
 * more entries shows a message instead, and a locked session does nothing.
 */
package unnamed;

final class ListAddAction implements Task {
	private static int[] constants;
	public final Packet session;

	static {
		init();
	}

	@Override
	public final void execute() {
		// The size check runs before the lock check, so a full roster shows the message even when
		// the session is locked.
		if (isAtLeast(Game.drawer.roster.entries.size(), constants[0])) {
			Game.showMessage("Không thể thêm.");
			return;
		}
		if (isNonZero(session.locked)) {
			return;
		}
		Game.drawer.requests.add(session.id, constants[1], constants[1]);
	}

	private static boolean isAtLeast(int i, int limit) {
		return i >= limit;
	}

	public ListAddAction(GameScreen screen, Packet session) {
		this.session = session;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static void init() {
		constants = new int[2];
		constants[0] = 12;
		constants[1] = 0;
	}
}
