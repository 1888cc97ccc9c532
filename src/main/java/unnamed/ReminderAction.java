/*
 * Shows the player's formatted note as a popup on the stored screen, passing 80 and 120, then
 * closes the open dialog.
 */
package unnamed;

final class ReminderAction implements Task {
	public GameScreen game;
	private static int[] constants;

	static {
		init();
	}

	@Override
	public final void execute() {
		// There is no hash check here, unlike GameStateCheck, so the note is shown whatever its
		// value.
		GameScreen.showPopup(this.game, Packet.format(Game.drawer.player.note, "0"), constants[0], constants[1]);
		Game.closeDialog();
	}

	private static void init() {
		constants = new int[2];
		constants[0] = 80;
		constants[1] = 120;
	}

	public ReminderAction(GameScreen game) {
		this.game = game;
	}
}
