/*
 * Shows a fixed menu of five entries, passing 2 to every entry constructor and 3 to showMenu. The
 * three slot menus therefore open at tier 2; ArcherSlots, for example, then picks slotIndices[1],
 * which is 10, and MageSlots picks 8.
 */
package unnamed;

import java.util.Vector;

public class PantsClassList
implements Task {
   private static int[] slotIndices;

   static {
      initSlotIndices();
   }

   public static String getDisplayName() {
      return "Qu\u1ea7n";
   }

   private static void initSlotIndices() {
      // Index 0 goes to the entries and index 1 to showMenu; swapping them changes which tier the
      // slot menus open at.
      slotIndices = new int[2];
      slotIndices[0] = 2;
      slotIndices[1] = 3;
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
}
