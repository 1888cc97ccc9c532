/*
 * When the player has a timer, shows a popup with the timer's label and the whole minutes left,
 * passing 80 and 120.
 */
package unnamed;

final class TimerStatusAction implements Task {
	public GameScreen game;
	private static int[] constants;

	static {
		init();
	}

	@Override
	public final void execute() {
		// Without a timer, nothing is shown.
		if (isNotNull(Game.drawer.player.timer)) {
			StringBuffer str = new StringBuffer().append(Packet.format(Game.drawer.player.timer.label, "0"));

			// remaining minutes since the timer started
			long l = (Game.drawer.player.timer.durationMinutes - (System.currentTimeMillis() - Game.drawer.player.timer.startTime) / 60000L);

			str.append(Packet.format("Còn lại: " + l + " phút", "0"));

			GameScreen.showPopup(this.game, str.toString(), constants[0], constants[1]);
		}
	}

	public TimerStatusAction(GameScreen game) {
		this.game = game;
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	private static void init() {
		constants = new int[2];
		constants[0] = 80;
		constants[1] = 120;
	}
}
