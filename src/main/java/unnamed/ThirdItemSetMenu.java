/*
 * Builds five MenuItems, each pairing a static title with a new action built from the same
 * argument. It then shows them as one menu through Game.uiState.
 */
package unnamed;

import java.util.Vector;

// Menu action that opens a menu with five sub-entries
public class ThirdItemSetMenu implements Task {

    public ThirdItemSetMenu() {}

    public final void execute() {
        Vector options = new Vector();
        // Every entry gets constants[0], which is 7 here; the First, Second and Fourth set classes
        // pass 5, 6 and 8.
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
        // The sum is 131, and (0x34 ^ 0x15) << 2 is 33 << 2 = 132; since << binds tighter than ^,
        // the result is 131 ^ 132 = 7.
        constants[0] = 43 + 104 - 27 + 11 ^ (0x34 ^ 0x15) << (" ".length() << " ".length());
        constants[1] = "   ".length();
    }

    /**
     * Label made from a literal prefix plus a char array; execute does not call it.
     */
    public static String displayName() {
        return "D" + new String(new char[]{'â', 'y', ' ', 'c', 'h', 'u', 'y', 'ề', 'n'});
    }

    static {
        initConstants();
    }
}
