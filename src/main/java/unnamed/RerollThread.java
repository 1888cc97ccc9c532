package unnamed;

/**
 * The re-craft loop of the auto-reroll toggles, on the pattern of X39 (5 ints) and
 * ComboRotationThread (6 ints). While the toggle is ON, a round sets the crafting options
 * (opcode -8), puts the matching materials in, sends them and scans the crafted item's option
 * texts; a miss marks the next pass pending, and each pending pass re-crafts the item of the pass
 * before. The wanted text or "Không đủ nguyên" turns the toggle OFF and halts it.
 * <p>
 * A subclass keeps its toggle in its own statics, which the scanners (ccc, EffectApplier) write:
 * d = label index (0 OFF, 1 ON), f/g/h = passes 1..3 pending, i = halted.
 */
abstract class RerollThread extends Thread implements Task {
    public int slotIndex;
    /** Option 6 of the 6-int family; -1 for the 5-int family. */
    public int key;
    /** The template range of the materials. */
    public int lo;
    public int hi;
    public int phase;
    public int cls;

    RerollThread(int slotIndex, int lo, int hi, int phase, int cls) {
        this(slotIndex, -1, lo, hi, phase, cls);
    }

    RerollThread(int slotIndex, int key, int lo, int hi, int phase, int cls) {
        this.slotIndex = slotIndex;
        this.key = key;
        this.lo = lo;
        this.hi = hi;
        this.phase = phase;
        this.cls = cls;
    }

    abstract int index();

    abstract void index(int value);

    abstract String[] labels();

    /** Flag 1..3 = pass 1..3 pending, 4 = halted. */
    abstract boolean flag(int n);

    abstract void flag(int n, boolean value);

    /** Scans the record of pass 0..3. */
    abstract void scan(int pass, Packet record);

    /** The scan of the 6-int family (and of passes ccc lacks): as ccc's scanners. */
    final void scanFor(int pass, Packet record, String target, String alt) {
        if (EffectApplier.done(record, target, alt)) {
            index(0);
            flag(4, true);
        } else if (index() != 0 && pass < 3) {
            flag(pass + 1, true);
        }
    }

    public final void execute() {
        int next = index() + 1;
        index(next >= labels().length ? 0 : next);
        Game.uiState.mode = 3;
        if (index() == 1) {
            GameSession.enabled = true;
            for (int n = 1; n <= 4; n++) {
                flag(n, false);
            }
            start();
        }
    }

    public final void run() {
        while (index() != 0 && index() < labels().length && GameSession.enabled) {
            setUp();
            Packet record = craft(1);
            scan(0, record);
            Delay.sleepQuietly(300L);
            for (int pass = 1; pass <= 3; pass++) {
                if (flag(pass) && !flag(4)) {
                    ManagedSender.getInstance().sendPair(10, record.id);
                    ManagedSender.getInstance().sendShortByteByte(-502, (byte) 0, 2);
                    record = craft(pass + 1);
                    scan(pass, record);
                    if (pass < 3) {
                        Delay.sleepQuietly(300L);
                    }
                    flag(pass, false);
                }
            }
            // An interrupt only ends the pause; the flags end the loop.
            try {
                Thread.sleep(300L);
            } catch (Exception ignored) {
            }
        }
    }

    /** The crafting options of the phase; phases outside the family's range send nothing. */
    private void setUp() {
        ManagedSender out = ManagedSender.getInstance();
        if (key < 0 && phase == 1) {
            out.sendShortByteByte(-8, (byte) 1, slotIndex);
            out.sendShortByteByte(-8, (byte) 2, 3);
            out.sendShortByteByte(-8, (byte) 11, 2);
        } else if (key < 0 ? phase >= 2 && phase <= 6 : phase >= 1 && phase <= 3) {
            out.sendShortByteByte(-8, (byte) 3, slotIndex);
            out.sendShortByteByte(-8, (byte) 4, cls);
            out.sendShortByteByte(-8, (byte) 5, key < 0 ? phase + 1 : phase - 1);
            out.sendShortByteByte(-8, (byte) 6, key < 0 ? 3 : key);
            out.sendShortByteByte(-8, (byte) 11, 2);
        }
    }

    /** Puts in {@code count} materials, sends the panel's rows and returns the crafted item. */
    private Packet craft(int count) {
        Delay.sleepQuietly(250L);
        EffectApplier.queueMatchingSlots(lo, count, hi);
        GameSession.dispatcher.refresh();
        ManagedSender.getInstance().sendByteArrays((short) GameSession.dispatcher.entries.size(), CommandCodes.entryListCode,
                GameSession.byteTable);
        Delay.sleepQuietly(175L);
        return EffectApplier.lastRecord();
    }
}
