/*
 * Runs a switchable background loop that, while on, sends a request built from the current profile
 * and a selected entry, then joins the profile's version texts and stops itself once one of three
 * 21% bonus lines appears. execute() steps the shared static index through statusLabels and starts
 * the thread when the index reaches the ON slot. run() keeps going only while that index is
 * nonzero and inside the label array. The loop shares its state through static fields of
 * GameSession and ActionSender, and getStatus() reports the current label.
 */
package unnamed;

public final class Counter34 extends Thread implements Task {

   /**
    * Labels read through index; the static block and cinitclone() fill a two-slot array with OFF
    * and ON, while clears() sets it to null.
    */
   public static String[] statusLabels;


   /**
    * Current switch position, read by run() as its stop condition and by getStatus() to pick a
    * label.
    */
   public static int index;
   public static boolean active;
   private static int[] intConstants;


   public final void run() {
      while(isNonZero(index) && !isAtLeast(index, statusLabels.length)) {
         // Any in-range index other than 1 restarts the check at once, skipping the 100 ms pause
         // at the bottom of the loop.
         if(isNotEqual(index, " ".length())) {
            continue;
         }

         // Item type 3 path: sends the profile id, item type, selected entry id and a flag chosen
         // by the entry's active state, pauses 200 ms, then scans the profile's versions.
         if(isEqual(GameSession.itemType, intConstants[3])) {
            ActionSender.selectedEntry = (RecordEntry)ActionSender.entries.elementAt(intConstants[1]);
            ActionSender.selectedProfile = GameSession.currentProfile;
            ManagedSender.getInstance().sendShortInts(ActionSender.selectedProfile.id, GameSession.itemType, ActionSender.selectedEntry.id, ActionSender.selectedEntry.active?intConstants[2]:intConstants[1]);
            XorCodec.sleepQuietly(200L);
            // Records the current profile's hashCode in the shared session state before the scan.
            GameSession.hashCode = GameSession.currentProfile.hashCode();
            String str = "";
            int count = ActionSender.selectedProfile.versions.size();

            // Collects the entry texts until one of the wanted 21% bonuses appears
            for(int i = intConstants[4]; !isAtLeast(i, count); ++i) {
               VersionNumber vi = (VersionNumber)ActionSender.selectedProfile.versions.elementAt(i);
               // Each line is the level-dependent prefix followed by the version string, with a
               // percent sign added when isReady() holds.
               String str1 = (new StringBuffer(String.valueOf(String.valueOf(String.valueOf(vi.prefix(ActionSender.selectedProfile.level)))))).append(vi.toVersionString()).toString();
               str1 = (new StringBuffer(String.valueOf(String.valueOf(str1)))).append(isNonZero(vi.isReady()?1:0)?"%":"").toString();
               str = (new StringBuffer(String.valueOf(String.valueOf(str)))).append(Packet.format(str1, String.valueOf(vi.levelOf(intConstants[1] != 0)))).toString();
               // indexOf returns -1 when the text is absent, so finding any of the three bonus
               // texts stores the joined text, sets index to the OFF slot and shows a message.
               if(isNotEqual(str.indexOf("T\u0103ng c\u00f4ng: 21%"), intConstants[5]) || isNotEqual(str.indexOf("T\u0103ng th\u1ee7 ma: 21%"), intConstants[5]) || isNotEqual(str.indexOf("T\u0103ng th\u1ee7 v\u1eadt: 21%"), intConstants[5])) {
                  GameSession.serverName = str;
                  index = intConstants[1];
                  Game.showMessage("Ra r\u1ed3i kia.........");
                  break;
               }
            }
         }

         // Item type 2 path repeats the type 3 steps, differing only in the index the version scan
         // starts from.
         if(isEqual(GameSession.itemType, intConstants[0])) {
            ActionSender.selectedEntry = (RecordEntry)ActionSender.entries.elementAt(intConstants[1]);
            ActionSender.selectedProfile = GameSession.currentProfile;
            ManagedSender.getInstance().sendShortInts(ActionSender.selectedProfile.id, GameSession.itemType, ActionSender.selectedEntry.id, ActionSender.selectedEntry.active?intConstants[2]:intConstants[1]);
            XorCodec.sleepQuietly(200L);
            GameSession.hashCode = GameSession.currentProfile.hashCode();
            String str = "";
            int count = ActionSender.selectedProfile.versions.size();

            // Collects the entry texts until one of the wanted 21% bonuses appears
            for(int i = intConstants[1]; !isAtLeast(i, count); ++i) {
               VersionNumber vi = (VersionNumber)ActionSender.selectedProfile.versions.elementAt(i);
               String str1 = (new StringBuffer(String.valueOf(String.valueOf(String.valueOf(vi.prefix(ActionSender.selectedProfile.level)))))).append(vi.toVersionString()).toString();
               str1 = (new StringBuffer(String.valueOf(String.valueOf(str1)))).append(isNonZero(vi.isReady()?1:0)?"%":"").toString();
               str = (new StringBuffer(String.valueOf(String.valueOf(str)))).append(Packet.format(str1, String.valueOf(vi.levelOf(intConstants[1] != 0)))).toString();
               if(isNotEqual(str.indexOf("T\u0103ng c\u00f4ng: 21%"), intConstants[5]) || isNotEqual(str.indexOf("T\u0103ng th\u1ee7 ma: 21%"), intConstants[5]) || isNotEqual(str.indexOf("T\u0103ng th\u1ee7 v\u1eadt: 21%"), intConstants[5])) {
                  GameSession.serverName = str;
                  index = intConstants[1];
                  Game.showMessage("Ra r\u1ed3i kia.........");
                  break;
               }
            }
         }

         (new ActionSender()).setMode(GameSession.itemType, intConstants[2] != 0);

         try {
            // Pauses 100 ms per pass; an interruption is ignored and the loop carries on.
            Thread.sleep(100L);
         } catch (Exception ignored) {
            ;
         }
      }

   }

   public final void execute() {
      // Advances the switch one step; with two labels, index 1 steps to 2, which reaches the array
      // length and wraps back to the OFF slot.
      index += intConstants[2];
      if(isAtLeast(index, statusLabels.length)) {
         index = intConstants[1];
      }

      Game.menu.mode = intConstants[3];
      // Starts the worker only when the switch lands on the ON slot.
      if(isEqual(index, intConstants[2])) {
         this.start();
      }

   }

   /**
    * Resets the switch to the OFF slot, drops the labels and sets active from that same constant.
    */
   public static void clears() {
      index = intConstants[1];
      statusLabels = null;
      active = intConstants[1] != 0;
   }

   /**
    * Prefixes the label at index with a fixed caption, so statusLabels must have been rebuilt
    * after clears() before this is called.
    */
   public static String getStatus() {
      return (new StringBuffer("Kh\u00F3a 21% : ")).append(statusLabels[index]).toString();
   }

   static {
      initConstants();
      statusLabels = new String[intConstants[0]];
      statusLabels[intConstants[1]] = "OFF";
      statusLabels[intConstants[2]] = "ON";
   }

   /**
    * Rebuilds the same labels as the static block and resets index, leaving active unchanged.
    */
   public static void cinitclone() {
      index = intConstants[1];
      statusLabels = new String[intConstants[0]];
      statusLabels[intConstants[1]] = "OFF";
      statusLabels[intConstants[2]] = "ON";
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isAtLeast(int first, int second) {
      return first >= second;
   }

   private static boolean isNotEqual(int first, int second) {
      return first != second;
   }

   /**
    * Fills the six constants used above: slot 0 is 2 (the label count), slot 2 is 1, slot 3 is 3
    * and slot 5 is -1, the not-found result of indexOf.
    */
   private static void initConstants() {
      intConstants = new int[6];
      intConstants[0] = " ".length() << " ".length();
      intConstants[1] = (119 + 24 - 94 + 84 ^ (0x7e ^ 0x39) << " ".length()) << (" ".length() << " ".length())
              & ((" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x24 ^ 0x3f))
              << (" ".length() << " ".length()) ^ -" ".length());
      intConstants[2] = " ".length();
      intConstants[3] = "   ".length();
      intConstants[4] = (0x41 ^ 0x16) << " ".length() ^ 58 + 168 - 180 + 125;
      intConstants[5] = -" ".length();
   }
}
