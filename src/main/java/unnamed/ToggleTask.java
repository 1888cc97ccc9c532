package unnamed;

public final class ToggleTask extends Thread implements Task {
    public static int index;
    public static String[] labels;
    public static boolean running;
    public static boolean pendingOne;
    public static boolean pendingTwo;
    public static boolean pendingThree;
    public static boolean cleared;
    /**
     * The static block has already filled codes, so this starts at 0. The constructor then
     * overwrites it.
     */
    public int slotId = codes[1];
    public int lane;
    public int channel;
    public int phase;
    public int level;
    private static int[] codes;
    static {
        initConstants();
        labels = new String[codes[0]];
        labels[codes[1]] = "OFF";
        labels[codes[2]] = "ON";
        index = codes[1];
    }

    private static void initConstants() {
        codes = new int[12];
        codes[0] = "  ".length();
        // Evaluates to 0 (2 & ~2). Every "false" flag write and the OFF index rely on this slot.
        codes[1] = "  ".length() & ~"  ".length();
        codes[2] = " ".length();
        codes[3] = "   ".length();
        // 0xCC ^ 0xC4 is 8, so this key is -8. Every phase setup message goes out under it.
        codes[4] = -(0xCC ^ 0xC4);
        codes[5] = 11;
        codes[6] = " ".length() << "  ".length();
        codes[7] = 5;
        codes[8] = "   ".length() << " ".length();
        codes[9] = 7;
        codes[10] = 10;
        codes[11] = -502;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    public ToggleTask(final int slotId, final int lane, final int channel, final int phase, final int level) {
        this.slotId = slotId;
        this.lane = lane;
        this.channel = channel;
        this.phase = phase;
        this.level = level;
    }

    public static String getStatusText() {
        // labels has two entries, so index must stay 0 or 1 here.
        return "Giảm ma 9% or Tăng tấn công 9%: " + labels[ToggleTask.index];
    }

    @Override
    public final void run() {
        // The loop keeps going only while index is 1 and GameSession.enabled holds. Clearing either stops
        // it at the next check.
        while (isNonZero(index) && isLessThan(index, labels.length) && !isZero(GameSession.enabled ? 1 : 0)) {
            if (!isNotEqual(index, " ".length())) {
                Packet packet = null;
                Packet packet2 = null;
                final int phase = this.phase;
                // phase-specific setup sequence; phases outside 1..6 send nothing
                if (isNotEqual(phase, " ".length())) {
                    if (isNotEqual(phase, " ".length() << " ".length())) {
                        if (isNotEqual(phase, "   ".length())) {
                            if (isNotEqual(phase, " ".length() << (" ".length() << " ".length()))) {
                                if (isNotEqual(phase, 0x86 ^ 0x83)) {
                                    // For phases 2..6, the message under key codes[7] carries
                                    // phase + 1. For example, phase 6 sends codes[9] = 7 and phase
                                    // 2 sends codes[3] = 3.
                                    if (!isNotEqual(phase, "   ".length() << " ".length())) {
                                        ManagedSender.getInstance().sendShortByteByte(codes[4], (byte)codes[3], this.slotId);
                                        ManagedSender.getInstance().sendShortByteByte(codes[4], (byte)codes[6], this.level);
                                        ManagedSender.getInstance().sendShortByteByte(codes[4], (byte)codes[7], codes[9]);
                                        ManagedSender.getInstance().sendShortByteByte(codes[4], (byte)codes[8], codes[3]);
                                        ManagedSender.getInstance().sendShortByteByte(codes[4], (byte)codes[5], codes[0]);
                                    }
                                }
                                else {
                                    ManagedSender.getInstance().sendShortByteByte(codes[4], (byte)codes[3], this.slotId);
                                    ManagedSender.getInstance().sendShortByteByte(codes[4], (byte)codes[6], this.level);
                                    ManagedSender.getInstance().sendShortByteByte(codes[4], (byte)codes[7], codes[8]);
                                    ManagedSender.getInstance().sendShortByteByte(codes[4], (byte)codes[8], codes[3]);
                                    ManagedSender.getInstance().sendShortByteByte(codes[4], (byte)codes[5], codes[0]);
                                }
                            }
                            else {
                                ManagedSender.getInstance().sendShortByteByte(codes[4], (byte)codes[3], this.slotId);
                                ManagedSender.getInstance().sendShortByteByte(codes[4], (byte)codes[6], this.level);
                                ManagedSender.getInstance().sendShortByteByte(codes[4], (byte)codes[7], codes[7]);
                                ManagedSender.getInstance().sendShortByteByte(codes[4], (byte)codes[8], codes[3]);
                                ManagedSender.getInstance().sendShortByteByte(codes[4], (byte)codes[5], codes[0]);
                            }
                        }
                        else {
                            ManagedSender.getInstance().sendShortByteByte(codes[4], (byte)codes[3], this.slotId);
                            ManagedSender.getInstance().sendShortByteByte(codes[4], (byte)codes[6], this.level);
                            ManagedSender.getInstance().sendShortByteByte(codes[4], (byte)codes[7], codes[6]);
                            ManagedSender.getInstance().sendShortByteByte(codes[4], (byte)codes[8], codes[3]);
                            ManagedSender.getInstance().sendShortByteByte(codes[4], (byte)codes[5], codes[0]);
                        }
                    }
                    else {
                        ManagedSender.getInstance().sendShortByteByte(codes[4], (byte)codes[3], this.slotId);
                        ManagedSender.getInstance().sendShortByteByte(codes[4], (byte)codes[6], this.level);
                        ManagedSender.getInstance().sendShortByteByte(codes[4], (byte)codes[7], codes[3]);
                        ManagedSender.getInstance().sendShortByteByte(codes[4], (byte)codes[8], codes[3]);
                        ManagedSender.getInstance().sendShortByteByte(codes[4], (byte)codes[5], codes[0]);
                    }
                }
                else {
                    // Phase 1 skips the level message and the phase-numbered message, so it sends
                    // three messages instead of five.
                    ManagedSender.getInstance().sendShortByteByte(codes[4], (byte)codes[2], this.slotId);
                    ManagedSender.getInstance().sendShortByteByte(codes[4], (byte)codes[0], codes[3]);
                    ManagedSender.getInstance().sendShortByteByte(codes[4], (byte)codes[5], codes[0]);
                }
                XorCodec.sleepQuietly(250L);
                // The 250 ms pause separates the setup messages from this lookup. The later 175 ms
                // pause separates the entry list from reading lastRecord.
                EffectApplier.queueMatchingSlots(this.lane, codes[2], this.channel);
                GameSession.dispatcher.refresh();
                ManagedSender.getInstance().sendByteArrays((short)GameSession.dispatcher.entries.size(), CommandCodes.entryListCode, GameSession.byteTable);
                XorCodec.sleepQuietly(175L);
                final Packet lastRecord = EffectApplier.lastRecord();
                EffectApplier.applyEntryEffectsSix(lastRecord);
                XorCodec.sleepQuietly(300L);
                // Each follow-up step runs only if its flag is set and running is false. Setting
                // running skips all three steps without clearing their flags.
                if (isNonZero(ToggleTask.pendingOne ? 1 : 0) && isZero(ToggleTask.running ? 1 : 0)) {
                    ManagedSender.getInstance().sendPair(codes[10], lastRecord.id);
                    ManagedSender.getInstance().sendShortByteByte(codes[11], (byte)codes[1], codes[0]);
                    XorCodec.sleepQuietly(250L);
                    EffectApplier.queueMatchingSlots(this.lane, codes[0], this.channel);
                    GameSession.dispatcher.refresh();
                    ManagedSender.getInstance().sendByteArrays((short)GameSession.dispatcher.entries.size(), CommandCodes.entryListCode, GameSession.byteTable);
                    XorCodec.sleepQuietly(175L);
                    packet = EffectApplier.lastRecord();
                    EffectApplier.applyAttackBonus(packet);
                    XorCodec.sleepQuietly(300L);
                    // The flags are one-shot. Each step clears its own flag, so it runs once per
                    // request even though the loop repeats.
                    ToggleTask.pendingOne = (codes[1] != 0);
                }
                if (isNonZero(ToggleTask.pendingTwo ? 1 : 0) && isZero(ToggleTask.running ? 1 : 0) && packet != null) {
                    // Sends the id of the record read in the pendingOne step of this same pass.
                    // This step therefore needs that step to have run first.
                    ManagedSender.getInstance().sendPair(codes[10], packet.id);
                    ManagedSender.getInstance().sendShortByteByte(codes[11], (byte)codes[1], codes[0]);
                    XorCodec.sleepQuietly(250L);
                    EffectApplier.queueMatchingSlots(this.lane, codes[3], this.channel);
                    GameSession.dispatcher.refresh();
                    ManagedSender.getInstance().sendByteArrays((short)GameSession.dispatcher.entries.size(), CommandCodes.entryListCode, GameSession.byteTable);
                    XorCodec.sleepQuietly(175L);
                    packet2 = EffectApplier.lastRecord();
                    EffectApplier.collectStatus(packet2);
                    XorCodec.sleepQuietly(300L);
                    ToggleTask.pendingTwo = (codes[1] != 0);
                }
                if (isNonZero(ToggleTask.pendingThree ? 1 : 0) && isZero(ToggleTask.running ? 1 : 0) && packet2 != null) {
                    // Sends the id of the record from the pendingTwo step of this same pass. This
                    // step does not pause afterwards, so the 300 ms sleep below is the only gap.
                    ManagedSender.getInstance().sendPair(codes[10], packet2.id);
                    ManagedSender.getInstance().sendShortByteByte(codes[11], (byte)codes[1], codes[0]);
                    XorCodec.sleepQuietly(250L);
                    EffectApplier.queueMatchingSlots(this.lane, codes[6], this.channel);
                    GameSession.dispatcher.refresh();
                    ManagedSender.getInstance().sendByteArrays((short)GameSession.dispatcher.entries.size(), CommandCodes.entryListCode, GameSession.byteTable);
                    XorCodec.sleepQuietly(175L);
                    final Packet lastRecord2 = EffectApplier.lastRecord();
                    EffectApplier.applyDefenseBonus(lastRecord2);
                    ToggleTask.pendingThree = (codes[1] != 0);
                }
                try {
                    Thread.sleep(300L);
                }
                catch (Exception ex) {
                    // An interrupt during the sleep does not end the thread. Only the loop
                    // condition does.
                    continue;
                }
            }
            else {
                continue;
            }
        }
    }

    @Override
    public final void execute() {
        // Cycles index 0 -> 1 -> 0 over the two labels. The new value is tested, so going past the
        // end wraps to OFF.
        if (isAtLeast(ToggleTask.index += codes[2], ToggleTask.labels.length)) {
            ToggleTask.index = codes[1];
        }
        Game.uiState.mode = codes[3];
        // Only the switch to ON starts work. Switching to OFF just sets index to 0, which ends the
        // run loop on its next check.
        if (isEqual(ToggleTask.index, codes[2])) {
            GameSession.enabled = (codes[2] != 0);
            ToggleTask.pendingOne = (codes[1] != 0);
            ToggleTask.pendingTwo = (codes[1] != 0);
            ToggleTask.pendingThree = (codes[1] != 0);
            ToggleTask.running = (codes[1] != 0);
            // A Thread can be started only once, so each instance can be switched ON a single
            // time.
            this.start();
        }
    }

    /**
     * This leaves labels null. getStatusText, activate and run all index labels or read its
     * length, so cinitclone must run before any of them.
     */
    public static void cleazs() {
        ToggleTask.index = codes[1];
        ToggleTask.labels = null;
        ToggleTask.cleared = (codes[1] != 0);
    }

    /**
     * Restores the same two labels and the OFF index that the static block sets up.
     */
    public static void cinitclone() {
        ToggleTask.index = codes[1];
        (ToggleTask.labels = new String[codes[0]])[codes[1]] = "OFF";
        ToggleTask.labels[codes[2]] = "ON";
    }
}
