/*
 * Runs a background loop that, while its shared OFF/ON state is ON and the session is enabled,
 * does one base round per pass and then up to three follow-up stages. The base round sends a set
 * of option fields chosen by phase, queues matching slots, pushes the dispatcher's entry list and
 * hands the newest record to an effect routine. Each stage sends the id of the record from the
 * round before, queues at the next level and passes its own record on. execute flips the static
 * state and starts the thread on the switch to ON. run reads that same state, so switching back to
 * OFF ends the loop after its current pass.
 */
package unnamed;

/**
 * Per-instance fields hold one job's settings. state, the stage flags and STATE_NAMES are static,
 * so every instance of this class shares them; DiscountWorkerAlt keeps its own separate copies.
 */
public final class DiscountWorker extends Thread implements Task {
    /**
     * Sent as the value of field 1 in phase 1, and as field 3 in phases 2 to 6.
     */
    public int slotIndex;
    /**
     * targetId and channel go to every queueMatchingSlots call, in that order around the level
     * argument, which rises from 1 in the base round to 4 in stage 3.
     */
    public int targetId;
    public int channel;
    public int phase;
    /**
     * Sent as field 4 in phases 2 to 6; phase 1 does not send it.
     */
    public int delay;
    
    /**
     * Index into STATE_NAMES, where 0 is OFF and 1 is ON; execute wraps it so it stays below
     * STATE_NAMES.length.
     */
    public static int state;
    public static boolean stopped;
    /**
     * Each stage flag allows one extra round per pass, and run clears it after that round. execute
     * clears all three on the switch to ON, so a stage runs only if its flag is set true after
     * that.
     */
    public static boolean stage1Active;
    public static boolean stage2Active;
    public static boolean stage3Active;
    /**
     * While true, all three stages are skipped, but the base round still runs on each pass.
     */
    public static boolean running;
    public static String[] STATE_NAMES;
    
    @Override
    public final void run() {
        // The loop continues only while state is nonzero, within the table, and the session flag
        // is on. With a two-entry table the only such state is 1, so a call to execute that turns
        // the state OFF, or clearing GameSession.enabled, stops the loop at the next check.
        while (state != 0 && lessThan(state, STATE_NAMES.length) && (GameSession.enabled ? 1 : 0) != 0) {
            if (state == 1) {
                Packet s2p = null;
                Packet s3p = null;
                // option fields sent for the selected phase
                switch (phase) {
                    // Each sendShortByteByte call sends code -8 with a field number and a value.
                    // Phase 1 sends field 1 = slotIndex, field 2 = 3 and field 11 = 2.
                    case 1:
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[1] /* 1 */,
                            slotIndex);
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[4] /* 2 */,
                            constants[2] /* 3 */);
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[5] /* 11 */,
                            constants[4] /* 2 */);
                        break;
                    // Phases 2 to 6 send the same five fields and differ only in field 5, whose
                    // value is phase + 1. For example, phase 4 sends field 3 = slotIndex, 4 =
                    // delay, 5 = 5, 6 = 3 and 11 = 2. A phase outside 1 to 6 matches no case and
                    // sends no fields, but the rest of the round still runs.
                    case 2:
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[2] /* 3 */,
                            slotIndex);
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[6] /* 4 */,
                            delay);
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[7] /* 5 */,
                            constants[2] /* 3 */);
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[8] /* 6 */,
                            constants[2] /* 3 */);
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[5] /* 11 */,
                            constants[4] /* 2 */);
                        break;
                    case 3:
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[2] /* 3 */,
                            slotIndex);
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[6] /* 4 */,
                            delay);
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[7] /* 5 */,
                            constants[6] /* 4 */);
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[8] /* 6 */,
                            constants[2] /* 3 */);
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[5] /* 11 */,
                            constants[4] /* 2 */);
                        break;
                    case 4:
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[2] /* 3 */,
                            slotIndex);
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[6] /* 4 */,
                            delay);
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[7] /* 5 */,
                            constants[7] /* 5 */);
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[8] /* 6 */,
                            constants[2] /* 3 */);
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[5] /* 11 */,
                            constants[4] /* 2 */);
                        break;
                    case 5:
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[2] /* 3 */,
                            slotIndex);
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[6] /* 4 */,
                            delay);
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[7] /* 5 */,
                            constants[8] /* 6 */);
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[8] /* 6 */,
                            constants[2] /* 3 */);
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[5] /* 11 */,
                            constants[4] /* 2 */);
                        break;
                    case 6:
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[2] /* 3 */,
                            slotIndex);
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[6] /* 4 */,
                            delay);
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[7] /* 5 */,
                            constants[9] /* 7 */);
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[8] /* 6 */,
                            constants[2] /* 3 */);
                        ManagedSender.getInstance().sendShortByteByte(constants[3] /* -8 */,
                            (byte) constants[5] /* 11 */,
                            constants[4] /* 2 */);
                        break;
                }
                // The round keeps a fixed order: queue slots at level 1, refresh the dispatcher,
                // send its entries, wait 175 ms, then read the latest record. The record read is
                // whatever lastRecord holds after that wait.
                Delay.sleepQuietly(250L);
                EffectApplier.queueMatchingSlots(targetId, constants[1] /* 1 */, channel);

                GameSession.dispatcher.refresh();
                // The entry count is entries.size() narrowed to short, so a size above 32767 would
                // wrap.
                ManagedSender.getInstance().sendByteArrays((short) GameSession.dispatcher.entries.size(),
                    CommandCodes.entryListCode,
                    GameSession.byteTable);

                Delay.sleepQuietly(175L);
                // s1p feeds the base effect routine. If stage 1 runs, it also supplies the id sent
                // with code 10.
                Packet s1p = EffectApplier.lastRecord();
                EffectApplier.applyDebuffEffects(s1p);
                Delay.sleepQuietly(300L);
                
                // Stage 1 sends code 10 with the base record's id, then code -502 with 0 and 2. It
                // then repeats the queue, refresh, send and read sequence at level 2. It ends by
                // clearing its own flag, so later passes skip it until the flag is set again.
                if (stage1Active && !running) {
                    ManagedSender.getInstance().sendPair(constants[10] /* 10 */,
                        s1p.id);
                    ManagedSender.getInstance().sendShortByteByte(constants[11] /* -502 */,
                        (byte) constants[0] /* 0 */,
                        constants[4] /* 2 */);
                    Delay.sleepQuietly(250L);
                    EffectApplier.queueMatchingSlots(targetId, constants[4] /* 2 */, channel);
                    GameSession.dispatcher.refresh();
                    ManagedSender.getInstance().sendByteArrays((short) GameSession.dispatcher.entries.size(),
                        CommandCodes.entryListCode,
                        GameSession.byteTable);

                    Delay.sleepQuietly(175L);
                    s2p = EffectApplier.lastRecord();
                    EffectApplier.applyPendingEffects(s2p);
                    Delay.sleepQuietly(300L);
                    stage1Active = (constants[0] /* 0 */ != 0);
                }
                // Stage 2 needs s2p, which only stage 1 sets in this same pass, so it can run only
                // in a pass where stage 1 ran. It repeats the pattern at level 3 using s2p's id.
                if (stage2Active && !running && s2p != null) {
                    ManagedSender.getInstance().sendPair(constants[10] /* 10 */,
                        s2p.id);
                    ManagedSender.getInstance().sendShortByteByte(constants[11] /* -502 */,
                        (byte) constants[0] /* 0 */,
                        constants[4] /* 2 */);
                    Delay.sleepQuietly(250L);
                    EffectApplier.queueMatchingSlots(targetId, constants[2] /* 3 */, channel);
                    GameSession.dispatcher.refresh();
                    ManagedSender.getInstance().sendByteArrays((short) GameSession.dispatcher.entries.size(),
                        CommandCodes.entryListCode,
                        GameSession.byteTable);

                    Delay.sleepQuietly(175L);
                    s3p = EffectApplier.lastRecord();
                    EffectApplier.scanEntriesSpeed(s3p);
                    Delay.sleepQuietly(300L);
                    stage2Active = (constants[0] /* 0 */ != 0);
                }
                // Stage 3 likewise depends on stage 2 in this pass and works at level 4. It has no
                // trailing 300 ms pause, so the sleep below is the only gap before the next pass.
                if (stage3Active && !running && s3p != null) {
                    ManagedSender.getInstance().sendPair(constants[10] /* 10 */,
                        s3p.id);
                    ManagedSender.getInstance().sendShortByteByte(constants[11] /* -502 */,
                        (byte) constants[0] /* 0 */,
                        constants[4] /* 2 */);
                    Delay.sleepQuietly(250L);
                    EffectApplier.queueMatchingSlots(targetId, constants[6] /* 4 */, channel);
                    GameSession.dispatcher.refresh();
                    ManagedSender.getInstance().sendByteArrays((short) GameSession.dispatcher.entries.size(),
                        CommandCodes.entryListCode,
                        GameSession.byteTable);

                    Delay.sleepQuietly(175L);
                    Packet s4p = EffectApplier.lastRecord();
                    EffectApplier.updateStatusX66(s4p);
                    stage3Active = (constants[0] /* 0 */ != 0);
                }
                // An interruption during this sleep only leads back to the loop check, so
                // interrupting the thread does not end it. Only a change to the state or to the
                // session flag does.
                try {
                    Thread.sleep(300L);
                } catch (Exception e) {
                    continue;
                }
            }
        }
    }
    
    /**
     * Joins the fixed prefix with the name of the current state. STATE_NAMES must be non-null, so
     * this must not run after cleazs until cinitclone has rebuilt the table.
     */
    public static String getDiscountLabel() {
        return String.valueOf(new StringBuilder().append("Gi\u1ea3m ma 9% or Gi\u1ea3m v\u1eadt 9%: ").append(STATE_NAMES[state]));
    }
    
    /**
     * Restores the same OFF/ON table and OFF state that the static block sets up, undoing cleazs.
     */
    public static void cinitclone() {
        state = constants[0];
        String[] newArr = new String[constants[4]];
        newArr[constants[0]] = "OFF";
        newArr[constants[1]] = "ON";
        STATE_NAMES = newArr;
    }

    /**
     * Resets state to OFF and drops the name table. execute, run and getDiscountLabel all read
     * STATE_NAMES, so cinitclone must run before any of them is used again.
     */
    public static void cleazs() {
        state = constants[0];
        STATE_NAMES = null;
        stopped = (constants[0]) != 0;
    }

    /**
     * Each call advances state by one and wraps at the table length, so successive calls alternate
     * ON and OFF. For example, from 1 the state becomes 2, which is at least 2, so it returns to
     * 0. The UI mode is set to 3 on every call, in either direction.
     */
    @Override
    public final void execute() {
        state++;
        if (atLeast(state, STATE_NAMES.length)) {
            state = constants[0];
        }
        Game.uiState.mode = constants[2];

        // Only the switch to ON enables the session, clears the stage and running flags and starts
        // the thread. The switch to OFF starts nothing; the running loop sees the change at its
        // next check and exits.
        if (state == constants[1] /* 1 */) {
            GameSession.enabled = (constants[1] != 0);
            stage1Active = (constants[0] != 0);
            stage2Active = (constants[0] != 0);
            stage3Active = (constants[0] != 0);
            running = (constants[0] != 0);
            // Starts this instance, so the loop uses this instance's phase, slotIndex, delay,
            // targetId and channel.
            super.start();
        }
    }
    
    //constants
    private static int[] constants;
    /**
     * Fills the value table that stands in for literal numbers throughout the class. Each value is
     * read by its index, so reordering entries changes every call that reads them.
     */
    private static void initConstants()
    {
        constants = new int[12];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 3;
        constants[3] = -8;
        constants[4] = 2;
        constants[5] = 11;
        constants[6] = 4;
        constants[7] = 5;
        constants[8] = 6;
        constants[9] = 7;
        constants[10] = 10;
        constants[11] = -502;
    }

    static {
        // initConstants must run first, because the array size and both indexes below are read
        // from the table. The result is a two-entry table, with OFF at 0 and ON at 1.
        initConstants();
        String[] newArr = new String[constants[4]];
        newArr[constants[0]] = "OFF";
        newArr[constants[1]] = "ON";
        STATE_NAMES = newArr;
        state = constants[0];
    }
    
    /**
     * atLeast and lessThan are plain comparisons, used for the wrap check in execute and the bound
     * check in run.
     */
    private static boolean atLeast(int n, int n2) {
        return n >= n2;
    }
    
    private static boolean lessThan(int n, int n2) {
        return n < n2;
    }
    
    /**
     * Stores one job's settings only; nothing is sent until execute switches the state ON and
     * starts the thread.
     */
    public DiscountWorker(int slotIndex, int targetId, int channel, int phase, int delay) {
        this.slotIndex = slotIndex;
        this.targetId = targetId;
        this.channel = channel;
        this.phase = phase;
        this.delay = delay;
    }
}
