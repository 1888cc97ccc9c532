/*
 * Opens the quantity prompt for item type 1 by building an AutoBuyQuantityTask with a new context
 * and running it.
 */
package unnamed;

public final class AutoBuyClothTask implements Task {

   public static String getTitle() {
      return "Auto mua vải 5 (số lượng)";
   }

   @Override
   public final void execute() {
      GameContext context = new GameContext();
      AutoBuyQuantityTask task = new AutoBuyQuantityTask(context, 1);
      task.execute();
   }
}
