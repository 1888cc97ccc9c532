/*
 * Runs a background loop. While RecordStorage4.enabled is set, each cycle logs the next of
 * SettingsForm.choiceValues for the player, sends it, and waits three seconds.
 */
package unnamed;

import java.util.Vector;

public class RotationThread extends Thread {
   public int index = 0;
   public Vector items = new Vector();

   public void run() {
      do {
         if (RecordStorage4.enabled) {
            this.sendNext();
         }

         RecordStorage4.sleep(1L);
      } while((1 << (1 << 1)) >= 0);

   }

   public void sendNext() {
      // The index advances before use, so with three values the order sent is 1, 2, 0.
      this.index += 1;
      this.index %= SettingsForm.choiceValues.length;
      Logger.log(Game.drawer.player, SettingsForm.choiceValues[this.index], 100);
      ManagedSender.getInstance().sendStringFlush(SettingsForm.choiceValues[this.index]);
      RecordStorage4.sleep(3000L);
   }
}
