/*
 * Builds five MenuItems, each pairing a static title with a new action built from the same
 * argument. It then shows them as one menu through Game.uiState.
 */
package unnamed;

import java.util.Vector;

// Menu action that opens a menu with five sub-entries
public class FourthItemSetMenu implements Task {

    public FourthItemSetMenu() {}

    public final void execute() {
        Vector options = new Vector();
        // Every entry gets constants[0], which is 8 here; the First, Second and Third set classes
        // pass 5, 6 and 7.
        options.addElement(
            new MenuItem(UnitSelectionMenu.getTitle(), new UnitSelectionMenu(constants[0])));
        options.addElement(
            new MenuItem(WarriorUnitMenu.getTitle(), new WarriorUnitMenu(constants[0])));
        options.addElement(
            new MenuItem(MageSlots.getDisplayName(), new MageSlots(constants[0])));
        options.addElement(
            new MenuItem(WarriorSlots.getDisplayName(), new WarriorSlots(constants[0])));
        options.addElement(
            new MenuItem(ArcherSlots.getDisplayName(), new ArcherSlots(constants[0])));

        Game.uiState.showMenu(options, constants[1]);
        // Cleared only after showMenu has taken the new options.
        Game.currentDialog = null;
    }
    private static int[] constants;
    private static void initConstants() {
        constants = new int[2];
        // 1 << 3 gives 8.
        constants[0] = " ".length() << "   ".length();
        constants[1] = "   ".length();
    }

    /**
     * Label made from a literal prefix plus a char array; execute does not call it.
     */
    public static String displayName() {
        return "Ng" + new String(new char[]{'ọ', 'c'});
    }

    static {
        initConstants();
    }
}
