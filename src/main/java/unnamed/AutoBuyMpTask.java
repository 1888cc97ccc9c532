package unnamed;

/**
 * Toggle task where labelIndex 0 is OFF and 1 is ON. The index is static and shared by all
 * instances.
 */
public final class AutoBuyMpTask extends Thread implements Task {

   public static String[] labels;
   private static int[] constants;
   public static boolean enabled = false;
   public static int labelIndex = 0;
   static {
      initConstants();
      labels = new String[constants[0]];
      labels[constants[1]] = "OFF";
      labels[constants[2]] = "ON";
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   public static String statusText() {
      return "Auto Mua MP : " + labels[labelIndex];
   }

   public final void execute() {
      // The index goes 0 → 1, and 1 → 2 wraps back to 0 because labels has length 2.
      labelIndex += constants[2];
      if (isAtLeast(labelIndex, labels.length)) {
         labelIndex = constants[1];
      }

      Game.menu.mode = constants[3];
      if (isEqual(labelIndex, constants[2])) {
         // Only the switch to ON starts the thread. A started Thread cannot be started again.
         this.start();
      }

   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   private static void initConstants() {
      constants = new int[6];
      constants[0] = " ".length() << " ".length();
      constants[1] = (0x2d ^ 0x3c) & ~(0x76 ^ 0x65);
      constants[2] = " ".length();
      constants[3] = "   ".length();
      constants[4] = (0x2e ^ 0x37) << " ".length();
      constants[5] = -(9 + 41 - -60 + 18);
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   public static void clears() {
      labelIndex = constants[1];
      // From here until cinitclone runs, labels is null, so statusText and advance cannot be used.
      labels = null;
      enabled = constants[1] != 0;
   }

   public static void cinitclone() {
      labelIndex = constants[1];
      labels = new String[constants[0]];
      labels[constants[1]] = "OFF";
      labels[constants[2]] = "ON";
   }

   private static boolean isGreater(int value, int limit) {
      return value > limit;
   }

   public final void run() {
      // The loop stops once another caller sets labelIndex back to 0.
      while(isNonZero(labelIndex) && !isAtLeast(labelIndex, labels.length)) {
         if (isNotEqual(labelIndex, " ".length())) {
            ;
         } else {
            // The threshold is (0x2e ^ 0x37) << 1 = 0x19 << 1 = 50. At most one byte is sent per
            // second.
            if (isGreater((int) Game.drawer.player.gold, constants[4])) {
               ManagedSender.getInstance().sendByteFlushed(constants[5]);
            }

            try {
               Thread.sleep(1000L);
            } catch (Exception ignored) {
               ;
            }
         }
      }

   }
}
