/*
 * Shows the player's formatted note as a popup on the stored screen, passing 80 and 120, when the
 * note's hash code is nonzero.
 */
package unnamed;

final class GameStateCheck implements Task {
	private static int[] constants;
	public GameScreen game;

	static {
		init();
	}

	private static void init() {
		constants = new int[3];
		// Evaluates to 0: 0 shifted is 0, 0 xor 2 is 2, and 2 AND NOT 3 clears both low bits.
		constants[0] = (0x0 << 0x1 ^ 0x2) & ~(0x0 ^ 0x3);
		constants[1] = 80;
		constants[2] = 120;
	}

	public GameStateCheck(GameScreen game) {
		this.game = game;
	}

	@Override
	public final void execute() {
		// A null note throws NullPointerException at hashCode, so no popup appears.
		String str = Game.drawer.player.note;

		// shown only when the note's hash code is not 0
		if (isZero(Integer.valueOf(constants[0]).equals(str.hashCode()) ? 1 : 0))
			GameScreen.showPopup(this.game, Packet.format(Game.drawer.player.note, "0"), constants[1], constants[2]);
	}

	private static boolean isZero(int i) {
		return i == 0;
	}
}
