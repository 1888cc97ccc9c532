package unnamed;

final class MenuInitializer implements Task {

	private static int[] constants;
	public MenuInitializer(MenuOwner owner) {
	}

	public final void execute() {
		ManagedSender.getInstance().sendByteConst();
		GameMain.drawer.stateHolder.autoChatEnabled = (unnamed.MenuInitializer.constants[0] != 0);
		GameMain.closeDialog();

		Opcodes.getInstance().startItem = new MenuItem("",
				new IdleTask2(this));
		Opcodes.getInstance().waitItem = new MenuItem(
				"Xin chờ", new PauseTask(this));
	}
	private static void initConstants() {
		unnamed.MenuInitializer.constants = new int[1];
		unnamed.MenuInitializer.constants[0] = (3 << 1 ^ (0x8c ^ 0x81))
				& (((0x2f) + ((0x26) - (-(0x3a))) + 0x10) ^ (0x40 ^ 0x65) << (1 << 1) ^ 0xffffffff);
	}
	static {
		unnamed.MenuInitializer.initConstants();
	}
}
