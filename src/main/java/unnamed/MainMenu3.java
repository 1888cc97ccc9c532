/*
 * Shows a two-entry menu whose labels are Base64-decoded UTF-8 text, one entry opening HelpScreen
 * and the other AboutScreen. Loading the class also creates the shared menuTheme task around
 * Game.SessionState.
 */
package unnamed;

import java.util.Vector;

public class MainMenu3 implements Task {
	public static FlagResetTask menuTheme;
	private static int[] constants;

	private static void initConstants() {
		MainMenu3.constants = new int[1];
		MainMenu3.constants[0] = "   ".length();
	}

	@Override
	public void execute() {
		final Vector vector = new Vector<MenuItem>();
		vector.addElement(new MenuItem(Base64Codec.toUtf8String(Base64Codec.decode("GVHLDqm4gVGjDoG5o")), new HelpScreen()));
		vector.addElement(new MenuItem(Base64Codec.toUtf8String(Base64Codec.decode("G4bufIGzDoG5n")), new AboutScreen()));
		// Entries appear in insertion order; the second argument evaluates to 3.
		Game.UiState.showMenu(vector, MainMenu3.constants[0]);
	}

	static {
		initConstants();
		// Runs once, at class initialisation, after the constant table is filled.
		MainMenu3.menuTheme = new FlagResetTask(Game.SessionState);
	}
}
