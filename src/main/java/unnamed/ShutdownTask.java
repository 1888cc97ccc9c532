package unnamed;

final class ShutdownTask implements Task {
	private static int[] constants;

	public final void execute() {
		GameMain.closeDialog();
		GameMain.drawer.reset();

		NetworkClient net = NetworkClient.getInstance();

		net.reset();
		ScreenManager.show(
				ShutdownTask.constants[0],
				null);
		Task2.getInstance().refresh();
	}
	private static void initConstants() {
		ShutdownTask.constants = new int[1];
		ShutdownTask.constants[0] = (0x52 ^ 0x5d) << 1
				& ~((0xa8 ^ 0xa7) << 1);
	}
	public ShutdownTask() {
	}
	static {
		ShutdownTask.initConstants();
	}
}
