/*
 * Sets Game.mode to 0, requests a redraw, moves the owner's view to page 0 and closes the menu.
 * SettingsTask differs only in restoring Game.defaultMode.
 */
package unnamed;

final class ModeTask implements Task {
	public Logger owner;
	private static int[] constants;
	
	public final void execute() {
		Game.mode = (byte) constants[0];
		Game.drawer.redraw = constants[1] != 0;
		owner.view.setPage(constants[0]);
		Game.closeMenu();
	}
	
	public ModeTask(Logger owner) {
		this.owner = owner;
	}
	
	static {
		initConstants();
	}
	
	private static void initConstants() {
		constants = new int[2];
		constants[0] = (0x52 ^ 0x11) & ~(0xdd ^ 0x9e);
		constants[1] = " ".length();
	}
}
