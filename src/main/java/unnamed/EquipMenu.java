/*
 * Task that builds a pop-up menu for an ActionSender screen. One entry passes the screen on to
 * MenuBuilder4, and an info entry is added only when Game.restricted is false.
 */
package unnamed;

import java.util.Vector;

final class EquipMenu implements Task {
	public final void execute() {
		final Vector menu = new Vector();
		menu.addElement(new MenuItem("Bỏ vào", new SelectionHandler(new MenuBuilder4(this.screen))));
		if (!Game.restricted) {
			menu.addElement(new MenuItem("Thông tin", new StateAction(this)));
		}
		Game.UiState.showMenu(menu, 3);
		// The current dialog is cleared only after the menu has been handed to showMenu.
		Game.currentDialog = null;
	}

	public EquipMenu(final ActionSender screen) {
		this.screen = screen;
	}

	public final ActionSender screen;
}
