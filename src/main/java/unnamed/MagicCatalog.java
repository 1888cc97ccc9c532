/*
 * Builds a menu of eleven action entries whose constructor arguments come from one of 25 fixed
 * five-slot patterns, picked by the instance's mode. The 25 modes fall into five runs of five
 * (1-5, 6-10, 11-15, 16-20, 21-25). Modes in the same run share their second to fourth arguments,
 * and within each run the fifth argument steps through the same five table slots. For mode m, the
 * run is (m-1)/5 and the step is (m-1)%5. Every argument is read from the static VALUES table,
 * which initValues() fills during class initialization, so execute() needs no setup call first.
 * After the list is handed to Game.uiState, the shared Game.currentDialog reference is set to
 * null.
 */
package unnamed;

import java.util.Vector;

/**
 * Each instance is a menu task: execute() builds one list of eleven entries and hands it to the
 * shared UI state. The mode chosen at construction decides which set of five constructor arguments
 * every entry receives.
 */
public class MagicCatalog implements Task
{
    /**
     * Valid modes are 1 to 25. Any other value matches no branch, so execute() shows a menu with
     * no entries instead of failing.
     */
    public int mode;
    /**
     * Filled once by the static initializer before any instance exists. Every read in execute()
     * depends on all 13 slots being set, so growing the tables means resizing this array as well.
     */
    private static int[] VALUES;
    static {
        // This must run before the first execute() call. Otherwise every VALUES read would throw
        // a NullPointerException on the unassigned array.
        initValues();
    }

    /**
     * Returns a fixed string literal that spells its accented letter as a Unicode escape. Being
     * static, it gives menu text for the catalog itself without needing an instance or a mode.
     * Calling it still triggers class initialization, so the static block and initValues() run
     * first if the class has not been initialized yet.
     */
    public static String getLabel() {
        return "Ma ph\u00e1p";
    }

    /**
     * Stores the mode exactly as given, with no range check; an unmatched value is detected only
     * later, by the branch chain in execute(). Because the field is public and not final, other
     * code can reassign it after construction, and the next execute() call uses whatever value it
     * holds then.
     */
    public MagicCatalog(final int mode) {
        this.mode = mode;
    }

    /**
     * Each call builds everything anew: a new Vector, eleven new action objects and eleven
     * MenuItem wrappers. Nothing from an earlier call is reused. The label methods are also called
     * on every execution, so label text that changes between calls shows up in the next menu
     * built.
     */
    @Override
    public final void execute() {
        // A fresh Vector per call means this method never appends to a list it handed to showMenu
        // earlier.
        final Vector<MenuItem> vector = new Vector<MenuItem>();
        // The public field is read once into a local, so every comparison in the chain below tests
        // the same value even if the field is reassigned while the chain runs.
        final int current = this.mode;
        // The tests run in order from 1 and stop at the first match, so mode 25 costs 25
        // comparisons, and an unmatched mode costs all 25 and adds nothing. Mode 1 is run 0, step
        // 0: (1-1)/5 = 0 and (1-1)%5 = 0, which gives VALUES[0], VALUES[1], VALUES[2], VALUES[3]
        // and a fifth argument of VALUES[0]. The same slot therefore fills both the first and the
        // last position here.
        if (!differs(current, 1)) {
            // Each entry pairs a class's static text method with a new instance of that same
            // class, so the label and the action always belong together. Adding an entry means
            // adding one such pair to all 25 branches, or the menus for different modes will
            // differ in length.
            vector.addElement(new MenuItem(ToggleTask.getStatusText(), new ToggleTask(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[0])));
            // The order of the eleven classes is the same in every branch, so a class sits at the
            // same menu position whatever the mode. Reordering must be repeated in all 25 branches
            // to keep that true.
            vector.addElement(new MenuItem(DiscountWorker.getDiscountLabel(), new DiscountWorker(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[0])));
            vector.addElement(new MenuItem(AttackBoostThread.describe(), new AttackBoostThread(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[0])));
            vector.addElement(new MenuItem(AttackBoostCycler.describe(), new AttackBoostCycler(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[0])));
            vector.addElement(new MenuItem(MagicReducerCycler.describe(), new MagicReducerCycler(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[0])));
            // The text methods do not share a name (getStatusText, getDiscountLabel, describe,
            // describeStep, describeState, statusText). A new entry has to call the method its own
            // class declares, not one copied from a neighbouring line.
            vector.addElement(new MenuItem(StatusWorker.getStatusText(), new StatusWorker(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[0])));
            vector.addElement(new MenuItem(TimedActionThread.describeStep(), new TimedActionThread(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[0])));
            vector.addElement(new MenuItem(PacketLoopThread.describeState(), new PacketLoopThread(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[0])));
            vector.addElement(new MenuItem(PacketSender.statusText(), new PacketSender(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[0])));
            vector.addElement(new MenuItem(ProgressThread.getStatusText(), new ProgressThread(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[0])));
            // The last entry here is also the last entry in every other branch, so each matched
            // mode yields exactly eleven items.
            vector.addElement(new MenuItem(SkillRotationThread.getStatusText(), new SkillRotationThread(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[0])));
        }
        else if (!differs(current, 2)) {
            // Mode 2 is run 0, step 1. It keeps the VALUES[0] to VALUES[3] prefix of mode 1 and
            // changes only the fifth argument, to VALUES[4].
            vector.addElement(new MenuItem(ToggleTask.getStatusText(), new ToggleTask(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[4])));
            vector.addElement(new MenuItem(DiscountWorker.getDiscountLabel(), new DiscountWorker(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[4])));
            vector.addElement(new MenuItem(AttackBoostThread.describe(), new AttackBoostThread(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[4])));
            vector.addElement(new MenuItem(AttackBoostCycler.describe(), new AttackBoostCycler(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[4])));
            vector.addElement(new MenuItem(MagicReducerCycler.describe(), new MagicReducerCycler(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[4])));
            vector.addElement(new MenuItem(StatusWorker.getStatusText(), new StatusWorker(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[4])));
            vector.addElement(new MenuItem(TimedActionThread.describeStep(), new TimedActionThread(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[4])));
            vector.addElement(new MenuItem(PacketLoopThread.describeState(), new PacketLoopThread(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[4])));
            vector.addElement(new MenuItem(PacketSender.statusText(), new PacketSender(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[4])));
            vector.addElement(new MenuItem(ProgressThread.getStatusText(), new ProgressThread(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[4])));
            vector.addElement(new MenuItem(SkillRotationThread.getStatusText(), new SkillRotationThread(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[4])));
        }
        else if (!differs(current, 3)) {
            // Mode 3 is run 0, step 2, with VALUES[3] as the fifth argument. Since VALUES[3] is
            // also the fourth argument throughout modes 1-5, the last two arguments are equal in
            // this branch.
            vector.addElement(new MenuItem(ToggleTask.getStatusText(), new ToggleTask(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[3])));
            vector.addElement(new MenuItem(DiscountWorker.getDiscountLabel(), new DiscountWorker(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[3])));
            vector.addElement(new MenuItem(AttackBoostThread.describe(), new AttackBoostThread(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[3])));
            vector.addElement(new MenuItem(AttackBoostCycler.describe(), new AttackBoostCycler(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[3])));
            vector.addElement(new MenuItem(MagicReducerCycler.describe(), new MagicReducerCycler(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[3])));
            vector.addElement(new MenuItem(StatusWorker.getStatusText(), new StatusWorker(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[3])));
            vector.addElement(new MenuItem(TimedActionThread.describeStep(), new TimedActionThread(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[3])));
            vector.addElement(new MenuItem(PacketLoopThread.describeState(), new PacketLoopThread(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[3])));
            vector.addElement(new MenuItem(PacketSender.statusText(), new PacketSender(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[3])));
            vector.addElement(new MenuItem(ProgressThread.getStatusText(), new ProgressThread(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[3])));
            vector.addElement(new MenuItem(SkillRotationThread.getStatusText(), new SkillRotationThread(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[3])));
        }
        else if (!differs(current, 4)) {
            // Mode 4 is run 0, step 3. Its fifth argument is VALUES[5], the same slot that is
            // passed to showMenu after the chain.
            vector.addElement(new MenuItem(ToggleTask.getStatusText(), new ToggleTask(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[5])));
            vector.addElement(new MenuItem(DiscountWorker.getDiscountLabel(), new DiscountWorker(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[5])));
            vector.addElement(new MenuItem(AttackBoostThread.describe(), new AttackBoostThread(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[5])));
            vector.addElement(new MenuItem(AttackBoostCycler.describe(), new AttackBoostCycler(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[5])));
            vector.addElement(new MenuItem(MagicReducerCycler.describe(), new MagicReducerCycler(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[5])));
            vector.addElement(new MenuItem(StatusWorker.getStatusText(), new StatusWorker(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[5])));
            vector.addElement(new MenuItem(TimedActionThread.describeStep(), new TimedActionThread(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[5])));
            vector.addElement(new MenuItem(PacketLoopThread.describeState(), new PacketLoopThread(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[5])));
            vector.addElement(new MenuItem(PacketSender.statusText(), new PacketSender(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[5])));
            vector.addElement(new MenuItem(ProgressThread.getStatusText(), new ProgressThread(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[5])));
            vector.addElement(new MenuItem(SkillRotationThread.getStatusText(), new SkillRotationThread(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[5])));
        }
        else if (!differs(current, 5)) {
            // Mode 5 ends the first run with VALUES[6] as the fifth argument. VALUES[1] and
            // VALUES[2] are used only in this run, so editing them affects modes 1-5 alone.
            vector.addElement(new MenuItem(ToggleTask.getStatusText(), new ToggleTask(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[6])));
            vector.addElement(new MenuItem(DiscountWorker.getDiscountLabel(), new DiscountWorker(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[6])));
            vector.addElement(new MenuItem(AttackBoostThread.describe(), new AttackBoostThread(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[6])));
            vector.addElement(new MenuItem(AttackBoostCycler.describe(), new AttackBoostCycler(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[6])));
            vector.addElement(new MenuItem(MagicReducerCycler.describe(), new MagicReducerCycler(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[6])));
            vector.addElement(new MenuItem(StatusWorker.getStatusText(), new StatusWorker(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[6])));
            vector.addElement(new MenuItem(TimedActionThread.describeStep(), new TimedActionThread(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[6])));
            vector.addElement(new MenuItem(PacketLoopThread.describeState(), new PacketLoopThread(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[6])));
            vector.addElement(new MenuItem(PacketSender.statusText(), new PacketSender(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[6])));
            vector.addElement(new MenuItem(ProgressThread.getStatusText(), new ProgressThread(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[6])));
            vector.addElement(new MenuItem(SkillRotationThread.getStatusText(), new SkillRotationThread(VALUES[0], VALUES[1], VALUES[2], VALUES[3], VALUES[6])));
        }
        else if (!differs(current, 6)) {
            // Mode 6 starts run 1: (6-1)/5 = 1 and (6-1)%5 = 0. Here the second and third
            // arguments switch to VALUES[7] and VALUES[8], the fourth becomes VALUES[5], and the
            // fifth goes back to VALUES[0], as it does at the start of every run.
            vector.addElement(new MenuItem(ToggleTask.getStatusText(), new ToggleTask(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[0])));
            vector.addElement(new MenuItem(DiscountWorker.getDiscountLabel(), new DiscountWorker(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[0])));
            vector.addElement(new MenuItem(AttackBoostThread.describe(), new AttackBoostThread(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[0])));
            vector.addElement(new MenuItem(AttackBoostCycler.describe(), new AttackBoostCycler(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[0])));
            vector.addElement(new MenuItem(MagicReducerCycler.describe(), new MagicReducerCycler(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[0])));
            vector.addElement(new MenuItem(StatusWorker.getStatusText(), new StatusWorker(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[0])));
            vector.addElement(new MenuItem(TimedActionThread.describeStep(), new TimedActionThread(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[0])));
            vector.addElement(new MenuItem(PacketLoopThread.describeState(), new PacketLoopThread(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[0])));
            vector.addElement(new MenuItem(PacketSender.statusText(), new PacketSender(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[0])));
            vector.addElement(new MenuItem(ProgressThread.getStatusText(), new ProgressThread(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[0])));
            vector.addElement(new MenuItem(SkillRotationThread.getStatusText(), new SkillRotationThread(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[0])));
        }
        else if (!differs(current, 7)) {
            // Mode 7 is run 1, step 1: the run 1 prefix with VALUES[4] as the fifth argument.
            vector.addElement(new MenuItem(ToggleTask.getStatusText(), new ToggleTask(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[4])));
            vector.addElement(new MenuItem(DiscountWorker.getDiscountLabel(), new DiscountWorker(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[4])));
            vector.addElement(new MenuItem(AttackBoostThread.describe(), new AttackBoostThread(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[4])));
            vector.addElement(new MenuItem(AttackBoostCycler.describe(), new AttackBoostCycler(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[4])));
            vector.addElement(new MenuItem(MagicReducerCycler.describe(), new MagicReducerCycler(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[4])));
            vector.addElement(new MenuItem(StatusWorker.getStatusText(), new StatusWorker(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[4])));
            vector.addElement(new MenuItem(TimedActionThread.describeStep(), new TimedActionThread(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[4])));
            vector.addElement(new MenuItem(PacketLoopThread.describeState(), new PacketLoopThread(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[4])));
            vector.addElement(new MenuItem(PacketSender.statusText(), new PacketSender(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[4])));
            vector.addElement(new MenuItem(ProgressThread.getStatusText(), new ProgressThread(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[4])));
            vector.addElement(new MenuItem(SkillRotationThread.getStatusText(), new SkillRotationThread(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[4])));
        }
        else if (!differs(current, 8)) {
            // Tracing mode 8: 8-1 = 7, run 7/5 = 1, step 7%5 = 2. Run 1 supplies VALUES[0],
            // VALUES[7], VALUES[8], VALUES[5], and step 2 supplies VALUES[3], which is exactly the
            // argument list on each line of this branch.
            vector.addElement(new MenuItem(ToggleTask.getStatusText(), new ToggleTask(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[3])));
            vector.addElement(new MenuItem(DiscountWorker.getDiscountLabel(), new DiscountWorker(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[3])));
            vector.addElement(new MenuItem(AttackBoostThread.describe(), new AttackBoostThread(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[3])));
            vector.addElement(new MenuItem(AttackBoostCycler.describe(), new AttackBoostCycler(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[3])));
            vector.addElement(new MenuItem(MagicReducerCycler.describe(), new MagicReducerCycler(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[3])));
            vector.addElement(new MenuItem(StatusWorker.getStatusText(), new StatusWorker(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[3])));
            vector.addElement(new MenuItem(TimedActionThread.describeStep(), new TimedActionThread(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[3])));
            vector.addElement(new MenuItem(PacketLoopThread.describeState(), new PacketLoopThread(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[3])));
            vector.addElement(new MenuItem(PacketSender.statusText(), new PacketSender(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[3])));
            vector.addElement(new MenuItem(ProgressThread.getStatusText(), new ProgressThread(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[3])));
            vector.addElement(new MenuItem(SkillRotationThread.getStatusText(), new SkillRotationThread(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[3])));
        }
        else if (!differs(current, 9)) {
            // Mode 9 is run 1, step 3, with VALUES[5] as the fifth argument. That repeats the
            // fourth argument of this run, so both positions get the same value.
            vector.addElement(new MenuItem(ToggleTask.getStatusText(), new ToggleTask(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[5])));
            vector.addElement(new MenuItem(DiscountWorker.getDiscountLabel(), new DiscountWorker(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[5])));
            vector.addElement(new MenuItem(AttackBoostThread.describe(), new AttackBoostThread(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[5])));
            vector.addElement(new MenuItem(AttackBoostCycler.describe(), new AttackBoostCycler(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[5])));
            vector.addElement(new MenuItem(MagicReducerCycler.describe(), new MagicReducerCycler(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[5])));
            vector.addElement(new MenuItem(StatusWorker.getStatusText(), new StatusWorker(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[5])));
            vector.addElement(new MenuItem(TimedActionThread.describeStep(), new TimedActionThread(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[5])));
            vector.addElement(new MenuItem(PacketLoopThread.describeState(), new PacketLoopThread(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[5])));
            vector.addElement(new MenuItem(PacketSender.statusText(), new PacketSender(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[5])));
            vector.addElement(new MenuItem(ProgressThread.getStatusText(), new ProgressThread(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[5])));
            vector.addElement(new MenuItem(SkillRotationThread.getStatusText(), new SkillRotationThread(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[5])));
        }
        else if (!differs(current, 10)) {
            // Mode 10 closes run 1 with VALUES[6]. VALUES[7] and VALUES[8] appear only in modes
            // 6-10.
            vector.addElement(new MenuItem(ToggleTask.getStatusText(), new ToggleTask(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[6])));
            vector.addElement(new MenuItem(DiscountWorker.getDiscountLabel(), new DiscountWorker(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[6])));
            vector.addElement(new MenuItem(AttackBoostThread.describe(), new AttackBoostThread(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[6])));
            vector.addElement(new MenuItem(AttackBoostCycler.describe(), new AttackBoostCycler(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[6])));
            vector.addElement(new MenuItem(MagicReducerCycler.describe(), new MagicReducerCycler(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[6])));
            vector.addElement(new MenuItem(StatusWorker.getStatusText(), new StatusWorker(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[6])));
            vector.addElement(new MenuItem(TimedActionThread.describeStep(), new TimedActionThread(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[6])));
            vector.addElement(new MenuItem(PacketLoopThread.describeState(), new PacketLoopThread(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[6])));
            vector.addElement(new MenuItem(PacketSender.statusText(), new PacketSender(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[6])));
            vector.addElement(new MenuItem(ProgressThread.getStatusText(), new ProgressThread(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[6])));
            vector.addElement(new MenuItem(SkillRotationThread.getStatusText(), new SkillRotationThread(VALUES[0], VALUES[7], VALUES[8], VALUES[5], VALUES[6])));
        }
        else if (!differs(current, 11)) {
            // Mode 11 starts run 2: the second and third arguments become VALUES[9] and
            // VALUES[10], the fourth becomes VALUES[6], and the fifth restarts at VALUES[0]. The
            // pair VALUES[9], VALUES[10] stays the same for every mode from here to 25.
            vector.addElement(new MenuItem(ToggleTask.getStatusText(), new ToggleTask(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[0])));
            vector.addElement(new MenuItem(DiscountWorker.getDiscountLabel(), new DiscountWorker(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[0])));
            vector.addElement(new MenuItem(AttackBoostThread.describe(), new AttackBoostThread(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[0])));
            vector.addElement(new MenuItem(AttackBoostCycler.describe(), new AttackBoostCycler(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[0])));
            vector.addElement(new MenuItem(MagicReducerCycler.describe(), new MagicReducerCycler(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[0])));
            vector.addElement(new MenuItem(StatusWorker.getStatusText(), new StatusWorker(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[0])));
            vector.addElement(new MenuItem(TimedActionThread.describeStep(), new TimedActionThread(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[0])));
            vector.addElement(new MenuItem(PacketLoopThread.describeState(), new PacketLoopThread(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[0])));
            vector.addElement(new MenuItem(PacketSender.statusText(), new PacketSender(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[0])));
            vector.addElement(new MenuItem(ProgressThread.getStatusText(), new ProgressThread(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[0])));
            vector.addElement(new MenuItem(SkillRotationThread.getStatusText(), new SkillRotationThread(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[0])));
        }
        else if (!differs(current, 12)) {
            // Mode 12 is run 2, step 1: the run 2 prefix with VALUES[4] as the fifth argument.
            vector.addElement(new MenuItem(ToggleTask.getStatusText(), new ToggleTask(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[4])));
            vector.addElement(new MenuItem(DiscountWorker.getDiscountLabel(), new DiscountWorker(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[4])));
            vector.addElement(new MenuItem(AttackBoostThread.describe(), new AttackBoostThread(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[4])));
            vector.addElement(new MenuItem(AttackBoostCycler.describe(), new AttackBoostCycler(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[4])));
            vector.addElement(new MenuItem(MagicReducerCycler.describe(), new MagicReducerCycler(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[4])));
            vector.addElement(new MenuItem(StatusWorker.getStatusText(), new StatusWorker(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[4])));
            vector.addElement(new MenuItem(TimedActionThread.describeStep(), new TimedActionThread(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[4])));
            vector.addElement(new MenuItem(PacketLoopThread.describeState(), new PacketLoopThread(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[4])));
            vector.addElement(new MenuItem(PacketSender.statusText(), new PacketSender(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[4])));
            vector.addElement(new MenuItem(ProgressThread.getStatusText(), new ProgressThread(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[4])));
            vector.addElement(new MenuItem(SkillRotationThread.getStatusText(), new SkillRotationThread(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[4])));
        }
        else if (!differs(current, 13)) {
            // Mode 13 is run 2, step 2, with VALUES[3] as the fifth argument.
            vector.addElement(new MenuItem(ToggleTask.getStatusText(), new ToggleTask(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[3])));
            vector.addElement(new MenuItem(DiscountWorker.getDiscountLabel(), new DiscountWorker(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[3])));
            vector.addElement(new MenuItem(AttackBoostThread.describe(), new AttackBoostThread(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[3])));
            vector.addElement(new MenuItem(AttackBoostCycler.describe(), new AttackBoostCycler(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[3])));
            vector.addElement(new MenuItem(MagicReducerCycler.describe(), new MagicReducerCycler(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[3])));
            vector.addElement(new MenuItem(StatusWorker.getStatusText(), new StatusWorker(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[3])));
            vector.addElement(new MenuItem(TimedActionThread.describeStep(), new TimedActionThread(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[3])));
            vector.addElement(new MenuItem(PacketLoopThread.describeState(), new PacketLoopThread(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[3])));
            vector.addElement(new MenuItem(PacketSender.statusText(), new PacketSender(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[3])));
            vector.addElement(new MenuItem(ProgressThread.getStatusText(), new ProgressThread(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[3])));
            vector.addElement(new MenuItem(SkillRotationThread.getStatusText(), new SkillRotationThread(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[3])));
        }
        else if (!differs(current, 14)) {
            // Tracing mode 14: 14-1 = 13, run 13/5 = 2, step 13%5 = 3. That gives VALUES[0],
            // VALUES[9], VALUES[10], VALUES[6] and then VALUES[5] as the fifth argument, matching
            // this branch.
            vector.addElement(new MenuItem(ToggleTask.getStatusText(), new ToggleTask(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[5])));
            vector.addElement(new MenuItem(DiscountWorker.getDiscountLabel(), new DiscountWorker(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[5])));
            vector.addElement(new MenuItem(AttackBoostThread.describe(), new AttackBoostThread(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[5])));
            vector.addElement(new MenuItem(AttackBoostCycler.describe(), new AttackBoostCycler(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[5])));
            vector.addElement(new MenuItem(MagicReducerCycler.describe(), new MagicReducerCycler(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[5])));
            vector.addElement(new MenuItem(StatusWorker.getStatusText(), new StatusWorker(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[5])));
            vector.addElement(new MenuItem(TimedActionThread.describeStep(), new TimedActionThread(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[5])));
            vector.addElement(new MenuItem(PacketLoopThread.describeState(), new PacketLoopThread(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[5])));
            vector.addElement(new MenuItem(PacketSender.statusText(), new PacketSender(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[5])));
            vector.addElement(new MenuItem(ProgressThread.getStatusText(), new ProgressThread(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[5])));
            vector.addElement(new MenuItem(SkillRotationThread.getStatusText(), new SkillRotationThread(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[5])));
        }
        else if (!differs(current, 15)) {
            // Mode 15 ends run 2 with VALUES[6] as the fifth argument. That is the same slot as
            // the fourth argument in this run, so the last two arguments are equal.
            vector.addElement(new MenuItem(ToggleTask.getStatusText(), new ToggleTask(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[6])));
            vector.addElement(new MenuItem(DiscountWorker.getDiscountLabel(), new DiscountWorker(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[6])));
            vector.addElement(new MenuItem(AttackBoostThread.describe(), new AttackBoostThread(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[6])));
            vector.addElement(new MenuItem(AttackBoostCycler.describe(), new AttackBoostCycler(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[6])));
            vector.addElement(new MenuItem(MagicReducerCycler.describe(), new MagicReducerCycler(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[6])));
            vector.addElement(new MenuItem(StatusWorker.getStatusText(), new StatusWorker(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[6])));
            vector.addElement(new MenuItem(TimedActionThread.describeStep(), new TimedActionThread(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[6])));
            vector.addElement(new MenuItem(PacketLoopThread.describeState(), new PacketLoopThread(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[6])));
            vector.addElement(new MenuItem(PacketSender.statusText(), new PacketSender(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[6])));
            vector.addElement(new MenuItem(ProgressThread.getStatusText(), new ProgressThread(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[6])));
            vector.addElement(new MenuItem(SkillRotationThread.getStatusText(), new SkillRotationThread(VALUES[0], VALUES[9], VALUES[10], VALUES[6], VALUES[6])));
        }
        else if (!differs(current, 16)) {
            // Mode 16 starts run 3. It keeps VALUES[9] and VALUES[10] from run 2 and changes only
            // the fourth argument, to VALUES[11]. The fifth argument restarts at VALUES[0].
            vector.addElement(new MenuItem(ToggleTask.getStatusText(), new ToggleTask(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[0])));
            vector.addElement(new MenuItem(DiscountWorker.getDiscountLabel(), new DiscountWorker(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[0])));
            vector.addElement(new MenuItem(AttackBoostThread.describe(), new AttackBoostThread(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[0])));
            vector.addElement(new MenuItem(AttackBoostCycler.describe(), new AttackBoostCycler(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[0])));
            vector.addElement(new MenuItem(MagicReducerCycler.describe(), new MagicReducerCycler(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[0])));
            vector.addElement(new MenuItem(StatusWorker.getStatusText(), new StatusWorker(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[0])));
            vector.addElement(new MenuItem(TimedActionThread.describeStep(), new TimedActionThread(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[0])));
            vector.addElement(new MenuItem(PacketLoopThread.describeState(), new PacketLoopThread(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[0])));
            vector.addElement(new MenuItem(PacketSender.statusText(), new PacketSender(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[0])));
            vector.addElement(new MenuItem(ProgressThread.getStatusText(), new ProgressThread(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[0])));
            vector.addElement(new MenuItem(SkillRotationThread.getStatusText(), new SkillRotationThread(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[0])));
        }
        else if (!differs(current, 17)) {
            // Mode 17 is run 3, step 1, with VALUES[4] as the fifth argument.
            vector.addElement(new MenuItem(ToggleTask.getStatusText(), new ToggleTask(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[4])));
            vector.addElement(new MenuItem(DiscountWorker.getDiscountLabel(), new DiscountWorker(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[4])));
            vector.addElement(new MenuItem(AttackBoostThread.describe(), new AttackBoostThread(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[4])));
            vector.addElement(new MenuItem(AttackBoostCycler.describe(), new AttackBoostCycler(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[4])));
            vector.addElement(new MenuItem(MagicReducerCycler.describe(), new MagicReducerCycler(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[4])));
            vector.addElement(new MenuItem(StatusWorker.getStatusText(), new StatusWorker(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[4])));
            vector.addElement(new MenuItem(TimedActionThread.describeStep(), new TimedActionThread(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[4])));
            vector.addElement(new MenuItem(PacketLoopThread.describeState(), new PacketLoopThread(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[4])));
            vector.addElement(new MenuItem(PacketSender.statusText(), new PacketSender(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[4])));
            vector.addElement(new MenuItem(ProgressThread.getStatusText(), new ProgressThread(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[4])));
            vector.addElement(new MenuItem(SkillRotationThread.getStatusText(), new SkillRotationThread(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[4])));
        }
        else if (!differs(current, 18)) {
            // Mode 18 is run 3, step 2, with VALUES[3] as the fifth argument.
            vector.addElement(new MenuItem(ToggleTask.getStatusText(), new ToggleTask(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[3])));
            vector.addElement(new MenuItem(DiscountWorker.getDiscountLabel(), new DiscountWorker(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[3])));
            vector.addElement(new MenuItem(AttackBoostThread.describe(), new AttackBoostThread(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[3])));
            vector.addElement(new MenuItem(AttackBoostCycler.describe(), new AttackBoostCycler(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[3])));
            vector.addElement(new MenuItem(MagicReducerCycler.describe(), new MagicReducerCycler(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[3])));
            vector.addElement(new MenuItem(StatusWorker.getStatusText(), new StatusWorker(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[3])));
            vector.addElement(new MenuItem(TimedActionThread.describeStep(), new TimedActionThread(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[3])));
            vector.addElement(new MenuItem(PacketLoopThread.describeState(), new PacketLoopThread(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[3])));
            vector.addElement(new MenuItem(PacketSender.statusText(), new PacketSender(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[3])));
            vector.addElement(new MenuItem(ProgressThread.getStatusText(), new ProgressThread(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[3])));
            vector.addElement(new MenuItem(SkillRotationThread.getStatusText(), new SkillRotationThread(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[3])));
        }
        else if (!differs(current, 19)) {
            // Mode 19 is run 3, step 3, with VALUES[5] as the fifth argument.
            vector.addElement(new MenuItem(ToggleTask.getStatusText(), new ToggleTask(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[5])));
            vector.addElement(new MenuItem(DiscountWorker.getDiscountLabel(), new DiscountWorker(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[5])));
            vector.addElement(new MenuItem(AttackBoostThread.describe(), new AttackBoostThread(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[5])));
            vector.addElement(new MenuItem(AttackBoostCycler.describe(), new AttackBoostCycler(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[5])));
            vector.addElement(new MenuItem(MagicReducerCycler.describe(), new MagicReducerCycler(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[5])));
            vector.addElement(new MenuItem(StatusWorker.getStatusText(), new StatusWorker(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[5])));
            vector.addElement(new MenuItem(TimedActionThread.describeStep(), new TimedActionThread(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[5])));
            vector.addElement(new MenuItem(PacketLoopThread.describeState(), new PacketLoopThread(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[5])));
            vector.addElement(new MenuItem(PacketSender.statusText(), new PacketSender(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[5])));
            vector.addElement(new MenuItem(ProgressThread.getStatusText(), new ProgressThread(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[5])));
            vector.addElement(new MenuItem(SkillRotationThread.getStatusText(), new SkillRotationThread(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[5])));
        }
        else if (!differs(current, 20)) {
            // Mode 20 ends run 3 with VALUES[6]. VALUES[11] is read only in modes 16-20, so
            // editing it changes no other menu.
            vector.addElement(new MenuItem(ToggleTask.getStatusText(), new ToggleTask(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[6])));
            vector.addElement(new MenuItem(DiscountWorker.getDiscountLabel(), new DiscountWorker(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[6])));
            vector.addElement(new MenuItem(AttackBoostThread.describe(), new AttackBoostThread(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[6])));
            vector.addElement(new MenuItem(AttackBoostCycler.describe(), new AttackBoostCycler(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[6])));
            vector.addElement(new MenuItem(MagicReducerCycler.describe(), new MagicReducerCycler(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[6])));
            vector.addElement(new MenuItem(StatusWorker.getStatusText(), new StatusWorker(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[6])));
            vector.addElement(new MenuItem(TimedActionThread.describeStep(), new TimedActionThread(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[6])));
            vector.addElement(new MenuItem(PacketLoopThread.describeState(), new PacketLoopThread(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[6])));
            vector.addElement(new MenuItem(PacketSender.statusText(), new PacketSender(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[6])));
            vector.addElement(new MenuItem(ProgressThread.getStatusText(), new ProgressThread(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[6])));
            vector.addElement(new MenuItem(SkillRotationThread.getStatusText(), new SkillRotationThread(VALUES[0], VALUES[9], VALUES[10], VALUES[11], VALUES[6])));
        }
        else if (!differs(current, 21)) {
            // Mode 21 starts the last run. It again keeps VALUES[9] and VALUES[10] and swaps the
            // fourth argument to VALUES[12], which is read nowhere else. The fifth argument
            // restarts at VALUES[0].
            vector.addElement(new MenuItem(ToggleTask.getStatusText(), new ToggleTask(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[0])));
            vector.addElement(new MenuItem(DiscountWorker.getDiscountLabel(), new DiscountWorker(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[0])));
            vector.addElement(new MenuItem(AttackBoostThread.describe(), new AttackBoostThread(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[0])));
            vector.addElement(new MenuItem(AttackBoostCycler.describe(), new AttackBoostCycler(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[0])));
            vector.addElement(new MenuItem(MagicReducerCycler.describe(), new MagicReducerCycler(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[0])));
            vector.addElement(new MenuItem(StatusWorker.getStatusText(), new StatusWorker(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[0])));
            vector.addElement(new MenuItem(TimedActionThread.describeStep(), new TimedActionThread(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[0])));
            vector.addElement(new MenuItem(PacketLoopThread.describeState(), new PacketLoopThread(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[0])));
            vector.addElement(new MenuItem(PacketSender.statusText(), new PacketSender(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[0])));
            vector.addElement(new MenuItem(ProgressThread.getStatusText(), new ProgressThread(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[0])));
            vector.addElement(new MenuItem(SkillRotationThread.getStatusText(), new SkillRotationThread(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[0])));
        }
        else if (!differs(current, 22)) {
            // Mode 22 is run 4, step 1, with VALUES[4] as the fifth argument.
            vector.addElement(new MenuItem(ToggleTask.getStatusText(), new ToggleTask(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[4])));
            vector.addElement(new MenuItem(DiscountWorker.getDiscountLabel(), new DiscountWorker(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[4])));
            vector.addElement(new MenuItem(AttackBoostThread.describe(), new AttackBoostThread(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[4])));
            vector.addElement(new MenuItem(AttackBoostCycler.describe(), new AttackBoostCycler(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[4])));
            vector.addElement(new MenuItem(MagicReducerCycler.describe(), new MagicReducerCycler(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[4])));
            vector.addElement(new MenuItem(StatusWorker.getStatusText(), new StatusWorker(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[4])));
            vector.addElement(new MenuItem(TimedActionThread.describeStep(), new TimedActionThread(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[4])));
            vector.addElement(new MenuItem(PacketLoopThread.describeState(), new PacketLoopThread(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[4])));
            vector.addElement(new MenuItem(PacketSender.statusText(), new PacketSender(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[4])));
            vector.addElement(new MenuItem(ProgressThread.getStatusText(), new ProgressThread(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[4])));
            vector.addElement(new MenuItem(SkillRotationThread.getStatusText(), new SkillRotationThread(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[4])));
        }
        else if (!differs(current, 23)) {
            // Mode 23 is run 4, step 2, with VALUES[3] as the fifth argument.
            vector.addElement(new MenuItem(ToggleTask.getStatusText(), new ToggleTask(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[3])));
            vector.addElement(new MenuItem(DiscountWorker.getDiscountLabel(), new DiscountWorker(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[3])));
            vector.addElement(new MenuItem(AttackBoostThread.describe(), new AttackBoostThread(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[3])));
            vector.addElement(new MenuItem(AttackBoostCycler.describe(), new AttackBoostCycler(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[3])));
            vector.addElement(new MenuItem(MagicReducerCycler.describe(), new MagicReducerCycler(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[3])));
            vector.addElement(new MenuItem(StatusWorker.getStatusText(), new StatusWorker(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[3])));
            vector.addElement(new MenuItem(TimedActionThread.describeStep(), new TimedActionThread(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[3])));
            vector.addElement(new MenuItem(PacketLoopThread.describeState(), new PacketLoopThread(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[3])));
            vector.addElement(new MenuItem(PacketSender.statusText(), new PacketSender(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[3])));
            vector.addElement(new MenuItem(ProgressThread.getStatusText(), new ProgressThread(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[3])));
            vector.addElement(new MenuItem(SkillRotationThread.getStatusText(), new SkillRotationThread(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[3])));
        }
        else if (!differs(current, 24)) {
            // Mode 24 is run 4, step 3, with VALUES[5] as the fifth argument.
            vector.addElement(new MenuItem(ToggleTask.getStatusText(), new ToggleTask(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[5])));
            vector.addElement(new MenuItem(DiscountWorker.getDiscountLabel(), new DiscountWorker(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[5])));
            vector.addElement(new MenuItem(AttackBoostThread.describe(), new AttackBoostThread(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[5])));
            vector.addElement(new MenuItem(AttackBoostCycler.describe(), new AttackBoostCycler(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[5])));
            vector.addElement(new MenuItem(MagicReducerCycler.describe(), new MagicReducerCycler(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[5])));
            vector.addElement(new MenuItem(StatusWorker.getStatusText(), new StatusWorker(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[5])));
            vector.addElement(new MenuItem(TimedActionThread.describeStep(), new TimedActionThread(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[5])));
            vector.addElement(new MenuItem(PacketLoopThread.describeState(), new PacketLoopThread(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[5])));
            vector.addElement(new MenuItem(PacketSender.statusText(), new PacketSender(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[5])));
            vector.addElement(new MenuItem(ProgressThread.getStatusText(), new ProgressThread(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[5])));
            vector.addElement(new MenuItem(SkillRotationThread.getStatusText(), new SkillRotationThread(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[5])));
        }
        else if (!differs(current, 25)) {
            // Mode 25 is the highest value the chain matches. Zero, negative values and anything
            // above 25 fail every test and leave the Vector empty.
            vector.addElement(new MenuItem(ToggleTask.getStatusText(), new ToggleTask(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[6])));
            vector.addElement(new MenuItem(DiscountWorker.getDiscountLabel(), new DiscountWorker(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[6])));
            vector.addElement(new MenuItem(AttackBoostThread.describe(), new AttackBoostThread(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[6])));
            vector.addElement(new MenuItem(AttackBoostCycler.describe(), new AttackBoostCycler(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[6])));
            vector.addElement(new MenuItem(MagicReducerCycler.describe(), new MagicReducerCycler(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[6])));
            vector.addElement(new MenuItem(StatusWorker.getStatusText(), new StatusWorker(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[6])));
            vector.addElement(new MenuItem(TimedActionThread.describeStep(), new TimedActionThread(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[6])));
            vector.addElement(new MenuItem(PacketLoopThread.describeState(), new PacketLoopThread(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[6])));
            vector.addElement(new MenuItem(PacketSender.statusText(), new PacketSender(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[6])));
            vector.addElement(new MenuItem(ProgressThread.getStatusText(), new ProgressThread(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[6])));
            vector.addElement(new MenuItem(SkillRotationThread.getStatusText(), new SkillRotationThread(VALUES[0], VALUES[9], VALUES[10], VALUES[12], VALUES[6])));
        }
        // Runs whether or not a branch matched, so an unmatched mode still reaches showMenu, with
        // an empty list. VALUES[5] is read here on every call and is also passed to constructors
        // in modes 6-10 and in modes 4, 9, 14, 19 and 24. Changing that one slot affects all of
        // these together.
        Game.uiState.showMenu(vector, VALUES[5]);
        // The field is cleared only after showMenu has returned, so the menu is handed over first.
        // Any code that reads Game.currentDialog after execute() finishes will see null.
        Game.currentDialog = null;
    }

    /**
     * Called only from the static initializer, once per class load. Each slot is built from
     * integer literals and String.length() calls on fixed literals, so the table holds the same
     * values on every run. Java precedence decides the grouping throughout: additive operators
     * bind tighter than shifts, shifts tighter than ^, and ^ tighter than &.
     */
    private static void initValues() {
        // The size must cover index 12, the highest slot execute() reads. Each of the 13 slots is
        // read by at least one branch or by the showMenu call.
        VALUES = new int[13];
        // VALUES[0] is the first argument in every branch and the fifth argument in modes 1, 6,
        // 11, 16 and 21, so changing it affects every menu entry for every mode. The expression is
        // a shifted XOR term combined by & with a second term, and the leading unary minus in the
        // last operand applies only to the length call.
        VALUES[0] = (0x6a ^ 0x2d ^ (0x95 ^ 0x80) << (" ".length() << " ".length()))
                << (" ".length() << " ".length()) & ((178 + 89 - 208 + 124
                ^ (0x2a ^ 3) << (" ".length() << " ".length())) << (" ".length() << " ".length()) ^ -" ".length());
        // VALUES[1] is read only as the second argument in modes 1-5. Because << binds tighter
        // than ^, only the parenthesized (0x9d ^ 0x8e) term is shifted, not the whole XOR chain.
        VALUES[1] = 0xe ^ 0x27 ^ (0x9d ^ 0x8e) << (" ".length() << " ".length());
        // VALUES[2] is read only as the third argument in modes 1-5. The outer parentheses make
        // the final shift apply to the whole XOR result, not just to its last operand.
        VALUES[2] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xab ^ 0x8a))
                << "   ".length();
        // VALUES[3] is the fourth argument throughout modes 1-5 and the fifth argument at step 2
        // of every run (modes 3, 8, 13, 18, 23).
        VALUES[3] = " ".length() << " ".length();
        // VALUES[4] is read only as the fifth argument at step 1 of each run (modes 2, 7, 12, 17,
        // 22).
        VALUES[4] = " ".length();
        // This gives 3, which execute() also uses as the second argument to showMenu.
        VALUES[5] = "   ".length();
        // VALUES[6] is the fourth argument in modes 11-15 and the fifth argument at the last step
        // of every run (modes 5, 10, 15, 20, 25). The nested shift amount is evaluated first,
        // inside its parentheses.
        VALUES[6] = " ".length() << (" ".length() << " ".length());
        // VALUES[7] is read only as the second argument in modes 6-10. The shift of one length by
        // the other is evaluated before the XOR with the parenthesized hex pair.
        VALUES[7] = "   ".length() << "   ".length() ^ (0xcf ^ 0x9e);
        // VALUES[8] is read only as the third argument in modes 6-10. As in VALUES[0], the inner
        // shift affects just the parenthesized XOR, and then the outer shift applies to the whole
        // first group.
        VALUES[8] = (0x61 ^ 0x16 ^ (0x7f ^ 0x64) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        // VALUES[9] is the second argument for all fifteen modes from 11 to 25, so runs 2, 3 and 4
        // all depend on it.
        VALUES[9] = 0x30 ^ 0x67;
        // VALUES[10] is the third argument for modes 11-25. The inner shift applies before the
        // XOR, and the outer shift applies to the XOR result.
        VALUES[10] = ((0x8f ^ 0xa2) << " ".length() ^ (0x3c ^ 0x5b)) << " ".length();
        // VALUES[11] is read only as the fourth argument in modes 16-20. Additive operators bind
        // tighter than << and ^, so the four-number sum is computed first and then XORed with the
        // shifted hex term.
        VALUES[11] = (0xfe ^ 0xa1) << " ".length() ^ 32 + 120 - 63 + 98;
        // VALUES[12] is read only as the fourth argument in modes 21-25.
        VALUES[12] = "   ".length() << " ".length();
    }

    /**
     * Returns true when the two ints are unequal. execute() always negates the result, so each
     * branch condition amounts to a plain equality test of the mode against one constant.
     */
    private static boolean differs(final int left, final int right) {
        return left != right;
    }
}
