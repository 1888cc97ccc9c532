/*
 * Pops up a two-entry menu for panel. The first entry runs MenuOpenActionTask, which calls
 * panel.choose; the second hands this task to EntityUpdateTask.
 */
package unnamed;

import java.util.Vector;

final class MenuOpenTask implements Task {
	public final Opcodes panel;
	private static int[] constants;
	
	public final void execute() {
		Vector options = new Vector();
		options.addElement(new MenuItem("Chọn", new MenuOpenActionTask(this)));
		options.addElement(new MenuItem("Xem thêm", new EntityUpdateTask(this)));
		// constants[0] is 0 here.
		Game.popupMenu.showMenu(options, constants[0]);
	}
	
	public MenuOpenTask(Opcodes panel) {
		this.panel = panel;
	}
	
	static {
		initConstants();
	}
	
	private static void initConstants() {
		constants = new int[1];
		constants[0] = " ".length() << " ".length() & (" ".length() << " ".length() ^ -" ".length());
	}
}
