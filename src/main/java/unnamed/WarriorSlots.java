/*
 * Builds and shows a menu of entries for one tier: the tier set at construction picks a number
 * from a static table, and that number is passed to each entry's constructor. The static
 * initializer fills the table when the class is first used, so execute can index it directly.
 * After the menu is handed to Game.uiState, Game.currentDialog is cleared.
 */
package unnamed;

import java.util.Vector;

public class WarriorSlots
implements Task {
   /**
    * Read only by execute, where values outside 1 to 8 fall to the default case; ShoesClassList,
    * for instance, constructs this with 4.
    */
   public int tier;
   /**
    * Indices 0 to 4 hold 4, 9, 14, 19 and 24, one step of five each; index 5 holds 3, which goes
    * to showMenu rather than to any entry.
    */
   private static int[] slotIndices;

   /**
    * Static, so a parent list can label this entry without building an instance.
    */
   public static String getDisplayName() {
      return "\u0110\u1ea5u s\u0129";
   }

   private static void initSlotIndices() {
      slotIndices = new int[6];
      slotIndices[0] = 4;
      slotIndices[1] = 9;
      slotIndices[2] = 14;
      slotIndices[3] = 19;
      slotIndices[4] = 24;
      slotIndices[5] = 3;
   }

   static {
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
         case 2:
            items.addElement(new MenuItem(LoadoutVariant.getLabel(), new LoadoutVariant(slotIndices[1])));
            items.addElement(new MenuItem(PatternSet.getTitle(), new PatternSet(slotIndices[1])));
            items.addElement(new MenuItem(SubjectListBuilder.getLabel(), new SubjectListBuilder(slotIndices[1])));
            items.addElement(new MenuItem(SubjectCatalog.getLabel(), new SubjectCatalog(slotIndices[1])));
            break;
         // For tier 3, slotIndices[2] is 14, so all four entries receive 14.
         case 3:
            items.addElement(new MenuItem(LoadoutVariant.getLabel(), new LoadoutVariant(slotIndices[2])));
            items.addElement(new MenuItem(PatternSet.getTitle(), new PatternSet(slotIndices[2])));
            items.addElement(new MenuItem(SubjectListBuilder.getLabel(), new SubjectListBuilder(slotIndices[2])));
            items.addElement(new MenuItem(SubjectCatalog.getLabel(), new SubjectCatalog(slotIndices[2])));
            break;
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
         // From tier 4 the table is read from its start again, so tier 7 passes slotIndices[3],
         // which is 19, and tier 4 passes 4, the same number tier 1 passes.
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
      Game.currentDialog = null;
   }

   /**
    * Stores the tier only; the static table is already filled by class initialization before this
    * runs.
    */
   public WarriorSlots(int tier) {
      this.tier = tier;
   }
}
