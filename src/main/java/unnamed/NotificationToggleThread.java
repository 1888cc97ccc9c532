package unnamed;

/**
 * run is empty. The toggle acts through execute and through static state that all instances share.
 */
public final class NotificationToggleThread extends Thread implements Task {
	public static int index;
	private static int[] intConstants;
	public static String[] messages;

	private static void initIntConstants() {
		intConstants = new int[4];
		intConstants[0] = " ".length();
		// Works out to 0, because (0x9d ^ 0x9e) is 3, (0xb8 ^ 0xbf) is 7, and 3 & ~7 is 0. The
		// four constants are therefore 1, 0, 3 and 2.
		intConstants[1] = ((0x9d ^ 0x9e) & ~(0xb8 ^ 0xbf)) << " ".length();
		intConstants[2] = "   ".length();
		intConstants[3] = " ".length() << " ".length();
	}

	static {
		initIntConstants();
		// Starts at messages[0].
		NotificationToggleThread.index = NotificationToggleThread.intConstants[1];
		final String[] messages2 = new String[NotificationToggleThread.intConstants[3]];
		messages2[NotificationToggleThread.intConstants[1]] = "Thông báo: Bật";
		messages2[NotificationToggleThread.intConstants[0]] = "Thông báo: Tắt";
		NotificationToggleThread.messages = messages2;
	}

	@Override
	public void run() {
	}

	public final void execute() {
		// Steps the index and wraps it back to 0 past the end, so it alternates 0, 1, 0.
		// Afterwards the UI mode is set to 3.
		if (isAtLeast(NotificationToggleThread.index += NotificationToggleThread.intConstants[0], NotificationToggleThread.messages.length)) {
			NotificationToggleThread.index = NotificationToggleThread.intConstants[1];
		}
		Game.UiState.mode = NotificationToggleThread.intConstants[2];
	}

	public static String currentMessage() {
		// Appends a fixed suffix to the message at the current index.
		return String.valueOf(new StringBuilder().append(String.valueOf(NotificationToggleThread.messages[NotificationToggleThread.index])).append(" thông báo"));
	}

	private static boolean isAtLeast(final int number, final int number2) {
		return number >= number2;
	}
}
