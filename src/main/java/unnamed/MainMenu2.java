/*
 * Task that shows a two-entry menu: a PlayerSwitcher entry labelled with its current label, and an
 * entry running MenuCommand with code 4.
 */
package unnamed;

import java.util.Vector;

public class MainMenu2 implements Task {
	public static boolean enabled = false;

	public void execute() {
		final Vector menu = new Vector();
		menu.addElement(new MenuItem(PlayerSwitcher.getLabel(), new PlayerSwitcher()));
		menu.addElement(new MenuItem("D.Sách Né ", new MenuCommand(4)));
		Game.UiState.showMenu(menu, 3);
	}
}
