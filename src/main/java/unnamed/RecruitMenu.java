/*
 * Shows a five-entry menu of unit submenus, each constructed with the level value held in
 * levels[0], which is 1, and then clears Game.currentDialog. The static initializer fills the
 * levels array before any call reads it.
 */
package unnamed;

import java.util.Vector;

public class RecruitMenu
implements Task {
    private static int[] levels;

    static {
        RecruitMenu.initValues();
    }

    public final void execute() {
        Vector vector = new Vector();
        vector.addElement(new MenuItem(UnitSelectionMenu.getTitle(), new UnitSelectionMenu(RecruitMenu.levels[0])));
        vector.addElement(new MenuItem(WarriorUnitMenu.getTitle(), new WarriorUnitMenu(RecruitMenu.levels[0])));
        vector.addElement(new MenuItem(MageSlots.getDisplayName(), new MageSlots(RecruitMenu.levels[0])));
        vector.addElement(new MenuItem(WarriorSlots.getDisplayName(), new WarriorSlots(RecruitMenu.levels[0])));
        vector.addElement(new MenuItem(ArcherSlots.getDisplayName(), new ArcherSlots(RecruitMenu.levels[0])));
        // levels[1] is 3 and is used only as the second argument to showMenu.
        Game.ui.showMenu(vector, RecruitMenu.levels[1]);
        Game.currentDialog = null;
    }

    public static String getTitle() {
        return "";
    }

    /**
     * Fills the array with 1 and 3, the lengths of a one-character and a three-character string.
     */
    private static void initValues() {
        levels = new int[2];
        RecruitMenu.levels[0] = " ".length();
        RecruitMenu.levels[1] = "   ".length();
    }
}
