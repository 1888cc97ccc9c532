/*
 * Reacts to a packet by resetting shared counters and flags held in other classes. Every public
 * method except k22 first looks for a fixed phrase in GameSession.authToken. It then walks
 * pkt.versions from index 1, turns each VersionNumber into text, appends it to a running string
 * and searches that string for a target phrase after each append. A hit zeroes a counter and sets
 * a stop flag in one class, logs, and ends the walk; the authToken phrase triggers the same reset.
 * Many methods then raise one more flag, but only if that counter is still nonzero. Methods that
 * touch the same class differ only in the phrase searched and in that final flag.
 */
package unnamed;

/**
 * Holds only static methods and no fields of its own; every value read or written lives in
 * GameSession, Packet and the other classes each method names.
 */
public class ccc {

    /**
     * Turns an int into a boolean for the isReady() results and the shared counters: 0 gives
     * false, and any other value, negative ones included, gives true.
     */
    private static boolean isNonZero(int a) {
        return a != 0;
    }

    /**
     * Only the authToken check, with no walk over the packet. When the phrase is present it zeroes
     * AttackBoostThread.index and sets GameSession.enabled to false; otherwise nothing changes.
     * indexOf is called on authToken directly, so a null authToken throws NullPointerException
     * here and in every method below.
     */
    public static void k22(Packet pkt) {
        // indexOf returns -1 when the phrase is absent, so any other result, 0 included, means it
        // occurs somewhere in the string.
        int index = GameSession.authToken.indexOf("Không đủ nguyên");
        if (isNotEqual(index, -1)) {
            AttackBoostThread.index = 0;
            GameSession.enabled = false;
        }
    }

    /**
     * Works on SkillRotationThread. The authToken phrase, or "Xuyên giáp" in the assembled text,
     * zeroes index and sets idle. thirdPending is set at the end only while index is still
     * nonzero. w and ww run the same walk and raise firstPending and secondPending, and wwww
     * raises none.
     */
    public static void www(Packet pkt) {
        int markerA = GameSession.authToken.indexOf("Không đủ nguyên");
        boolean auxFlag1 = false;
        // The false stored just above is replaced at once, so only the indexOf result decides this
        // flag.
        auxFlag1 = isNotEqual(markerA, -1);
        if (auxFlag1) {
        SkillRotationThread.index = 0;
        SkillRotationThread.idle = true;
        }
        // Starts empty and grows by one piece per element, so each later search also sees every
        // earlier piece.
        String merged = "";
        int limit = pkt.versions.size();
        // The walk starts at 1, so the element at index 0 is never turned into text or searched.
        // With a size of 0 or 1 the body never runs. For a size of 3, positions 1 and 2 are
        // visited.
        for (int pos = 1; isLessThan(pos, limit); pos++) {
        // The cast throws ClassCastException if an element is not a VersionNumber, which ends the
        // method before the final flag step.
        VersionNumber v = (VersionNumber) pkt.versions.elementAt(pos);
        int localDepth = pkt.level;
        // pkt.level is read on every pass, so every element is given the same level when its
        // prefix is built.
        String prefix = String.valueOf(v.prefix(localDepth));
        String code = v.toVersionString();
        boolean active = v.isReady();
        String prefix2 = prefix;
        String label = prefix2 + code;
        // A '%' is added right after the version text only when isReady() is true. Targets that
        // end in '%' can match only through this character or through text returned by the called
        // methods.
        String suffix = isNonZero(active ? 1 : 0) ? "%" : "";
        label = label + suffix;
        // Packet.combine joins the labelled text with levelOf(false) as a string. Its result is
        // the piece appended to the running text.
        String combined = Packet.combine(label, String.valueOf(v.levelOf(false)));
        String prev = merged;
        String base = prev;
        merged = base + combined;
        // The search covers the whole accumulated text, not just the newest piece, so a phrase
        // that begins in one piece and ends in the next still counts.
        int foundIndex = merged.indexOf("Xuyên giáp");
        // With no match the walk moves on to the next element; a match falls through to the reset
        // and the break.
        if (!isNotEqual(foundIndex, -1)) continue;
        SkillRotationThread.index = 0;
        SkillRotationThread.idle = true;
        // Logged at most once per call, because the break follows right after.
        MathUtil.log("Ra rồi kêa.....");
        break;
        }
        // Reached after a match, after the last element, or when the list had fewer than two
        // entries. Both the authToken phrase and a match zero the index, so thirdPending is set
        // only when neither happened and the index already held a nonzero value, such as 2, before
        // the call.
        if (isNonZero(SkillRotationThread.index)) {
        SkillRotationThread.thirdPending = true;
        }
    }

    /**
     * The same walk as www, but on AttackBoostThread and searching for "Tăng tấn công" with no
     * value attached, so any text carrying that phrase stops the walk. A hit zeroes index and sets
     * done. ready is set at the end only when index is still nonzero. b, c and cc use the same
     * phrase and state and end by setting active, paused or nothing.
     */
    public static void a(Packet pkt) {
        int index = GameSession.authToken.indexOf("Không đủ nguyên");
        if (isNotEqual(index, -1)) {
        AttackBoostThread.index = 0;
        AttackBoostThread.done = true;
        }
        String accum = "";
        int n = pkt.versions.size();
        int idx = 1;
        // The increment sits at the end of the body, so the break below stops the walk with no
        // further element read.
        while (isLessThan(idx, n)) {
        VersionNumber versionNum = (VersionNumber) pkt.versions.elementAt(idx);
        String prefixed = String.valueOf(versionNum.prefix(pkt.level));
        String spec = versionNum.toVersionString();
        String labelName = prefixed + spec;
        boolean ready = versionNum.isReady();
        String suffixStr = "";
        // isNonZero of 1 or 0 simply reproduces the isReady() result, so only ready elements get
        // the '%'.
        if (isNonZero(ready ? 1 : 0)) {
            suffixStr = "%";
        }
        String combo = labelName + suffixStr;
        String levelText = String.valueOf(versionNum.levelOf(false));
        String combined = Packet.combine(combo, levelText);
        // accumulate
        String tmp = accum + combined;
        accum = tmp;
        // Searched after every append. With a hit at position 1 the remaining elements are never
        // read, and their prefix, toVersionString and levelOf calls never run.
        int found = accum.indexOf("Tăng tấn công");
        if (isNotEqual(found, -1)) {
            AttackBoostThread.index = 0;
            AttackBoostThread.done = true;
            MathUtil.log("Ra rồi kêa.....");
            break;
        }
        idx++;
        }
        // After a hit index is 0 here, so ready keeps whatever value it had. A nonzero index
        // carried into the call unchanged sets it.
        if (isNonZero(AttackBoostThread.index)) {
        AttackBoostThread.ready = true;
        }
    }

    /**
     * Resets X37.d and X37.i, and raises X37.h at the end. The target "Giảm st ma: 9%" includes a
     * value and a '%', so the same phrase with ": 8%" in their place does not match. ll and kk
     * share this search and raise g and f instead, and lll raises none.
     */
    public static void mm(Packet pkt) {
        int index = GameSession.authToken.indexOf("Không đủ nguyên");
        // Runs before the walk. Because it zeroes X37.d, the final X37.h step cannot fire on this
        // call when the phrase is present, although the walk still runs.
        if (isNotEqual(index, -1)) {
        X37.d = 0;
        X37.i = true;
        }
        
        String scanned = "";
        int iterSize = pkt.versions.size();
        int step = 1;
        while (isLessThan(step, iterSize)) {
        VersionNumber v = (VersionNumber) pkt.versions.elementAt(step);
        String prefix = String.valueOf(v.prefix(pkt.level));
        String version = v.toVersionString();
        String combined = prefix + version;
        int ready = v.isReady() ? 1 : 0;
        String suffix = "";
        if (isNonZero(ready)) {
            suffix = "%";
        }
        String labeled = combined + suffix;
        String levelInfo = String.valueOf(v.levelOf(false));
        String final_ = Packet.combine(labeled, levelInfo);
        String tmp = scanned + final_;
        scanned = tmp;
        // True whenever indexOf finds the phrase at any offset, position 0 included.
        boolean found = isNotEqual(scanned.indexOf("Giảm st ma: 9%"), -1);
        if (found) {
            X37.d = 0;
            X37.i = true;
            MathUtil.log("Ra rồi kêa.....");
            break;
        }
        step++;
        }
        // Tests X37.d, the same field both resets zero, so h is raised only when neither reset ran
        // and d was already nonzero.
        if (isNonZero(X37.d)) {
        X37.h = true;
        }
    }

    /**
     * Searches for "Giảm st vật: 9%" and resets PacketLoopThread.labelIndex and halted.
     * pendingFirst is raised at the end only while labelIndex is still nonzero. xx and xxx do the
     * same with pendingSecond and pendingThird, and xxxx sets no final flag.
     */
    public static void x(Packet pkt) {
        int markerA = GameSession.authToken.indexOf("Không đủ nguyên");
        if (isNotEqual(markerA, -1)) {
        PacketLoopThread.labelIndex = 0;
        PacketLoopThread.halted = true;
        }
        
        String merged = "";
        int total = pkt.versions.size();
        int skip = 1;
        // skip only supplies the start index of 1. This for loop visits the same positions as the
        // while loops in the other methods.
        for (int offset = skip; isLessThan(offset, total); offset++) {
        VersionNumber v = (VersionNumber) pkt.versions.elementAt(offset);
        String prefix = String.valueOf(v.prefix(pkt.level));
        String version = v.toVersionString();
        String label = prefix + version;
        boolean active = v.isReady();
        String suffix = isNonZero(active ? 1 : 0) ? "%" : "";
        label = label + suffix;
        String extra = String.valueOf(v.levelOf(false));
        String combined = Packet.combine(label, extra);
        String prev = merged;
        merged = prev + combined;
        // The offset is used only as a found or not-found signal; its value is otherwise ignored.
        int foundIndex = merged.indexOf("Giảm st vật: 9%");
        if (isNotEqual(foundIndex, -1)) {
            PacketLoopThread.labelIndex = 0;
            PacketLoopThread.halted = true;
            MathUtil.log("Ra rồi kêa.....");
            break;
        }
        }
        if (isNonZero(PacketLoopThread.labelIndex)) {
        PacketLoopThread.pendingFirst = true;
        }
    }

    /**
     * Uses X40, resetting d and i. It searches for the bare "Phản st" prefix, so any value written
     * after it still matches. g is raised at the end while X40.d is still nonzero. y and yyy raise
     * f and h, and yyyy raises none.
     */
    public static void yy(Packet pkt) {
        int index = GameSession.authToken.indexOf("Không đủ nguyên");
        if (isNotEqual(index, -1)) {
        X40.d = 0;
        X40.i = true;
        }

        String merged = "";
        int count = pkt.versions.size();
        int idx = 1;
        while (isLessThan(idx, count)) {
        VersionNumber ver = (VersionNumber) pkt.versions.elementAt(idx);
        String prefix = String.valueOf(ver.prefix(pkt.level));
        String verStr = ver.toVersionString();
        String base = prefix + verStr;
        boolean readyFlag = ver.isReady();
        int readyInt = readyFlag ? 1 : 0;
        String readySuffix = isNonZero(readyInt) ? "%" : "";
        String withSuffix = base + readySuffix;
        String levelInfo = String.valueOf(ver.levelOf(false));
        String combined = Packet.combine(withSuffix, levelInfo);
        String prevMerged = merged;
        merged = prevMerged + combined;
        // Only the prefix is tested, so the first element whose text brings in "Phản st" stops the
        // walk, whatever number follows.
        boolean found = isNotEqual(merged.indexOf("Phản st"), -1);
        if (found) {
            X40.d = 0;
            X40.i = true;
            MathUtil.log("Ra rồi kêa.....");
            break;
        }
        idx++;
        }

        if (isNonZero(X40.d)) {
        X40.g = true;
        }
    }

    /**
     * Plain int comparison used as every loop bound. It turns false once the position reaches the
     * list size, which also keeps elementAt within range.
     */
    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    /**
     * A PacketLoopThread variant with "Giảm st vật: 9%". It only resets labelIndex and halted, on
     * the authToken phrase or on a match, and never raises a pending flag, so it can only clear
     * this state.
     */
    public static void xxxx(Packet pkt) {
        int idxResult = GameSession.authToken.indexOf("Không đủ nguyên");
        if (isNotEqual(idxResult, -1)) {
        PacketLoopThread.labelIndex = 0;
        PacketLoopThread.halted = true;
        }
        
        String scanned = "";
        int total = pkt.versions.size();
        int current = 1;
        while (isLessThan(current, total)) {
        VersionNumber v = (VersionNumber) pkt.versions.elementAt(current);
        String prefix = String.valueOf(v.prefix(pkt.level));
        String verStr = v.toVersionString();
        String combined = prefix + verStr;
        boolean ready = v.isReady();
        String percentSuffix = isNonZero(ready ? 1 : 0) ? "%" : "";
        String labeled = combined + percentSuffix;
        String extra = String.valueOf(v.levelOf(false));
        String merged = Packet.combine(labeled, extra);
        // Appends in element order, so the running text holds element 1's piece first, then
        // element 2's, and so on.
        scanned += merged;
        int found = scanned.indexOf("Giảm st vật: 9%");
        if (isNotEqual(found, -1)) {
            PacketLoopThread.labelIndex = 0;
            PacketLoopThread.halted = true;
            MathUtil.log("Ra rồi kêa.....");
            break;
        }
        current++;
        }
    }

    /**
     * An X36 variant searching for "Giảm st ma" with no value, so any value matches. It sets X36.h
     * at the end while X36.d is still nonzero. l and kkk share the search and end with g and with
     * nothing.
     */
    public static void m(Packet pkt) {
        int index = GameSession.authToken.indexOf("Không đủ nguyên");
        if (isNotEqual(index, -1)) {
        X36.d = 0;
        X36.i = true;
        }

        
        String merged = "";
        int count = pkt.versions.size();
        int idx = 1;

        while (isLessThan(idx, count)) {
        VersionNumber ver = (VersionNumber) pkt.versions.elementAt(idx);
        String prefix = String.valueOf(ver.prefix(pkt.level));
        String verStr = ver.toVersionString();
        String base = prefix + verStr;
        boolean readyFlag = ver.isReady();
        int readyInt = readyFlag ? 1 : 0;
        String suffix = isNonZero(readyInt) ? "%" : "";
        String withSuffix = base + suffix;
        String levelInfo = String.valueOf(ver.levelOf(false));
        String combined = Packet.combine(withSuffix, levelInfo);
        String current = merged;
        merged = current + combined;
        // Holds 1 when the phrase occurs and 0 otherwise; only 1 triggers the reset below.
        int found = isNotEqual(merged.indexOf("Giảm st ma"), -1) ? 1 : 0;
        if (found == 1) {
            X36.d = 0;
            X36.i = true;
            MathUtil.log("Ra rồi kêa.....");
            break;
        }
        idx++;
        }

        if (isNonZero(X36.d)) {
        X36.h = true;
        }
    }

    /**
     * Works on AttackBoostThread with the bare "Tăng tấn công" phrase. active is raised at the end
     * only when index comes through the call nonzero.
     */
    public static void b(Packet pkt) {
        int idx = GameSession.authToken.indexOf("Không đủ nguyên");
        if (isNotEqual(idx, -1)) {
        AttackBoostThread.index = 0;
        AttackBoostThread.done = true;
        }
        String merged = "";
        int total = pkt.versions.size();
        int counter = 1;
        while (isLessThan(counter, total)) {
        VersionNumber v = (VersionNumber) pkt.versions.elementAt(counter);
        String prefix = String.valueOf(v.prefix(pkt.level));
        String ver = v.toVersionString();
        String base = prefix + ver;
        boolean ready = v.isReady();
        int readyInt = ready ? 1 : 0;
        String suffix = isNonZero(readyInt) ? "%" : "";
        String withSuffix = base + suffix;
        String levelInfo = String.valueOf(v.levelOf(false));
        String tmp = Packet.combine(withSuffix, levelInfo);
        // Each pass rebuilds the running string from the old text plus the new piece.
        merged = merged + tmp;
        int found = merged.indexOf("Tăng tấn công");
        if (isNotEqual(found, -1)) {
            AttackBoostThread.index = 0;
            AttackBoostThread.done = true;
            MathUtil.log("Ra rồi kêa.....");
            break;
        }
        counter++;
        }
        // After a hit or the authToken phrase, index is 0 and active is left unchanged.
        if (isNonZero(AttackBoostThread.index)) {
        AttackBoostThread.active = true;
        }
    }

    /**
     * An X38 variant searching for "Giảm st vật" with no value. It resets d and i but raises no
     * final flag. nnn, n and nn share the search and end with h, f and g.
     */
    public static void nnnn(Packet pkt) {
        int idxResult = GameSession.authToken.indexOf("Không đủ nguyên");
        if (isNotEqual(idxResult, -1)) {
        X38.d = 0;
        X38.i = true;
        }
        
        String scanned = "";
        int total = pkt.versions.size();
        int pos = 1;
        while (isLessThan(pos, total)) {
        VersionNumber ver = (VersionNumber) pkt.versions.elementAt(pos);
        String prefix = String.valueOf(ver.prefix(pkt.level));
        String verStr = ver.toVersionString();
        String label = prefix + verStr;
        // isReady is 1 exactly when isReady() returned true; the nested conversions change
        // nothing.
        int isReady = isNonZero(ver.isReady() ? 1 : 0) ? 1 : 0;
        if (isReady == 1) label += "%";
        String levelInfo = String.valueOf(ver.levelOf(false));
        String combined = Packet.combine(label, levelInfo);
        scanned += combined;
        int found = scanned.indexOf("Giảm st vật");
        if (isNotEqual(found, -1)) {
            X38.d = 0;
            X38.i = true;
            MathUtil.log("Ra rồi kêa.....");
            break;
        }
        pos++;
        }
    }

    /**
     * SkillRotationThread with "Xuyên giáp". It raises firstPending at the end while index is
     * still nonzero; a hit or the authToken phrase leaves it as it was.
     */
    public static void w(Packet pkt) {
        int idx = GameSession.authToken.indexOf("Không đủ nguyên");
        if (isNotEqual(idx, -1)) {
        SkillRotationThread.index = 0;
        SkillRotationThread.idle = true;
        }
        
        String merged = "";
        int count = pkt.versions.size();
        int counter = 1;
        while (isLessThan(counter, count)) {
        VersionNumber ver = (VersionNumber) pkt.versions.elementAt(counter);
        String prefix = String.valueOf(ver.prefix(pkt.level));
        String verStr = ver.toVersionString();
        String label = prefix + verStr;
        boolean flag = isNonZero(ver.isReady() ? 1 : 0);
        if (flag) label += "%";
        String levelInfo = String.valueOf(ver.levelOf(false));
        String combined = Packet.combine(label, levelInfo);
        
        String current = merged;
        String appended = current + combined;
        merged = appended;
        
        int found = merged.indexOf("Xuyên giáp");
        if (isNotEqual(found, -1)) {
            SkillRotationThread.index = 0;
            SkillRotationThread.idle = true;
            MathUtil.log("Ra rồi kêa.....");
            break;
        }
        counter++;
        }
        if (isNonZero(SkillRotationThread.index)) {
        SkillRotationThread.firstPending = true;
        }
    }

    /**
     * Inequality test used against the -1 not-found result of indexOf; any non-negative offset
     * returns true.
     */
    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    /**
     * X38 with "Giảm st vật". It raises X38.h at the end only when d survives the call nonzero.
     */
    public static void nnn(Packet pkt) {
        int idx = GameSession.authToken.indexOf("Không đủ nguyên");
        if (isNotEqual(idx, -1)) {
        X38.d = 0;
        X38.i = true;
        }
        
        String merged = "";
        int count = pkt.versions.size();
        int index = 1;
        while (isLessThan(index, count)) {
        VersionNumber v = (VersionNumber) pkt.versions.elementAt(index);
        String prefix = String.valueOf(v.prefix(pkt.level));
        String content = v.toVersionString();
        String tag = prefix + content;
        boolean ready = v.isReady();
        // Tests isReady() directly rather than through isNonZero; the '%' rule is the same as in
        // the other methods.
        String suffix = ready ? "%" : "";
        String labeled = tag + suffix;
        String extra = String.valueOf(v.levelOf(false));
        String combined = Packet.combine(labeled, extra);
        merged = merged + combined;
        int found = merged.indexOf("Giảm st vật");
        if (isNotEqual(found, -1)) {
            X38.d = 0;
            X38.i = true;
            MathUtil.log("Ra rồi kêa.....");
            break;
        }
        index++;
        }
        if (isNonZero(X38.d)) {
        X38.h = true;
        }
    }

    /**
     * An X35 variant searching for "Tăng tấn công: 9%", so only that value with its '%' stops the
     * walk. It raises g at the end while X35.d is nonzero. f, d and dd share it and end with h, f
     * and nothing.
     */
    public static void e(Packet pkt) {
        int index = GameSession.authToken.indexOf("Không đủ nguyên");
        if (isNotEqual(index, -1)) {
        X35.d = 0;
        X35.i = true;
        }

        String merged = "";
        int total = pkt.versions.size();
        int pos = 1;
        while (isLessThan(pos, total)) {
        VersionNumber ver = (VersionNumber) pkt.versions.elementAt(pos);
        String prefix = String.valueOf(ver.prefix(pkt.level));
        String verStr = ver.toVersionString();
        String base = prefix + verStr;
        boolean flag = isNonZero(ver.isReady() ? 1 : 0)
               ;
        if (flag) {
            base = base + "%";
        }
        String levelInfo = String.valueOf(ver.levelOf(false));
        String combined = Packet.combine(base, levelInfo);
        merged = merged + combined;
        // True once the accumulated text holds the full phrase, value and '%' included.
        boolean condition = isNotEqual(merged.indexOf("Tăng tấn công: 9%"), -1);
        if (condition) {
            X35.d = 0;
            X35.i = true;
            MathUtil.log("Ra rồi kêa.....");
            break;
        }
        pos++;
        }

        if (isNonZero(X35.d)) {
        X35.g = true;
        }
    }

    /**
     * An X41 variant searching for "Phản st: 9%". It ends with X41.h while d is nonzero. zz and z
     * raise g and f, and zzzz raises none.
     */
    public static void zzz(Packet pkt) {
        int index = GameSession.authToken.indexOf("Không đủ nguyên");
        if (isNotEqual(index, -1)) {
        X41.d = 0;
        X41.i = true;
        }
        
        String accum = "";
        int total = pkt.versions.size();
        int i = 1;
        while (isLessThan(i, total)) {
        VersionNumber v = (VersionNumber) pkt.versions.elementAt(i);
        String prefix = String.valueOf(v.prefix(pkt.level));
        String version = v.toVersionString();
        String label = prefix + version;
        boolean ready = v.isReady();
        // Converts true to 1 and false to 0; readyInt is 1 only for ready elements.
        int readyInt = isNonZero(ready ? 1 : 0) ? 1 : 0;
        String suffix = (readyInt == 1) ? "%" : "";
        String base = label + suffix;
        String levelInfo = String.valueOf(v.levelOf(false));
        String combined = Packet.combine(base, levelInfo);
        accum = accum + combined;
        boolean found = isNotEqual(accum.indexOf("Phản st: 9%"), -1);
        if (found) {
            X41.d = 0;
            X41.i = true;
            MathUtil.log("Ra rồi kêa.....");
            break;
        }
        i++;
        }

        if (isNonZero(X41.d)) {
        X41.h = true;
        }
    }

    /**
     * PacketLoopThread with "Giảm st vật: 9%". It ends with pendingThird when labelIndex is still
     * nonzero.
     */
    public static void xxx(Packet pkt) {
        int idxResult = GameSession.authToken.indexOf("Không đủ nguyên");
        if (isNotEqual(idxResult, -1)) {
        PacketLoopThread.labelIndex = 0;
        PacketLoopThread.halted = true;
        }
        
        String scanned = "";
        int cnt = pkt.versions.size();
        int pos = 1;
        while (isLessThan(pos, cnt)) {
        VersionNumber ver = (VersionNumber) pkt.versions.elementAt(pos);
        String prefix = String.valueOf(ver.prefix(pkt.level));
        String verStr = ver.toVersionString();
        String base = prefix + verStr;
        boolean addSuffix = isNonZero(ver.isReady() ? 1 : 0);
        if (addSuffix) base += "%";
        String levelInfo = String.valueOf(ver.levelOf(false));
        String combined = Packet.combine(base, levelInfo);
        scanned += combined;
        int found = scanned.indexOf("Giảm st vật: 9%");
        if (isNotEqual(found, -1)) {
            PacketLoopThread.labelIndex = 0;
            PacketLoopThread.halted = true;
            MathUtil.log("Ra rồi kêa.....");
            break;
        }
        pos++;
        }
        // Skipped after a hit, since labelIndex was just zeroed.
        if (isNonZero(PacketLoopThread.labelIndex)) {
        PacketLoopThread.pendingThird = true;
        }
    }

    /**
     * X35 with "Tăng tấn công: 9%". It ends by raising X35.h while d is nonzero.
     */
    public static void f(Packet pkt) {
        int result = GameSession.authToken.indexOf("Không đủ nguyên");
        if (isNotEqual(result, -1)) {
        X35.d = 0;
        X35.i = true;
        }

        String sofar = "";
        int total = pkt.versions.size();
        int pos = 1;
        while (isLessThan(pos, total)) {
        VersionNumber ver = (VersionNumber) pkt.versions.elementAt(pos);
        String prefix = String.valueOf(ver.prefix(pkt.level));
        String verStr = ver.toVersionString();
        String base = prefix + verStr;
        int readyFlag = ver.isReady() ? 1 : 0;
        // The conditional passes the isNonZero result through unchanged.
        boolean ready = isNonZero(readyFlag) ? true : false;
        String suffix = ready ? "%" : "";
        base = base + suffix;
        String fragment = String.valueOf(ver.levelOf(false));
        String combined = Packet.combine(base, fragment);
        sofar = sofar + combined;
        // 1 when the phrase is present; any other outcome keeps the walk going.
        int found = isNotEqual(sofar.indexOf("Tăng tấn công: 9%"), -1) ? 1 : 0;
        if (found == 1) {
            X35.d = 0;
            X35.i = true;
            MathUtil.log("Ra rồi kêa.....");
            break;
        }
        pos++;
        }

        if (isNonZero(X35.d)) {
        X35.h = true;
        }
    }

    /**
     * X35 with the 9% attack phrase. It only resets d and i and raises no final flag.
     */
    public static void dd(Packet pkt) {
        int idx = GameSession.authToken.indexOf("Không đủ nguyên");
        if (isNotEqual(idx, -1)) {
            X35.d = 0;
            X35.i = true;
        }

        String merged = "";
        int total = pkt.versions.size();
        int pos = 1;
        while (isLessThan(pos, total)) {
            VersionNumber v = (VersionNumber) pkt.versions.elementAt(pos);
            String prefix = String.valueOf(v.prefix(pkt.level));
            String verStr = v.toVersionString();
            String base = prefix + verStr;
            if (isNonZero(v.isReady() ? 1 : 0)) {
                base += "%";
            }
            String levelInfo = String.valueOf(v.levelOf(false));
            String combined = Packet.combine(base, levelInfo);
            merged += combined;
            // Tested inline on the running text after each append; a hit resets and ends the walk
            // at once.
            if (isNotEqual(merged.indexOf("Tăng tấn công: 9%"), -1)) {
                X35.d = 0;
                X35.i = true;
                MathUtil.log("Ra rồi kêa.....");
                break;
            }
            pos++;
        }
    }

    /**
     * X40 with the bare "Phản st" prefix. It ends by raising X40.f while d is nonzero.
     */
    public static void y(Packet pkt) {
        int idx = GameSession.authToken.indexOf("Không đủ nguyên");
        if (isNotEqual(idx, -1)) {
        X40.d = 0;
        X40.i = true;
        }
        
        String merged = "";
        int total = pkt.versions.size();
        int idx2 = 1;
        while (isLessThan(idx2, total)) {
        VersionNumber v = (VersionNumber) pkt.versions.elementAt(idx2);
        String prefix = String.valueOf(v.prefix(pkt.level));
        String ver = v.toVersionString();
        String base = prefix + ver;
        boolean flag = isNonZero(v.isReady() ? 1 : 0);
        if (flag) base += "%";
        String levelInfo = String.valueOf(v.levelOf(false));
        String combined = Packet.combine(base, levelInfo);
        merged += combined;
        int found = isNotEqual(merged.indexOf("Phản st"), -1) ? 1 : 0;
        if (found == 1) {
            X40.d = 0;
            X40.i = true;
            MathUtil.log("Ra rồi kêa.....");
            break;
        }
        idx2++;
        }
        // f is left alone after a hit, because d is 0 by then.
        if (isNonZero(X40.d)) {
        X40.f = true;
        }
    }

    /**
     * X40 with the bare "Phản st" prefix. It ends by raising X40.h while d is nonzero.
     */
    public static void yyy(Packet pkt) {
        int idx = GameSession.authToken.indexOf("Không đủ nguyên");
        if (isNotEqual(idx, -1)) {
        X40.d = 0;
        X40.i = true;
        }
        
        String merged = "";
        int total = pkt.versions.size();
        int pos = 1;
        while (isLessThan(pos, total)) {
        VersionNumber v = (VersionNumber) pkt.versions.elementAt(pos);
        String prefix = String.valueOf(v.prefix(pkt.level));
        String verStr = v.toVersionString();
        String base = prefix + verStr;
        boolean flag = isNonZero(v.isReady() ? 1 : 0);
        if (flag) 
            base += "%";
    
        String levelInfo = String.valueOf(v.levelOf(false));
        String combined = Packet.combine(base, levelInfo);
        merged += combined;
        int found = isNotEqual(merged.indexOf("Phản st"), -1) ? 1 : 0;
        if (found == 1) {
            X40.d = 0;
            X40.i = true;
            MathUtil.log("Ra rồi kêa.....");
            break;
        }
        pos++;
        }
        if (isNonZero(X40.d)) {
        X40.h = true;
        }
    }

    /**
     * X41 with "Phản st: 9%". It ends by raising X41.g while d is nonzero.
     */
    public static void zz(Packet pkt) {
        int idxResult = GameSession.authToken.indexOf("Không đủ nguyên");
        if (isNotEqual(idxResult, -1)) {
            X41.d = 0;
            X41.i = true;
        }
        String scanned = "";
        int total = pkt.versions.size();
        int pos = 1;
        while (isLessThan(pos, total)) {
            VersionNumber vn = (VersionNumber) pkt.versions.elementAt(pos);
            String prefix = String.valueOf(vn.prefix(pkt.level));
            String versionStr = vn.toVersionString();
            String combined = prefix + versionStr;
            boolean isReady = vn.isReady();
            int readyFlag = isNonZero(isReady ? 1 : 0) ? 1 : 0;
            String suffix = (readyFlag == 1) ? "%" : "";
            combined = combined + suffix;
            String appended = String.valueOf(vn.levelOf(false));
            combined = Packet.combine(combined, appended);
            scanned = scanned + combined;
            // Searches the whole running text, so the phrase may span the end of one piece and the
            // start of the next.
            int foundIndex = scanned.indexOf("Phản st: 9%");
            if (isNotEqual(foundIndex, -1)) {
                X41.d = 0;
                X41.i = true;
                MathUtil.log("Ra rồi kêa.....");
                break;
            }
            pos++;
        }
        if (isNonZero(X41.d)) {
            X41.g = true;
        }
    }

    /**
     * The same search and state as zzz, written as an endless do-while that leaves only by return.
     * Running past the last element takes the first branch, which raises X41.f when d is nonzero.
     * A match returns straight from the loop and skips that branch, which could not fire anyway
     * because d was just zeroed.
     */
    public static void z(Packet pkt) {
        int index = GameSession.authToken.indexOf("Không đủ nguyên");
        if (isNotEqual(index, -1)) {
            X41.d = 0;
            X41.i = true;
        }
        
        String merged = "";
        int total = pkt.versions.size();
        int idx = 1;
        do {
            // Checked at the top of each pass, so an empty or one-element list returns here on the
            // first pass without reading any element.
            if (!isLessThan(idx, total)) {
                
                if (isNonZero(X41.d)) {
                    X41.f = true;
                }
                return;
            }
            VersionNumber v = (VersionNumber) pkt.versions.elementAt(idx);
            String prefix = String.valueOf(v.prefix(pkt.level));
            String verStr = v.toVersionString();
            String label = prefix + verStr;
            boolean flag = isNonZero(v.isReady() ? 1 : 0);
            if (flag) {
                label += "%";
            }
            String levepart = String.valueOf(v.levelOf(false));
            String combined = Packet.combine(label, levepart);
            merged += combined;
            int found = isNotEqual(merged.indexOf("Phản st: 9%"), -1) ? 1 : 0;
            if (found == 1) {
                X41.d = 0;
                X41.i = true;
                MathUtil.log("Ra rồi kêa.....");
                // Nothing follows the loop, so returning here ends the call just as a break would;
                // the flag branch above is not reached.
                return;
            }
            idx++;
        } while (true);
    }

    /**
     * X41 with "Phản st: 9%". It only resets d and i and raises no final flag.
     */
    public static void zzzz(Packet pkt) {
        int idxResult = GameSession.authToken.indexOf("Không đủ nguyên");
        if (isNotEqual(idxResult, -1)) {
            X41.d = 0;
            X41.i = true;
        }
        
        String merged = "";
        int total = pkt.versions.size();
        int cnt = 1;
        while (isLessThan(cnt, total)) {
            VersionNumber ver = (VersionNumber) pkt.versions.elementAt(cnt);
            String prefix = String.valueOf(ver.prefix(pkt.level));
            String text = ver.toVersionString();
            String label = prefix + text;
            boolean ready = ver.isReady();
            if (isNonZero(ready ? 1 : 0)) {
                label = label + "%";
            }
            String levels = String.valueOf(ver.levelOf(false));
            String combined = Packet.combine(label, levels);
            merged = merged + combined;
            int found = merged.indexOf("Phản st: 9%");
            if (isNotEqual(found, -1)) {
                X41.d = 0;
                X41.i = true;
                MathUtil.log("Ra rồi kêa.....");
                break;
            }
            cnt++;
        }
    }

    /**
     * AttackBoostThread with the bare "Tăng tấn công" phrase. It only resets index and done and
     * raises no final flag.
     */
    public static void cc(Packet pkt) {
        int idx = GameSession.authToken.indexOf("Không đủ nguyên");
        if (isNotEqual(idx, -1)) {
            AttackBoostThread.index = 0;
            AttackBoostThread.done = true;
        }

        String merged = "";
        int total = pkt.versions.size();
        int pos = 1;
        while (isLessThan(pos, total)) {
            VersionNumber v = (VersionNumber) pkt.versions.elementAt(pos);
            String prefix = String.valueOf(v.prefix(pkt.level));
            String verStr = v.toVersionString();
            String base = prefix + verStr;
            if (isNonZero(v.isReady() ? 1 : 0)) {
                base += "%";
            }
            String levelInfo = String.valueOf(v.levelOf(false));
            String combined = Packet.combine(base, levelInfo);
            merged += combined;
            if (isNotEqual(merged.indexOf("Tăng tấn công"), -1)) {
                AttackBoostThread.index = 0;
                AttackBoostThread.done = true;
                MathUtil.log("Ra rồi kêa.....");
                break;
            }
            pos++;
        }
    }

    /**
     * X37 with "Giảm st ma: 9%". It ends by raising X37.g while d is nonzero.
     */
    public static void ll(Packet pkt) {
        int idx = GameSession.authToken.indexOf("Không đủ nguyên");
        if (isNotEqual(idx, -1)) {
            X37.d = 0;
            X37.i = true;
        }

        String merged = "";
        int total = pkt.versions.size();
        int pos = 1;
        while (isLessThan(pos, total)) {
            VersionNumber v = (VersionNumber) pkt.versions.elementAt(pos);
            String prefix = String.valueOf(v.prefix(pkt.level));
            String verStr = v.toVersionString();
            String base = prefix + verStr;
            if (isNonZero(v.isReady() ? 1 : 0)) {
                base += "%";
            }
            String levelInfo = String.valueOf(v.levelOf(false));
            String combined = Packet.combine(base, levelInfo);
            merged += combined;
            if (isNotEqual(merged.indexOf("Giảm st ma: 9%"), -1)) {
                X37.d = 0;
                X37.i = true;
                MathUtil.log("Ra rồi kêa.....");
                break;
            }
            pos++;
        }
        // g is set only when d entered the call nonzero and neither reset ran.
        if (isNonZero(X37.d)) {
            X37.g = true;
        }
    }

    /**
     * AttackBoostThread with the bare "Tăng tấn công" phrase. It ends by raising paused while
     * index is still nonzero.
     */
    public static void c(Packet pkt) {
        int idx = GameSession.authToken.indexOf("Không đủ nguyên");
        if (isNotEqual(idx, -1)) {
            AttackBoostThread.index = 0;
            AttackBoostThread.done = true;
        }

        String merged = "";
        int total = pkt.versions.size();
        int pos = 1;
        while (isLessThan(pos, total)) {
            VersionNumber v = (VersionNumber) pkt.versions.elementAt(pos);
            String prefix = String.valueOf(v.prefix(pkt.level));
            String verStr = v.toVersionString();
            String base = prefix + verStr;
            if (isNonZero(v.isReady() ? 1 : 0)) {
                base += "%";
            }
            String levelInfo = String.valueOf(v.levelOf(false));
            String combined = Packet.combine(base, levelInfo);
            merged += combined;
            if (isNotEqual(merged.indexOf("Tăng tấn công"), -1)) {
                AttackBoostThread.index = 0;
                AttackBoostThread.done = true;
                MathUtil.log("Ra rồi kêa.....");
                break;
            }
            pos++;
        }
        // After a hit index is 0, so paused is left unchanged.
        if (isNonZero(AttackBoostThread.index)) {
            AttackBoostThread.paused = true;
        }
    }

    /**
     * X38 with the bare "Giảm st vật" phrase. It ends by raising X38.f while d is nonzero.
     */
    public static void n(Packet pkt) {
        int idx = GameSession.authToken.indexOf("Không đủ nguyên");
        if (isNotEqual(idx, -1)) {
            X38.d = 0;
            X38.i = true;
        }

        String merged = "";
        int total = pkt.versions.size();
        int pos = 1;
        while (isLessThan(pos, total)) {
            VersionNumber v = (VersionNumber) pkt.versions.elementAt(pos);
            String prefix = String.valueOf(v.prefix(pkt.level));
            String verStr = v.toVersionString();
            String base = prefix + verStr;
            if (isNonZero(v.isReady() ? 1 : 0)) {
                base += "%";
            }
            String levelInfo = String.valueOf(v.levelOf(false));
            String combined = Packet.combine(base, levelInfo);
            merged += combined;
            if (isNotEqual(merged.indexOf("Giảm st vật"), -1)) {
                X38.d = 0;
                X38.i = true;
                MathUtil.log("Ra rồi kêa.....");
                break;
            }
            pos++;
        }
        if (isNonZero(X38.d)) {
            X38.f = true;
        }
    }

    /**
     * X36 with the bare "Giảm st ma" phrase. It only resets d and i and raises no final flag.
     */
    public static void kkk(Packet pkt) {
        int idx = GameSession.authToken.indexOf("Không đủ nguyên");
        if (isNotEqual(idx, -1)) {
            X36.d = 0;
            X36.i = true;
        }

        String merged = "";
        int total = pkt.versions.size();
        int pos = 1;
        while (isLessThan(pos, total)) {
            VersionNumber v = (VersionNumber) pkt.versions.elementAt(pos);
            String prefix = String.valueOf(v.prefix(pkt.level));
            String verStr = v.toVersionString();
            String base = prefix + verStr;
            if (isNonZero(v.isReady() ? 1 : 0)) {
                base += "%";
            }
            String levelInfo = String.valueOf(v.levelOf(false));
            String combined = Packet.combine(base, levelInfo);
            merged += combined;
            if (isNotEqual(merged.indexOf("Giảm st ma"), -1)) {
                X36.d = 0;
                X36.i = true;
                MathUtil.log("Ra rồi kêa.....");
                break;
            }
            pos++;
        }
    }

    /**
     * PacketLoopThread with "Giảm st vật: 9%". It ends with pendingSecond when labelIndex is still
     * nonzero.
     */
    public static void xx(Packet pkt) {
        int idx = GameSession.authToken.indexOf("Không đủ nguyên");
        if (isNotEqual(idx, -1)) {
            PacketLoopThread.labelIndex = 0;
            PacketLoopThread.halted = true;
        }

        String merged = "";
        int total = pkt.versions.size();
        int pos = 1;
        while (isLessThan(pos, total)) {
            VersionNumber v = (VersionNumber) pkt.versions.elementAt(pos);
            String prefix = String.valueOf(v.prefix(pkt.level));
            String verStr = v.toVersionString();
            String base = prefix + verStr;
            if (isNonZero(v.isReady() ? 1 : 0)) {
                base += "%";
            }
            String levelInfo = String.valueOf(v.levelOf(false));
            String combined = Packet.combine(base, levelInfo);
            merged += combined;
            if (isNotEqual(merged.indexOf("Giảm st vật: 9%"), -1)) {
                PacketLoopThread.labelIndex = 0;
                PacketLoopThread.halted = true;
                MathUtil.log("Ra rồi kêa.....");
                break;
            }
            pos++;
        }
        if (isNonZero(PacketLoopThread.labelIndex)) {
            PacketLoopThread.pendingSecond = true;
        }
    }

    /**
     * X37 with "Giảm st ma: 9%". It only resets d and i and raises no final flag.
     */
    public static void lll(Packet pkt) {
        int idx = GameSession.authToken.indexOf("Không đủ nguyên");
        if (isNotEqual(idx, -1)) {
            X37.d = 0;
            X37.i = true;
        }

        String merged = "";
        int total = pkt.versions.size();
        int pos = 1;
        while (isLessThan(pos, total)) {
            VersionNumber v = (VersionNumber) pkt.versions.elementAt(pos);
            String prefix = String.valueOf(v.prefix(pkt.level));
            String verStr = v.toVersionString();
            String base = prefix + verStr;
            if (isNonZero(v.isReady() ? 1 : 0)) {
                base += "%";
            }
            String levelInfo = String.valueOf(v.levelOf(false));
            String combined = Packet.combine(base, levelInfo);
            merged += combined;
            if (isNotEqual(merged.indexOf("Giảm st ma: 9%"), -1)) {
                X37.d = 0;
                X37.i = true;
                MathUtil.log("Ra rồi kêa.....");
                break;
            }
            pos++;
        }
    }

    /**
     * X36 with the bare "Giảm st ma" phrase. It ends by raising X36.g while d is nonzero.
     */
    public static void l(Packet pkt) {
        int idx = GameSession.authToken.indexOf("Không đủ nguyên");
        if (isNotEqual(idx, -1)) {
            X36.d = 0;
            X36.i = true;
        }

        String merged = "";
        int total = pkt.versions.size();
        int pos = 1;
        while (isLessThan(pos, total)) {
            VersionNumber v = (VersionNumber) pkt.versions.elementAt(pos);
            String prefix = String.valueOf(v.prefix(pkt.level));
            String verStr = v.toVersionString();
            String base = prefix + verStr;
            if (isNonZero(v.isReady() ? 1 : 0)) {
                base += "%";
            }
            String levelInfo = String.valueOf(v.levelOf(false));
            String combined = Packet.combine(base, levelInfo);
            merged += combined;
            if (isNotEqual(merged.indexOf("Giảm st ma"), -1)) {
                X36.d = 0;
                X36.i = true;
                MathUtil.log("Ra rồi kêa.....");
                break;
            }
            pos++;
        }
        if (isNonZero(X36.d)) {
            X36.g = true;
        }
    }

    /**
     * SkillRotationThread with "Xuyên giáp". It ends by raising secondPending while index is still
     * nonzero.
     */
    public static void ww(Packet pkt) {
        int idx = GameSession.authToken.indexOf("Không đủ nguyên");
        if (isNotEqual(idx, -1)) {
            SkillRotationThread.index = 0;
            SkillRotationThread.idle = true;
        }

        String merged = "";
        int total = pkt.versions.size();
        int pos = 1;
        while (isLessThan(pos, total)) {
            VersionNumber v = (VersionNumber) pkt.versions.elementAt(pos);
            String prefix = String.valueOf(v.prefix(pkt.level));
            String verStr = v.toVersionString();
            String base = prefix + verStr;
            if (isNonZero(v.isReady() ? 1 : 0)) {
                base += "%";
            }
            String levelInfo = String.valueOf(v.levelOf(false));
            String combined = Packet.combine(base, levelInfo);
            merged += combined;
            if (isNotEqual(merged.indexOf("Xuyên giáp"), -1)) {
                SkillRotationThread.index = 0;
                SkillRotationThread.idle = true;
                MathUtil.log("Ra rồi kêa.....");
                break;
            }
            pos++;
        }
        if (isNonZero(SkillRotationThread.index)) {
            SkillRotationThread.secondPending = true;
        }
    }

    /**
     * SkillRotationThread with "Xuyên giáp". It only resets index and idle and raises no pending
     * flag.
     */
    public static void wwww(Packet pkt) {
        int idx = GameSession.authToken.indexOf("Không đủ nguyên");
        if (isNotEqual(idx, -1)) {
            SkillRotationThread.index = 0;
            SkillRotationThread.idle = true;
        }

        String merged = "";
        int total = pkt.versions.size();
        int pos = 1;
        while (isLessThan(pos, total)) {
            VersionNumber v = (VersionNumber) pkt.versions.elementAt(pos);
            String prefix = String.valueOf(v.prefix(pkt.level));
            String verStr = v.toVersionString();
            String base = prefix + verStr;
            if (isNonZero(v.isReady() ? 1 : 0)) {
                base += "%";
            }
            String levelInfo = String.valueOf(v.levelOf(false));
            String combined = Packet.combine(base, levelInfo);
            merged += combined;
            if (isNotEqual(merged.indexOf("Xuyên giáp"), -1)) {
                SkillRotationThread.index = 0;
                SkillRotationThread.idle = true;
                MathUtil.log("Ra rồi kêa.....");
                break;
            }
            pos++;
        }
    }

    /**
     * X35 with "Tăng tấn công: 9%". It ends by raising X35.f while d is nonzero.
     */
    public static void d(Packet pkt) {
        int idx = GameSession.authToken.indexOf("Không đủ nguyên");
        if (isNotEqual(idx, -1)) {
            X35.d = 0;
            X35.i = true;
        }

        String merged = "";
        int total = pkt.versions.size();
        int pos = 1;
        while (isLessThan(pos, total)) {
            VersionNumber v = (VersionNumber) pkt.versions.elementAt(pos);
            String prefix = String.valueOf(v.prefix(pkt.level));
            String verStr = v.toVersionString();
            String base = prefix + verStr;
            if (isNonZero(v.isReady() ? 1 : 0)) {
                base += "%";
            }
            String levelInfo = String.valueOf(v.levelOf(false));
            String combined = Packet.combine(base, levelInfo);
            merged += combined;
            if (isNotEqual(merged.indexOf("Tăng tấn công: 9%"), -1)) {
                X35.d = 0;
                X35.i = true;
                MathUtil.log("Ra rồi kêa.....");
                break;
            }
            pos++;
        }
        if (isNonZero(X35.d)) {
            X35.f = true;
        }
    }

    /**
     * X38 with the bare "Giảm st vật" phrase. It ends by raising X38.g while d is nonzero.
     */
    public static void nn(Packet pkt) {
        int idx = GameSession.authToken.indexOf("Không đủ nguyên");
        if (isNotEqual(idx, -1)) {
            X38.d = 0;
            X38.i = true;
        }

        String merged = "";
        int total = pkt.versions.size();
        int pos = 1;
        while (isLessThan(pos, total)) {
            VersionNumber v = (VersionNumber) pkt.versions.elementAt(pos);
            String prefix = String.valueOf(v.prefix(pkt.level));
            String verStr = v.toVersionString();
            String base = prefix + verStr;
            if (isNonZero(v.isReady() ? 1 : 0)) {
                base += "%";
            }
            String levelInfo = String.valueOf(v.levelOf(false));
            String combined = Packet.combine(base, levelInfo);
            merged += combined;
            if (isNotEqual(merged.indexOf("Giảm st vật"), -1)) {
                X38.d = 0;
                X38.i = true;
                MathUtil.log("Ra rồi kêa.....");
                break;
            }
            pos++;
        }
        if (isNonZero(X38.d)) {
            X38.g = true;
        }
    }

    /**
     * X37 with "Giảm st ma: 9%". It ends by raising X37.f while d is nonzero.
     */
    public static void kk(Packet pkt) {
        int idx = GameSession.authToken.indexOf("Không đủ nguyên");
        if (isNotEqual(idx, -1)) {
            X37.d = 0;
            X37.i = true;
        }

        String merged = "";
        int total = pkt.versions.size();
        int pos = 1;
        while (isLessThan(pos, total)) {
            VersionNumber v = (VersionNumber) pkt.versions.elementAt(pos);
            String prefix = String.valueOf(v.prefix(pkt.level));
            String verStr = v.toVersionString();
            String base = prefix + verStr;
            if (isNonZero(v.isReady() ? 1 : 0)) {
                base += "%";
            }
            String levelInfo = String.valueOf(v.levelOf(false));
            String combined = Packet.combine(base, levelInfo);
            merged += combined;
            if (isNotEqual(merged.indexOf("Giảm st ma: 9%"), -1)) {
                X37.d = 0;
                X37.i = true;
                MathUtil.log("Ra rồi kêa.....");
                break;
            }
            pos++;
        }
        if (isNonZero(X37.d)) {
            X37.f = true;
        }
    }

    /**
     * X40 with the bare "Phản st" prefix. It only resets d and i and raises no final flag.
     */
    public static void yyyy(Packet pkt) {
        int idx = GameSession.authToken.indexOf("Không đủ nguyên");
        if (isNotEqual(idx, -1)) {
            X40.d = 0;
            X40.i = true;
        }

        String merged = "";
        int total = pkt.versions.size();
        int pos = 1;
        while (isLessThan(pos, total)) {
            VersionNumber v = (VersionNumber) pkt.versions.elementAt(pos);
            String prefix = String.valueOf(v.prefix(pkt.level));
            String verStr = v.toVersionString();
            String base = prefix + verStr;
            if (isNonZero(v.isReady() ? 1 : 0)) {
                base += "%";
            }
            String levelInfo = String.valueOf(v.levelOf(false));
            String combined = Packet.combine(base, levelInfo);
            merged += combined;
            // A hit on any element from position 1 onward zeroes d and ends the walk.
            if (isNotEqual(merged.indexOf("Phản st"), -1)) {
                X40.d = 0;
                X40.i = true;
                MathUtil.log("Ra rồi kêa.....");
                break;
            }
            pos++;
        }
    }
}
