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

	public final void execute() {
		Vector vector = new Vector<>();
		vector.addElement(new MenuItem(Counter26.b(), new Counter26()));
		vector.addElement(new MenuItem(Counter29.b(), new Counter29()));
		vector.addElement(new MenuItem(Counter27.b(), new Counter27()));
		vector.addElement(new MenuItem(Counter30.b(), new Counter30()));
		vector.addElement(new MenuItem(Counter28.b(), new Counter28()));
		vector.addElement(new MenuItem(Counter31.b(), new Counter31()));
		Game.UiState.showMenu(vector, MenuBuilder6.constants[0]);
		Game.pendingScreen = null;
	}
}
