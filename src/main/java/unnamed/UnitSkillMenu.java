/*
 * Shows a twelve-entry menu of ActionScheduler tasks. All share this object's level and cost and
 * differ only in their first argument, 0 through 11. Every label is built by formatLabel from the
 * same level, so all twelve entries carry the same text. The static initializer fills intConstants
 * before formatLabel reads index 0.
 */
package unnamed;

import java.util.Vector;

public class UnitSkillMenu
implements Task {
    /**
     * level and cost are forwarded unchanged to every ActionScheduler, and level also decides the
     * label through formatLabel.
     */
    public int level;
    public int cost;
    public static String statusText;
    private static int[] intConstants;

    static {
        UnitSkillMenu.initConstants();
    }

    // Codes 0 and 1 have a label, any other code gives null.
    public static String formatLabel(int code) {
        int value = code;
        // The first comparison value is 34 & ~34 = 0, where 34 is (0xb3 ^ 0xa2) << 1. Code 0
        // therefore goes to the final return, and code 1 goes to the return inside.
        if (UnitSkillMenu.notEquals(value, (0xb3 ^ 0xa2) << " ".length() & ~((0x8e ^ 0x9f) << " ".length()))) {
            if (UnitSkillMenu.notEquals(value, " ".length())) {
                // 1 <= -1 is false, so this inner return is skipped and the following line returns
                // null either way.
                if (" ".length() <= -" ".length()) {
                    return null;
                }
                return null;
            }
            // Both matching codes make the same call with key intConstants[0], which is 1, so they
            // produce the same label.
            return ActionScheduler.decodeHexXor("", intConstants[0]);
        }
        return ActionScheduler.decodeHexXor("", intConstants[0]);
    }

    @Override
    public final void execute() {
        Vector<MenuItem> vector = new Vector<MenuItem>();
        // Appending a null String to a StringBuilder appends the text null. For any level other
        // than 0 or 1, every label therefore reads null instead of throwing. The first entry
        // passes 1 and the second passes 0; from the third entry on, the first argument follows
        // the entry position, 2 through 11.
        vector.addElement(new MenuItem(String.valueOf(new StringBuilder().append("").append(UnitSkillMenu.formatLabel(this.level))), new ActionScheduler(1, this.level, this.cost)));
        vector.addElement(new MenuItem(String.valueOf(new StringBuilder().append("").append(UnitSkillMenu.formatLabel(this.level))), new ActionScheduler(0, this.level, this.cost)));
        vector.addElement(new MenuItem(String.valueOf(new StringBuilder().append("").append(UnitSkillMenu.formatLabel(this.level))), new ActionScheduler(2, this.level, this.cost)));
        vector.addElement(new MenuItem(String.valueOf(new StringBuilder().append("").append(UnitSkillMenu.formatLabel(this.level))), new ActionScheduler(3, this.level, this.cost)));
        vector.addElement(new MenuItem(String.valueOf(new StringBuilder().append("").append(UnitSkillMenu.formatLabel(this.level))), new ActionScheduler(4, this.level, this.cost)));
        vector.addElement(new MenuItem(String.valueOf(new StringBuilder().append("").append(UnitSkillMenu.formatLabel(this.level))), new ActionScheduler(5, this.level, this.cost)));
        vector.addElement(new MenuItem(String.valueOf(new StringBuilder().append("").append(UnitSkillMenu.formatLabel(this.level))), new ActionScheduler(6, this.level, this.cost)));
        vector.addElement(new MenuItem(String.valueOf(new StringBuilder().append("").append(UnitSkillMenu.formatLabel(this.level))), new ActionScheduler(7, this.level, this.cost)));
        vector.addElement(new MenuItem(String.valueOf(new StringBuilder().append("").append(UnitSkillMenu.formatLabel(this.level))), new ActionScheduler(8, this.level, this.cost)));
        vector.addElement(new MenuItem(String.valueOf(new StringBuilder().append("").append(UnitSkillMenu.formatLabel(this.level))), new ActionScheduler(9, this.level, this.cost)));
        vector.addElement(new MenuItem(String.valueOf(new StringBuilder().append("").append(UnitSkillMenu.formatLabel(this.level))), new ActionScheduler(10, this.level, this.cost)));
        vector.addElement(new MenuItem(String.valueOf(new StringBuilder().append("").append(UnitSkillMenu.formatLabel(this.level))), new ActionScheduler(11, this.level, this.cost)));
        // Passes a literal 2 as the second argument, where the other menus here pass 3.
        Game.ui.showMenu(vector, 2);
        Game.currentDialog = null;
    }

    private static boolean notEquals(int value, int expected) {
        return value != expected;
    }

    /**
     * Arguments arrive as cost then level, while ActionScheduler receives level then cost in
     * execute, so callers must keep this order.
     */
    public UnitSkillMenu(int cost, int level) {
        this.cost = cost;
        this.level = level;
    }

    private static void initConstants() {
        intConstants = new int[11];
        // Only index 0 is read in this class, and it equals 1.
        UnitSkillMenu.intConstants[0] = " ".length();
        UnitSkillMenu.intConstants[1] = (145 + 99 - 172 + 119 ^ (0x2a ^ 0x77) << " ".length()) << "   ".length() & ((0x48 ^ 1 ^ (0x22 ^ 0x31) << (" ".length() << " ".length())) << "   ".length() ^ -" ".length());
        UnitSkillMenu.intConstants[2] = " ".length() << " ".length();
        UnitSkillMenu.intConstants[3] = "   ".length();
        UnitSkillMenu.intConstants[4] = " ".length() << (" ".length() << " ".length());
        UnitSkillMenu.intConstants[5] = 9 ^ 0xc;
        UnitSkillMenu.intConstants[6] = "   ".length() << " ".length();
        UnitSkillMenu.intConstants[7] = 0xe ^ 9;
        UnitSkillMenu.intConstants[8] = " ".length() << "   ".length();
        UnitSkillMenu.intConstants[9] = 0xa ^ 0x49 ^ (0x5c ^ 0x79) << " ".length();
        UnitSkillMenu.intConstants[10] = (0x24 ^ 0x21) << " ".length();
    }
}
