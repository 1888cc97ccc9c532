/*
 * Builds and shows a menu of entries for one tier: the tier set at construction picks a number
 * from a static table, and that number is passed to each entry's constructor. The static
 * initializer fills the table when the class is first used, so execute can index it directly.
 * After the menu is handed to Game.uiState, Game.currentDialog is cleared.
 */
package unnamed;

import java.util.Vector;

public class ArcherSlots
implements Task {
   /**
    * Indices 0 to 4 hold 5, 10, 15, 20 and 25, one step of five each; index 5 holds 3, which goes
    * to showMenu rather than to any entry.
    */
   private static int[] slotIndices;
   /**
    * Read only by execute, where values outside 1 to 8 fall to the default case; HatClassList, for
    * instance, constructs this with 3.
    */
   public int tier;

   /**
    * Static, so a parent list can label this entry without building an instance.
    */
   public static String getDisplayName() {
      return "Cung th\u1ee7";
   }

   public ArcherSlots(int tier) {
      this.tier = tier;
   }

   private static void initSlotIndices() {
      slotIndices = new int[6];
      slotIndices[0] = 5;
      slotIndices[1] = 10;
      slotIndices[2] = 15;
      slotIndices[3] = 20;
      slotIndices[4] = 25;
      slotIndices[5] = 3;
   }

   static {
      // Runs once at class initialization, before any execute call can read the table.
      initSlotIndices();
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
         // For tier 2, slotIndices[1] is 10, so all four entries receive 10.
         case 2:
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
         // From tier 4 the table is read from its start again: tier 4 passes 5, the same number
         // tier 1 passes, and tier 8 passes slotIndices[4], which is 25.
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
      // slotIndices[5] is 3; the default case still reaches this call, with an empty vector.
      Game.uiState.showMenu(items, slotIndices[5]);
      // Cleared only after the menu has been handed to showMenu.
      Game.currentDialog = null;
   }
}
