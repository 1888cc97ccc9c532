package unnamed;

/**
 * Toggle task where labelIndex 0 is OFF and 1 is ON. The index is static, so every instance shares
 * it.
 */
public final class AutoBuyHpTask extends Thread implements Task {

   public static int labelIndex = 0;
   public static String[] labels;
   public static boolean enabled = false;
   private static int[] constants;
   static {
      initConstants();
      labels = new String[constants[0]];
      labels[constants[1]] = "OFF";
      labels[constants[2]] = "ON";
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   public final void execute() {
      labelIndex += constants[2];
      if (isAtLeast(labelIndex, labels.length)) {
         labelIndex = constants[1];
      }

      Game.menu.mode = constants[3];
      if (isEqual(labelIndex, constants[2])) {
         // A Thread object can be started only once, so switching ON a second time needs a new
         // instance.
         this.start();
      }

   }

   private static void initConstants() {
      constants = new int[6];
      constants[0] = " ".length() << " ".length();
      constants[1] = (0xb5 ^ 0xbd) & ~(0x42 ^ 0x48);
      constants[2] = " ".length();
      constants[3] = "   ".length();
      constants[4] = (0x18 ^ 1) << " ".length();
      constants[5] = 10 + 78 - 7 + 46;
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isGreater(int value, int limit) {
      return value > limit;
   }

   public static void clears() {
      labelIndex = constants[1];
      // Once this runs, labels stays null until cinitclone runs. advance, statusText and run all
      // read it.
      labels = null;
      // constants[1] is 0, so enabled always ends up false.
      enabled = constants[1] != 0;
   }

   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   public static void cinitclone() {
      labelIndex = constants[1];
      labels = new String[constants[0]];
      labels[constants[1]] = "OFF";
      labels[constants[2]] = "ON";
   }

   public static String statusText() {
      return "Auto Mua HP : " + labels[labelIndex];
   }

   public final void run() {
      // The loop runs while the task is ON. When advance wraps labelIndex back to 0, the loop ends
      // at the next check.
      while(isNonZero(labelIndex) && !isAtLeast(labelIndex, labels.length)) {
         if (isNotEqual(labelIndex, " ".length())) {
            ;
         } else {
            // The threshold is (0x18 ^ 1) << 1 = 50. The byte goes out at most once per one-second
            // pass.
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
