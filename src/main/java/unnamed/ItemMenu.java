/*
 * Task that shows a two-entry menu: a ToggleWorker entry labelled with its current label, and an
 * entry opening OptionsMenu with code 4.
 */
package unnamed;

import java.util.Vector;

public class ItemMenu implements Task {
	public static boolean enabled = false;

	public void execute() {
		final Vector menu = new Vector();
		menu.addElement(new MenuItem(ToggleWorker.getLabel(), new ToggleWorker()));
		menu.addElement(new MenuItem(Base64Codec.toUtf8String(Base64Codec.decode("GRC5Tw6FjaCBDaOG7jW4=")), new OptionsMenu(4)));
		Game.UiState.showMenu(menu, 3);
	}
}
