/*
 * Builds and shows a twelve-entry menu. Each entry pairs a label from a static text method with a
 * task built from the same five integer arguments. Those arguments live in the static codes array,
 * which the class's static initializer fills once before any instance runs, so execute can read
 * them directly. execute passes the finished list to Game.ui.showMenu and then clears
 * Game.currentDialog.
 */
package unnamed;

import java.util.Vector;

public class ArmyMenu
implements Task {
    /**
     * Six values filled by initCodes. Indices 0 to 4 form the argument set passed to every task
     * constructor, and index 5 is the second argument to showMenu.
     */
    private static int[] codes;

    /**
     * The resulting values are 4, 80, 129, 1, 0 and 3. For example, index 1 is (0xa ^ 0xf) = 5
     * shifted left by 1 << 2 = 4 bits, giving 80, and index 4 is 24 & ~24 = 0.
     */
    private static void initCodes() {
        ArmyMenu.codes = new int[6];
        ArmyMenu.codes[0] = " ".length() << (" ".length() << " ".length());
        ArmyMenu.codes[1] = (0xa ^ 0xf) << (" ".length() << (" ".length() << " ".length()));
        ArmyMenu.codes[2] = 67 + 10 - 42 + 94;
        ArmyMenu.codes[3] = " ".length();
        ArmyMenu.codes[4] = "   ".length() << "   ".length() & ("   ".length() << "   ".length() ^ -" ".length());
        ArmyMenu.codes[5] = "   ".length();
    }

    public static String getTitle() {
        return "Cung";
    }

    @Override
    public final void execute() {
        Vector<MenuItem> vector = new Vector<MenuItem>();
        // Each label comes from a static method of the task class, called while the list is built,
        // so the text is fixed at build time rather than when an entry is chosen.
        vector.addElement(new MenuItem(ToggleTask.getStatusText(), new ToggleTask(ArmyMenu.codes[0], ArmyMenu.codes[1], ArmyMenu.codes[2], ArmyMenu.codes[3], ArmyMenu.codes[4])));
        vector.addElement(new MenuItem(DiscountWorker.getDiscountLabel(), new DiscountWorker(ArmyMenu.codes[0], ArmyMenu.codes[1], ArmyMenu.codes[2], ArmyMenu.codes[3], ArmyMenu.codes[4])));
        vector.addElement(new MenuItem(AutoBuffThread.describe(), new AutoBuffThread(ArmyMenu.codes[0], ArmyMenu.codes[1], ArmyMenu.codes[2], ArmyMenu.codes[3], ArmyMenu.codes[4])));
        vector.addElement(new MenuItem(AttackBoostThread.describe(), new AttackBoostThread(ArmyMenu.codes[0], ArmyMenu.codes[1], ArmyMenu.codes[2], ArmyMenu.codes[3], ArmyMenu.codes[4])));
        vector.addElement(new MenuItem(AttackBoostCycler.describe(), new AttackBoostCycler(ArmyMenu.codes[0], ArmyMenu.codes[1], ArmyMenu.codes[2], ArmyMenu.codes[3], ArmyMenu.codes[4])));
        vector.addElement(new MenuItem(MagicReducerCycler.describe(), new MagicReducerCycler(ArmyMenu.codes[0], ArmyMenu.codes[1], ArmyMenu.codes[2], ArmyMenu.codes[3], ArmyMenu.codes[4])));
        vector.addElement(new MenuItem(StatusWorker.getStatusText(), new StatusWorker(ArmyMenu.codes[0], ArmyMenu.codes[1], ArmyMenu.codes[2], ArmyMenu.codes[3], ArmyMenu.codes[4])));
        vector.addElement(new MenuItem(TimedActionThread.describeStep(), new TimedActionThread(ArmyMenu.codes[0], ArmyMenu.codes[1], ArmyMenu.codes[2], ArmyMenu.codes[3], ArmyMenu.codes[4])));
        vector.addElement(new MenuItem(PacketLoopThread.describeState(), new PacketLoopThread(ArmyMenu.codes[0], ArmyMenu.codes[1], ArmyMenu.codes[2], ArmyMenu.codes[3], ArmyMenu.codes[4])));
        vector.addElement(new MenuItem(PacketSender.statusText(), new PacketSender(ArmyMenu.codes[0], ArmyMenu.codes[1], ArmyMenu.codes[2], ArmyMenu.codes[3], ArmyMenu.codes[4])));
        vector.addElement(new MenuItem(ProgressThread.getStatusText(), new ProgressThread(ArmyMenu.codes[0], ArmyMenu.codes[1], ArmyMenu.codes[2], ArmyMenu.codes[3], ArmyMenu.codes[4])));
        vector.addElement(new MenuItem(SkillRotationThread.getStatusText(), new SkillRotationThread(ArmyMenu.codes[0], ArmyMenu.codes[1], ArmyMenu.codes[2], ArmyMenu.codes[3], ArmyMenu.codes[4])));
        // The second argument is codes[5], which is 3, the same value RecruitMenu and SettingMenu
        // pass.
        Game.ui.showMenu(vector, ArmyMenu.codes[5]);
        // Game.currentDialog is reset only after showMenu returns, so whatever dialog led here is
        // still set while the menu is built and shown.
        Game.currentDialog = null;
    }

    static {
        // A static block runs once, when the class is initialized, so codes is populated before
        // execute reads it.
        ArmyMenu.initCodes();
    }
}
