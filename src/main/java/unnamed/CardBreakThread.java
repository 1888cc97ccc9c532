package unnamed;

public final class CardBreakThread extends Thread implements Task {
	public static String[] labels;
	public static int index;

	private static int[] constants;
	static {
		unnamed.CardBreakThread.initConstants();
		unnamed.CardBreakThread.index = unnamed.CardBreakThread.constants[0];
		labels = new String[unnamed.CardBreakThread.constants[1]];
		unnamed.CardBreakThread.labels[unnamed.CardBreakThread.constants[0]] = "OFF";
		unnamed.CardBreakThread.labels[unnamed.CardBreakThread.constants[2]] = "ON";
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	private static boolean isAtLeast(int a, int b) {
		return a >= b;
	}
	private static boolean isNotEqual(int a, int b) {
		return a != b;
	}

	private static boolean isNonZero(int a) {
		return a != 0;
	}
	private static void initConstants() {
		unnamed.CardBreakThread.constants = new int[4];
		unnamed.CardBreakThread.constants[0] = ((0x3e ^ 0x1b)
				<< (1 << 1) ^ 0x93) << 3
				& (((0x96 ^ 0xc5 ^ (1 ^ 0x14) << (1 << 1)) << 3) ^ 0xffffffff);
		unnamed.CardBreakThread.constants[1] = 1 << 1;
		unnamed.CardBreakThread.constants[2] = 1;
		unnamed.CardBreakThread.constants[3] = 3;
	}

	public final void execute() {
		unnamed.CardBreakThread.index += unnamed.CardBreakThread.constants[2];
		if ((isAtLeast(unnamed.CardBreakThread.index, labels.length)))
			unnamed.CardBreakThread.index = unnamed.CardBreakThread.constants[0];
		GameMain.renderer.mode = unnamed.CardBreakThread.constants[3];
		if ((isEqual(unnamed.CardBreakThread.index,
				unnamed.CardBreakThread.constants[2])))
			start();
	}

	public static String getLabel() {
		return new StringBuffer().append("Phá Thẻ: ")
				.append(unnamed.CardBreakThread.labels[unnamed.CardBreakThread.index])
				.toString();
	}

	public final void run() {
		while ((true)) {
			int k = unnamed.CardBreakThread.index;
			if (!(isNonZero(k)))
				break;
			if (isAtLeast(unnamed.CardBreakThread.index, labels.length))
				break;
			if (!(isNotEqual(k, unnamed.CardBreakThread.constants[2]))) {
				if ((isNotNull(GameMain.drawer.target))) {
					if (!(isNonZero(StringHashMatcher
							.chithe(GameMain.drawer.target.describe()) ? 1 : 0))) {
						GameMain.drawer.selectTarget(!(unnamed.CardBreakThread.constants[2] == 0));
					}
				}
			}
			try {
				Thread.sleep(10L);
			} catch (Exception e) {
			}
		}
	}
}
