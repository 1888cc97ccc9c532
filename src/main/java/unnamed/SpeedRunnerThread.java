/*
 * Applies a speed typed into the shared input dialog. execute sets the static active and enabled
 * flags, switches Game.menu to mode 3 and starts this thread. run reads the dialog text once and
 * passes values above 100 to MenuCommandList.setf. It then shows a confirmation or a refusal.
 */
package unnamed;

public final class SpeedRunnerThread extends Thread implements Task {
   public static int active;
   public int mode;
   public static String[] stateLabels;
   public static boolean enabled;

   static {
      active = 0;
      String[] labels = new String[2];
      labels[0] = "ON";
      labels[1] = "OFF";
      stateLabels = labels;
   }

   public SpeedRunnerThread(int mode) {
      this.mode = mode;
   }

   public static void cinitclone() {
      active = 0;
   }

   public static void cleazs() {
      active = 0;
      enabled = false;
   }

   // Applies the entered delay; cleazs() stops the loop afterwards
   @Override
   public final void run() {
      while (active != 0 && enabled) {
         // Non-numeric input is treated as 0 and falls through to the rejection branch.
         int speed;
         try {
            speed = Integer.parseInt(Game.inputDialog.layout.getText());
         } catch (NumberFormatException ex) {
            speed = 0;
         }
         // The value 100 itself is refused, while 150 is applied as 150 ms.
         if (speed > 100) {
            MenuCommandList.setf(speed);
            cleazs();
            Game.showMessage(String.valueOf((new StringBuilder()).append("Đã đặt tốc độ: ").append(speed).append("ms")));
         } else {
            cleazs();
            Game.showMessage("Tốc độ phải lớn hơn 100");
         }

         try {
            Thread.sleep(0L);
         } catch (Exception ex) {
         }
      }

   }

   @Override
   public final void execute() {
      active = 1;
      Game.menu.mode = 3;
      // active was set to 1 on the line above, so this branch always runs.
      if (active == 1) {
         enabled = true;
         // A Thread can be started only once, so calling execute twice on the same instance throws
         // IllegalThreadStateException; SpeedPromptTask passes a new instance each time.
         this.start();
      }

   }
}
