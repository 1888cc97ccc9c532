package unnamed;

/**
 * Toggle task that repeats the action on the first entry until the result text matches. labelIndex
 * 0 is OFF and 1 is ON.
 */
public final class LightningLan05Task extends Thread implements Task {

   public static int labelIndex = 0;
   private static int[] constants;
   public static boolean enabled = false;
   public static String[] labels;
   static {
      initConstants();
      labels = new String[constants[0]];
      labels[constants[1]] = "OFF";
      labels[constants[2]] = "ON";
   }

   private static void initConstants() {
      constants = new int[5];
      constants[0] = " ".length() << " ".length();
      constants[1] = (0xb0 ^ 0x8d) & ~(0xb9 ^ 0x84);
      constants[2] = " ".length();
      constants[3] = "   ".length();
      constants[4] = -" ".length();
   }

   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   public static void clears() {
      labelIndex = constants[1];
      labels = null;
      // constants[1] is 0, so enabled is always set to false.
      enabled = constants[1] != 0;
   }

   private static boolean isEqual(int value, int limit) {
      return value == limit;
   }

   public static void cinitclone() {
      labelIndex = constants[1];
      labels = new String[constants[0]];
      labels[constants[1]] = "OFF";
      labels[constants[2]] = "ON";
   }

   public final void execute() {
      labelIndex += constants[2];
      if (isAtLeast(labelIndex, labels.length)) {
         labelIndex = constants[1];
      }

      Game.menu.mode = constants[3];
      if (isEqual(labelIndex, constants[2])) {
         // Runs only when switching to ON. A Thread instance can start once.
         this.start();
      }

   }

   private static boolean isNotEqual(int value, int limit) {
      return value != limit;
   }

   public static String statusText() {
      return "Sét Lan 0.5% : " + labels[labelIndex];
   }

   public final void run() {
      while(isNonZero(labelIndex) && !isAtLeast(labelIndex, labels.length)) {
         if (isNotEqual(labelIndex, " ".length())) {
            ;
         } else {
            // Always takes entry 0, so entries must hold at least one item.
            ActionSender.selectedEntry = (RecordEntry) ActionSender.entries.elementAt(constants[1]);
            ActionSender.activeProfile = GameSession.currentProfile;
            // The entry's active flag is sent as 1 or 0.
            ManagedSender.getInstance().sendEntryAction(ActionSender.activeProfile.id, constants[2], ActionSender.selectedEntry.key, (isNonZero(ActionSender.selectedEntry.active ? 1 : 0)) ? (constants[2]) : (constants[1]));
            // Gives the reply time to update authToken before it is searched.
            XorCodec.sleepQuietly(250L);
            // stop once the result text shows the wanted line
            if (isNotEqual(GameSession.authToken.indexOf("Sét"), constants[4]) && isNotEqual(GameSession.authToken.indexOf("0.5"), constants[4])) {
               // constants[4] is -1, the indexOf result for "not found", so both "Sét" and "0.5"
               // must be present. The rest of this pass still runs before the loop exits.
               labelIndex = constants[1];
               Game.showMessage("Ra rồi kia.........");
            }

            // This also runs on the pass that found a match.
            ActionSender sender = new ActionSender();
            sender.setMode(sender.mode, constants[2] != 0);

            try {
               // The wait between passes comes from MenuCommandList.pollInterval.
               Thread.sleep(MenuCommandList.pollInterval);
            } catch (Exception ignored) {
               ;
            }
         }
      }

   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }
}
