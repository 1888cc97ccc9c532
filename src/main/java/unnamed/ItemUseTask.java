/*
 * Closes the menu first, then sends code, kind, text and a trailing 1 through ManagedSender.
 */
package unnamed;

final class ItemUseTask implements Task {
	public final String text;
	public final int code;
	public final byte kind;
	private static int[] constants;

	public final void execute() {
		Game.closeMenu();
		ManagedSender.getInstance().sendShortByteStringInt(code, kind, text, constants[0]);
	}
	
	public ItemUseTask(Config source, int code, byte kind, String text) {
		this.code = code;
		this.kind = kind;
		this.text = text;
	}
	
	private static void initConstants() {
		constants = new int[1];
		constants[0] = " ".length();
	}
	
	static {
		initConstants();
	}
}
