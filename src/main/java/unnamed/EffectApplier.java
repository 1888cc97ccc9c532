package unnamed;

import java.util.Vector;

/**
 * The re-craft side of the auto-reroll toggles: puts the matching materials into the crafting
 * panel, hands back the item the server crafted last, and holds the scanners of the toggles that
 * ccc does not cover (DiscountWorker, DiscountWorkerAlt, AutoBuffThread, ToggleTask, ComboRotationThread and the 6-int
 * family). A scanner reads the record's option texts the way ccc does: when the server said
 * "Không đủ nguyên" or the wanted text is there, the toggle goes OFF and halts; otherwise, while
 * the toggle is ON, the next pass is marked pending.
 */
public final class EffectApplier {
    private static final String ATTACK = "T\u0103ng t\u1ea5n c\u00f4ng";
    private static final String ATTACK9 = "T\u0103ng t\u1ea5n c\u00f4ng: 9%";
    private static final String MAGIC9 = "Gi\u1ea3m st ma: 9%";
    private static final String PHYSICAL9 = "Gi\u1ea3m st v\u1eadt: 9%";

    /** The item the server crafted last; the message handler sets it. */
    public static Packet record;

    public static Packet lastRecord() {
        return record;
    }

    /**
     * Puts into the crafting panel the first {@code count} inventory items whose template lies in
     * lo..hi, and makes their ids the rows that the toggle sends.
     */
    public static void queueMatchingSlots(int lo, int count, int hi) {
        if (GameSession.dispatcher == null) {
            GameSession.dispatcher = new GameScreen();
        }
        Vector entries = GameSession.dispatcher.entries;
        entries.removeAllElements();
        Vector items = Game.drawer.items;
        for (int k = 0; k < items.size() && entries.size() < count; k++) {
            Packet item = (Packet) items.elementAt(k);
            if (item.templateId >= lo && item.templateId <= hi) {
                entries.addElement(item);
            }
        }
        byte[][] rows = new byte[entries.size()][];
        for (int k = 0; k < rows.length; k++) {
            int id = ((Packet) entries.elementAt(k)).id;
            rows[k] = new byte[] { (byte) (id >> 24), (byte) (id >> 16), (byte) (id >> 8), (byte) id };
        }
        GameSession.byteTable = rows;
    }

    /** The record's option lines run together, as ccc builds them. */
    public static String optionText(Packet pkt) {
        String merged = "";
        for (int pos = 1; pos < pkt.versions.size(); pos++) {
            VersionNumber v = (VersionNumber) pkt.versions.elementAt(pos);
            String label = v.prefix(pkt.level) + v.toVersionString() + (v.isReady() ? "%" : "");
            merged = merged + Packet.format(label, String.valueOf(v.levelOf(false)));
        }
        return merged;
    }

    /**
     * Whether a toggle's scan ends it: the record holds the target (or alt) text, which is
     * logged, or the server's last text says the materials ran out.
     */
    public static boolean done(Packet pkt, String target, String alt) {
        boolean out = GameSession.authToken.indexOf("Kh\u00f4ng \u0111\u1ee7 nguy\u00ean") != -1;
        String text = optionText(pkt);
        if (text.indexOf(target) != -1 || alt != null && text.indexOf(alt) != -1) {
            MathUtil.log("Ra r\u1ed3i k\u00eaa.....");
            return true;
        }
        return out;
    }

    // DiscountWorker "Giảm ma 9% or Giảm vật 9%"
    public static void applyDebuffEffects(Packet pkt) {
        if (done(pkt, MAGIC9, PHYSICAL9)) { DiscountWorker.state = 0; DiscountWorker.running = true; }
        else if (DiscountWorker.state != 0) DiscountWorker.stage1Active = true;
    }

    public static void applyPendingEffects(Packet pkt) {
        if (done(pkt, MAGIC9, PHYSICAL9)) { DiscountWorker.state = 0; DiscountWorker.running = true; }
        else if (DiscountWorker.state != 0) DiscountWorker.stage2Active = true;
    }

    public static void scanEntriesSpeed(Packet pkt) {
        if (done(pkt, MAGIC9, PHYSICAL9)) { DiscountWorker.state = 0; DiscountWorker.running = true; }
        else if (DiscountWorker.state != 0) DiscountWorker.stage3Active = true;
    }

    public static void updateStatusX66(Packet pkt) {
        if (done(pkt, MAGIC9, PHYSICAL9)) { DiscountWorker.state = 0; DiscountWorker.running = true; }
    }

    // DiscountWorkerAlt, the 6-int twin of DiscountWorker
    public static void runTotalEntries(Packet pkt) {
        if (done(pkt, MAGIC9, PHYSICAL9)) { DiscountWorkerAlt.state = 0; DiscountWorkerAlt.running = true; }
        else if (DiscountWorkerAlt.state != 0) DiscountWorkerAlt.stage1Active = true;
    }

    public static void applyEntryEffectsTwo(Packet pkt) {
        if (done(pkt, MAGIC9, PHYSICAL9)) { DiscountWorkerAlt.state = 0; DiscountWorkerAlt.running = true; }
        else if (DiscountWorkerAlt.state != 0) DiscountWorkerAlt.stage2Active = true;
    }

    public static void applyShieldEffects(Packet pkt) {
        if (done(pkt, MAGIC9, PHYSICAL9)) { DiscountWorkerAlt.state = 0; DiscountWorkerAlt.running = true; }
        else if (DiscountWorkerAlt.state != 0) DiscountWorkerAlt.stage3Active = true;
    }

    public static void runEntriesAlt(Packet pkt) {
        if (done(pkt, MAGIC9, PHYSICAL9)) { DiscountWorkerAlt.state = 0; DiscountWorkerAlt.running = true; }
    }

    // AutoBuffThread "Giảm vật 9% or Tăng tấn công 9%"
    public static void applyEntryEffectsThree(Packet pkt) {
        if (done(pkt, PHYSICAL9, ATTACK9)) { AutoBuffThread.stateIndex = 0; AutoBuffThread.paused = true; }
        else if (AutoBuffThread.stateIndex != 0) AutoBuffThread.pendingFirst = true;
    }

    public static void applyEffectsC(Packet pkt) {
        if (done(pkt, PHYSICAL9, ATTACK9)) { AutoBuffThread.stateIndex = 0; AutoBuffThread.paused = true; }
        else if (AutoBuffThread.stateIndex != 0) AutoBuffThread.pendingSecond = true;
    }

    public static void applyPendingEntriesAndFlag(Packet pkt) {
        if (done(pkt, PHYSICAL9, ATTACK9)) { AutoBuffThread.stateIndex = 0; AutoBuffThread.paused = true; }
        else if (AutoBuffThread.stateIndex != 0) AutoBuffThread.pendingThird = true;
    }

    public static void collectBuffStatus(Packet pkt) {
        if (done(pkt, PHYSICAL9, ATTACK9)) { AutoBuffThread.stateIndex = 0; AutoBuffThread.paused = true; }
    }

    // ToggleTask "Giảm ma 9% or Tăng tấn công 9%"
    public static void applyEntryEffectsSix(Packet pkt) {
        if (done(pkt, MAGIC9, ATTACK9)) { ToggleTask.index = 0; ToggleTask.running = true; }
        else if (ToggleTask.index != 0) ToggleTask.pendingOne = true;
    }

    public static void applyAttackBonus(Packet pkt) {
        if (done(pkt, MAGIC9, ATTACK9)) { ToggleTask.index = 0; ToggleTask.running = true; }
        else if (ToggleTask.index != 0) ToggleTask.pendingTwo = true;
    }

    public static void collectStatus(Packet pkt) {
        if (done(pkt, MAGIC9, ATTACK9)) { ToggleTask.index = 0; ToggleTask.running = true; }
        else if (ToggleTask.index != 0) ToggleTask.pendingThree = true;
    }

    public static void applyDefenseBonus(Packet pkt) {
        if (done(pkt, MAGIC9, ATTACK9)) { ToggleTask.index = 0; ToggleTask.running = true; }
    }

    // ComboRotationThread "Tăng tấn công 8%", the 6-int twin of AttackBoostThread
    public static void applyPendingEntriesFlagF(Packet pkt) {
        if (done(pkt, ATTACK, null)) { ComboRotationThread.index = 0; ComboRotationThread.idle = true; }
        else if (ComboRotationThread.index != 0) ComboRotationThread.firstPending = true;
    }

    public static void scanAttackBoost(Packet pkt) {
        if (done(pkt, ATTACK, null)) { ComboRotationThread.index = 0; ComboRotationThread.idle = true; }
        else if (ComboRotationThread.index != 0) ComboRotationThread.secondPending = true;
    }

    public static void applyPendingEntriesWithCheck(Packet pkt) {
        if (done(pkt, ATTACK, null)) { ComboRotationThread.index = 0; ComboRotationThread.idle = true; }
        else if (ComboRotationThread.index != 0) ComboRotationThread.thirdPending = true;
    }

    public static void applySkillBonus(Packet pkt) {
        if (done(pkt, ATTACK, null)) { ComboRotationThread.index = 0; ComboRotationThread.idle = true; }
    }
}
