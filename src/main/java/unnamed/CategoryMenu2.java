/*
 * Builds a five-entry menu and shows it with argument 3, then clears the current dialog. Each
 * entry opens a UnitSkillMenu whose first argument runs from 0 to 4 and whose second argument is
 * 1. The static block fills the constants before any instance runs.
 */
package unnamed;

import java.util.Vector;

public class CategoryMenu2 implements Task {
    @Override
    public final void execute() {
        Vector<MenuItem> items = new Vector<>();
        items.addElement(new MenuItem("Nón",
                new UnitSkillMenu(constants[0], constants[1])));
        items.addElement(new MenuItem("Giáp",
                new UnitSkillMenu(constants[1], constants[1])));
        items.addElement(new MenuItem("Yên cương",
                new UnitSkillMenu(constants[2], constants[1])));
        items.addElement(new MenuItem("Bàn đạp",
                new UnitSkillMenu(constants[3], constants[1])));
        items.addElement(new MenuItem("Hộ uyển",
                new UnitSkillMenu(constants[4], constants[1])));
        Game.uiState.showMenu(items, constants[3]);
        Game.currentDialog = null;
    }

    public static String getCategoryName() {
        return "Vật Lý";
    }

    private static int[] constants;

    private static void initConstants() {
        constants = new int[5];
        // Evaluates to 52 & ~52 = 0, so the array holds 0, 1, 2, 3, 4 and the five entries pass 0
        // through 4 in order.
        constants[0] = (0x3a ^ 0x75 ^ (0x51 ^ 0x70) << " ".length())
                << (" ".length() << " ".length())
                & ((0x3d ^ 0x12
                        ^ (0x44 ^ 0x55) << " ".length()) << (" ".length() << " ".length())
                        ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = " ".length() << " ".length();
        constants[3] = "   ".length();
        constants[4] = " ".length() << (" ".length() << " ".length());
    }

    static {
        initConstants();
    }
}
