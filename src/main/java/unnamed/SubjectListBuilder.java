/*
 * Builds a menu of eleven entries for a numeric level from 1 to 15 and hands it to MainCanvas.menu
 * for display. Each entry is a MenuItem that pairs a label with a fresh instance of the same
 * class. The label is read at call time from a static method on that class, and the instance is
 * built from six ints. All six ints come from the static lookupTable, which is filled once when
 * the class is initialised; execute picks which cells to pass from level alone. The levels form
 * three groups of five that share the third, fourth and fifth arguments, while the sixth steps
 * through 0 to 4 inside each group. Any other level shows an empty list, and once the menu is
 * shown MainCanvas.currentDialog is cleared.
 */
package unnamed;

import java.util.Vector;

/**
 * Holds only the chosen level; every other input comes from the shared static table, so two
 * instances with the same level produce identical argument sets. It is used through the Task
 * interface, whose execute is its entry point. getLabel is static and needs no instance.
 */
public class SubjectListBuilder implements Task {

	/**
	 * Selects the argument set in execute and is read once per call at the switch, so changing it
	 * between calls changes the next menu. It is public and unchecked: the constructor copies any
	 * int, and only 1 to 15 give a non-empty list.
	 */
	public int level;
	/**
	 * Twelve cells holding every int that execute passes, referenced by index rather than written
	 * inline. Several cases share the same index, so changing one cell changes that value for
	 * every case and every call that reads it. It is shared by all instances and is written only
	 * by initLookup.
	 */
	private static int[] lookupTable;

	static {
		// Fills lookupTable when the class is initialised, before any constructor or execute can
		// run, so execute never sees a null array. The field declaration above has no initializer,
		// so nothing later in static initialisation resets the filled table.
		initLookup();
	}
	
	/**
	 * Creates a new list, fills it according to level, shows it and then clears the current
	 * dialog. Nothing is returned; the effects are the showMenu call and the static field write.
	 * Each call constructs new paired objects, so repeated calls never reuse instances from an
	 * earlier menu.
	 */
	@Override
	public final void execute() {
		// A new Vector on every call, so entries from an earlier execute never carry over. After
		// the switch it goes to showMenu with whatever the chosen case added, possibly nothing.
		Vector<MenuItem> menuItems = new Vector<>();

		// Level splits into three groups: 1 to 5, 6 to 10 and 11 to 15. In every case the first
		// two arguments are cells 0 and 1 (1 and 7), and the cells for arguments three to five
		// depend only on the group. The sixth argument equals (level - 1) mod 5 and the fifth
		// equals (level - 1) / 5 + 1; for example, level 15 gives 14 mod 5 = 4 and 14 / 5 + 1 = 3.
		switch (level) {
		// First group: arguments three to five are cells 2, 3 and 0, giving 80, 115 and 1, and the
		// sixth is cell 4, which is 0. So every entry here is built as (1, 7, 80, 115, 1, 0).
		case 1:
			// The label method is called now, while the menu is built, so the text reflects that
			// class's static state at this moment rather than being fixed per level. The entry
			// order set here is repeated in every case, so a position in the list identifies the
			// same class whatever the level.
			menuItems.addElement(new MenuItem(ItemDebuffThread.getStatusText(), new ItemDebuffThread(lookupTable[0],
					lookupTable[1], lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[4])));
			// Every later entry follows the same shape: a label from the class's own static method
			// and an object from its six-int constructor. A class added to the menu needs a line
			// of this shape in all fifteen cases, at the same position, to keep positions
			// consistent.
			menuItems.addElement(new MenuItem(DiscountWorkerAlt.getDiscountLabel(), new DiscountWorkerAlt(lookupTable[0],
					lookupTable[1], lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[4])));
			menuItems.addElement(new MenuItem(ComboRotationThread.getStatusText(), new ComboRotationThread(lookupTable[0],
					lookupTable[1], lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[4])));
			menuItems.addElement(new MenuItem(AttackCycleThread.currentLabel(), new AttackCycleThread(lookupTable[0],
					lookupTable[1], lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[4])));
			menuItems.addElement(new MenuItem(ReduceCycleThread.currentLabel(), new ReduceCycleThread(lookupTable[0],
					lookupTable[1], lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[4])));
			menuItems.addElement(new MenuItem(PeriodicSender.getLabel(), new PeriodicSender(lookupTable[0],
					lookupTable[1], lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[4])));
			menuItems.addElement(new MenuItem(PeriodicSenderAlt.getLabel(), new PeriodicSenderAlt(lookupTable[0],
					lookupTable[1], lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[4])));
			menuItems.addElement(new MenuItem(ActionThread.getStateLabel(), new ActionThread(lookupTable[0], lookupTable[1],
					lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[4])));
			menuItems.addElement(new MenuItem(ReflectCycleThread.getTitle(), new ReflectCycleThread(lookupTable[0], lookupTable[1],
					lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[4])));
			menuItems.addElement(new MenuItem(ToggleThread.describeState(), new ToggleThread(lookupTable[0], lookupTable[1],
					lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[4])));
			// Eleventh and last entry; each of the fifteen cases adds these same eleven classes in
			// this order.
			menuItems.addElement(new MenuItem(SequenceThread.describeState(), new SequenceThread(lookupTable[0], lookupTable[1],
					lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[4])));
			// Without this break, execution would fall into case 2 and append a second set of
			// eleven entries whose sixth argument is 1 instead of 0.
			break;

		// Same as level 1 except for the sixth argument, which is cell 0 (1) instead of cell 4
		// (0). Entries are built as (1, 7, 80, 115, 1, 1), with cell 0 supplying the first, fifth
		// and sixth arguments.
		case 2:
			menuItems.addElement(new MenuItem(ItemDebuffThread.getStatusText(), new ItemDebuffThread(lookupTable[0],
					lookupTable[1], lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[0])));
			menuItems.addElement(new MenuItem(DiscountWorkerAlt.getDiscountLabel(), new DiscountWorkerAlt(lookupTable[0],
					lookupTable[1], lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[0])));
			menuItems.addElement(new MenuItem(ComboRotationThread.getStatusText(), new ComboRotationThread(lookupTable[0],
					lookupTable[1], lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[0])));
			menuItems.addElement(new MenuItem(AttackCycleThread.currentLabel(), new AttackCycleThread(lookupTable[0],
					lookupTable[1], lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[0])));
			menuItems.addElement(new MenuItem(ReduceCycleThread.currentLabel(), new ReduceCycleThread(lookupTable[0],
					lookupTable[1], lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[0])));
			menuItems.addElement(new MenuItem(PeriodicSender.getLabel(), new PeriodicSender(lookupTable[0],
					lookupTable[1], lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[0])));
			menuItems.addElement(new MenuItem(PeriodicSenderAlt.getLabel(), new PeriodicSenderAlt(lookupTable[0],
					lookupTable[1], lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[0])));
			menuItems.addElement(new MenuItem(ActionThread.getStateLabel(), new ActionThread(lookupTable[0], lookupTable[1],
					lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[0])));
			menuItems.addElement(new MenuItem(ReflectCycleThread.getTitle(), new ReflectCycleThread(lookupTable[0], lookupTable[1],
					lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[0])));
			menuItems.addElement(new MenuItem(ToggleThread.describeState(), new ToggleThread(lookupTable[0], lookupTable[1],
					lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[0])));
			menuItems.addElement(new MenuItem(SequenceThread.describeState(), new SequenceThread(lookupTable[0], lookupTable[1],
					lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[0])));
			break;

		// The sixth argument is cell 5, which is 2, giving (1, 7, 80, 115, 1, 2).
		case 3:
			menuItems.addElement(new MenuItem(ItemDebuffThread.getStatusText(), new ItemDebuffThread(lookupTable[0],
					lookupTable[1], lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[5])));
			menuItems.addElement(new MenuItem(DiscountWorkerAlt.getDiscountLabel(), new DiscountWorkerAlt(lookupTable[0],
					lookupTable[1], lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[5])));
			menuItems.addElement(new MenuItem(ComboRotationThread.getStatusText(), new ComboRotationThread(lookupTable[0],
					lookupTable[1], lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[5])));
			menuItems.addElement(new MenuItem(AttackCycleThread.currentLabel(), new AttackCycleThread(lookupTable[0],
					lookupTable[1], lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[5])));
			menuItems.addElement(new MenuItem(ReduceCycleThread.currentLabel(), new ReduceCycleThread(lookupTable[0],
					lookupTable[1], lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[5])));
			menuItems.addElement(new MenuItem(PeriodicSender.getLabel(), new PeriodicSender(lookupTable[0],
					lookupTable[1], lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[5])));
			menuItems.addElement(new MenuItem(PeriodicSenderAlt.getLabel(), new PeriodicSenderAlt(lookupTable[0],
					lookupTable[1], lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[5])));
			menuItems.addElement(new MenuItem(ActionThread.getStateLabel(), new ActionThread(lookupTable[0], lookupTable[1],
					lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[5])));
			menuItems.addElement(new MenuItem(ReflectCycleThread.getTitle(), new ReflectCycleThread(lookupTable[0], lookupTable[1],
					lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[5])));
			menuItems.addElement(new MenuItem(ToggleThread.describeState(), new ToggleThread(lookupTable[0], lookupTable[1],
					lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[5])));
			menuItems.addElement(new MenuItem(SequenceThread.describeState(), new SequenceThread(lookupTable[0], lookupTable[1],
					lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[5])));
			break;

		// The sixth argument is cell 6, which is 3, giving (1, 7, 80, 115, 1, 3).
		case 4:
			menuItems.addElement(new MenuItem(ItemDebuffThread.getStatusText(), new ItemDebuffThread(lookupTable[0],
					lookupTable[1], lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[6])));
			menuItems.addElement(new MenuItem(DiscountWorkerAlt.getDiscountLabel(), new DiscountWorkerAlt(lookupTable[0],
					lookupTable[1], lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[6])));
			menuItems.addElement(new MenuItem(ComboRotationThread.getStatusText(), new ComboRotationThread(lookupTable[0],
					lookupTable[1], lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[6])));
			menuItems.addElement(new MenuItem(AttackCycleThread.currentLabel(), new AttackCycleThread(lookupTable[0],
					lookupTable[1], lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[6])));
			menuItems.addElement(new MenuItem(ReduceCycleThread.currentLabel(), new ReduceCycleThread(lookupTable[0],
					lookupTable[1], lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[6])));
			menuItems.addElement(new MenuItem(PeriodicSender.getLabel(), new PeriodicSender(lookupTable[0],
					lookupTable[1], lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[6])));
			menuItems.addElement(new MenuItem(PeriodicSenderAlt.getLabel(), new PeriodicSenderAlt(lookupTable[0],
					lookupTable[1], lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[6])));
			menuItems.addElement(new MenuItem(ActionThread.getStateLabel(), new ActionThread(lookupTable[0], lookupTable[1],
					lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[6])));
			menuItems.addElement(new MenuItem(ReflectCycleThread.getTitle(), new ReflectCycleThread(lookupTable[0], lookupTable[1],
					lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[6])));
			menuItems.addElement(new MenuItem(ToggleThread.describeState(), new ToggleThread(lookupTable[0], lookupTable[1],
					lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[6])));
			menuItems.addElement(new MenuItem(SequenceThread.describeState(), new SequenceThread(lookupTable[0], lookupTable[1],
					lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[6])));
			break;

		// Last level of the first group; the sixth argument is cell 7, which is 4, giving (1, 7,
		// 80, 115, 1, 4).
		case 5:
			menuItems.addElement(new MenuItem(ItemDebuffThread.getStatusText(), new ItemDebuffThread(lookupTable[0],
					lookupTable[1], lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[7])));
			menuItems.addElement(new MenuItem(DiscountWorkerAlt.getDiscountLabel(), new DiscountWorkerAlt(lookupTable[0],
					lookupTable[1], lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[7])));
			menuItems.addElement(new MenuItem(ComboRotationThread.getStatusText(), new ComboRotationThread(lookupTable[0],
					lookupTable[1], lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[7])));
			menuItems.addElement(new MenuItem(AttackCycleThread.currentLabel(), new AttackCycleThread(lookupTable[0],
					lookupTable[1], lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[7])));
			menuItems.addElement(new MenuItem(ReduceCycleThread.currentLabel(), new ReduceCycleThread(lookupTable[0],
					lookupTable[1], lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[7])));
			menuItems.addElement(new MenuItem(PeriodicSender.getLabel(), new PeriodicSender(lookupTable[0],
					lookupTable[1], lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[7])));
			menuItems.addElement(new MenuItem(PeriodicSenderAlt.getLabel(), new PeriodicSenderAlt(lookupTable[0],
					lookupTable[1], lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[7])));
			menuItems.addElement(new MenuItem(ActionThread.getStateLabel(), new ActionThread(lookupTable[0], lookupTable[1],
					lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[7])));
			menuItems.addElement(new MenuItem(ReflectCycleThread.getTitle(), new ReflectCycleThread(lookupTable[0], lookupTable[1],
					lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[7])));
			menuItems.addElement(new MenuItem(ToggleThread.describeState(), new ToggleThread(lookupTable[0], lookupTable[1],
					lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[7])));
			menuItems.addElement(new MenuItem(SequenceThread.describeState(), new SequenceThread(lookupTable[0], lookupTable[1],
					lookupTable[2], lookupTable[3], lookupTable[0], lookupTable[7])));
			break;

		// The second group starts here. Arguments three and four switch to cells 8 and 9 (73 and
		// 108), the fifth to cell 5 (2), and the sixth restarts at cell 4 (0), giving (1, 7, 73,
		// 108, 2, 0). As in the first group, the fourth argument is the third plus 35.
		case 6:
			menuItems.addElement(new MenuItem(ItemDebuffThread.getStatusText(), new ItemDebuffThread(lookupTable[0],
					lookupTable[1], lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[4])));
			menuItems.addElement(new MenuItem(DiscountWorkerAlt.getDiscountLabel(), new DiscountWorkerAlt(lookupTable[0],
					lookupTable[1], lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[4])));
			menuItems.addElement(new MenuItem(ComboRotationThread.getStatusText(), new ComboRotationThread(lookupTable[0],
					lookupTable[1], lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[4])));
			menuItems.addElement(new MenuItem(AttackCycleThread.currentLabel(), new AttackCycleThread(lookupTable[0],
					lookupTable[1], lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[4])));
			menuItems.addElement(new MenuItem(ReduceCycleThread.currentLabel(), new ReduceCycleThread(lookupTable[0],
					lookupTable[1], lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[4])));
			menuItems.addElement(new MenuItem(PeriodicSender.getLabel(), new PeriodicSender(lookupTable[0],
					lookupTable[1], lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[4])));
			menuItems.addElement(new MenuItem(PeriodicSenderAlt.getLabel(), new PeriodicSenderAlt(lookupTable[0],
					lookupTable[1], lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[4])));
			menuItems.addElement(new MenuItem(ActionThread.getStateLabel(), new ActionThread(lookupTable[0], lookupTable[1],
					lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[4])));
			menuItems.addElement(new MenuItem(ReflectCycleThread.getTitle(), new ReflectCycleThread(lookupTable[0], lookupTable[1],
					lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[4])));
			menuItems.addElement(new MenuItem(ToggleThread.describeState(), new ToggleThread(lookupTable[0], lookupTable[1],
					lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[4])));
			menuItems.addElement(new MenuItem(SequenceThread.describeState(), new SequenceThread(lookupTable[0], lookupTable[1],
					lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[4])));
			break;

		// Entries are built as (1, 7, 73, 108, 2, 1), with the sixth argument taken from cell 0.
		case 7:
			menuItems.addElement(new MenuItem(ItemDebuffThread.getStatusText(), new ItemDebuffThread(lookupTable[0],
					lookupTable[1], lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[0])));
			menuItems.addElement(new MenuItem(DiscountWorkerAlt.getDiscountLabel(), new DiscountWorkerAlt(lookupTable[0],
					lookupTable[1], lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[0])));
			menuItems.addElement(new MenuItem(ComboRotationThread.getStatusText(), new ComboRotationThread(lookupTable[0],
					lookupTable[1], lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[0])));
			menuItems.addElement(new MenuItem(AttackCycleThread.currentLabel(), new AttackCycleThread(lookupTable[0],
					lookupTable[1], lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[0])));
			menuItems.addElement(new MenuItem(ReduceCycleThread.currentLabel(), new ReduceCycleThread(lookupTable[0],
					lookupTable[1], lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[0])));
			menuItems.addElement(new MenuItem(PeriodicSender.getLabel(), new PeriodicSender(lookupTable[0],
					lookupTable[1], lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[0])));
			menuItems.addElement(new MenuItem(PeriodicSenderAlt.getLabel(), new PeriodicSenderAlt(lookupTable[0],
					lookupTable[1], lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[0])));
			menuItems.addElement(new MenuItem(ActionThread.getStateLabel(), new ActionThread(lookupTable[0], lookupTable[1],
					lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[0])));
			menuItems.addElement(new MenuItem(ReflectCycleThread.getTitle(), new ReflectCycleThread(lookupTable[0], lookupTable[1],
					lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[0])));
			menuItems.addElement(new MenuItem(ToggleThread.describeState(), new ToggleThread(lookupTable[0], lookupTable[1],
					lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[0])));
			menuItems.addElement(new MenuItem(SequenceThread.describeState(), new SequenceThread(lookupTable[0], lookupTable[1],
					lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[0])));
			break;

		// Worked trace for level 8: it falls in group two because 6 <= 8 <= 10. The fifth argument
		// is (8 - 1) / 5 + 1 = 2 from cell 5, and the sixth is (8 - 1) mod 5 = 2, also from cell
		// 5. Cell 5 is therefore passed twice, and entries are (1, 7, 73, 108, 2, 2).
		case 8:
			menuItems.addElement(new MenuItem(ItemDebuffThread.getStatusText(), new ItemDebuffThread(lookupTable[0],
					lookupTable[1], lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[5])));
			menuItems.addElement(new MenuItem(DiscountWorkerAlt.getDiscountLabel(), new DiscountWorkerAlt(lookupTable[0],
					lookupTable[1], lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[5])));
			menuItems.addElement(new MenuItem(ComboRotationThread.getStatusText(), new ComboRotationThread(lookupTable[0],
					lookupTable[1], lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[5])));
			menuItems.addElement(new MenuItem(AttackCycleThread.currentLabel(), new AttackCycleThread(lookupTable[0],
					lookupTable[1], lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[5])));
			menuItems.addElement(new MenuItem(ReduceCycleThread.currentLabel(), new ReduceCycleThread(lookupTable[0],
					lookupTable[1], lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[5])));
			menuItems.addElement(new MenuItem(PeriodicSender.getLabel(), new PeriodicSender(lookupTable[0],
					lookupTable[1], lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[5])));
			menuItems.addElement(new MenuItem(PeriodicSenderAlt.getLabel(), new PeriodicSenderAlt(lookupTable[0],
					lookupTable[1], lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[5])));
			menuItems.addElement(new MenuItem(ActionThread.getStateLabel(), new ActionThread(lookupTable[0], lookupTable[1],
					lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[5])));
			menuItems.addElement(new MenuItem(ReflectCycleThread.getTitle(), new ReflectCycleThread(lookupTable[0], lookupTable[1],
					lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[5])));
			menuItems.addElement(new MenuItem(ToggleThread.describeState(), new ToggleThread(lookupTable[0], lookupTable[1],
					lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[5])));
			menuItems.addElement(new MenuItem(SequenceThread.describeState(), new SequenceThread(lookupTable[0], lookupTable[1],
					lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[5])));
			break;

		// Entries are built as (1, 7, 73, 108, 2, 3), with the sixth argument from cell 6.
		case 9:
			menuItems.addElement(new MenuItem(ItemDebuffThread.getStatusText(), new ItemDebuffThread(lookupTable[0],
					lookupTable[1], lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[6])));
			menuItems.addElement(new MenuItem(DiscountWorkerAlt.getDiscountLabel(), new DiscountWorkerAlt(lookupTable[0],
					lookupTable[1], lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[6])));
			menuItems.addElement(new MenuItem(ComboRotationThread.getStatusText(), new ComboRotationThread(lookupTable[0],
					lookupTable[1], lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[6])));
			menuItems.addElement(new MenuItem(AttackCycleThread.currentLabel(), new AttackCycleThread(lookupTable[0],
					lookupTable[1], lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[6])));
			menuItems.addElement(new MenuItem(ReduceCycleThread.currentLabel(), new ReduceCycleThread(lookupTable[0],
					lookupTable[1], lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[6])));
			menuItems.addElement(new MenuItem(PeriodicSender.getLabel(), new PeriodicSender(lookupTable[0],
					lookupTable[1], lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[6])));
			menuItems.addElement(new MenuItem(PeriodicSenderAlt.getLabel(), new PeriodicSenderAlt(lookupTable[0],
					lookupTable[1], lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[6])));
			menuItems.addElement(new MenuItem(ActionThread.getStateLabel(), new ActionThread(lookupTable[0], lookupTable[1],
					lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[6])));
			menuItems.addElement(new MenuItem(ReflectCycleThread.getTitle(), new ReflectCycleThread(lookupTable[0], lookupTable[1],
					lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[6])));
			menuItems.addElement(new MenuItem(ToggleThread.describeState(), new ToggleThread(lookupTable[0], lookupTable[1],
					lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[6])));
			menuItems.addElement(new MenuItem(SequenceThread.describeState(), new SequenceThread(lookupTable[0], lookupTable[1],
					lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[6])));
			break;

		// Closes the second group: the sixth argument is cell 7 (4), giving (1, 7, 73, 108, 2, 4).
		case 10:
			menuItems.addElement(new MenuItem(ItemDebuffThread.getStatusText(), new ItemDebuffThread(lookupTable[0],
					lookupTable[1], lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[7])));
			menuItems.addElement(new MenuItem(DiscountWorkerAlt.getDiscountLabel(), new DiscountWorkerAlt(lookupTable[0],
					lookupTable[1], lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[7])));
			menuItems.addElement(new MenuItem(ComboRotationThread.getStatusText(), new ComboRotationThread(lookupTable[0],
					lookupTable[1], lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[7])));
			menuItems.addElement(new MenuItem(AttackCycleThread.currentLabel(), new AttackCycleThread(lookupTable[0],
					lookupTable[1], lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[7])));
			menuItems.addElement(new MenuItem(ReduceCycleThread.currentLabel(), new ReduceCycleThread(lookupTable[0],
					lookupTable[1], lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[7])));
			menuItems.addElement(new MenuItem(PeriodicSender.getLabel(), new PeriodicSender(lookupTable[0],
					lookupTable[1], lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[7])));
			menuItems.addElement(new MenuItem(PeriodicSenderAlt.getLabel(), new PeriodicSenderAlt(lookupTable[0],
					lookupTable[1], lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[7])));
			menuItems.addElement(new MenuItem(ActionThread.getStateLabel(), new ActionThread(lookupTable[0], lookupTable[1],
					lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[7])));
			menuItems.addElement(new MenuItem(ReflectCycleThread.getTitle(), new ReflectCycleThread(lookupTable[0], lookupTable[1],
					lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[7])));
			menuItems.addElement(new MenuItem(ToggleThread.describeState(), new ToggleThread(lookupTable[0], lookupTable[1],
					lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[7])));
			menuItems.addElement(new MenuItem(SequenceThread.describeState(), new SequenceThread(lookupTable[0], lookupTable[1],
					lookupTable[8], lookupTable[9], lookupTable[5], lookupTable[7])));
			break;

		// Third group: cells 10 and 11 (101 and 136) supply arguments three and four, cell 6 (3)
		// the fifth and cell 4 (0) the sixth, giving (1, 7, 101, 136, 3, 0). The gap between the
		// third and fourth arguments is again 35.
		case 11:
			menuItems.addElement(new MenuItem(ItemDebuffThread.getStatusText(), new ItemDebuffThread(lookupTable[0],
					lookupTable[1], lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[4])));
			menuItems.addElement(new MenuItem(DiscountWorkerAlt.getDiscountLabel(), new DiscountWorkerAlt(lookupTable[0],
					lookupTable[1], lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[4])));
			menuItems.addElement(new MenuItem(ComboRotationThread.getStatusText(), new ComboRotationThread(lookupTable[0],
					lookupTable[1], lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[4])));
			menuItems.addElement(new MenuItem(AttackCycleThread.currentLabel(), new AttackCycleThread(lookupTable[0],
					lookupTable[1], lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[4])));
			menuItems.addElement(new MenuItem(ReduceCycleThread.currentLabel(), new ReduceCycleThread(lookupTable[0],
					lookupTable[1], lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[4])));
			menuItems.addElement(new MenuItem(PeriodicSender.getLabel(), new PeriodicSender(lookupTable[0],
					lookupTable[1], lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[4])));
			menuItems.addElement(new MenuItem(PeriodicSenderAlt.getLabel(), new PeriodicSenderAlt(lookupTable[0],
					lookupTable[1], lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[4])));
			menuItems.addElement(new MenuItem(ActionThread.getStateLabel(), new ActionThread(lookupTable[0], lookupTable[1],
					lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[4])));
			menuItems.addElement(new MenuItem(ReflectCycleThread.getTitle(), new ReflectCycleThread(lookupTable[0], lookupTable[1],
					lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[4])));
			menuItems.addElement(new MenuItem(ToggleThread.describeState(), new ToggleThread(lookupTable[0], lookupTable[1],
					lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[4])));
			menuItems.addElement(new MenuItem(SequenceThread.describeState(), new SequenceThread(lookupTable[0], lookupTable[1],
					lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[4])));
			break;

		// Entries are built as (1, 7, 101, 136, 3, 1), with the sixth argument from cell 0.
		case 12:
			menuItems.addElement(new MenuItem(ItemDebuffThread.getStatusText(), new ItemDebuffThread(lookupTable[0],
					lookupTable[1], lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[0])));
			menuItems.addElement(new MenuItem(DiscountWorkerAlt.getDiscountLabel(), new DiscountWorkerAlt(lookupTable[0],
					lookupTable[1], lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[0])));
			menuItems.addElement(new MenuItem(ComboRotationThread.getStatusText(), new ComboRotationThread(lookupTable[0],
					lookupTable[1], lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[0])));
			menuItems.addElement(new MenuItem(AttackCycleThread.currentLabel(), new AttackCycleThread(lookupTable[0],
					lookupTable[1], lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[0])));
			menuItems.addElement(new MenuItem(ReduceCycleThread.currentLabel(), new ReduceCycleThread(lookupTable[0],
					lookupTable[1], lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[0])));
			menuItems.addElement(new MenuItem(PeriodicSender.getLabel(), new PeriodicSender(lookupTable[0],
					lookupTable[1], lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[0])));
			menuItems.addElement(new MenuItem(PeriodicSenderAlt.getLabel(), new PeriodicSenderAlt(lookupTable[0],
					lookupTable[1], lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[0])));
			menuItems.addElement(new MenuItem(ActionThread.getStateLabel(), new ActionThread(lookupTable[0], lookupTable[1],
					lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[0])));
			menuItems.addElement(new MenuItem(ReflectCycleThread.getTitle(), new ReflectCycleThread(lookupTable[0], lookupTable[1],
					lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[0])));
			menuItems.addElement(new MenuItem(ToggleThread.describeState(), new ToggleThread(lookupTable[0], lookupTable[1],
					lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[0])));
			menuItems.addElement(new MenuItem(SequenceThread.describeState(), new SequenceThread(lookupTable[0], lookupTable[1],
					lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[0])));
			break;

		// Entries are built as (1, 7, 101, 136, 3, 2), with the sixth argument from cell 5.
		case 13:
			menuItems.addElement(new MenuItem(ItemDebuffThread.getStatusText(), new ItemDebuffThread(lookupTable[0],
					lookupTable[1], lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[5])));
			menuItems.addElement(new MenuItem(DiscountWorkerAlt.getDiscountLabel(), new DiscountWorkerAlt(lookupTable[0],
					lookupTable[1], lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[5])));
			menuItems.addElement(new MenuItem(ComboRotationThread.getStatusText(), new ComboRotationThread(lookupTable[0],
					lookupTable[1], lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[5])));
			menuItems.addElement(new MenuItem(AttackCycleThread.currentLabel(), new AttackCycleThread(lookupTable[0],
					lookupTable[1], lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[5])));
			menuItems.addElement(new MenuItem(ReduceCycleThread.currentLabel(), new ReduceCycleThread(lookupTable[0],
					lookupTable[1], lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[5])));
			menuItems.addElement(new MenuItem(PeriodicSender.getLabel(), new PeriodicSender(lookupTable[0],
					lookupTable[1], lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[5])));
			menuItems.addElement(new MenuItem(PeriodicSenderAlt.getLabel(), new PeriodicSenderAlt(lookupTable[0],
					lookupTable[1], lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[5])));
			menuItems.addElement(new MenuItem(ActionThread.getStateLabel(), new ActionThread(lookupTable[0], lookupTable[1],
					lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[5])));
			menuItems.addElement(new MenuItem(ReflectCycleThread.getTitle(), new ReflectCycleThread(lookupTable[0], lookupTable[1],
					lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[5])));
			menuItems.addElement(new MenuItem(ToggleThread.describeState(), new ToggleThread(lookupTable[0], lookupTable[1],
					lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[5])));
			menuItems.addElement(new MenuItem(SequenceThread.describeState(), new SequenceThread(lookupTable[0], lookupTable[1],
					lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[5])));
			break;

		// Cell 6 supplies both the fifth and the sixth argument here, giving (1, 7, 101, 136, 3,
		// 3).
		case 14:
			menuItems.addElement(new MenuItem(ItemDebuffThread.getStatusText(), new ItemDebuffThread(lookupTable[0],
					lookupTable[1], lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[6])));
			menuItems.addElement(new MenuItem(DiscountWorkerAlt.getDiscountLabel(), new DiscountWorkerAlt(lookupTable[0],
					lookupTable[1], lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[6])));
			menuItems.addElement(new MenuItem(ComboRotationThread.getStatusText(), new ComboRotationThread(lookupTable[0],
					lookupTable[1], lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[6])));
			menuItems.addElement(new MenuItem(AttackCycleThread.currentLabel(), new AttackCycleThread(lookupTable[0],
					lookupTable[1], lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[6])));
			menuItems.addElement(new MenuItem(ReduceCycleThread.currentLabel(), new ReduceCycleThread(lookupTable[0],
					lookupTable[1], lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[6])));
			menuItems.addElement(new MenuItem(PeriodicSender.getLabel(), new PeriodicSender(lookupTable[0],
					lookupTable[1], lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[6])));
			menuItems.addElement(new MenuItem(PeriodicSenderAlt.getLabel(), new PeriodicSenderAlt(lookupTable[0],
					lookupTable[1], lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[6])));
			menuItems.addElement(new MenuItem(ActionThread.getStateLabel(), new ActionThread(lookupTable[0], lookupTable[1],
					lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[6])));
			menuItems.addElement(new MenuItem(ReflectCycleThread.getTitle(), new ReflectCycleThread(lookupTable[0], lookupTable[1],
					lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[6])));
			menuItems.addElement(new MenuItem(ToggleThread.describeState(), new ToggleThread(lookupTable[0], lookupTable[1],
					lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[6])));
			menuItems.addElement(new MenuItem(SequenceThread.describeState(), new SequenceThread(lookupTable[0], lookupTable[1],
					lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[6])));
			break;

		// Highest level handled: entries are (1, 7, 101, 136, 3, 4), with the sixth argument from
		// cell 7. Level 16 and above go to default.
		case 15:
			menuItems.addElement(new MenuItem(ItemDebuffThread.getStatusText(), new ItemDebuffThread(lookupTable[0],
					lookupTable[1], lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[7])));
			menuItems.addElement(new MenuItem(DiscountWorkerAlt.getDiscountLabel(), new DiscountWorkerAlt(lookupTable[0],
					lookupTable[1], lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[7])));
			menuItems.addElement(new MenuItem(ComboRotationThread.getStatusText(), new ComboRotationThread(lookupTable[0],
					lookupTable[1], lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[7])));
			menuItems.addElement(new MenuItem(AttackCycleThread.currentLabel(), new AttackCycleThread(lookupTable[0],
					lookupTable[1], lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[7])));
			menuItems.addElement(new MenuItem(ReduceCycleThread.currentLabel(), new ReduceCycleThread(lookupTable[0],
					lookupTable[1], lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[7])));
			menuItems.addElement(new MenuItem(PeriodicSender.getLabel(), new PeriodicSender(lookupTable[0],
					lookupTable[1], lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[7])));
			menuItems.addElement(new MenuItem(PeriodicSenderAlt.getLabel(), new PeriodicSenderAlt(lookupTable[0],
					lookupTable[1], lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[7])));
			menuItems.addElement(new MenuItem(ActionThread.getStateLabel(), new ActionThread(lookupTable[0], lookupTable[1],
					lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[7])));
			menuItems.addElement(new MenuItem(ReflectCycleThread.getTitle(), new ReflectCycleThread(lookupTable[0], lookupTable[1],
					lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[7])));
			menuItems.addElement(new MenuItem(ToggleThread.describeState(), new ToggleThread(lookupTable[0], lookupTable[1],
					lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[7])));
			menuItems.addElement(new MenuItem(SequenceThread.describeState(), new SequenceThread(lookupTable[0], lookupTable[1],
					lookupTable[10], lookupTable[11], lookupTable[6], lookupTable[7])));
			break;

		default: // any other level opens an empty list
			// No exception is raised for an unknown level. Control still reaches showMenu with the
			// empty list and still clears currentDialog.
			break;
		}
		// Shows the filled list. The second argument is cell 6, the constant 3, and it is the same
		// for every level. Cell 6 is also the group value passed to the entries of levels 11 to
		// 15, so editing it changes both uses at once.
		MainCanvas.menu.showMenu(menuItems, lookupTable[6]);
		// Runs after showMenu, so the shared static currentDialog is null once execute returns,
		// even if showMenu itself stored a value there.
		MainCanvas.currentDialog = null;
	}

	/**
	 * Fills the twelve cells with fixed values. It is called only from the static initializer, so
	 * it runs once per class initialisation; a second call would replace the array with an equal
	 * one.
	 */
	private static void initLookup() {
		// Twelve cells, indices 0 to 11, and execute reads every one of them. Any index of 12 or
		// above would throw ArrayIndexOutOfBoundsException at execute time, not here.
		lookupTable = new int[12];

		// Cell 0 serves three roles: the first argument of every entry, the fifth argument for
		// levels 1 to 5, and the sixth argument for levels 2, 7 and 12.
		lookupTable[0] = 1;
		// Cell 1 is the second argument of every entry and is read nowhere else.
		lookupTable[1] = 7;
		// Cells 2 and 3 are read only by levels 1 to 5, as the third and fourth arguments.
		lookupTable[2] = 80;
		lookupTable[3] = 115;
		// Cells 4, 0, 5, 6 and 7 hold 0, 1, 2, 3 and 4. Execute passes them, in that order, as the
		// sixth argument for the five levels of each group.
		lookupTable[4] = 0;
		// Cell 5 is also the fifth argument for levels 6 to 10, so editing it shifts both roles.
		lookupTable[5] = 2;
		// Cell 6 is read three ways: as the fifth argument for levels 11 to 15, as the sixth for
		// levels 4, 9 and 14, and as the second argument of showMenu.
		lookupTable[6] = 3;
		// Cell 7 is read only as the sixth argument of levels 5, 10 and 15.
		lookupTable[7] = 4;
		// Cells 8 and 9 are the third and fourth arguments for levels 6 to 10 and are read nowhere
		// else.
		lookupTable[8] = 73;
		lookupTable[9] = 108;
		// Cells 10 and 11 are the third and fourth arguments for levels 11 to 15 only.
		lookupTable[10] = 101;
		lookupTable[11] = 136;
	}

	/**
	 * Stores the level without checking its range. An out-of-range value shows up only in execute,
	 * where it produces an empty menu.
	 */
	public SubjectListBuilder(int paramLevel) {
		level = paramLevel;
	}

	/**
	 * Returns a fixed text that depends on no instance and not on level, so callers can read it
	 * before any instance exists.
	 */
	public static String getLabel() {
		return "Vật lý (nam)";
	}
}
