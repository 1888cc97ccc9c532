/*
 * Builds a list of eleven labelled menu entries and hands it to a shared menu for display. Each
 * entry's action is a new object of one of eleven types, and every type gets the same six
 * integers. The integer field phase picks one of fifteen argument sets, and any other value gives
 * an empty list. All arguments come from a private static table that a static initializer fills
 * once when the class loads, so every execute call reads the same ten values. Once showMenu
 * returns, execute sets the static currentDialog field on MenuHost to null.
 */
package unnamed;

import java.util.Vector;

/**
 * Instances hold no state except phase. One instance can be executed any number of times, and each
 * call builds a fresh list from the static table and the current phase.
 */
public class PatternSet implements Task {
   /**
    * Public and not final, so code holding the instance can change it between calls; execute reads
    * it once, at the switch. For values 1 to 15, group g = (phase - 1) / 5 picks the fifth
    * argument (g + 1) and the third and fourth arguments, which are 73 and 108 when g is 1 and 101
    * and 136 otherwise. k = (phase - 1) % 5 becomes the sixth argument. Example: phase 8 gives g =
    * 1 and k = 2, so every entry gets 0, 6, 73, 108, 2, 2.
    */
   public int phase;
   /**
    * Every constructor argument and the second argument to showMenu are read from here by index,
    * so changing one slot changes every case that reads it. Slots 0, 4, 5, 6 and 7 hold 0, 1, 2, 3
    * and 4. They serve as the sixth argument within each group of five phases, and slots 4, 5 and
    * 6 also give each group its fifth argument. Being static, the table is shared by all
    * instances.
    */
   private static int[] constantTable;
   
   static {
      // Runs once, during class initialization. That happens before the first constructor call or
      // the first call of a static method such as getTitle, so the table is always filled before
      // execute can read it.
      initTable();
   }
   
   /**
    * Allocates a fresh ten-slot array and sets every slot explicitly. Resizing it or moving a
    * value to another slot shifts what each case body reads, so the indexes in execute must be
    * changed in step.
    */
   private static void initTable() {
      constantTable = new int[10];
      // Value 0 is the first argument of every constructor call in every case. It is also the
      // sixth argument for phases 1, 6 and 11, the first phase of each group.
      constantTable[0] = 0;
      // Value 6 is the second argument of every constructor call in all fifteen cases; no phase
      // reads a different slot for that position.
      constantTable[1] = 6;
      // Value 101, together with 136 in the next slot, gives the third and fourth arguments for
      // phases 1 to 5 and 11 to 15.
      constantTable[2] = 101;
      // Value 136 is read only as the fourth argument, and always alongside slot 2. No case mixes
      // slot 2 with slot 9 or slot 8 with slot 3.
      constantTable[3] = 136;
      // Value 1 is the fifth argument for phases 1 to 5 and the sixth argument for phases 2, 7 and
      // 12.
      constantTable[4] = 1;
      // Value 2 is the fifth argument for phases 6 to 10 and the sixth argument for phases 3, 8
      // and 13.
      constantTable[5] = 2;
      // Value 3 is the fifth argument for phases 11 to 15 and the sixth for phases 4, 9 and 14. It
      // is also the second argument to showMenu on every call, whatever the phase.
      constantTable[6] = 3;
      // Value 4 is read only as the sixth argument, for phases 5, 10 and 15, the last phase of
      // each group.
      constantTable[7] = 4;
      // Value 73, with 108 in the last slot, gives the third and fourth arguments for phases 6 to
      // 10 only.
      constantTable[8] = 73;
      // Value 108 is read only as the fourth argument for phases 6 to 10, always paired with slot
      // 8.
      constantTable[9] = 108;
   }
   
   @Override
   public final void execute() {
      // Local and final. After the switch it always goes to showMenu, including when no case
      // matched and it is still empty.
      final Vector<MenuItem> vector = new Vector<MenuItem>();
      // an unknown phase leaves the list empty
      switch (this.phase) {
         // Phase 1 gives every entry 0, 6, 101, 136, 1, 0. Phases 1 to 5 differ only in the sixth
         // argument, which steps through 0, 1, 2, 3, 4 by reading slots 0, 4, 5, 6 and 7.
         case 1: {
            // The same eleven types appear in the same order in all fifteen cases. A list position
            // therefore maps to the same action type whatever the phase, and that holds only while
            // every case keeps the same order. Like every entry, this one takes its first two
            // arguments from slots 0 and 1, which are 0 and 6.
            vector.addElement(new MenuItem(AttackDebuffThread.getStatusText(), new AttackDebuffThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[0])));
            // Each entry pairs a type's own static label method with a new instance of that same
            // type. This one gets its label from getDiscountLabel, and the other types use methods
            // such as getStatusText or currentLabel.
            vector.addElement(new MenuItem(DiscountWorkerAlt.getDiscountLabel(), new DiscountWorkerAlt(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[0])));
            // Built with the same six arguments as the entries before it; within one case, entries
            // differ only in their type and label source.
            vector.addElement(new MenuItem(ComboRotationThread.getStatusText(), new ComboRotationThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[0])));
            vector.addElement(new MenuItem(AttackCycleThread.currentLabel(), new AttackCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[0])));
            // Gets its label from currentLabel, the same method name the previous entry uses, but
            // called on a different type, so the two labels come from separate classes.
            vector.addElement(new MenuItem(ReduceCycleThread.currentLabel(), new ReduceCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[0])));
            // This entry and the next are separate types with separate label methods, and both get
            // the identical argument list for the current phase.
            vector.addElement(new MenuItem(PeriodicSender.getLabel(), new PeriodicSender(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[0])));
            vector.addElement(new MenuItem(PeriodicSenderAlt.getLabel(), new PeriodicSenderAlt(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[0])));
            // Label from getStateLabel. As with every entry, the call happens on each execute, so
            // a label that depends on static state reflects that state as of this call.
            vector.addElement(new MenuItem(ActionThread.getStateLabel(), new ActionThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[0])));
            vector.addElement(new MenuItem(ReflectCycleThread.getTitle(), new ReflectCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[0])));
            vector.addElement(new MenuItem(ToggleThread.describeState(), new ToggleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[0])));
            // The eleventh and last entry. With the break that follows, the list holds exactly
            // eleven items for any phase from 1 to 15.
            vector.addElement(new MenuItem(SequenceThread.describeState(), new SequenceThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[0])));
            // Without this break, control would fall into case 2 and append a second set of eleven
            // entries with a different sixth argument.
            break;
         }
         // Phase 2 gives 0, 6, 101, 136, 1, 1. Only the sixth argument differs from phase 1, now
         // read from slot 4 instead of slot 0, so here the fifth and sixth arguments come from the
         // same slot.
         case 2: {
            // Same type order as phase 1; only the last argument index changed, from 0 to 4.
            vector.addElement(new MenuItem(AttackDebuffThread.getStatusText(), new AttackDebuffThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[4])));
            vector.addElement(new MenuItem(DiscountWorkerAlt.getDiscountLabel(), new DiscountWorkerAlt(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[4])));
            vector.addElement(new MenuItem(ComboRotationThread.getStatusText(), new ComboRotationThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[4])));
            vector.addElement(new MenuItem(AttackCycleThread.currentLabel(), new AttackCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[4])));
            vector.addElement(new MenuItem(ReduceCycleThread.currentLabel(), new ReduceCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[4])));
            vector.addElement(new MenuItem(PeriodicSender.getLabel(), new PeriodicSender(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[4])));
            vector.addElement(new MenuItem(PeriodicSenderAlt.getLabel(), new PeriodicSenderAlt(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[4])));
            vector.addElement(new MenuItem(ActionThread.getStateLabel(), new ActionThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[4])));
            vector.addElement(new MenuItem(ReflectCycleThread.getTitle(), new ReflectCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[4])));
            vector.addElement(new MenuItem(ToggleThread.describeState(), new ToggleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[4])));
            vector.addElement(new MenuItem(SequenceThread.describeState(), new SequenceThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[4])));
            break;
         }
         // Phase 3 gives 0, 6, 101, 136, 1, 2, with the sixth argument read from slot 5.
         case 3: {
            // Compared with phase 2, the last argument moves from slot 4 to slot 5, raising it
            // from 1 to 2 while the other five stay fixed.
            vector.addElement(new MenuItem(AttackDebuffThread.getStatusText(), new AttackDebuffThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[5])));
            vector.addElement(new MenuItem(DiscountWorkerAlt.getDiscountLabel(), new DiscountWorkerAlt(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[5])));
            vector.addElement(new MenuItem(ComboRotationThread.getStatusText(), new ComboRotationThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[5])));
            vector.addElement(new MenuItem(AttackCycleThread.currentLabel(), new AttackCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[5])));
            vector.addElement(new MenuItem(ReduceCycleThread.currentLabel(), new ReduceCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[5])));
            vector.addElement(new MenuItem(PeriodicSender.getLabel(), new PeriodicSender(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[5])));
            vector.addElement(new MenuItem(PeriodicSenderAlt.getLabel(), new PeriodicSenderAlt(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[5])));
            vector.addElement(new MenuItem(ActionThread.getStateLabel(), new ActionThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[5])));
            vector.addElement(new MenuItem(ReflectCycleThread.getTitle(), new ReflectCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[5])));
            vector.addElement(new MenuItem(ToggleThread.describeState(), new ToggleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[5])));
            vector.addElement(new MenuItem(SequenceThread.describeState(), new SequenceThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[5])));
            break;
         }
         // Phase 4 gives 0, 6, 101, 136, 1, 3, with the sixth argument from slot 6, the same slot
         // showMenu reads for its second argument.
         case 4: {
            vector.addElement(new MenuItem(AttackDebuffThread.getStatusText(), new AttackDebuffThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[6])));
            vector.addElement(new MenuItem(DiscountWorkerAlt.getDiscountLabel(), new DiscountWorkerAlt(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[6])));
            vector.addElement(new MenuItem(ComboRotationThread.getStatusText(), new ComboRotationThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[6])));
            vector.addElement(new MenuItem(AttackCycleThread.currentLabel(), new AttackCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[6])));
            vector.addElement(new MenuItem(ReduceCycleThread.currentLabel(), new ReduceCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[6])));
            vector.addElement(new MenuItem(PeriodicSender.getLabel(), new PeriodicSender(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[6])));
            vector.addElement(new MenuItem(PeriodicSenderAlt.getLabel(), new PeriodicSenderAlt(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[6])));
            vector.addElement(new MenuItem(ActionThread.getStateLabel(), new ActionThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[6])));
            vector.addElement(new MenuItem(ReflectCycleThread.getTitle(), new ReflectCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[6])));
            vector.addElement(new MenuItem(ToggleThread.describeState(), new ToggleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[6])));
            vector.addElement(new MenuItem(SequenceThread.describeState(), new SequenceThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[6])));
            break;
         }
         // Phase 5, the end of the first group, gives 0, 6, 101, 136, 1, 4. Slot 7 is read only as
         // a sixth argument, here and in phases 10 and 15.
         case 5: {
            // By the formula, phase 5 gives g = 0 and k = 4: the fifth argument is g + 1 = 1 and
            // the sixth is 4, matching the slots read here.
            vector.addElement(new MenuItem(AttackDebuffThread.getStatusText(), new AttackDebuffThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[7])));
            vector.addElement(new MenuItem(DiscountWorkerAlt.getDiscountLabel(), new DiscountWorkerAlt(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[7])));
            vector.addElement(new MenuItem(ComboRotationThread.getStatusText(), new ComboRotationThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[7])));
            vector.addElement(new MenuItem(AttackCycleThread.currentLabel(), new AttackCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[7])));
            vector.addElement(new MenuItem(ReduceCycleThread.currentLabel(), new ReduceCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[7])));
            vector.addElement(new MenuItem(PeriodicSender.getLabel(), new PeriodicSender(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[7])));
            vector.addElement(new MenuItem(PeriodicSenderAlt.getLabel(), new PeriodicSenderAlt(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[7])));
            vector.addElement(new MenuItem(ActionThread.getStateLabel(), new ActionThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[7])));
            vector.addElement(new MenuItem(ReflectCycleThread.getTitle(), new ReflectCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[7])));
            vector.addElement(new MenuItem(ToggleThread.describeState(), new ToggleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[7])));
            vector.addElement(new MenuItem(SequenceThread.describeState(), new SequenceThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[4], PatternSet.constantTable[7])));
            break;
         }
         // Phase 6 starts the second group. The third and fourth arguments switch to slots 8 and 9
         // (73, 108), the fifth to slot 5 (2), and the sixth restarts at slot 0. Every entry gets
         // 0, 6, 73, 108, 2, 0.
         case 6: {
            // The first two arguments stay at slots 0 and 1 as in the first group; only positions
            // three to six change from phase 5 to phase 6.
            vector.addElement(new MenuItem(AttackDebuffThread.getStatusText(), new AttackDebuffThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[0])));
            vector.addElement(new MenuItem(DiscountWorkerAlt.getDiscountLabel(), new DiscountWorkerAlt(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[0])));
            vector.addElement(new MenuItem(ComboRotationThread.getStatusText(), new ComboRotationThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[0])));
            vector.addElement(new MenuItem(AttackCycleThread.currentLabel(), new AttackCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[0])));
            vector.addElement(new MenuItem(ReduceCycleThread.currentLabel(), new ReduceCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[0])));
            vector.addElement(new MenuItem(PeriodicSender.getLabel(), new PeriodicSender(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[0])));
            vector.addElement(new MenuItem(PeriodicSenderAlt.getLabel(), new PeriodicSenderAlt(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[0])));
            vector.addElement(new MenuItem(ActionThread.getStateLabel(), new ActionThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[0])));
            vector.addElement(new MenuItem(ReflectCycleThread.getTitle(), new ReflectCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[0])));
            vector.addElement(new MenuItem(ToggleThread.describeState(), new ToggleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[0])));
            vector.addElement(new MenuItem(SequenceThread.describeState(), new SequenceThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[0])));
            break;
         }
         // Phase 7 gives 0, 6, 73, 108, 2, 1, with the sixth argument from slot 4. Compared with
         // phase 2, only the third, fourth and fifth arguments differ.
         case 7: {
            vector.addElement(new MenuItem(AttackDebuffThread.getStatusText(), new AttackDebuffThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[4])));
            vector.addElement(new MenuItem(DiscountWorkerAlt.getDiscountLabel(), new DiscountWorkerAlt(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[4])));
            vector.addElement(new MenuItem(ComboRotationThread.getStatusText(), new ComboRotationThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[4])));
            vector.addElement(new MenuItem(AttackCycleThread.currentLabel(), new AttackCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[4])));
            vector.addElement(new MenuItem(ReduceCycleThread.currentLabel(), new ReduceCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[4])));
            vector.addElement(new MenuItem(PeriodicSender.getLabel(), new PeriodicSender(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[4])));
            vector.addElement(new MenuItem(PeriodicSenderAlt.getLabel(), new PeriodicSenderAlt(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[4])));
            vector.addElement(new MenuItem(ActionThread.getStateLabel(), new ActionThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[4])));
            vector.addElement(new MenuItem(ReflectCycleThread.getTitle(), new ReflectCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[4])));
            vector.addElement(new MenuItem(ToggleThread.describeState(), new ToggleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[4])));
            vector.addElement(new MenuItem(SequenceThread.describeState(), new SequenceThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[4])));
            break;
         }
         // Phase 8 gives 0, 6, 73, 108, 2, 2. Both the fifth and sixth arguments come from slot 5,
         // so editing that slot would change both positions here at once.
         case 8: {
            vector.addElement(new MenuItem(AttackDebuffThread.getStatusText(), new AttackDebuffThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[5])));
            vector.addElement(new MenuItem(DiscountWorkerAlt.getDiscountLabel(), new DiscountWorkerAlt(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[5])));
            vector.addElement(new MenuItem(ComboRotationThread.getStatusText(), new ComboRotationThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[5])));
            vector.addElement(new MenuItem(AttackCycleThread.currentLabel(), new AttackCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[5])));
            vector.addElement(new MenuItem(ReduceCycleThread.currentLabel(), new ReduceCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[5])));
            vector.addElement(new MenuItem(PeriodicSender.getLabel(), new PeriodicSender(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[5])));
            vector.addElement(new MenuItem(PeriodicSenderAlt.getLabel(), new PeriodicSenderAlt(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[5])));
            vector.addElement(new MenuItem(ActionThread.getStateLabel(), new ActionThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[5])));
            vector.addElement(new MenuItem(ReflectCycleThread.getTitle(), new ReflectCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[5])));
            vector.addElement(new MenuItem(ToggleThread.describeState(), new ToggleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[5])));
            vector.addElement(new MenuItem(SequenceThread.describeState(), new SequenceThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[5])));
            break;
         }
         // Phase 9 gives 0, 6, 73, 108, 2, 3, with the sixth argument from slot 6.
         case 9: {
            // With g = 1 and k = 3, the formula gives a fifth argument of 2 and a sixth of 3,
            // which matches slots 5 and 6.
            vector.addElement(new MenuItem(AttackDebuffThread.getStatusText(), new AttackDebuffThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[6])));
            vector.addElement(new MenuItem(DiscountWorkerAlt.getDiscountLabel(), new DiscountWorkerAlt(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[6])));
            vector.addElement(new MenuItem(ComboRotationThread.getStatusText(), new ComboRotationThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[6])));
            vector.addElement(new MenuItem(AttackCycleThread.currentLabel(), new AttackCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[6])));
            vector.addElement(new MenuItem(ReduceCycleThread.currentLabel(), new ReduceCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[6])));
            vector.addElement(new MenuItem(PeriodicSender.getLabel(), new PeriodicSender(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[6])));
            vector.addElement(new MenuItem(PeriodicSenderAlt.getLabel(), new PeriodicSenderAlt(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[6])));
            vector.addElement(new MenuItem(ActionThread.getStateLabel(), new ActionThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[6])));
            vector.addElement(new MenuItem(ReflectCycleThread.getTitle(), new ReflectCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[6])));
            vector.addElement(new MenuItem(ToggleThread.describeState(), new ToggleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[6])));
            vector.addElement(new MenuItem(SequenceThread.describeState(), new SequenceThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[6])));
            break;
         }
         // Phase 10, the end of the second group, gives 0, 6, 73, 108, 2, 4, with the sixth
         // argument from slot 7.
         case 10: {
            vector.addElement(new MenuItem(AttackDebuffThread.getStatusText(), new AttackDebuffThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[7])));
            vector.addElement(new MenuItem(DiscountWorkerAlt.getDiscountLabel(), new DiscountWorkerAlt(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[7])));
            vector.addElement(new MenuItem(ComboRotationThread.getStatusText(), new ComboRotationThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[7])));
            vector.addElement(new MenuItem(AttackCycleThread.currentLabel(), new AttackCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[7])));
            vector.addElement(new MenuItem(ReduceCycleThread.currentLabel(), new ReduceCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[7])));
            vector.addElement(new MenuItem(PeriodicSender.getLabel(), new PeriodicSender(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[7])));
            vector.addElement(new MenuItem(PeriodicSenderAlt.getLabel(), new PeriodicSenderAlt(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[7])));
            vector.addElement(new MenuItem(ActionThread.getStateLabel(), new ActionThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[7])));
            vector.addElement(new MenuItem(ReflectCycleThread.getTitle(), new ReflectCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[7])));
            vector.addElement(new MenuItem(ToggleThread.describeState(), new ToggleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[7])));
            vector.addElement(new MenuItem(SequenceThread.describeState(), new SequenceThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[8], PatternSet.constantTable[9], PatternSet.constantTable[5], PatternSet.constantTable[7])));
            break;
         }
         // Phase 11 starts the third group. The third and fourth arguments return to slots 2 and 3
         // (101, 136) as in phases 1 to 5, but the fifth comes from slot 6 (3), giving 0, 6, 101,
         // 136, 3, 0. Phase 11 differs from phase 1 only in the fifth argument, 3 instead of 1.
         case 11: {
            // Because slots 2 and 3 are shared with the first group, changing either one alters
            // phases 1 to 5 and 11 to 15 together, but not 6 to 10.
            vector.addElement(new MenuItem(AttackDebuffThread.getStatusText(), new AttackDebuffThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[0])));
            vector.addElement(new MenuItem(DiscountWorkerAlt.getDiscountLabel(), new DiscountWorkerAlt(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[0])));
            vector.addElement(new MenuItem(ComboRotationThread.getStatusText(), new ComboRotationThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[0])));
            vector.addElement(new MenuItem(AttackCycleThread.currentLabel(), new AttackCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[0])));
            vector.addElement(new MenuItem(ReduceCycleThread.currentLabel(), new ReduceCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[0])));
            vector.addElement(new MenuItem(PeriodicSender.getLabel(), new PeriodicSender(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[0])));
            vector.addElement(new MenuItem(PeriodicSenderAlt.getLabel(), new PeriodicSenderAlt(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[0])));
            vector.addElement(new MenuItem(ActionThread.getStateLabel(), new ActionThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[0])));
            vector.addElement(new MenuItem(ReflectCycleThread.getTitle(), new ReflectCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[0])));
            vector.addElement(new MenuItem(ToggleThread.describeState(), new ToggleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[0])));
            vector.addElement(new MenuItem(SequenceThread.describeState(), new SequenceThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[0])));
            break;
         }
         // Phase 12 gives 0, 6, 101, 136, 3, 1, with the sixth argument from slot 4.
         case 12: {
            vector.addElement(new MenuItem(AttackDebuffThread.getStatusText(), new AttackDebuffThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[4])));
            vector.addElement(new MenuItem(DiscountWorkerAlt.getDiscountLabel(), new DiscountWorkerAlt(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[4])));
            vector.addElement(new MenuItem(ComboRotationThread.getStatusText(), new ComboRotationThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[4])));
            vector.addElement(new MenuItem(AttackCycleThread.currentLabel(), new AttackCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[4])));
            vector.addElement(new MenuItem(ReduceCycleThread.currentLabel(), new ReduceCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[4])));
            vector.addElement(new MenuItem(PeriodicSender.getLabel(), new PeriodicSender(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[4])));
            vector.addElement(new MenuItem(PeriodicSenderAlt.getLabel(), new PeriodicSenderAlt(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[4])));
            vector.addElement(new MenuItem(ActionThread.getStateLabel(), new ActionThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[4])));
            vector.addElement(new MenuItem(ReflectCycleThread.getTitle(), new ReflectCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[4])));
            vector.addElement(new MenuItem(ToggleThread.describeState(), new ToggleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[4])));
            vector.addElement(new MenuItem(SequenceThread.describeState(), new SequenceThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[4])));
            break;
         }
         // Phase 13 gives 0, 6, 101, 136, 3, 2, with the sixth argument from slot 5.
         case 13: {
            vector.addElement(new MenuItem(AttackDebuffThread.getStatusText(), new AttackDebuffThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[5])));
            vector.addElement(new MenuItem(DiscountWorkerAlt.getDiscountLabel(), new DiscountWorkerAlt(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[5])));
            vector.addElement(new MenuItem(ComboRotationThread.getStatusText(), new ComboRotationThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[5])));
            vector.addElement(new MenuItem(AttackCycleThread.currentLabel(), new AttackCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[5])));
            vector.addElement(new MenuItem(ReduceCycleThread.currentLabel(), new ReduceCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[5])));
            vector.addElement(new MenuItem(PeriodicSender.getLabel(), new PeriodicSender(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[5])));
            vector.addElement(new MenuItem(PeriodicSenderAlt.getLabel(), new PeriodicSenderAlt(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[5])));
            vector.addElement(new MenuItem(ActionThread.getStateLabel(), new ActionThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[5])));
            vector.addElement(new MenuItem(ReflectCycleThread.getTitle(), new ReflectCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[5])));
            vector.addElement(new MenuItem(ToggleThread.describeState(), new ToggleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[5])));
            vector.addElement(new MenuItem(SequenceThread.describeState(), new SequenceThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[5])));
            break;
         }
         // Phase 14 gives 0, 6, 101, 136, 3, 3. Both the fifth and sixth arguments come from slot
         // 6, the same slot showMenu reads.
         case 14: {
            // Slot 6 feeds three positions on this path: the fifth and sixth constructor arguments
            // and the showMenu argument after the switch.
            vector.addElement(new MenuItem(AttackDebuffThread.getStatusText(), new AttackDebuffThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[6])));
            vector.addElement(new MenuItem(DiscountWorkerAlt.getDiscountLabel(), new DiscountWorkerAlt(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[6])));
            vector.addElement(new MenuItem(ComboRotationThread.getStatusText(), new ComboRotationThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[6])));
            vector.addElement(new MenuItem(AttackCycleThread.currentLabel(), new AttackCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[6])));
            vector.addElement(new MenuItem(ReduceCycleThread.currentLabel(), new ReduceCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[6])));
            vector.addElement(new MenuItem(PeriodicSender.getLabel(), new PeriodicSender(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[6])));
            vector.addElement(new MenuItem(PeriodicSenderAlt.getLabel(), new PeriodicSenderAlt(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[6])));
            vector.addElement(new MenuItem(ActionThread.getStateLabel(), new ActionThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[6])));
            vector.addElement(new MenuItem(ReflectCycleThread.getTitle(), new ReflectCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[6])));
            vector.addElement(new MenuItem(ToggleThread.describeState(), new ToggleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[6])));
            vector.addElement(new MenuItem(SequenceThread.describeState(), new SequenceThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[6])));
            break;
         }
         // Phase 15 is the highest value handled and gives 0, 6, 101, 136, 3, 4. By the formula, g
         // = 2 and k = 4, so the fifth argument is 3 and the sixth is 4.
         case 15: {
            // Last case with entries; phase 16 and above fall to the default branch.
            vector.addElement(new MenuItem(AttackDebuffThread.getStatusText(), new AttackDebuffThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[7])));
            vector.addElement(new MenuItem(DiscountWorkerAlt.getDiscountLabel(), new DiscountWorkerAlt(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[7])));
            vector.addElement(new MenuItem(ComboRotationThread.getStatusText(), new ComboRotationThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[7])));
            vector.addElement(new MenuItem(AttackCycleThread.currentLabel(), new AttackCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[7])));
            vector.addElement(new MenuItem(ReduceCycleThread.currentLabel(), new ReduceCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[7])));
            vector.addElement(new MenuItem(PeriodicSender.getLabel(), new PeriodicSender(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[7])));
            vector.addElement(new MenuItem(PeriodicSenderAlt.getLabel(), new PeriodicSenderAlt(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[7])));
            vector.addElement(new MenuItem(ActionThread.getStateLabel(), new ActionThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[7])));
            vector.addElement(new MenuItem(ReflectCycleThread.getTitle(), new ReflectCycleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[7])));
            vector.addElement(new MenuItem(ToggleThread.describeState(), new ToggleThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[7])));
            vector.addElement(new MenuItem(SequenceThread.describeState(), new SequenceThread(PatternSet.constantTable[0], PatternSet.constantTable[1], PatternSet.constantTable[2], PatternSet.constantTable[3], PatternSet.constantTable[6], PatternSet.constantTable[7])));
            break;
         }
         // Reached for 0, negative values and anything above 15. Nothing is added, and execution
         // still continues to showMenu with the empty list.
         default: {
            break;
         }
      }
      // Passes the list and the value 3 from slot 6 to the static menu instance on MenuHost. The
      // second argument is the same for every phase. If MenuHost.menu were null, this line would
      // throw NullPointerException and the next line would not run.
      MenuHost.menu.showMenu(vector, PatternSet.constantTable[6]);
      // Cleared only after showMenu returns, so while showMenu runs the earlier value of
      // currentDialog is still in place. If showMenu throws, this assignment is skipped.
      MenuHost.currentDialog = null;
   }
   
   /**
    * Stores phase without any check. Values outside 1 to 15 are accepted here and show up only as
    * an empty menu when execute runs. Constructing the object triggers class initialization first,
    * so the table is ready before any instance exists.
    */
   public PatternSet(final int phase) {
      this.phase = phase;
   }
   
   /**
    * Static, so it needs no instance and does not depend on phase. It returns the same fixed
    * string on every call, independent of the table and of execute.
    */
   public static String getTitle() {
      return "Ma pháp (nữ)";
   }
}
