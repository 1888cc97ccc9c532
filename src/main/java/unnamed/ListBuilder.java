/*
 * Opens a three-entry menu whose items start a play task, open the MenuBuilder6 submenu or
 * schedule cloth auto-buy, then clears the current dialog.
 */
package unnamed;

import java.util.Vector;

public class ListBuilder implements Task {

	private static int[] constants;
	public ActionSender source;

	static {
		init();
	}

	public ListBuilder(ActionSender actionSender1) {
		this.source = actionSender1;

	}

	private static void init() {
		ListBuilder.constants = new int[1];
		ListBuilder.constants[0] = "   ".length();
	}

	@Override
	public final void execute() {
		Vector<MenuItem> vector1 = new Vector<>();

		vector1.addElement(new MenuItem("",
				new PlayTask(source)));
		vector1.addElement(new MenuItem("",
				new MenuBuilder6()));
		// The label embeds MenuCommandList.pollInterval as read when the menu is built, so later
		// changes do not update it.
		vector1.addElement(new MenuItem(
				String.valueOf(new StringBuilder().append("")
						.append(MenuCommandList.pollInterval).append("")),
				new AutoBuyClothScheduleTask()));
		Game.UiState.showMenu(vector1, ListBuilder.constants[0]);
		Game.currentDialog = null;
	}
}
