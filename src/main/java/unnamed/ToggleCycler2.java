package unnamed;

public final class ToggleCycler2 extends Thread implements Task {

	public static int index;
	public static String[] labels;

	private static int[] numbers = new int[4];

	static {
		initNumbers();
		index = numbers[0];

		String[] arr = new String[numbers[1]];
		arr[numbers[0]] = "OFF";
		arr[numbers[2]] = "ON";
		labels = arr;
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static void initNumbers() {
		numbers[0] = (0x75 ^ 0x64) & ~(0x81 ^ 0x90);
		numbers[1] = " ".length() << " ".length();
		numbers[2] = " ".length();
		numbers[3] = "   ".length();
	}

	public static String getLabel() {
		return "Chỉ-Q.Chổi: " + labels[index];
	}

	private static boolean isDifferent(int a, int b) {
		return a != b;
	}

	private static boolean isAtLeast(int a, int b) {
		return a >= b;
	}

	public final void execute() {
		index += numbers[2];

		if (isAtLeast(index, labels.length)) {
			index = numbers[0];
		}

		Game.renderer.mode = numbers[3];

		if (isEqual(index, numbers[2])) {
			start();
		}
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	private static boolean isNonZero(int val) {
		return val != 0;
	}

	public final void run() {
		while (isNonZero(index) && !isAtLeast(index, labels.length)) {
			int current = index;

			if (!isDifferent(current, " ".length()) && isNotNull(Game.drawer.target)) {
				if (!isNonZero(StringHashMatcher.omquetchoi(Game.drawer.target.describe()) ? 1 : 0)) {
					Game.drawer.selectTarget(numbers[2] != 0);
				}
			}

			try {
				Thread.sleep(10L);
			} catch (Exception e) {
			}
		}
	}
}
