/*
 * Runs as a task that opens a five-entry menu with the fixed labels below. Each entry wraps a
 * UnitSkillMenu whose first argument is 0 through 4 in menu order and whose second argument is
 * always 0. After the menu is shown, the current dialog is cleared. getName only returns a fixed
 * label; execute does not use it.
 */
package unnamed;

import java.util.Vector;

public class ItemMenu2
        implements Task {

    public static int index;
    public static String title;
    private static int[] constants;

    static {
        initConstants();
    }

    public static String getName() {
        return "Ma Ph\u00e1p";
    }

    @Override
    public final void execute() {
        Vector commands = new Vector();
        commands.addElement(new MenuItem("N\u00f3n", new UnitSkillMenu(constants[1], constants[1])));
        commands.addElement(new MenuItem("Gi\u00e1p", new UnitSkillMenu(constants[0], constants[1])));
        commands.addElement(new MenuItem("Y\u00ean c\u01b0\u01a1ng", new UnitSkillMenu(constants[2], constants[1])));
        commands.addElement(new MenuItem("B\u00e0n \u0111\u1ea1p", new UnitSkillMenu(constants[3], constants[1])));
        commands.addElement(new MenuItem("H\u1ed9 uy\u1ec3n", new UnitSkillMenu(constants[4], constants[1])));
        // The second argument is constants[3], which is 3.
        Game.menu.showMenu(commands, constants[3]);
        Game.currentDialog = null;
    }

    private static void initConstants() {
        // Holds 1, 0, 2, 3 and 4, so the five entries get first arguments 0, 1, 2, 3 and 4 in the
        // order they are listed.
        constants = new int[5];
        constants[0] = 1 << (0 << 1);
        constants[1] = 1 - 1;
        constants[2] = 1 << 1;
        constants[3] = 3;
        constants[4] = 1 << (1 << 1);
    }
}
