/*
 * Shows a three-entry menu: "Đập" runs PlayTask with the stored ActionSender, "Đập Auto" runs
 * MenuBuilder6, and the speed entry runs AutoBuyClothScheduleTask.
 */
package unnamed;

import java.util.Vector;

public class SettingsMenu implements Task {
	public ActionSender settings;
	private static int[] constants;

	static {
		initConstants();
	}

	public SettingsMenu(final ActionSender settings) {
		this.settings = settings;
	}

	@Override
	public final void execute() {
		final Vector<MenuItem> vector = new Vector<MenuItem>();
		vector.addElement(new MenuItem("Đập", new PlayTask(this.settings)));
		vector.addElement(new MenuItem("Đập Auto", new MenuBuilder6()));
		// The label is rebuilt on each execute, so it shows the current
		// MenuCommandList.pollInterval; a value of 250 gives "Tốc độ: 250ms".
		vector.addElement(new MenuItem("Tốc độ: " + MenuCommandList.pollInterval + "ms", new AutoBuyClothScheduleTask()));
		// The second argument evaluates to 3.
		Game.UiState.showMenu(vector, SettingsMenu.constants[0]);
		Game.currentDialog = null;
	}

	private static void initConstants() {
		SettingsMenu.constants = new int[1];
		SettingsMenu.constants[0] = "   ".length();
	}
}
