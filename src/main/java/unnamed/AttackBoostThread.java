/*
 * Runs a timed key-press routine on a background thread and toggles it on or off. Each execute
 * call steps index through labels, OFF then ON, and the ON step marks the instance as current and
 * starts it. While it stays current, index is ON and GameSession.enabled is true, run repeats one
 * round: it raises Game flags in a fixed order with short sleeps, checks GameSession.authToken,
 * may send the dispatcher's entry list, and then pauses 30 seconds. describe reports the toggle's
 * label.
 */
package unnamed;

public final class AttackBoostThread extends Thread implements Task {
   public int count;
   public static boolean paused;
   private static int[] constants;
   /**
    * The only instance whose loop may keep running. It is volatile so that an older loop sees a
    * newer instance's assignment and exits.
    */
   private static volatile AttackBoostThread current;
   /**
    * Counts the 16 pulses of the first burst in run.
    */
   public int step;
   public static int index;
   public static boolean active;
   public static String[] labels;
   public int ticks;
   public static boolean ready;
   public static boolean done;
   /**
    * Counts the 6 pulses of the second burst in run.
    */
   public int pulseCount;
   public static boolean stopped;
   public int level;

   /**
    * Puts labels and index back to the same OFF state the static block sets up.
    */
   public static void cinitclone() {
      index = constants[0];
      String[] names = new String[constants[9]];
      names[constants[0]] = "OFF";
      names[constants[1]] = "ON";
      labels = names;
   }

   /**
    * Sets flag 8 five times with 35 ms between them, which blocks the caller for about 175 ms.
    */
   public static void flashSequence() {
      Game.flags[constants[8]] = constants[1] != 0;
      Delay.sleepQuietly(35L);
      Game.flags[constants[8]] = constants[1] != 0;
      Delay.sleepQuietly(35L);
      Game.flags[constants[8]] = constants[1] != 0;
      Delay.sleepQuietly(35L);
      Game.flags[constants[8]] = constants[1] != 0;
      Delay.sleepQuietly(35L);
      Game.flags[constants[8]] = constants[1] != 0;
      Delay.sleepQuietly(35L);
   }

   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   private static boolean isEqualInt(int left, int right) {
      return left == right;
   }

   /**
    * Acts only when authToken contains the text, so indexOf is not -1. Clearing index and enabled
    * at the end makes run's loop condition fail after its pause, which makes this a one-shot.
    */
   public static void sendAttack(Packet record) {
      if (isNotEqualInt(GameSession.authToken.indexOf("Đã đủ"), constants[6])) {
         Delay.sleepQuietly(125L);
         Game.flags[constants[7]] = constants[1] != 0;
         Delay.sleepQuietly(125L);
         GameSession.dispatcher.refresh();
         // The count is the entry list's size after refresh, cast to short.
         ManagedSender.getInstance().sendByteArrays((short)GameSession.dispatcher.entries.size(), CommandCodes.entryListCode, GameSession.byteTable);
         index = constants[0];
         GameSession.enabled = constants[0] != 0;
      }
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Must run before any other static code reads constants, which is why the static block calls it
    * first.
    */
   private static void initConstants() {
      constants = new int[10];
      constants[0] = 0;
      constants[1] = 1;
      constants[2] = 3;
      constants[3] = 16;
      constants[4] = 5;
      constants[5] = 6;
      constants[6] = -1;
      constants[7] = 12;
      constants[8] = 8;
      constants[9] = 2;
   }

   @Override
   public final void run() {
      // The loop ends on any of three things: another instance becoming current, the toggle going
      // back to OFF, or GameSession.enabled being cleared.
      while (current == this && isNonZero(index) && isLessThan(index, labels.length) && isNonZero(GameSession.enabled ? 1 : 0)) {
         if (isEqualInt(index, constants[1])) {
            flashSequence();
            Delay.sleepQuietly(75L);
            this.step = constants[0];
            this.pulseCount = constants[0];

            // 16 pulses at 20 ms each take about 320 ms.
            while (isLessThan(this.step, constants[3])) {
               Game.flags[constants[4]] = constants[1] != 0;
               Delay.sleepQuietly(20L);
               this.step += constants[1];
            }

            Packet firstRecord = EffectApplier.lastRecord();
            notifyStop(firstRecord);
            Delay.sleepQuietly(125L);
            Game.flags[constants[5]] = constants[1] != 0;
            Delay.sleepQuietly(125L);

            while (isLessThan(this.pulseCount, constants[5])) {
               Game.flags[constants[4]] = constants[1] != 0;
               Delay.sleepQuietly(20L);
               this.pulseCount += constants[1];
            }

            Packet secondRecord = EffectApplier.lastRecord();
            sendAttack(secondRecord);

            try {
               // The 30 s pause sets the pace of the rounds.
               Thread.sleep(30000L);
            } catch (Exception ignored) {
               // an interrupted pause just starts the next round
            }
         }
      }
   }

   @Override
   public final void execute() {
      // The increment wraps at labels.length, which is 2, so the calls alternate: index 0 becomes
      // 1 (ON), then 1 becomes 2, which resets to 0 and disables the session.
      if (isGreaterOrEqual(index += constants[1], labels.length)) {
         index = constants[0];
         GameSession.enabled = constants[0] != 0;
      }

      Game.uiState.mode = constants[2];
      if (isEqualInt(index, constants[1])) {
         GameSession.enabled = constants[1] != 0;
         // current is set before start so that this loop passes its first check and any older loop
         // stops.
         current = this;
         this.start();
      }
   }

   public static void cleazs() {
      index = constants[0];
      labels = null;
      stopped = constants[0] != 0;
   }

   /**
    * For example, index 1 gives the prefix followed by "ON".
    */
   public static String describe() {
      return String.valueOf((new StringBuilder()).append("Tăng tấn công 8% : ").append(labels[index]));
   }

   static {
      initConstants();
      String[] names = new String[constants[9]];
      names[constants[0]] = "OFF";
      names[constants[1]] = "ON";
      labels = names;
      index = constants[0];
   }

   private static boolean isNotEqualInt(int left, int right) {
      return left != right;
   }

   private static boolean isGreaterOrEqual(int left, int right) {
      return left >= right;
   }

   /**
    * Same check as sendAttack, but it only sets flag 12 and leaves the toggle as it is.
    */
   public static void notifyStop(Packet record) {
      if (isNotEqualInt(GameSession.authToken.indexOf("Đã đủ"), constants[6])) {
         Delay.sleepQuietly(125L);
         Game.flags[constants[7]] = constants[1] != 0;
      }
   }

   public AttackBoostThread() {
      this.ticks = constants[0];
   }

   /**
    * The re-craft menus' toggle (ScreenBuilder, MagicCatalog, ArmyMenu). The loop drives the open
    * panel by key flags, so the slot, range, phase and class are not read; ccc's scanners write
    * index (OFF), done (halted) and ready, active, paused (passes 1..3 pending).
    */
   public AttackBoostThread(int slotIndex, int lo, int hi, int phase, int cls) {
      this();
   }
}
