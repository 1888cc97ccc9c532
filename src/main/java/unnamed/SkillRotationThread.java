package unnamed;

/**
 * Runs up to four chained passes per round while the toggle is ON. The toggle, its labels and the
 * pending flags are static, so every instance shares them.
 */
public final class SkillRotationThread extends Thread implements Task {
   public static int index;
   public static String[] labels;
   public static boolean cleared;
   public static boolean idle;
   public int slot = 0;
   public int level;
   public int delay;
   public int phase;
   public static boolean firstPending;
   public static boolean secondPending;
   public static boolean thirdPending;
   public int skillId;

   static {
      String[] names = new String[2];
      names[0] = "OFF";
      names[1] = "ON";
      labels = names;
   }

   /**
    * Index 0 gives "OFF" and 1 gives "ON". This needs labels to be non-null, so after clearState
    * it can only be used again once reset has run.
    */
   public static String getStatusText() {
      return new StringBuffer("Xuy\u00ean gi\u00e1p 5%: ").append(labels[index]).toString();
   }

   public final void run() {
      // The loop ends as soon as the toggle goes back to 0, index leaves the labels range, or the
      // session flag is cleared. This is how turning the toggle OFF stops the thread.
      while(index != 0 && index < labels.length && GameSession.enabled) {
         if(index != 1) {
            continue;
         }

         Packet firstRecord = null;
         Packet secondRecord = null;
         // Phase is read once at the start of each round, so a change made from another thread
         // only takes effect on the next round.
         int currentPhase = this.phase;
         // the phase selects which option value is sent before the first pass
         if(currentPhase == 1) {
            // Phase 1 sends options 1, 2 and 11. Phases 2 to 6 send the same five options and
            // differ only in the option 5 value, which is phase plus one: phase 2 sends 3 and
            // phase 6 sends 7. Any other phase sends nothing and goes straight to the pass.
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)1, this.slot);
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)2, 3);
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)11, 2);
         } else if(currentPhase == 2) {
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)3, this.slot);
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)4, this.skillId);
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)5, 3);
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)6, 3);
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)11, 2);
         } else if(currentPhase == 3) {
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)3, this.slot);
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)4, this.skillId);
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)5, 4);
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)6, 3);
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)11, 2);
         } else if(currentPhase == 4) {
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)3, this.slot);
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)4, this.skillId);
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)5, 5);
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)6, 3);
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)11, 2);
         } else if(currentPhase == 5) {
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)3, this.slot);
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)4, this.skillId);
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)5, 6);
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)6, 3);
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)11, 2);
         } else if(currentPhase == 6) {
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)3, this.slot);
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)4, this.skillId);
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)5, 7);
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)6, 3);
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)11, 2);
         }

         XorCodec.sleepQuietly(250L);
         // The second argument is the pass number: 1 for the initial pass and 2 to 4 for the
         // chained ones. The entry list is refreshed and then resent with its size narrowed to a
         // short.
         EffectApplier.queueMatchingSlots(this.level, 1, this.delay);
         GameSession.dispatcher.refresh();
         ManagedSender.getInstance().sendByteArrays((short)GameSession.dispatcher.entries.size(), CommandCodes.entryListCode, GameSession.byteTable);
         XorCodec.sleepQuietly(175L);
         // Each chained pass sends the id of the record captured by the pass before it, so the
         // passes must keep this order.
         Packet record = EffectApplier.lastRecord();
         ccc.w(record);
         XorCodec.sleepQuietly(300L);
         // The pending flags are only cleared here and in advance. While idle is set, the chained
         // passes are skipped but the initial pass still runs every round.
         if(firstPending && !idle) {
            ManagedSender.getInstance().sendPair(10, record.id);
            ManagedSender.getInstance().sendShortByteByte(-502, (byte)0, 2);
            XorCodec.sleepQuietly(250L);
            EffectApplier.queueMatchingSlots(this.level, 2, this.delay);
            GameSession.dispatcher.refresh();
            ManagedSender.getInstance().sendByteArrays((short)GameSession.dispatcher.entries.size(), CommandCodes.entryListCode, GameSession.byteTable);
            XorCodec.sleepQuietly(175L);
            firstRecord = EffectApplier.lastRecord();
            ccc.ww(firstRecord);
            XorCodec.sleepQuietly(300L);
            firstPending = false;
         }

         if(secondPending && !idle && firstRecord != null) {
            ManagedSender.getInstance().sendPair(10, firstRecord.id);
            ManagedSender.getInstance().sendShortByteByte(-502, (byte)0, 2);
            XorCodec.sleepQuietly(250L);
            EffectApplier.queueMatchingSlots(this.level, 3, this.delay);
            GameSession.dispatcher.refresh();
            ManagedSender.getInstance().sendByteArrays((short)GameSession.dispatcher.entries.size(), CommandCodes.entryListCode, GameSession.byteTable);
            XorCodec.sleepQuietly(175L);
            secondRecord = EffectApplier.lastRecord();
            ccc.www(secondRecord);
            XorCodec.sleepQuietly(300L);
            secondPending = false;
         }

         if(thirdPending && !idle && secondRecord != null) {
            ManagedSender.getInstance().sendPair(10, secondRecord.id);
            ManagedSender.getInstance().sendShortByteByte(-502, (byte)0, 2);
            XorCodec.sleepQuietly(250L);
            EffectApplier.queueMatchingSlots(this.level, 4, this.delay);
            GameSession.dispatcher.refresh();
            ManagedSender.getInstance().sendByteArrays((short)GameSession.dispatcher.entries.size(), CommandCodes.entryListCode, GameSession.byteTable);
            XorCodec.sleepQuietly(175L);
            Packet thirdRecord = EffectApplier.lastRecord();
            ccc.wwww(thirdRecord);
            // Unlike the earlier passes, this one has no trailing pause; the loop's 300 ms sleep
            // follows directly.
            thirdPending = false;
         }

         // An interrupt only cuts this sleep short. The loop then checks its conditions again and
         // keeps going.
         try {
            Thread.sleep(300L);
         } catch (Exception e) {
            continue;
         }
      }
   }

   /**
    * Cycles the toggle 0 to 1 and back to 0. Turning it ON clears idle and all pending flags
    * before this instance starts, so the first round never acts on stale requests.
    */
   public final void execute() {
      if((index += 1) >= labels.length) {
         index = 0;
      }

      Game.uiState.mode = 3;
      if(index == 1) {
         GameSession.enabled = true;
         firstPending = false;
         secondPending = false;
         thirdPending = false;
         idle = false;
         this.start();
      }
   }

   /**
    * This leaves labels null, so getStatusText and advance need reset first.
    */
   public static void clearState() {
      index = 0;
      labels = null;
      cleared = false;
   }

   /**
    * Restores the OFF/ON labels and the OFF state, the same as the static initializer.
    */
   public static void reset() {
      index = 0;
      String[] names = new String[2];
      names[0] = "OFF";
      names[1] = "ON";
      labels = names;
   }

   public SkillRotationThread(int slot, int level, int delay, int phase, int skillId) {
      this.slot = slot;
      this.level = level;
      this.delay = delay;
      this.phase = phase;
      this.skillId = skillId;
   }
}
