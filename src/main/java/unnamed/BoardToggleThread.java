/*
 * Two-state switch whose on state runs a background loop that keeps selecting the session target.
 * execute advances the shared static index through labels and starts the thread when the index
 * becomes 1. run polls every 10 ms until the index leaves 1. getStatusText reports a fixed prefix
 * with the current OFF/ON label.
 */
package unnamed;

public final class BoardToggleThread extends Thread implements Task
{
	public BoardToggleThread()
	{
	}

	public final void run()
	{
		// The loop ends once execute wraps index back to 0.
		while (!isZero(index) && !isAtLeast(index, labels.length))
		{
			if (!isNotEqual(index, 1) && isNotNull(Game.session.target)) {
				// selectTarget(true) runs only when the target's description does not match the
				// first group.
				if (isZero(StringHashMatcher
						.matchesFirstGroup(
								Game.session.target.describe()) ? 1
										: 0))
					Game.session.selectTarget(constants[2] != 0);
			}
			try {
				sleep(10L);
			} catch (Exception e) {
			}
		}

	}

	public final void execute()
	{
		// Adds 1 and wraps at labels.length (2), so 0 becomes 1 and 1 becomes 0.
		if (isAtLeast(index += constants[2], labels.length))
			index = constants[0];
		Game.ui.mode = constants[3];
		// The thread is started only on the step from off to on.
		if (isEqual(index, constants[2]))
			start();
	}

	private static boolean isAtLeast(int i, int value) {
		return i >= value;
	}

	private static boolean isNotEqual(int a, int b) {
		return a != b;
	}

	private static boolean isZero(int i) {
		return 0 == i;
	}

	private static boolean isNotNull(Object o) {
		return null != o;
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static void initConstants() {
		constants = new int[4];
		constants[0] = 0;
		constants[1] = 2;
		constants[2] = 1;
		constants[3] = 3;
	}

	public static String getStatusText()
	{
		return "Chỉ Đại Bàn STH : " + labels[index];
	}

	public static int index;
	public static String labels[];

	private static int[] constants;

	static {
		initConstants();
		index = constants[0];
		String s[] = new String[constants[1]];
		s[constants[0]] = "OFF";
		s[constants[2]] = "ON";
		labels = s;
	}
}
