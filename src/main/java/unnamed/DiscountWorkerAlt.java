/*
 * Runs the same toggled background loop as DiscountWorker, with its own static state and flags, an
 * extra groupId, three phases and a different effect routine for each round. execute flips the
 * OFF/ON state and starts the thread on the switch to ON. run then sends the phase's option
 * fields, queues slots for channel and groupId at level 1, pushes the entry list and passes the
 * newest record to runTotalEntries. Up to three stages follow. Each sends the previous record's
 * id, queues at the next level and hands its own record to the next routine.
 */
package unnamed;

/**
 * Static fields are shared by every DiscountWorkerAlt but are separate from DiscountWorker's. Both
 * classes read the same GameSession.enabled, so clearing it stops either loop.
 */
public final class DiscountWorkerAlt extends Thread implements Task {
    public int slotIndex;
    /**
     * targetId is not used for queuing here; each phase sends it as field 6.
     */
    public int targetId;
    public int channel;
    /**
     * groupId is the last argument to every queueMatchingSlots call, after channel and the level.
     */
    public int groupId;
    public int phase;
    public int delay;
    
    public static int state;
    public static boolean stopped;
    public static boolean stage1Active;
    public static boolean stage2Active;
    public static boolean stage3Active;
    public static boolean running;
    public static String[] STATE_NAMES;
    
    @Override
    public final void run() {
        // With the two-entry table, the loop body acts only while state is 1 and
        // GameSession.enabled is true.
        while (state != 0 && lessThan(state, STATE_NAMES.length) && (GameSession.enabled ? 1 : 0) != 0) {
            if (state == 1) {
                Packet s2p = null;
                Packet s3p = null;
                // option fields sent for the selected phase
                switch (phase) {
                    // All three phases send fields 3, 4, 5, 6 and 11 in that order, with field 5 =
                    // phase - 1. Phase 2, for example, sends field 3 = slotIndex, 4 = delay, 5 =
                    // 1, 6 = targetId and 11 = 2. Any other phase sends nothing, but the round
                    // continues.
                    case 1:
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[2] /* 3 */,
                            slotIndex);
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[4] /* 4 */,
                            delay);
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[5] /* 5 */,
                            constants[0] /* 0 */);
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[6] /* 6 */,
                            targetId);
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[7] /* 11 */,
                            constants[8] /* 2 */);
                        break;
                    case 2:
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[2] /* 3 */,
                            slotIndex);
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[4] /* 4 */,
                            delay);
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[5] /* 5 */,
                            constants[1] /* 1 */);
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[6] /* 6 */,
                            targetId);
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[7] /* 11 */,
                            constants[8] /* 2 */);
                        break;
                    case 3:
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[2] /* 3 */,
                            slotIndex);
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[4] /* 4 */,
                            delay);
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[5] /* 5 */,
                            constants[8] /* 2 */);
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[6] /* 6 */,
                            targetId);
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[7] /* 11 */,
                            constants[8] /* 2 */);
                        break;
                }
                Delay.sleepQuietly(250L);
                // Arguments are channel, level and groupId; the level rises from 1 here to 4 in
                // stage 3.
                EffectApplier.queueMatchingSlots(channel, constants[1] /* 1 */, groupId);

                GameSession.dispatcher.refresh();
                // The entry count is narrowed to short before sending, so a size above 32767 would
                // wrap.
                ManagedSender.getInstance().sendByteArrays((short) GameSession.dispatcher.entries.size(),
                    CommandCodes.entryListCode,
                    GameSession.byteTable);

                Delay.sleepQuietly(175L);
                // If stage 1 runs, the record read here supplies the id sent with code 10.
                Packet s1p = EffectApplier.lastRecord();
                EffectApplier.runTotalEntries(s1p);
                Delay.sleepQuietly(300L);
                
                // Stage 1 clears its own flag after one round, so it runs once each time the flag
                // is set. If it is skipped, s2p stays null, which in turn skips stages 2 and 3.
                if (stage1Active && !running) {
                    ManagedSender.getInstance().sendPair(constants[9] /* 10 */,
                        s1p.id);
                    ManagedSender.getInstance().sendShortByteByte(constants[10] /* -502 */,
                        (byte) constants[0] /* 0 */,
                        constants[8] /* 2 */);
                    Delay.sleepQuietly(250L);
                    EffectApplier.queueMatchingSlots(channel, constants[8] /* 2 */, groupId);
                    GameSession.dispatcher.refresh();
                    ManagedSender.getInstance().sendByteArrays((short) GameSession.dispatcher.entries.size(),
                        CommandCodes.entryListCode,
                        GameSession.byteTable);

                    Delay.sleepQuietly(175L);
                    s2p = EffectApplier.lastRecord();
                    EffectApplier.applyEntryEffectsTwo(s2p);
                    Delay.sleepQuietly(300L);
                    stage1Active = (constants[0] /* 0 */ != 0);
                }
                // Runs at level 3 with the stage 1 record and passes its result to
                // applyShieldEffects. Its record is the only source of s3p.
                if (stage2Active && !running && s2p != null) {
                    ManagedSender.getInstance().sendPair(constants[9] /* 10 */,
                        s2p.id);
                    ManagedSender.getInstance().sendShortByteByte(constants[10] /* -502 */,
                        (byte) constants[0] /* 0 */,
                        constants[8] /* 2 */);
                    Delay.sleepQuietly(250L);
                    EffectApplier.queueMatchingSlots(channel, constants[2] /* 3 */, groupId);
                    GameSession.dispatcher.refresh();
                    ManagedSender.getInstance().sendByteArrays((short) GameSession.dispatcher.entries.size(),
                        CommandCodes.entryListCode,
                        GameSession.byteTable);

                    Delay.sleepQuietly(175L);
                    s3p = EffectApplier.lastRecord();
                    EffectApplier.applyShieldEffects(s3p);
                    Delay.sleepQuietly(300L);
                    stage2Active = (constants[0] /* 0 */ != 0);
                }
                // The last stage works at level 4 and has no trailing 300 ms pause; the sleep
                // below gives the gap before the next pass.
                if (stage3Active && !running && s3p != null) {
                    ManagedSender.getInstance().sendPair(constants[9] /* 10 */,
                        s3p.id);
                    ManagedSender.getInstance().sendShortByteByte(constants[10] /* -502 */,
                        (byte) constants[0] /* 0 */,
                        constants[8] /* 2 */);
                    Delay.sleepQuietly(250L);
                    EffectApplier.queueMatchingSlots(channel, constants[4] /* 4 */, groupId);
                    GameSession.dispatcher.refresh();
                    ManagedSender.getInstance().sendByteArrays((short) GameSession.dispatcher.entries.size(),
                        CommandCodes.entryListCode,
                        GameSession.byteTable);

                    Delay.sleepQuietly(175L);
                    Packet s4p = EffectApplier.lastRecord();
                    EffectApplier.runEntriesAlt(s4p);
                    stage3Active = (constants[0] /* 0 */ != 0);
                }
                // An interruption is swallowed and the loop re-checks its condition, so the thread
                // stops only through state or GameSession.enabled.
                try {
                    Thread.sleep(300L);
                } catch (Exception e) {
                    continue;
                }
            }
        }
    }
    
    /**
     * STATE_NAMES must be non-null; after cleazs, call cinitclone first.
     */
    public static String getDiscountLabel() {
        return String.valueOf(new StringBuilder().append("Gi\u1ea3m ma 9% or Gi\u1ea3m v\u1eadt 9%: ").append(STATE_NAMES[state]));
    }
    
    /**
     * Rebuilds the two-entry OFF/ON table, sized by constants[8] = 2, and resets state to OFF.
     */
    public static void cinitclone() {
        state = constants[0];
        String[] newArr = new String[constants[8]];
        newArr[constants[0]] = "OFF";
        newArr[constants[1]] = "ON";
        STATE_NAMES = newArr;
    }

    /**
     * Leaves STATE_NAMES null, so execute, run and getDiscountLabel cannot be used until
     * cinitclone restores it.
     */
    public static void cleazs() {
        state = constants[0];
        STATE_NAMES = null;
        stopped = (constants[0]) != 0;
    }

    /**
     * Alternates state between 0 and 1: from 1 it goes to 2, which reaches the table length of 2
     * and wraps to 0. The UI mode is set to 3 whichever way the state flips.
     */
    @Override
    public final void execute() {
        state++;
        if (atLeast(state, STATE_NAMES.length)) {
            state = constants[0];
        }
        Game.uiState.mode = constants[2];

        // Only the switch to ON enables the session, clears the stage and running flags and starts
        // this instance as a thread.
        if (state == constants[1] /* 1 */) {
            GameSession.enabled = (constants[1] != 0);
            stage1Active = (constants[0] != 0);
            stage2Active = (constants[0] != 0);
            stage3Active = (constants[0] != 0);
            running = (constants[0] != 0);
            super.start();
        }
    }
    
    //constants
    private static int[] constants;
    /**
     * The indexes differ from DiscountWorker's table; for example, 2 sits at index 8 here but at
     * index 4 there. Index references therefore cannot be copied between the two classes.
     */
    private static void initConstants()
    {
        constants = new int[11];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 3;
        constants[3] = -8;
        constants[4] = 4;
        constants[5] = 5;
        constants[6] = 6;
        constants[7] = 11;
        constants[8] = 2;
        constants[9] = 10;
        constants[10] = -502;
    }

    static {
        // The table must be filled before it is used for the name array's size and indexes.
        initConstants();
        String[] newArr = new String[constants[8]];
        newArr[constants[0]] = "OFF";
        newArr[constants[1]] = "ON";
        STATE_NAMES = newArr;
        state = constants[0];
    }
    
    private static boolean atLeast(int n, int n2) {
        return n >= n2;
    }
    
    private static boolean lessThan(int n, int n2) {
        return n < n2;
    }
    
    /**
     * Holds one job's settings; nothing runs until execute turns the state ON.
     */
    public DiscountWorkerAlt(int slotIndex, int targetId, int channel, int groupId, int phase, int delay) {
        this.slotIndex = slotIndex;
        this.targetId = targetId;
        this.channel = channel;
        this.groupId = groupId;
        this.phase = phase;
        this.delay = delay;
    }
}
