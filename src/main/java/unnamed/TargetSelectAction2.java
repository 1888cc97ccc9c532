/*
 * Sends a request with code 1 for the drawer's current target. With no target, it runs the
 * screen's close command instead. The dialog closes afterwards in both cases.
 */
package unnamed;

final class TargetSelectAction2 implements Task {
	private static int[] constants;
	public GameScreen game;

	static {
		init();
	}

	public TargetSelectAction2(GameScreen game) {
		this.game = game;
	}

	@Override
	public final void execute() {
		// A null result passes the cast. A non-Actor object makes it throw.
		GameObject g = (Actor) Game.drawer.target;
		if (isNotNull(g)) {
			Game.drawer.sender.sendRequest(g.id, (byte)constants[0]);
		} else {
			this.game.closeCommand.action.execute();
		}
		// This runs on both branches, after either the request or the close command.
		Game.closeDialog();
	}

	private static void init() {
		constants = new int[1];
		constants[0] = 1;
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}
}
