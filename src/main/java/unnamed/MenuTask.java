/*
 * Sends the byte value 6 through ManagedSender and then closes the menu.
 */
package unnamed;

final class MenuTask implements Task {
	private static int[] constants;
	
	public final void execute() {
		ManagedSender.getInstance().sendByteValue(constants[0]);
		Game.closeMenu();
	}
	
	private static void initConstants() {
		constants = new int[1];
		constants[0] = "   ".length() << " ".length();
	}
	
	static {
		initConstants();
	}
	
	public MenuTask(World parent) {}
}
