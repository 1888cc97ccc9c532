package unnamed;

/**
 * Uses the same round structure as SkillRotationThread but has its own static toggle and flags, so
 * the two can be switched ON independently.
 */
public final class ComboRotationThread extends Thread implements Task {
   public static int index;
   public static String[] labels;
   public static boolean cleared;
   public static boolean idle;
   public static boolean firstPending;
   public static boolean secondPending;
   public static boolean thirdPending;
   public int group;
   public int slot = 0;
   public int level;
   public int delay;
   public int phase;
   public int skillId;

   static {
      String[] names = new String[2];
      names[0] = "OFF";
      names[1] = "ON";
      labels = names;
   }

   public static String getStatusText() {
      // Index 0 gives "OFF" and 1 gives "ON". This fails while labels is null after clearState.
      return new StringBuffer("T\u0103ng t\u1ea5n c\u00f4ng 8%:").append(labels[index]).toString();
   }

   public final void run() {
      while(index != 0 && index < labels.length && GameSession.enabled) {
         // Only index 1 runs a round. The loop condition already exits on 0.
         int currentPhase = index;
         if(currentPhase != 1) {
            continue;
         }

         Packet firstRecord = null;
         Packet secondRecord = null;
         currentPhase = this.phase;
         // the phase selects which option value is sent before the first pass
         if(currentPhase == 1) {
            // Every phase sends the same five options. Option 5 is phase minus one (phase 1 sends
            // 0, phase 3 sends 2) and option 6 carries the level. Phases outside 1 to 3 send
            // nothing.
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)3, this.slot);
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)4, this.skillId);
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)5, 0);
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)6, this.level);
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)11, 2);
         } else if(currentPhase == 2) {
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)3, this.slot);
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)4, this.skillId);
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)5, 1);
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)6, this.level);
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)11, 2);
         } else if(currentPhase == 3) {
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)3, this.slot);
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)4, this.skillId);
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)5, 2);
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)6, this.level);
            ManagedSender.getInstance().sendShortByteByte(-8, (byte)11, 2);
         }

         XorCodec.sleepQuietly(250L);
         // The passes here are queued by group, not level. Level is only used as the option 6
         // value.
         EffectApplier.queueMatchingSlots(this.group, 1, this.delay);
         GameSession.dispatcher.refresh();
         ManagedSender.getInstance().sendByteArrays((short)GameSession.dispatcher.entries.size(), CommandCodes.entryListCode, GameSession.byteTable);
         XorCodec.sleepQuietly(175L);
         Packet record = EffectApplier.lastRecord();
         // Each pass hands its record to a different EffectApplier routine. That record's id is
         // what the next pass sends, so the order must stay as it is.
         EffectApplier.applyPendingEntriesFlagF(record);
         XorCodec.sleepQuietly(300L);
         if(firstPending && !idle) {
            ManagedSender.getInstance().sendPair(10, record.id);
            ManagedSender.getInstance().sendShortByteByte(-502, (byte)0, 2);
            XorCodec.sleepQuietly(250L);
            EffectApplier.queueMatchingSlots(this.group, 2, this.delay);
            GameSession.dispatcher.refresh();
            ManagedSender.getInstance().sendByteArrays((short)GameSession.dispatcher.entries.size(), CommandCodes.entryListCode, GameSession.byteTable);
            XorCodec.sleepQuietly(175L);
            firstRecord = EffectApplier.lastRecord();
            EffectApplier.scanAttackBoost(firstRecord);
            XorCodec.sleepQuietly(300L);
            firstPending = false;
         }

         if(secondPending && !idle && firstRecord != null) {
            ManagedSender.getInstance().sendPair(10, firstRecord.id);
            ManagedSender.getInstance().sendShortByteByte(-502, (byte)0, 2);
            XorCodec.sleepQuietly(250L);
            EffectApplier.queueMatchingSlots(this.group, 3, this.delay);
            GameSession.dispatcher.refresh();
            ManagedSender.getInstance().sendByteArrays((short)GameSession.dispatcher.entries.size(), CommandCodes.entryListCode, GameSession.byteTable);
            XorCodec.sleepQuietly(175L);
            secondRecord = EffectApplier.lastRecord();
            EffectApplier.applyPendingEntriesWithCheck(secondRecord);
            XorCodec.sleepQuietly(300L);
            secondPending = false;
         }

         if(thirdPending && !idle && secondRecord != null) {
            ManagedSender.getInstance().sendPair(10, secondRecord.id);
            ManagedSender.getInstance().sendShortByteByte(-502, (byte)0, 2);
            XorCodec.sleepQuietly(250L);
            EffectApplier.queueMatchingSlots(this.group, 4, this.delay);
            GameSession.dispatcher.refresh();
            ManagedSender.getInstance().sendByteArrays((short)GameSession.dispatcher.entries.size(), CommandCodes.entryListCode, GameSession.byteTable);
            XorCodec.sleepQuietly(175L);
            Packet thirdRecord = EffectApplier.lastRecord();
            // There is no trailing pause here; the loop's 300 ms sleep follows directly.
            EffectApplier.applySkillBonus(thirdRecord);
            thirdPending = false;
         }

         // An interrupt only ends this sleep. The loop checks its conditions again and continues.
         try {
            Thread.sleep(300L);
         } catch (Exception e) {
            continue;
         }
      }
   }

   public static void clearState() {
      index = 0;
      labels = null;
      cleared = false;
   }

   /**
    * Cycles the toggle 0 to 1 and back to 0. Turning it ON clears idle and all pending flags
    * before this instance starts.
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

   public static void reset() {
      index = 0;
      String[] names = new String[2];
      names[0] = "OFF";
      names[1] = "ON";
      labels = names;
   }

   /**
    * The argument order differs from SkillRotationThread: level comes before group.
    */
   public ComboRotationThread(int slot, int level, int group, int delay, int phase, int skillId) {
      this.slot = slot;
      this.level = level;
      this.group = group;
      this.delay = delay;
      this.phase = phase;
      this.skillId = skillId;
   }
}
