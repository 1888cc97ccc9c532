/*
 * Turns wifi off: sets Game.wifiEnabled to false and saves 0 under the "wifi" record key. The
 * constructor argument is ignored.
 */
package unnamed;

final class WifiAction implements Task {
	private static int[] constants;

	private static void initConstants() {
		WifiAction.constants = new int[1];
		// Both shifted halves equal 0x2f << 1, so the AND gives 0.
		WifiAction.constants[0] = (0xbf ^ 0x90) << " ".length() & ~((0x72 ^ 0x5d) << " ".length());
	}

	@Override
	public final void execute() {
		Game.wifiEnabled = (WifiAction.constants[0] != 0);
		RecordStorage5.saveByte("wifi", WifiAction.constants[0]);
	}

	static {
		initConstants();
	}

	public WifiAction(final ConnectionTypeAction connectionTypeAction) {
	}
}
