package unnamed;

import java.util.Vector;

/**
 * state chooses the action: 2 opens the options menu, 3 flips SettingsStore.enabled, and 4
 * runs the settings worker. Any other value runs MenuSelector(1) and then sets the UI mode to
 * state.
 */
public class SettingsMenu2 implements Task {
	public int state;
	public static int defaultState;
	public static int alternateState;
	private static int[] constants;

	private static void initConstants() {
		SettingsMenu2.constants = new int[5];
		SettingsMenu2.constants[0] = 2;
		SettingsMenu2.constants[1] = 0;
		SettingsMenu2.constants[2] = 3;
		SettingsMenu2.constants[3] = 4;
		SettingsMenu2.constants[4] = 1;
	}

	static {
		initConstants();
		SettingsMenu2.defaultState = SettingsMenu2.constants[0];
		SettingsMenu2.alternateState = SettingsMenu2.constants[1];
	}

	public void execute() {
		if (intEquals(this.state, SettingsMenu2.constants[0])) {
			this.showOptionsDialog();
		} else if (intEquals(this.state, SettingsMenu2.constants[2])) {
			this.toggleFlag();
		} else if (intEquals(this.state, SettingsMenu2.constants[3])) {
			this.refreshSettings();
		} else {
			new LevelSelect(SettingsMenu2.constants[4]).execute();
			Game.UiState.mode = this.state;
		}
	}

	public void refreshSettings() {
		SettingsStore.worker.show();
	}

	public SettingsMenu2(final int state) {
		super();
		this.state = state;
	}

	public void showOptionsDialog() {
		final Vector menu = new Vector();
		String label;
		if (isNonZero(SettingsStore.enabled ? 1 : 0)) {
			label = "Tắt";
		} else {
			label = "Bật";
		}
		// The label names the opposite of the current setting. Each item carries a new instance
		// with state 3 or 4, so picking it re-enters execute on that branch.
		menu.addElement(new MenuItem(label, new SettingsMenu2(SettingsMenu2.constants[2])));
		menu.addElement(new MenuItem("Nội dung", new SettingsMenu2(SettingsMenu2.constants[3])));
		Game.UiState.showMenu(menu, SettingsMenu2.constants[2]);
	}

	private static boolean isNonZero(final int value) {
		return value != 0;
	}

	public void toggleFlag() {
		final int flag;
		if (isNonZero(SettingsStore.enabled ? 1 : 0)) {
			flag = SettingsMenu2.constants[1];
		} else {
			flag = SettingsMenu2.constants[4];
		}
		// flag is 0 when enabled and 1 otherwise, so this only inverts the flag. Nothing is saved
		// here.
		SettingsStore.enabled = ((flag & 1) != 0);
	}

	private static boolean intEquals(final int value, final int value2) {
		return value == value2;
	}
}
