package unnamed;

public class StopAction implements Task {

	private static int[] numbers = new int[1];

	static {
		initNumbers();
	}

	private static void initNumbers() {
		numbers[0] = -(31 ^ 74 ^ (224 ^ 165));
	}

	public final void execute() {
		ManagedSender.getInstance().sendByte(numbers[0]);
	}
}
