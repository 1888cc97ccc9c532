package unnamed;

import java.util.Vector;

/**
 * "Vật lý (nữ)": the re-craft toggles of the 6-int family for levels 1 to 15, the twin of
 * SubjectListBuilder ("Vật lý (nam)") as LoadoutVariant ("Ma pháp (nam)") is of PatternSet
 * ("Ma pháp (nữ)"). As there, level n passes (slot, key, lo, lo + 35, g, (n - 1) % 5) with
 * g = (n - 1) / 5 + 1; slot 0 is magic and 1 physical, key 6 female and 7 male.
 */
public class SubjectCatalog implements Task {
    public int level;

    public SubjectCatalog(int level) {
        this.level = level;
    }

    public static String getLabel() {
        return "V\u1eadt l\u00fd (n\u1eef)";
    }

    public final void execute() {
        show(1, 6, new int[] { 80, 73, 101 }, this.level);
    }

    /** The eleven toggles of a level; any level outside 1..15 shows an empty menu. */
    static void show(int slot, int key, int[] lows, int level) {
        Vector<MenuItem> items = new Vector<MenuItem>();
        if (level >= 1 && level <= 15) {
            int g = (level - 1) / 5 + 1;
            int x = (level - 1) % 5;
            int lo = lows[g - 1];
            int hi = lo + 35;
            if (slot == 0) {
                items.addElement(new MenuItem(AttackDebuffThread.getStatusText(), new AttackDebuffThread(slot, key, lo, hi, g, x)));
            } else {
                items.addElement(new MenuItem(ItemDebuffThread.getStatusText(), new ItemDebuffThread(slot, key, lo, hi, g, x)));
            }
            items.addElement(new MenuItem(DiscountWorkerAlt.getDiscountLabel(), new DiscountWorkerAlt(slot, key, lo, hi, g, x)));
            items.addElement(new MenuItem(ComboRotationThread.getStatusText(), new ComboRotationThread(slot, key, lo, hi, g, x)));
            items.addElement(new MenuItem(AttackCycleThread.currentLabel(), new AttackCycleThread(slot, key, lo, hi, g, x)));
            items.addElement(new MenuItem(ReduceCycleThread.currentLabel(), new ReduceCycleThread(slot, key, lo, hi, g, x)));
            items.addElement(new MenuItem(PeriodicSender.getLabel(), new PeriodicSender(slot, key, lo, hi, g, x)));
            items.addElement(new MenuItem(PeriodicSenderAlt.getLabel(), new PeriodicSenderAlt(slot, key, lo, hi, g, x)));
            items.addElement(new MenuItem(ActionThread.getStateLabel(), new ActionThread(slot, key, lo, hi, g, x)));
            items.addElement(new MenuItem(ReflectCycleThread.getTitle(), new ReflectCycleThread(slot, key, lo, hi, g, x)));
            items.addElement(new MenuItem(ToggleThread.describeState(), new ToggleThread(slot, key, lo, hi, g, x)));
            items.addElement(new MenuItem(SequenceThread.describeState(), new SequenceThread(slot, key, lo, hi, g, x)));
        }
        Game.uiState.showMenu(items, 3);
    }
}
