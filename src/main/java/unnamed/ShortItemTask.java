/*
 * Sends code with byte 1 and the flag false through ManagedSender, then closes the menu.
 * ShortItemUseTask sends the same with true.
 */
package unnamed;

final class ShortItemTask implements Task {
	public final short code;
	private static int[] constants;
	
	public ShortItemTask(Config source, short code) {
		this.code = code;
	}
	
	public final void execute() {
		ManagedSender.getInstance().sendShortByteBool(code, (byte) constants[0], constants[1] != 0);
		Game.closeMenu();
	}
	
	private static void initConstants() {
		constants = new int[2];
		constants[0] = " ".length();
		constants[1] = (0xed ^ 0xb8) & ~(0xc2 ^ 0x97);
	}
	
	static {
		initConstants();
	}
}
