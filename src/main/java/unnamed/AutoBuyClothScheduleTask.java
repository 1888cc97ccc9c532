/*
 * Opens the speed prompt: a SpeedPromptTask in mode 1 shows an input dialog that a
 * SpeedRunnerThread handles.
 */
package unnamed;

public final class AutoBuyClothScheduleTask implements Task {

   public static String getTitle() {
      return "Auto mua vải 5 (số lượng)";
   }

   @Override
   public final void execute() {
      GameContext context = new GameContext();
      SpeedPromptTask task = new SpeedPromptTask(context, 1);
      task.execute();
   }
}
