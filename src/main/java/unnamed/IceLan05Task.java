package unnamed;

/**
 * Toggle task that repeats the action on entry 0 until authToken mentions "Băng" and "0.5".
 * labelIndex 0 is OFF and 1 is ON.
 */
public final class IceLan05Task extends Thread implements Task {

   private static int[] constants;
   public static String[] labels;
   public static boolean enabled = false;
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
      // Like the other constants, this works out to 0: 18 & ~18.
      constants[1] = (" ".length() << (0x7d ^ 0x78) ^ (0x79 ^ 0x50)) << " ".length()
            & ((0x4c ^ 9 ^ (0x7a ^ 0x69) << (" ".length() << " ".length())) << " ".length() ^ -" ".length());
      constants[2] = " ".length();
      constants[3] = "   ".length();
      constants[4] = -" ".length();
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public final void execute() {
      labelIndex += constants[2];
      if (isAtLeast(labelIndex, labels.length)) {
         labelIndex = constants[1];
      }

      Game.menu.mode = constants[3];
      if (isEqual(labelIndex, constants[2])) {
         // Starts the thread only on the switch to ON. Starting the same instance twice is not
         // allowed.
         this.start();
      }

   }

   private static boolean isEqual(int value, int limit) {
      return value == limit;
   }

   public static void clears() {
      labelIndex = constants[1];
      labels = null;
      // constants[1] is 0, so enabled is always false. labels stays null until cinitclone.
      enabled = constants[1] != 0;
   }

   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   public final void run() {
      while(isNonZero(labelIndex) && !isAtLeast(labelIndex, labels.length)) {
         if (isNotEqual(labelIndex, " ".length())) {
            ;
         } else {
            // entries must not be empty, because elementAt(0) is read on every pass.
            ActionSender.selectedEntry = (RecordEntry) ActionSender.entries.elementAt(constants[1]);
            ActionSender.activeProfile = GameSession.currentProfile;
            // The active flag is mapped to 1 or 0 before sending.
            ManagedSender.getInstance().sendEntryAction(ActionSender.activeProfile.id, constants[2], ActionSender.selectedEntry.key, (isNonZero(ActionSender.selectedEntry.active ? 1 : 0)) ? (constants[2]) : (constants[1]));
            // Waits for the reply before checking authToken.
            XorCodec.sleepQuietly(250L);
            // stop once the result text shows the wanted line
            if (isNotEqual(GameSession.authToken.indexOf("Băng"), constants[4]) && isNotEqual(GameSession.authToken.indexOf("0.5"), constants[4])) {
               // Both indexOf calls must differ from -1 (constants[4]). After this, the perform
               // and sleep below still run once more.
               labelIndex = constants[1];
               Game.showMessage("Ra rồi kia.........");
            }

            ActionSender sender = new ActionSender();
            sender.setMode(sender.mode, constants[2] != 0);

            try {
               // The pass rate follows MenuCommandList.pollInterval.
               Thread.sleep(MenuCommandList.pollInterval);
            } catch (Exception ignored) {
               ;
            }
         }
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

   public static String statusText() {
      return "Băng Lan 0.5% : " + labels[labelIndex];
   }
}
