/*
 * Opens the quantity prompt for item type 3 by building an AutoBuyQuantityTask with a new context
 * and running it.
 */
package unnamed;

public final class AutoBuyGemTask implements Task {

   public static String getTitle() {
      return "Auto mua ngọc 5 (số lượng)";
   }

   @Override
   public final void execute() {
      GameContext context = new GameContext();
      AutoBuyQuantityTask task = new AutoBuyQuantityTask(context, 3);
      task.execute();
   }
}
