package unnamed;

final class ShutdownTask implements Task {
	private static int[] constants;

	public final void execute() {
		GameMain.resetView();
		GameMain.screen.clear();

		NetworkClient net = NetworkClient.getInstance();

		net.reset();
		ScreenManager.show(
				ShutdownTask.constants[0],
				null);
		StateManager.getInstance().reset();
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
