/*
 * Shows a numeric input dialog for a speed value that SpeedRunnerThread(1) handles. Only mode 1
 * opens the dialog; other modes do nothing, and the context is not kept.
 */
package unnamed;

public final class SpeedPromptTask implements Task {
   public int mode;

   @Override
   public final void execute() {
      switch (this.mode) {
         case 1:
            Game.inputDialog.show("Tốc độ 100-10.000:", new SpeedRunnerThread(1), 3, 10, true);
            Game.currentDialog = Game.inputDialog;
      }

   }

   public SpeedPromptTask(GameContext context, int mode) {
      this.mode = mode;
   }
}
