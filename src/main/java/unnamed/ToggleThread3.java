package unnamed;

public final class ToggleThread3 extends Thread implements Task {

	private static boolean isAtLeast(int num1, int num2) {
		return num1 >= num2;
	}
	private static boolean isEqual(int num1, int num2) {
		return num1 == num2;
	}
	private static boolean isNonZero(int number) {
		return number != 0;
	}
	private static int[] constants;
    private static void initConstants() {
        constants = new int[4];
        {
            // Slot constants[0] is OFF and is also the starting index. Slot 1 is ON.
            constants[0] = ((26 ^ 103) ^ (33 ^ 8) << 1) << 1&(((210 ^ 187) ^ (77 ^ 110) << 1) << 1^~1);
        }
        {
            constants[1] = 1 << 1;
        }
        {
            constants[2] = 1;
        }
        {
            constants[3] = 3;
        }
    }
    static {
        initConstants();
        index = constants[0];
        String[] strs = new String[constants[1]]; 
		strs[constants[0]] = "OFF";
		strs[constants[2]] = "ON";
		labels = strs;
    }
	public static String[] labels;
	public static String getLabel() {
		return "Tắt Tiên Đan: "+labels[index];
	}
	public static int index;
	public void execute() {
		// Cycles through the labels and wraps back to the first one.
		if (isAtLeast(++index, labels.length)) {
			index = constants[0]; }
		Game.uiState.mode = constants[3];
		// The thread is started only on the step into ON.
		if (isEqual(index, constants[2])) { this.start(); }
	}
	public void run() {
		// Idle while the toggle stays on
		while (isNonZero(index) && !isAtLeast(index, labels.length)) {
			try {
				Thread.sleep(10);
			} catch (Exception e) {
				continue;
			}
		}
	}
}
