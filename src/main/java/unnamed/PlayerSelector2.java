/*
 * Keeps a global two-state setting, with labels[index] shown as "OFF" or "ON". The first call to
 * execute starts one background thread. Later calls toggle index and set uiState.mode to 3. The
 * thread polls index about every 30 ms, and while index is 1 it asks the session to select the
 * current target.
 */
package unnamed;

public class PlayerSelector2 implements Task, Runnable {
   public static int index;
   public static String[] labels;
   public static Thread worker;
   private static int[] constants;

   static {
      initConstants();
      String[] names;
      (names = new String[constants[0]])[constants[1]] = "OFF";
      names[constants[2]] = "ON";
      labels = names;
   }

   public static String getStatusText() {
      return new StringBuffer("Ch\u1ecdn Ng\u01b0\u1eddi: ").append(labels[index]).toString();
   }

   public void execute() {
      // The worker is created only once and is shared by every instance, because the field is
      // static.
      if (worker == null) {
         worker = new Thread(this);
         worker.start();
      }

      index += constants[2];
      // Steps index as (index + 1) mod 2, so 0 becomes 1 and 1 becomes 0.
      index %= labels.length;
      Game.uiState.mode = constants[3];
   }

   private static void initConstants() {
	   constants = new int[6];
	   constants[0] = 1 << 1;
	   constants[1] = (222 ^ 141 ^ 1 << (3 << 1)) << (1 << 1) & ((10 ^ 7 ^ (99 ^ 108) << 1) << (1 << 1) ^ -1);
	   constants[2] = 1;
	   constants[3] = 3;
	   constants[4] = 1 << (1 << 1);
	   constants[5] = 163 ^ 164;
	}

   public void run() {
      while(true) {
         switch(index) {
         case 1:
            // When actorType is 0, the three inequality checks against 3, 16 and 7 are all true.
            // The test therefore passes for any non-null target whose actorType is not 0.
            if (Game.sessionState.target != null && !(Game.sessionState.target.actorType == 0 && Game.sessionState.target.actorType != constants[3] && Game.sessionState.target.actorType != constants[4] && Game.sessionState.target.actorType != constants[5])) {
               Game.sessionState.selectTarget(constants[2] != 0);
            }
            break;
         case 2:
            // polls again at once, without the pause below
            continue;
         }

         try {
            // Any exception from the sleep, including an interrupt, is ignored, so the loop keeps
            // running.
            Thread.sleep(30L);
         } catch (Exception e) {
         }
      }
   }
}
