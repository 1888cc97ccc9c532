/*
 * A toggled background worker that, while switched on, repeatedly sends a mode-dependent burst of
 * packets and then runs up to four chained steps. Each step queues slots for a level, refreshes
 * the dispatcher, sends its entry list and applies effects to the last record. execute flips the
 * static on/off index through stateLabels and starts the thread when it turns on, and run checks
 * that index and GameSession.enabled on every pass. The pendingFirst, pendingSecond and
 * pendingThird flags are shared static state: execute clears them, each step clears its own after
 * running, and paused blocks all three. stateLabels must have been built by the static block or
 * cinitclone before describe or execute is called.
 */
package unnamed;

/**
 * Each instance holds its own job settings, while the on/off state and step flags are static and
 * shared by all instances.
 */
public final class AutoBuffThread extends Thread implements Task {
    /**
     * This initializer runs before the constructor body and reads constants set by the static
     * block, so the value is 0 until the constructor overwrites it.
     */
    public int ownerId = constants[1];
    public int bank;
    public int mode;
    public int slot;

    public int targetId;
    public static boolean paused;
    /**
     * Volatile because run reads it on the worker thread while execute changes it from whatever
     * thread calls execute.
     */
    public static volatile int stateIndex;
    public static String[] stateLabels;
    public static boolean pendingFirst;
    public static boolean pendingSecond;
    public static boolean pendingThird;
    public static boolean stopped;
    private static int[] constants;


    public AutoBuffThread(int id, int page, int slot, int type, int subId) {
        this.ownerId = id;
        this.bank = page;
        this.slot = slot;

        this.mode = type;

        this.targetId = subId;
    }

    /**
     * Appends the label for the current index, so index 1 gives the fixed prefix followed by "ON";
     * it needs stateLabels to be non-null.
     */
    public static String describe() {
        return new StringBuffer("Gi\u1ea3m v\u1eadt 9% or T\u0103ng t\u1ea5n c\u00f4ng 9%: ").append(stateLabels[stateIndex]).toString();
    }

    /**
     * Resets to OFF and drops the labels; stopped becomes false because constants[1] is 0. After
     * this, cinitclone must run before describe or execute.
     */
    public static void cleazs() {
        stateIndex = constants[1];
        stateLabels = null;
        stopped = (constants[1] != 0);
    }

    public final void execute() {
        // Increments, then wraps. With two labels, 0 becomes 1, and 1 becomes 2, which is at least
        // the length and resets to 0, giving an OFF/ON toggle.
        if (isAtLeast(stateIndex += constants[2], stateLabels.length)) stateIndex = constants[1];

        Game.UiState.mode = constants[3];
        // Only the OFF-to-ON transition enables the session, clears the three step flags and
        // paused, and starts this thread. Turning off just sets index 0, which ends the run loop
        // at its next check.
        if (isEqual(stateIndex, constants[2])) {
            GameSession.enabled = (constants[2] != 0);
            pendingFirst = (constants[1] != 0);
            pendingSecond = (constants[1] != 0);
            pendingThird = (constants[1] != 0);
            paused = (constants[1] != 0);
            start();
        }
    }

    public final void run() {
        // The loop continues while the index is nonzero, below the label count and the session is
        // enabled; with two labels that means while it is ON.
        while (isNonZero(stateIndex) && isLess(stateIndex, stateLabels.length) && !isZero(GameSession.enabled ? 1 : 0)) {
            // With more than two labels, any index other than 1 loops here with no sleep.
            if (isNotEqual(stateIndex, constants[2])) {
                continue;
            }
            Packet first = null;
            Packet second = null;
            // The tests compare against 1 (constants[2]) and then 2, 3, 4, 5 (0x80^0x85) and 6.
            // Modes 2 to 6 send the same five packets and differ only in the third value: 3, 4, 5,
            // 6 or 7. Any other mode sends nothing here but still runs the sequence below.
            int o = this.mode;
            // the mode selects which packets are sent before the shared item sequence below
            if (isNotEqual(o, constants[2])) {
                if (isNotEqual(o, (constants[2] << constants[2]))) {
                    if (isNotEqual(o, constants[3])) {
                        if (isNotEqual(o, (constants[2] << (constants[2] << constants[2])))) {
                            if (isNotEqual(o, (0x80 ^ 0x85))) {
                                if (!isNotEqual(o, (constants[3] << constants[2]))) {
                                    // Mode 6: header -8 with sub-bytes 3, 4, 5, 6 and 11, carrying
                                    // the owner, the target, 7, 3 and 2.
                                    ManagedSender.getInstance().sendShortByteByte(constants[4], (byte) constants[3], this.ownerId);
                                    ManagedSender.getInstance().sendShortByteByte(constants[4], (byte) constants[6], this.targetId);
                                    ManagedSender.getInstance().sendShortByteByte(constants[4], (byte) constants[7], constants[9]);
                                    ManagedSender.getInstance().sendShortByteByte(constants[4], (byte) constants[8], constants[3]);
                                    ManagedSender.getInstance().sendShortByteByte(constants[4], (byte) constants[5], constants[0]);
                                }
                            } else {
                                ManagedSender.getInstance().sendShortByteByte(constants[4], (byte) constants[3], this.ownerId);
                                ManagedSender.getInstance().sendShortByteByte(constants[4], (byte) constants[6], this.targetId);
                                ManagedSender.getInstance().sendShortByteByte(constants[4], (byte) constants[7], constants[8]);
                                ManagedSender.getInstance().sendShortByteByte(constants[4], (byte) constants[8], constants[3]);
                                ManagedSender.getInstance().sendShortByteByte(constants[4], (byte) constants[5], constants[0]);
                            }
                        } else {
                            ManagedSender.getInstance().sendShortByteByte(constants[4], (byte) constants[3], this.ownerId);
                            ManagedSender.getInstance().sendShortByteByte(constants[4], (byte) constants[6], this.targetId);
                            ManagedSender.getInstance().sendShortByteByte(constants[4], (byte) constants[7], constants[7]);
                            ManagedSender.getInstance().sendShortByteByte(constants[4], (byte) constants[8], constants[3]);
                            ManagedSender.getInstance().sendShortByteByte(constants[4], (byte) constants[5], constants[0]);
                        }
                    } else {
                        ManagedSender.getInstance().sendShortByteByte(constants[4], (byte) constants[3], this.ownerId);
                        ManagedSender.getInstance().sendShortByteByte(constants[4], (byte) constants[6], this.targetId);
                        ManagedSender.getInstance().sendShortByteByte(constants[4], (byte) constants[7], constants[6]);
                        ManagedSender.getInstance().sendShortByteByte(constants[4], (byte) constants[8], constants[3]);
                        ManagedSender.getInstance().sendShortByteByte(constants[4], (byte) constants[5], constants[0]);
                    }
                } else {
                    ManagedSender.getInstance().sendShortByteByte(constants[4], (byte) constants[3], this.ownerId);
                    ManagedSender.getInstance().sendShortByteByte(constants[4], (byte) constants[6], this.targetId);
                    ManagedSender.getInstance().sendShortByteByte(constants[4], (byte) constants[7], constants[3]);
                    ManagedSender.getInstance().sendShortByteByte(constants[4], (byte) constants[8], constants[3]);
                    ManagedSender.getInstance().sendShortByteByte(constants[4], (byte) constants[5], constants[0]);
                }
            } else {
                // Mode 1 sends a shorter three-packet preamble with no target: sub-byte 1 with the
                // owner, 0 with 3, and 11 with 2.
                ManagedSender.getInstance().sendShortByteByte(constants[4], (byte) constants[2], this.ownerId);
                ManagedSender.getInstance().sendShortByteByte(constants[4], (byte) constants[0], constants[3]);
                ManagedSender.getInstance().sendShortByteByte(constants[4], (byte) constants[5], constants[0]);
            }
            XorCodec.sleepQuietly(250L);
            // The base step queues level 1 for this bank and slot, refreshes the dispatcher, then
            // sends the entry count with the shared byte table.
            EffectApplier.queueMatchingSlots(this.bank, constants[2], this.slot);
            GameSession.dispatcher.refresh();
            ManagedSender.getInstance().sendByteArrays((short) GameSession.dispatcher.entries.size(), CommandCodes.entryListCode, GameSession.byteTable);
            XorCodec.sleepQuietly(175L);
            // The first step reads base.id, so this record must be non-null whenever pendingFirst
            // is set.
            Packet base = EffectApplier.lastRecord();
            EffectApplier.applyEntryEffectsThree(base);

            XorCodec.sleepQuietly(300L);
            // Each chained step references the previous record's id with code 10 and sends -502
            // with sub-byte 0 and value 2. It then queues the next level and clears its own flag,
            // so later passes skip it until the flag is set again.
            if (isNonZero(pendingFirst ? 1 : 0) && isZero(paused ? 1 : 0)) {
                ManagedSender.getInstance().sendByteIntPair(constants[10], base.id);
                ManagedSender.getInstance().sendShortByteByte(constants[11], (byte) constants[1], constants[0]);
                XorCodec.sleepQuietly(250L);
                // constants[0] is 2, the second level.
                EffectApplier.queueMatchingSlots(this.bank, constants[0], this.slot);
                GameSession.dispatcher.refresh();
                ManagedSender.getInstance().sendByteArrays((short) GameSession.dispatcher.entries.size(), CommandCodes.entryListCode, GameSession.byteTable);
                XorCodec.sleepQuietly(175L);
                first = EffectApplier.lastRecord();
                EffectApplier.applyEffectsC(first);
                XorCodec.sleepQuietly(300L);
                pendingFirst = (constants[1] != 0);
            }
            if (isNonZero(pendingSecond ? 1 : 0) && isZero(paused ? 1 : 0) && first != null) {
                // This reads first.id, so it runs only when the first step has run earlier in the
                // same pass.
                ManagedSender.getInstance().sendByteIntPair(constants[10], first.id);
                ManagedSender.getInstance().sendShortByteByte(constants[11], (byte) constants[1], constants[0]);
                XorCodec.sleepQuietly(250L);
                // constants[3] is 3, the third level.
                EffectApplier.queueMatchingSlots(this.bank, constants[3], this.slot);
                GameSession.dispatcher.refresh();
                ManagedSender.getInstance().sendByteArrays((short) GameSession.dispatcher.entries.size(), CommandCodes.entryListCode, GameSession.byteTable);
                XorCodec.sleepQuietly(175L);
                second = EffectApplier.lastRecord();
                EffectApplier.applyPendingEntriesAndFlag(second);
                XorCodec.sleepQuietly(300L);
                pendingSecond = (constants[1] != 0);
            }
            if (isNonZero(pendingThird ? 1 : 0) && isZero(paused ? 1 : 0) && second != null) {
                // Likewise, this runs only when the second step has set second in this pass.
                ManagedSender.getInstance().sendByteIntPair(constants[10], second.id);
                ManagedSender.getInstance().sendShortByteByte(constants[11], (byte) constants[1], constants[0]);
                XorCodec.sleepQuietly(250L);

                // constants[6] is 4, the fourth level. This step collects status instead of
                // applying effects and has no trailing 300 ms pause.
                EffectApplier.queueMatchingSlots(this.bank, constants[6], this.slot);
                GameSession.dispatcher.refresh();
                ManagedSender.getInstance().sendByteArrays((short) GameSession.dispatcher.entries.size(), CommandCodes.entryListCode, GameSession.byteTable);
                XorCodec.sleepQuietly(175L);
                Packet last = EffectApplier.lastRecord();
                EffectApplier.collectBuffStatus(last);
                pendingThird = (constants[1] != 0);
            }

            // This is the pause between passes. An interrupt is swallowed, so only stateIndex or
            // GameSession.enabled can end the loop.
            try {
                Thread.sleep(300L);
            } catch (Exception ignore) {
            }
        }
    }


    /**
     * Rebuilds the two labels, "OFF" at index 0 and "ON" at index 1, and resets the index to OFF.
     * This is the same as the static block, so it restores what cleazs removed.
     */
    public static void cinitclone() {
        stateIndex = constants[1];
        String[] status = new String[constants[0]];
        status[constants[1]] = "OFF";
        status[constants[2]] = "ON";
        stateLabels = status;
    }

    /**
     * These comparison helpers are used by the conditions above; each returns its operator's
     * result.
     */
    private static boolean isEqual(int ggzz, int ggyy) {
        return (ggzz == ggyy);
    }

    private static boolean isZero(int ggzz) {
        return (ggzz == 0);
    }

    private static boolean isLess(int ggzz, int ggyy) {
        return (ggzz < ggyy);
    }

    private static boolean isAtLeast(int ggzz, int ggyy) {
        return (ggzz >= ggyy);
    }

    private static boolean isNonZero(int ggzz) {
        return (ggzz != 0);
    }

    private static boolean isNotEqual(int ggzz, int ggyy) {
        return (ggzz != ggyy);
    }

    /**
     * The values are [0]=2, [1]=0, [2]=1, [3]=3, [4]=-8, [5]=11, [6]=4 (1<<2), [7]=5, [8]=6
     * (3<<1), [9]=7, [10]=10 and [11]=-502; the string lengths used are 1 and 3.
     */
    private static void initConstants() {
        constants = new int[12];

        constants[0] = " ".length() << " ".length();
        constants[1] = 0;
        constants[2] = " ".length();
        constants[3] = "   ".length();
        constants[4] = -8;
        constants[5] = 11;
        constants[6] = " ".length() << (" ".length() << " ".length());
        constants[7] = 5;
        constants[8] = "   ".length() << " ".length();
        constants[9] = 7;
        constants[10] = 10;
        constants[11] = -502;
    }

    static {
        // initConstants must run first, because the label array size and its indices come from
        // constants.
        initConstants();
        String[] status = new String[constants[0]];
        status[constants[1]] = "OFF";
        status[constants[2]] = "ON";
        stateLabels = status;
        stateIndex = constants[1];
    }
}
