/*
 * Restores Game.mode to Game.defaultMode, requests a redraw, switches the owner's view to a page
 * and closes the menu.
 */
package unnamed;

final class SettingsTask implements Task {
	public Logger owner;
	private static int[] constants;
	
	public SettingsTask(Logger owner) {
		this.owner = owner;
	}
	
	public final void execute() {
		Game.mode = Game.defaultMode;
		Game.drawer.redraw = constants[0] != 0;
		// constants[1] is 0, the same page ModeTask selects.
		owner.view.setPage(constants[1]);
		Game.closeMenu();
	}
	
	private static void initConstants() {
		constants = new int[2];
		constants[0] = " ".length();
		constants[1] = (0x35 ^ 0x10) & ~(0x90 ^ 0xb5);
	}
	
	static {
		initConstants();
	}
}
