/*
 * Shows a fixed menu of five entries, passing 4 to every entry constructor and 3 to showMenu. At
 * tier 4 the slot menus offer only their two-entry list, built from their first table value, so
 * ArcherSlots passes 5 to both entries.
 */
package unnamed;

import java.util.Vector;

public class ShoesClassList
implements Task {
   private static int[] slotIndices;

   static {
      initSlotIndices();
   }

   public final void execute() {
      Vector items = new Vector();
      items.addElement(new MenuItem(UnitSelectionMenu.getTitle(), new UnitSelectionMenu(slotIndices[0])));
      items.addElement(new MenuItem(WarriorUnitMenu.getTitle(), new WarriorUnitMenu(slotIndices[0])));
      items.addElement(new MenuItem(MageSlots.getDisplayName(), new MageSlots(slotIndices[0])));
      items.addElement(new MenuItem(WarriorSlots.getDisplayName(), new WarriorSlots(slotIndices[0])));
      items.addElement(new MenuItem(ArcherSlots.getDisplayName(), new ArcherSlots(slotIndices[0])));
      Game.uiState.showMenu(items, slotIndices[1]);
      Game.currentDialog = null;
   }

   public static String getDisplayName() {
      return "Gi\u00e0y";
   }

   private static void initSlotIndices() {
      // Index 0 feeds the entry constructors and index 1 the menu call.
      slotIndices = new int[2];
      slotIndices[0] = 4;
      slotIndices[1] = 3;
   }
}
