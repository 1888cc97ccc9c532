/*
 * Shows a fixed menu of five entries, passing its one stored number, 3, to every entry constructor
 * and to showMenu as well. The three slot menus therefore open at tier 3; ArcherSlots, for
 * example, then picks slotIndices[2], which is 15.
 */
package unnamed;

import java.util.Vector;

public class HatClassList
implements Task {
   private static int[] slotIndices;

   static {
      initSlotIndices();
   }

   private static void initSlotIndices() {
      slotIndices = new int[1];
      slotIndices[0] = 3;
   }

   public static String getDisplayName() {
      return "N\u00f3n";
   }

   public final void execute() {
      Vector items = new Vector();
      items.addElement(new MenuItem(UnitSelectionMenu.getTitle(), new UnitSelectionMenu(slotIndices[0])));
      items.addElement(new MenuItem(WarriorUnitMenu.getTitle(), new WarriorUnitMenu(slotIndices[0])));
      items.addElement(new MenuItem(MageSlots.getDisplayName(), new MageSlots(slotIndices[0])));
      items.addElement(new MenuItem(WarriorSlots.getDisplayName(), new WarriorSlots(slotIndices[0])));
      items.addElement(new MenuItem(ArcherSlots.getDisplayName(), new ArcherSlots(slotIndices[0])));
      // The same 3 serves as the menu argument, matching the value the slot menus pass.
      Game.uiState.showMenu(items, slotIndices[0]);
      Game.currentDialog = null;
   }
}
