package unnamed;

public final class CycleThread extends Thread implements Task {
	public static String[] labels;
	public static int index;

	private static int[] constants;
	static {
		unnamed.CycleThread.initConstants();
		unnamed.CycleThread.index = unnamed.CycleThread.constants[0];
		labels = new String[unnamed.CycleThread.constants[1]];
		unnamed.CycleThread.labels[unnamed.CycleThread.constants[0]] = "OFF";
		unnamed.CycleThread.labels[unnamed.CycleThread.constants[2]] = "ON";
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static boolean isAtLeast(int a, int b) {
		return a >= b;
	}
	private static boolean isNotEqual(int a, int b) {
		return a != b;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}
	private static boolean isNonZero(int a) {
		return a != 0;
	}

	private static void initConstants() {
		unnamed.CycleThread.constants = new int[4];
		unnamed.CycleThread.constants[0] = ((0x82 ^ 0x8f) << 3 ^ (0x37 ^ 6))
				& ((0x3d ^ 0xA) << (1 << 1) ^ 0x85 ^ 0xffffffff);
		unnamed.CycleThread.constants[1] = 1 << 1;
		unnamed.CycleThread.constants[2] = 1;
		unnamed.CycleThread.constants[3] = 3;
	}

	public final void execute() {
		unnamed.CycleThread.index += unnamed.CycleThread.constants[2];
		if ((isAtLeast(unnamed.CycleThread.index, labels.length)))
			unnamed.CycleThread.index = unnamed.CycleThread.constants[0];
		GameMain.renderer.mode = unnamed.CycleThread.constants[3];
		if ((isEqual(unnamed.CycleThread.index,
				unnamed.CycleThread.constants[2])))
			start();
	}

	public static String getLabel() {
		return new StringBuffer().append("Đập Lan: ")
				.append(unnamed.CycleThread.labels[unnamed.CycleThread.index])
				.toString();
	}

	public final void run() {
		while ((true)) {
			int k = unnamed.CycleThread.index;
			if (!(isNonZero(k)))
				break;
			if (isAtLeast(unnamed.CycleThread.index, labels.length))
				break;
			if (!(isNotEqual(k, unnamed.CycleThread.constants[2]))) {
				if ((isNotNull(GameMain.drawer.target))) {
					if (!(isNonZero(StringHashMatcher
							.omquetchoi(GameMain.drawer.target.describe()) ? 1 : 0))) {
						GameMain.drawer.selectTarget(!(unnamed.CycleThread.constants[2] == 0));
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
