/*
 * Opens the target menu on the stored screen when a player exists and either its target id is not
 * -1 or its target index is above -1.
 */
package unnamed;

final class ScreenRefreshAction implements Task {
	public GameScreen game;
	private static int[] constants;

	static {
		init();
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	public ScreenRefreshAction(GameScreen game) {
		this.game = game;
	}

	private static void init() {
		constants = new int[1];
		// Evaluates to -1: 0 OR (0 xor 1) is 1, which is then negated.
		constants[0] = -(0x0 << 0x1 | (0x0 ^ 0x1));
	}

	private static boolean isEqual(int i, int other) {
		return i == other;
	}

	public final void execute() {
		// For example, target id -1 with index 0 still opens the menu, but id -1 with index -1
		// opens nothing.
		if (isNotNull(Game.drawer.player) && (!isEqual(Game.drawer.player.targetId, constants[0]) || isGreater(Game.drawer.player.targetIndex, constants[0])))
			GameScreen.showTargetMenu(this.game);
	}

	private static boolean isGreater(int i, int other) {
		return i > other;
	}
}
