/*
 * Builds a menu and also handles that menu's entries, picked by option. Option 2 builds the
 * submenu, 3 flips RecordStorage3.ready, and 4 shows RecordStorage3.settingsScreen. Any other
 * value runs LevelSelect(1) and stores option in Game.popupMenu.mode. The submenu entries are
 * OptionsMenu instances with options 3 and 4, so choosing one re-enters execute. The ready flag is
 * the one AutoSwitchThread polls.
 */
package unnamed;

import java.util.Vector;

public class OptionsMenu implements Task {
	/**
	 * Set once, in the static block, to 0.
	 */
	public static int secondOption;
	/**
	 * Set once to 2, the option that opens the submenu.
	 */
	public static int firstOption;
	public int option;
	private static int[] constants;
	
	private static boolean isEqual(int first, int second) {
		return first == second;
	}
	
	private static boolean isNonZero(int value) {
		return value != 0;
	}
	
	public void execute() {
		if (isEqual(option, constants[0])) {
			showSubmenu();
			if ((" ".length() << (" ".length() << " ".length())) < "   ".length()) return;
		} else if (isEqual(option, constants[2])) {
			toggleSound();
		} else if (isEqual(option, constants[3])) {
			applySound();
			if (-" ".length() > "   ".length()) return;
		} else {
			new LevelSelect(constants[4]).execute();
			Game.popupMenu.mode = option;
		}
	}
	
	public void applySound() {
		RecordStorage3.settingsScreen.show();
	}
	
	public void toggleSound() {
		int s;
		if (isNonZero(RecordStorage3.ready ? 1 : 0)) {
			s = constants[1];
			if (" ".length() << " ".length() == " ".length() << (" ".length() << " ".length())) return;
		} else {
			s = constants[4];
		}
		// Inverts ready: true gives s = 0 and so false, and false gives s = 1 and so true.
		RecordStorage3.ready = (s & 1) != 0;
	}
	
	public void showSubmenu() {
		Vector options = new Vector();
		String onOffValue;
		if (isNonZero(RecordStorage3.ready ? 1 : 0)) {
			// The first entry's label reflects ready as it stands when the menu is built.
			onOffValue = "Tắt";
			if (-"   ".length() > 0) return;
		} else {
			onOffValue = "Bật";
		}
		options.addElement(new MenuItem(onOffValue, new OptionsMenu(constants[2])));
		options.addElement(new MenuItem("Nội dung", new OptionsMenu(constants[3])));
		// constants[2] is 3 here.
		Game.popupMenu.showMenu(options, constants[2]);
	}
	
	public OptionsMenu(int option) {
		this.option = option;
	}
	
	static {
		initConstants();
		// initConstants must run first, since these copy from the array.
		firstOption = constants[0];
		secondOption = constants[1];
	}
	
	private static void initConstants() {
		constants = new int[5];
		constants[0] = " ".length() << " ".length();
		constants[1] = (0xd8 ^ 0x81) & ~(0xc7 ^ 0x9e);
		constants[2] = "   ".length();
		constants[3] = " ".length() << (" ".length() << " ".length());
		constants[4] = " ".length();
	}
}
