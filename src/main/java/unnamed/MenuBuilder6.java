/*
 * Opens a six-entry menu of element tasks, each label read from that task's status text or label
 * when execute runs, then clears the current dialog so the menu takes over.
 */
package unnamed;

import java.util.Vector;

public class MenuBuilder6
implements Task {
	private static int[] constants;

	static {
		MenuBuilder6.init();
	}

	private static void init() {
		MenuBuilder6.constants = new int[1];
		MenuBuilder6.constants[0] = "   ".length();
	}

	/**
	 * Labels are computed here once, so an open menu shows the state as of opening, not current
	 * state.
	 */
	public final void execute() {
		Vector vector = new Vector<>();
		vector.addElement(new MenuItem(LightningLan05Task.statusText(), new LightningLan05Task()));
		vector.addElement(new MenuItem(LightningLan04Task.statusText(), new LightningLan04Task()));
		vector.addElement(new MenuItem(IceLan05Task.statusText(), new IceLan05Task()));
		vector.addElement(new MenuItem(Counter30.getLabel(), new Counter30()));
		vector.addElement(new MenuItem(FireLan05Task.statusText(), new FireLan05Task()));
		vector.addElement(new MenuItem(Counter31.getLabel(), new Counter31()));
		Game.UiState.showMenu(vector, MenuBuilder6.constants[0]);
		Game.currentDialog = null;
	}
}
