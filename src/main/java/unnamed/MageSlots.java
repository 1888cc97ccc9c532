/*
 * Builds and shows a menu of entries for one tier: the tier set at construction picks a number
 * from a static table, and that number is passed to each entry's constructor. The table, filled by
 * the static initializer at the end of the class, also supplies the argument to showMenu, after
 * which Game.currentDialog is cleared.
 */
package unnamed;

import java.util.Vector;

public class MageSlots
implements Task {
   /**
    * Read only by execute; the class lists construct this with their own number, e.g. 2 from
    * PantsClassList.
    */
   public int tier;
   /**
    * Holds 3, 8, 13, 18 and 23, one step of five each; unlike the other slot tables it has no
    * sixth entry, and index 0 doubles as the menu argument.
    */
   private static int[] slotIndices;

   public MageSlots(int tier) {
      this.tier = tier;
   }

   public final void execute() {
      Vector items = new Vector();
      // tiers 1-3 offer four entries, tiers 4-8 two; any other tier shows an empty menu
      switch (this.tier) {
         case 1:
            items.addElement(new MenuItem(LoadoutVariant.getLabel(), new LoadoutVariant(slotIndices[0])));
            items.addElement(new MenuItem(PatternSet.getTitle(), new PatternSet(slotIndices[0])));
            items.addElement(new MenuItem(SubjectListBuilder.getLabel(), new SubjectListBuilder(slotIndices[0])));
            items.addElement(new MenuItem(SubjectCatalog.getLabel(), new SubjectCatalog(slotIndices[0])));
            break;
         case 2:
            // For tier 2, slotIndices[1] is 8, so all four entries receive 8.
            items.addElement(new MenuItem(LoadoutVariant.getLabel(), new LoadoutVariant(slotIndices[1])));
            items.addElement(new MenuItem(PatternSet.getTitle(), new PatternSet(slotIndices[1])));
            items.addElement(new MenuItem(SubjectListBuilder.getLabel(), new SubjectListBuilder(slotIndices[1])));
            items.addElement(new MenuItem(SubjectCatalog.getLabel(), new SubjectCatalog(slotIndices[1])));
            break;
         case 3:
            items.addElement(new MenuItem(LoadoutVariant.getLabel(), new LoadoutVariant(slotIndices[2])));
            items.addElement(new MenuItem(PatternSet.getTitle(), new PatternSet(slotIndices[2])));
            items.addElement(new MenuItem(SubjectListBuilder.getLabel(), new SubjectListBuilder(slotIndices[2])));
            items.addElement(new MenuItem(SubjectCatalog.getLabel(), new SubjectCatalog(slotIndices[2])));
            break;
         // From tier 4 the table is read from its start again: tier 4 passes 3, the same number
         // tier 1 passes, and tier 6 passes slotIndices[2], which is 13.
         case 4:
            items.addElement(new MenuItem(MagicCatalog.getLabel(), new MagicCatalog(slotIndices[0])));
            items.addElement(new MenuItem(ScreenBuilder.getLabel(), new ScreenBuilder(slotIndices[0])));
            break;
         case 5:
            items.addElement(new MenuItem(MagicCatalog.getLabel(), new MagicCatalog(slotIndices[1])));
            items.addElement(new MenuItem(ScreenBuilder.getLabel(), new ScreenBuilder(slotIndices[1])));
            break;
         case 6:
            items.addElement(new MenuItem(MagicCatalog.getLabel(), new MagicCatalog(slotIndices[2])));
            items.addElement(new MenuItem(ScreenBuilder.getLabel(), new ScreenBuilder(slotIndices[2])));
            break;
         case 7:
            items.addElement(new MenuItem(MagicCatalog.getLabel(), new MagicCatalog(slotIndices[3])));
            items.addElement(new MenuItem(ScreenBuilder.getLabel(), new ScreenBuilder(slotIndices[3])));
            break;
         case 8:
            items.addElement(new MenuItem(MagicCatalog.getLabel(), new MagicCatalog(slotIndices[4])));
            items.addElement(new MenuItem(ScreenBuilder.getLabel(), new ScreenBuilder(slotIndices[4])));
            break;
         default:
            break;
      }
      // slotIndices[0] is 3, the same menu argument the other slot menus keep at index 5; an empty
      // vector from the default case is still shown.
      Game.uiState.showMenu(items, slotIndices[0]);
      Game.currentDialog = null;
   }

   public static String getDisplayName() {
      return "Ph\u00e1p s\u01b0";
   }

   private static void initSlotIndices() {
      slotIndices = new int[5];
      slotIndices[0] = 3;
      slotIndices[1] = 8;
      slotIndices[2] = 13;
      slotIndices[3] = 18;
      slotIndices[4] = 23;
   }

   static {
      // Placed after the methods but still runs once at class initialization, before any execute
      // call.
      initSlotIndices();
   }
}
