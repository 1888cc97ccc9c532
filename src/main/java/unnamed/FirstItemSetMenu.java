/*
 * Builds five MenuItems, each pairing a static title with a new action built from the same
 * argument. It then shows them as one menu through Game.uiState.
 */
package unnamed;

import java.util.Vector;

// Menu action that opens a menu with five sub-entries
public class FirstItemSetMenu implements Task {

    public FirstItemSetMenu() {}

    public final void execute() {
        Vector options = new Vector();
        // Every entry gets constants[0], which is 5 here; the Second, Third and Fourth set classes
        // pass 6, 7 and 8.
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
        // Since << binds tighter than ^, this is 6 ^ 'K' ^ 'H' = 6 ^ 75 ^ 72 = 5.
        constants[0] = "   ".length() << " ".length() ^ 'K' ^ 'H';
        constants[1] = "   ".length();
    }

    /**
     * Label made from a literal prefix plus a char array; execute does not call it.
     */
    public static String displayName() {
        return "G" + new String(new char[]{'ă', 'n', 'g'});
    }

    static {
        initConstants();
    }
}
