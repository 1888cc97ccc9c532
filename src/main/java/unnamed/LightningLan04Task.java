package unnamed;

/**
 * Toggle task that repeats the action on entry 0 until authToken mentions "Sét" with "0.4" or
 * "0.5". labelIndex 0 is OFF and 1 is ON.
 */
public final class LightningLan04Task extends Thread implements Task {
   public static String[] labels;
   public static boolean enabled = false;
   private static int[] constants;
   public static int labelIndex = 0;
   static {
      initConstants();
      labels = new String[constants[0]];
      labels[constants[1]] = "OFF";
      labels[constants[2]] = "ON";
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static void cinitclone() {
      labelIndex = constants[1];
      labels = new String[constants[0]];
      labels[constants[1]] = "OFF";
      labels[constants[2]] = "ON";
   }

   private static void initConstants() {
      constants = new int[5];
      constants[0] = " ".length() << " ".length();
      // Works out to 0x46 & ~0x5e = 0, the OFF index.
      constants[1] = ((0x58 ^ 0x7b) << " ".length()) & ~((0x46 ^ 0x69) << " ".length());
      constants[2] = " ".length();
      constants[3] = "   ".length();
      constants[4] = -" ".length();
   }

   public final void run() {
      while(isNonZero(labelIndex) && !isAtLeast(labelIndex, labels.length)) {
         if ((labelIndex) != " ".length()) {
            ;
         } else {
            // entries must hold at least one item.
            ActionSender.selectedEntry = (RecordEntry) ActionSender.entries.elementAt(constants[1]);
            ActionSender.activeProfile = GameSession.currentProfile;
            // The active flag is sent as 1 or 0.
            ManagedSender.getInstance().sendEntryAction(ActionSender.activeProfile.id, constants[2], ActionSender.selectedEntry.key, (isNonZero(ActionSender.selectedEntry.active ? 1 : 0)) ? (constants[2]) : (constants[1]));
            // Allows time for the reply to update authToken before checking it.
            XorCodec.sleepQuietly(250L);
            // stop once the result text shows the wanted line
            if (isNotEqual(GameSession.authToken.indexOf("Sét"), constants[4]) && (!isEqual(GameSession.authToken.indexOf("0.4"), constants[4]) || isNotEqual(GameSession.authToken.indexOf("0.5"), constants[4]))) {
               // !isEqual(x, -1) means found, just like isNotEqual, so either "0.4" or "0.5" stops
               // the task. The sender call and sleep still run once afterward.
               labelIndex = constants[1];
               Game.showMessage("Ra rồi kia.........");
            }

            ActionSender sender = new ActionSender();
            sender.setMode(sender.mode, constants[2] != 0);

            try {
               // Fixed 100 ms between passes.
               Thread.sleep(100L);
            } catch (Exception ignored) {
               ;
            }
         }
      }

   }

   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   public static void clears() {
      labelIndex = constants[1];
      labels = null;
      // constants[1] is 0, so enabled is always false. labels is null until cinitclone.
      enabled = constants[1] != 0;
   }

   private static boolean isEqual(int value, int limit) {
      return value == limit;
   }

   private static boolean isNotEqual(int value, int limit) {
      return value != limit;
   }

   public static String statusText() {
      return "Sét Lan 0.4% : " + labels[labelIndex];
   }

   public final void execute() {
      labelIndex += constants[2];
      if (isAtLeast(labelIndex, labels.length)) {
         labelIndex = constants[1];
      }

      Game.menu.mode = constants[3];
      if (isEqual(labelIndex, constants[2])) {
         // Starts only on the switch to ON. A Thread instance cannot be started twice.
         this.start();
      }

   }
}
