package unnamed;

public class LanguageCycler implements Runnable, Task {

	public static String[] labels;
	public static Thread worker;
	public static int index;

	private static int[] numbers = new int[6];

	static {
		initNumbers();
		String[] arr = new String[numbers[0]];
		arr[numbers[1]] = "OFF";
		arr[numbers[2]] = "ON";
		labels = arr;
	}

	private static boolean isDifferent(int a, int b) {
		return a != b;
	}

	// true when the lower-cased name hashes to zero or the name hashes to one of the listed values
	public boolean matchesKeyword(String text) {
		System.out.println(text);
		String lower = text.toLowerCase();
		if (isZero(Integer.valueOf(numbers[1]).equals(lower.hashCode()) ? 1 : 0)
				&& isZero(Integer.valueOf(numbers[4]).equals(text.hashCode()) ? 1 : 0)
				&& isZero(Integer.valueOf(numbers[5]).equals(text.hashCode()) ? 1 : 0)) {
			return numbers[1] != 0;
		}
		return numbers[2] != 0;
	}

	private static boolean isZero(int result) {
		return result == 0;
	}

	public void run() {
		while (true) {
			int current = index;

			if (isDifferent(current, " ".length())) {
				if (!isDifferent(current, " ".length() << " ".length())) {
					continue;
				}
			}

			if (!isDifferent(current, " ".length()) || !isDifferent(current, "   ".length())) {
				if (isNotNull(Game.drawer.target)
						&& isZero(matchesKeyword(Game.drawer.target.describe()) ? 1 : 0)) {
					Game.drawer.selectTarget(numbers[2] != 0);
				}
			}

			try {
				Thread.sleep(50L);
			} catch (Exception e) {
			}
		}
	}

	public void execute() {
		if (isNull(worker)) {
			worker = new Thread(this);
			worker.start();
		}

		index += numbers[2];
		index %= labels.length;
		Game.renderer.mode = numbers[3];
	}

	public static String getLabel() {
		return "Up Lan: " + labels[index];
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	private static void initNumbers() {
		numbers[0] = " ".length() << " ".length();
		numbers[1] = ((0xd1 ^ 0xc6) << "   ".length() ^ 80 + 72 - 127 + 134) << " ".length()
				& ((0xb9 ^ 0xae ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length()
						^ -" ".length());
		numbers[2] = " ".length();
		numbers[3] = "   ".length();
		numbers[4] = -((10952765 + 2861963 - -11281253 + 451314 << (" ".length() << " ".length()))
				+ (38901341 + 3299815 - 34524605 + 50344298 << " ".length())
				- (2817784 + 28750560 - 7629353 + 11555862 << (" ".length() << " ".length()))
				+ (61879269 + 44760398 - 81605621 + 48611933));
		numbers[5] = 34425745 + 71926585 - 23364800 + 81978565
				+ (155500891 + 159775965 - 206957741 + 71828210 << " ".length())
				- (211554475 + 168464700 - 151888064 + 28166946) + (27291669 + 86512546 - 78964332 + 66306506);
	}

	private static boolean isNull(Object o) {
		return o == null;
	}
}
