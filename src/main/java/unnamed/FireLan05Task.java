package unnamed;

/**
 * Toggle task that repeats the action on entry 0 until authToken mentions "Lửa" and "0.5".
 * labelIndex 0 is OFF and 1 is ON.
 */
public final class FireLan05Task extends Thread implements Task {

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

   private static void initConstants() {
      constants = new int[5];
      constants[0] = " ".length() << " ".length();
      // Works out to 0x1d & ~0x1d = 0, the OFF index.
      constants[1] = (0x24 ^ 7 ^ (0x74 ^ 0x6b) << " ".length())
            & (0x71 ^ 0x54 ^ (0x21 ^ 0x26) << "   ".length() ^ -" ".length());
      constants[2] = " ".length();
      constants[3] = "   ".length();
      constants[4] = -" ".length();
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static void clears() {
      labelIndex = constants[1];
      labels = null;
      // constants[1] is 0, so enabled is always false. labels remains null until cinitclone.
      enabled = constants[1] != 0;
   }

   private static boolean isEqual(int value, int limit) {
      return value == limit;
   }

   public static String statusText() {
      return "Lửa Lan 0.5% : " + labels[labelIndex];
   }

   public final void run() {
      while(isNonZero(labelIndex) && !isAtLeast(labelIndex, labels.length)) {
         if ((labelIndex) != " ".length()) {
            ;
         } else {
            // Entry 0 must exist, or elementAt fails.
            ActionSender.selectedEntry = (RecordEntry) ActionSender.entries.elementAt(constants[1]);
            ActionSender.activeProfile = GameSession.currentProfile;
            // The active flag is sent as 1 or 0.
            ManagedSender.getInstance().sendEntryAction(ActionSender.activeProfile.id, constants[2], ActionSender.selectedEntry.key, (isNonZero(ActionSender.selectedEntry.active ? 1 : 0)) ? (constants[2]) : (constants[1]));
            // Lets the reply reach authToken before it is searched.
            XorCodec.sleepQuietly(250L);
            // stop once the result text shows the wanted line
            if (isNotEqual(GameSession.authToken.indexOf("Lửa"), constants[4]) && isNotEqual(GameSession.authToken.indexOf("0.5"), constants[4])) {
               // Matches only when neither indexOf returns -1 (constants[4]). The sender call and
               // sleep below still run once before the loop ends.
               labelIndex = constants[1];
               Game.showMessage("Ra rồi kia.........");
            }

            ActionSender sender = new ActionSender();
            sender.setMode(sender.mode, constants[2] != 0);

            try {
               // Fixed 100 ms pause between passes, unlike the pollInterval used in other tasks.
               Thread.sleep(100L);
            } catch (Exception ignored) {
               ;
            }
         }
      }

   }

   public final void execute() {
      labelIndex += constants[2];
      if (isAtLeast(labelIndex, labels.length)) {
         labelIndex = constants[1];
      }

      Game.menu.mode = constants[3];
      if (isEqual(labelIndex, constants[2])) {
         // Only the switch to ON starts the thread, and each instance can start once.
         this.start();
      }

   }

   private static boolean isNotEqual(int value, int limit) {
      return value != limit;
   }

   public static void cinitclone() {
      labelIndex = constants[1];
      labels = new String[constants[0]];
      labels[constants[1]] = "OFF";
      labels[constants[2]] = "ON";
   }

   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }
}
