package unnamed;

public final class AutoBuySoftLeatherTask implements MenuAction {

   public static String getTitle() {
      return "Auto mua da mềm 5 (số lượng)";
   }

   @Override
   public final void perform() {
      GameContext context = new GameContext();
      // Type 5 maps to buyer 10, not buyer 5.
      AutoBuyQuantityTask task = new AutoBuyQuantityTask(context, 5);
      task.perform();
   }
}
