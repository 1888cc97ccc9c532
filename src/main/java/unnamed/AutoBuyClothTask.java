package unnamed;

public final class AutoBuyClothTask implements MenuAction {

   public static String getTitle() {
      return "Auto mua vải 5 (số lượng)";
   }

   @Override
   public final void perform() {
      GameContext context = new GameContext();
      // Type 1 opens the quantity prompt; the context goes unused.
      AutoBuyQuantityTask task = new AutoBuyQuantityTask(context, 1);
      task.perform();
   }
}
