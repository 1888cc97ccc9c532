/*
 * Sends code with byte 1 and the flag true, then closes the menu. The flag is the only difference
 * from ShortItemTask.
 */
package unnamed;

final class ShortItemUseTask implements Task {
	public final short code;
	private static int[] constants;
	
	public ShortItemUseTask(Config source, short code) {
		this.code = code;
	}

	public final void execute() {
		ManagedSender.getInstance().sendShortByteBool(code, (byte) constants[0], constants[0] != 0);
		Game.closeMenu();
	}
	
	private static void initConstants() {
		constants = new int[1];
		constants[0] = " ".length();
	}
	
	static {
		initConstants();
	}
}
