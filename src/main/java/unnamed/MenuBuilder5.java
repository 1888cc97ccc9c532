/*
 * Builds and shows a three-item menu of tasks tied to the owning ActionSender, whose third caption
 * reports the current poll interval in milliseconds.
 */
package unnamed;

import java.util.Vector;

public class MenuBuilder5 implements Task {
   public ActionSender owner;
   private static int[] menuConstants;

   static {
      initConstants();
   }

   @Override
   public final void execute() {
      // A fresh list on each call means the speed caption shows MenuCommandList.pollInterval as it
      // is when the menu opens.
      Vector items = new Vector();

      items.addElement(new MenuItem("Đập", new PlayTask(this.owner)));
      items.addElement(new MenuItem("Đập Auto", new MenuBuilder6()));
      items.addElement(new MenuItem(new StringBuilder().append("Tốc độ: ")
                                                       .append(MenuCommandList.pollInterval)
                                                       .append("ms")
                                       .toString(), new AutoBuyClothScheduleTask()));
      // Shows the items with mode 3, then clears the current dialog.
      Game.menu.showMenu(items, menuConstants[0]);
      Game.currentDialog = null;
   }

   public MenuBuilder5(ActionSender owner) {
      this.owner = owner;
   }

   private static void initConstants() {
      menuConstants = new int[1];
      menuConstants[0] = "   ".length();
   }
}
