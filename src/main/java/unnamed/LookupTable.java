/*
 * Builds, for each instance, 23 rows of short codes that line up with a private copy of a shared
 * name list, plus three alternate names with their own code rows, and turns these into a menu
 * based on MathUtil.currentName. execute drives the flow. findIndex first lets alternates
 * overwrite slot 0, then returns the first slot whose name does not occur in currentName (ignoring
 * case), or -1. getRow maps that slot to a short list of slot numbers, and each listed slot's name
 * and code row become one entry handed to Game.UiState.showMenu. Every size, index and code value
 * comes from the static constants array, which the static initializer fills before any instance
 * exists. Writes to slot 0 stay on the instance and affect every later call.
 */
package unnamed;

import java.util.Vector;

/**
 * Each instance carries its own names copy and code rows, so a slot-0 swap in one instance leaves
 * other instances alone. constants and labels are static and shared by all of them.
 */
public class LookupTable implements Task {
    /**
     * names holds a copy of StringTable.labels, so the swap findIndex makes in slot 0 stays with
     * this instance and its own primaryCodes row 0.
     */
    public String[] names = StringTable.labels.clone();
    /**
     * The constructor fills this with 23 rows, one per slot 0–22, holding 1, 3 or 15 values each.
     * Every slot appears in at least one list getRow returns. Row 0 starts as a single zero and is
     * the only row findIndex reassigns. When it does, row 0 becomes the very array held in
     * secondaryCodes, not a copy of it.
     */
    public short[][] primaryCodes;
    /**
     * Holds 106 ints set once by initConstants and never written anywhere else in this class.
     * Every size, index and code value below is read from it; for example constants[1] is 0,
     * constants[2] is 1 and constants[105] is -1.
     */
    private static int[] constants;
    /**
     * Three strings, labels[23], labels[24] and labels[25]. Entry n pairs with secondaryCodes[n],
     * and findIndex walks both arrays with the same index.
     */
    public String[] aliases;
    /**
     * Three rows of six values. Whichever one findIndex picks is placed into primaryCodes[0] by
     * reference.
     */
    public short[][] secondaryCodes;
    /**
     * Refers to the same array object as StringTable.strings rather than a copy. It is read for
     * the three aliases and for the message shown when no slot qualifies.
     */
    public static String[] labels;
    
    static {
        // Class initialization runs this before any constructor, so the constructor and getRow
        // always find the array filled. The labels assignment after it does not read constants, so
        // the order between the two does not matter to it.
        initConstants();
        // The constructor reads labels[23] to labels[25], so StringTable.strings needs at least 26
        // entries to build an instance. execute's fallback reads labels[26], so that path needs
        // 27; with fewer, an ArrayIndexOutOfBoundsException is thrown.
        LookupTable.labels = StringTable.strings;
    }
    
    /**
     * Used by getRow's chain of tests; true when the two ints differ.
     */
    private static boolean isNotEqual(final int length, final int n) {
        return length != n;
    }
    
    /**
     * Runs the lookup and shows either one menu or one message. For example, suppose every alias
     * and names[0] occur in currentName but names[1] does not. The index is then 1, getRow gives
     * {2, 0}, and the menu lists names[2] with codes {118, 54, 20}, followed by names[0] with its
     * single code 0.
     */
    public void execute() {
        // Collects menu entries in the order getRow lists the slots. It is created fresh on each
        // call, so no entries carry over between calls.
        final Vector vector = new Vector<Object>();
        // Either -1 or the first slot whose name is absent from currentName. Calling findIndex
        // also performs the slot-0 swap as a side effect, even when the result ends up being -1.
        final int index = this.findIndex();
        // constants[105] is -1, the value findIndex returns when every name occurs in currentName.
        if (!isEqual(index, LookupTable.constants[105])) {
            // Slot list for the found index. After a swap, findIndex returns 0 and getRow(0) is
            // {1, 2, 3, 4, 5}, so the alias just written into slot 0 is not itself one of the menu
            // entries.
            final int[] row = this.getRow(index);
            // The walk over the slot list starts at constants[1], which is 0.
            int n = LookupTable.constants[1];
            " ".length();
            if (3 <= (0x45 & ~0x45)) {
                return;
            }
            // Runs while n is below row.length, producing one menu entry per listed slot.
            while (!isAtLeast(n, row.length)) {
                // Each listed slot s yields a MenuItem labelled names[s], whose nested
                // ItemListMenu gets the same name and primaryCodes[s]. For slot 22 that is the
                // 15-value row beginning 23, 57, 66, 761. Only indexes 1 and 19 list slot 0, so
                // only those two menus show whatever alias and secondary row findIndex may have
                // placed there.
                vector.addElement(new MenuItem(this.names[row[n]], new ItemListMenu(this.names[row[n]], this.primaryCodes[row[n]])));
                ++n;
            }
            // Hands the filled vector and constants[7], which is 3, to the UI.
            Game.UiState.showMenu(vector, LookupTable.constants[7]);
        }
        else {
            // No slot qualified, so labels[constants[29]], that is labels[26], is shown as a
            // message and no menu is built.
            Game.showMessage(LookupTable.labels[LookupTable.constants[29]]);
            " ".length();
            if (" ".length() << " ".length() << " ".length() <= -" ".length()) {
                return;
            }
        }
    }
    
    /**
     * Plain int equality, used here mostly against the -1 that String.indexOf returns when the
     * searched text is absent.
     */
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    /**
     * Returns the first slot whose name does not occur in MathUtil.currentName (both sides
     * lowercased), or -1 when every name occurs. Before that scan it tests the three aliases the
     * same way; each alias that does not occur overwrites slot 0's name and code row, so the last
     * such alias wins. For example, if currentName contains aliases 0 and 2 but not alias 1, slot
     * 0 becomes aliases[1] with secondaryCodes[1]. The scan then returns 0 at once, because that
     * alias was just found absent.
     */
    public int findIndex() {
        // The alias walk starts at constants[1], which is 0.
        int n = LookupTable.constants[1];
        " ".length();
        if ((-(((0xC0 ^ 0xB6) << "   ".length() & ~((0xFF ^ 0xC0) << "   ".length())) | (0xA0 ^ 0xAD))) > 0) {
            return -(((0x5F ^ 0x35) << " ".length() & ~((0x69 ^ 0x42) << " ".length())) | (0xE0 ^ 0xAC));
        }
        // an alias missing from the first entry replaces the first name and its codes
        while (!isAtLeast(n, this.aliases.length)) {
            // Both strings are lowercased with the default locale before String.indexOf, which
            // gives -1 only when the alias text appears nowhere in currentName. A null currentName
            // or alias makes this throw NullPointerException.
            if (isEqual(MathUtil.currentName.toLowerCase().indexOf(this.aliases[n].toLowerCase()), LookupTable.constants[105])) {
                // Both writes use constants[1], which is 0. Outside the constructor, slot 0 is
                // therefore the only slot of names or primaryCodes that ever changes.
                this.names[LookupTable.constants[1]] = this.aliases[n];
                // Slot 0 now holds the same array object as secondaryCodes[n], so a change made
                // through either reference is seen through both.
                this.primaryCodes[LookupTable.constants[1]] = this.secondaryCodes[n];
            }
            ++n;
        }
        // The slot scan starts at 0, after the alias pass has settled what slot 0 holds.
        int n2 = LookupTable.constants[1];
        " ".length();
        if (2 != 2) {
            return " ".length() << " ".length() << " ".length() & ~(" ".length() << " ".length());
        }
        // Scans in ascending order and returns the first qualifying slot, so lower slots take
        // priority over higher ones.
        while (!isAtLeast(n2, this.names.length)) {
            // Same absence test as in the alias pass. If any alias was swapped in, names[0] is
            // already known to be absent, so the result is 0.
            if (isEqual(MathUtil.currentName.toLowerCase().indexOf(this.names[n2].toLowerCase()), LookupTable.constants[105])) {
                return n2;
            }
            ++n2;
        }
        // Reached only when every name in this instance's copy occurs in currentName; execute
        // treats this -1 as the message case.
        return LookupTable.constants[105];
    }
    
    /**
     * The loops run while this is false, that is, while the counter is still below the bound.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    /**
     * Fills the 106-entry table read by the rest of the class. Many entries play several roles at
     * once, so changing one alters every place that reads it. A single entry can act as an array
     * size, an index and a stored code all together.
     */
    private static void initConstants() {
        (LookupTable.constants = new int[106])[0] = 23;
        // constants[1] (0) and constants[2] (1) are the first and second positions used by every
        // array fill in the constructor and getRow.
        LookupTable.constants[1] = 0;
        LookupTable.constants[2] = 1;
        // 15 is the length of the long code rows and also slot index 15.
        LookupTable.constants[3] = 15;
        LookupTable.constants[4] = 43;
        LookupTable.constants[5] = 2;
        // 6 is the length of each secondaryCodes row and also slot index 6.
        LookupTable.constants[6] = 6;
        // 3 sets the alias count, the secondary row count and the length of the short code rows.
        // It is also the value execute passes to showMenu.
        LookupTable.constants[7] = 3;
        LookupTable.constants[8] = 761;
        LookupTable.constants[9] = 4;
        LookupTable.constants[10] = 54;
        LookupTable.constants[11] = 5;
        LookupTable.constants[12] = 66;
        LookupTable.constants[13] = 762;
        LookupTable.constants[14] = 7;
        LookupTable.constants[15] = 8;
        LookupTable.constants[16] = 9;
        LookupTable.constants[17] = 763;
        LookupTable.constants[18] = 10;
        LookupTable.constants[19] = 11;
        LookupTable.constants[20] = 12;
        LookupTable.constants[21] = 764;
        LookupTable.constants[22] = 13;
        LookupTable.constants[23] = 14;
        LookupTable.constants[24] = 118;
        LookupTable.constants[25] = 20;
        LookupTable.constants[26] = 24;
        LookupTable.constants[27] = 28;
        LookupTable.constants[28] = 68;
        // 26 is the label index of the no-match message and also the first value in slot 5's row.
        LookupTable.constants[29] = 26;
        LookupTable.constants[30] = 48;
        LookupTable.constants[31] = 46;
        LookupTable.constants[32] = 35;
        LookupTable.constants[33] = 201;
        LookupTable.constants[34] = 40;
        LookupTable.constants[35] = 58;
        LookupTable.constants[36] = 501;
        LookupTable.constants[37] = 502;
        LookupTable.constants[38] = 503;
        LookupTable.constants[39] = 504;
        LookupTable.constants[40] = 72;
        LookupTable.constants[41] = 29;
        LookupTable.constants[42] = 581;
        LookupTable.constants[43] = 582;
        LookupTable.constants[44] = 583;
        LookupTable.constants[45] = 584;
        LookupTable.constants[46] = 77;
        LookupTable.constants[47] = 67;
        LookupTable.constants[48] = 521;
        LookupTable.constants[49] = 522;
        LookupTable.constants[50] = 523;
        LookupTable.constants[51] = 524;
        LookupTable.constants[52] = 50;
        LookupTable.constants[53] = 561;
        LookupTable.constants[54] = 562;
        LookupTable.constants[55] = 563;
        LookupTable.constants[56] = 564;
        LookupTable.constants[57] = 22;
        LookupTable.constants[58] = 601;
        LookupTable.constants[59] = 602;
        LookupTable.constants[60] = 603;
        LookupTable.constants[61] = 604;
        LookupTable.constants[62] = 25;
        LookupTable.constants[63] = 701;
        LookupTable.constants[64] = 702;
        LookupTable.constants[65] = 703;
        LookupTable.constants[66] = 704;
        LookupTable.constants[67] = 114;
        // 2581 to 2584 are the largest values stored anywhere. Like every other code they fit in a
        // short, so the constructor's casts keep them unchanged.
        LookupTable.constants[68] = 2581;
        LookupTable.constants[69] = 2582;
        LookupTable.constants[70] = 2583;
        LookupTable.constants[71] = 2584;
        LookupTable.constants[72] = 16;
        LookupTable.constants[73] = 19;
        LookupTable.constants[74] = 681;
        LookupTable.constants[75] = 682;
        LookupTable.constants[76] = 683;
        LookupTable.constants[77] = 684;
        LookupTable.constants[78] = 17;
        LookupTable.constants[79] = 18;
        LookupTable.constants[80] = 33;
        LookupTable.constants[81] = 661;
        LookupTable.constants[82] = 662;
        LookupTable.constants[83] = 663;
        LookupTable.constants[84] = 664;
        LookupTable.constants[85] = 113;
        LookupTable.constants[86] = 94;
        LookupTable.constants[87] = 2561;
        LookupTable.constants[88] = 2562;
        LookupTable.constants[89] = 2563;
        LookupTable.constants[90] = 2564;
        LookupTable.constants[91] = 45;
        LookupTable.constants[92] = 21;
        LookupTable.constants[93] = 781;
        LookupTable.constants[94] = 782;
        LookupTable.constants[95] = 783;
        LookupTable.constants[96] = 784;
        LookupTable.constants[97] = 57;
        LookupTable.constants[98] = 32;
        LookupTable.constants[99] = 301;
        LookupTable.constants[100] = 70;
        LookupTable.constants[101] = 31;
        LookupTable.constants[102] = 1701;
        LookupTable.constants[103] = 80;
        LookupTable.constants[104] = 1901;
        // Computed as the negated length of a one-character string, which gives -1, the not-found
        // result of String.indexOf.
        LookupTable.constants[105] = -" ".length();
    }
    
    // row indices into names/primaryCodes for the given match index, null when unknown
    public int[] getRow(final int n) {
        // Each nested test below peels off one index, so the else branch at depth k returns the
        // list for index k. A fresh array is built on every call. All listed values lie in 0–22,
        // inside primaryCodes' 23 rows.
        final int n2 = n;
        if (isNotEqual(n2, 0)) {
            if (isNotEqual(n2, 1)) {
                if (isNotEqual(n2, 2)) {
                    if (isNotEqual(n2, 3)) {
                        if (isNotEqual(n2, 4)) {
                            if (isNotEqual(n2, 5)) {
                                if (isNotEqual(n2, 6)) {
                                    if (isNotEqual(n2, 7)) {
                                        if (isNotEqual(n2, 8)) {
                                            if (isNotEqual(n2, 9)) {
                                                if (isNotEqual(n2, 10)) {
                                                    if (isNotEqual(n2, 11)) {
                                                        if (isNotEqual(n2, 12)) {
                                                            if (isNotEqual(n2, 13)) {
                                                                if (isNotEqual(n2, 14)) {
                                                                    if (isNotEqual(n2, 15)) {
                                                                        if (isNotEqual(n2, 16)) {
                                                                            if (isNotEqual(n2, 17)) {
                                                                                if (isNotEqual(n2, 18)) {
                                                                                    if (isNotEqual(n2, 19)) {
                                                                                        if (isNotEqual(n2, 20)) {
                                                                                            if (isNotEqual(n2, 21)) {
                                                                                                if (isNotEqual(n2, 22)) {
                                                                                                    // Any index outside 0–22, including -1, gets null.
                                                                                                    return null;
                                                                                                }
                                                                                                // Index 22 yields {10}.
                                                                                                final int[] array2 = new int[LookupTable.constants[2]];
                                                                                                array2[LookupTable.constants[1]] = LookupTable.constants[18];
                                                                                                return array2;
                                                                                            }
                                                                                            else {
                                                                                                // Index 21 yields {13}.
                                                                                                final int[] array3 = new int[LookupTable.constants[2]];
                                                                                                array3[LookupTable.constants[1]] = LookupTable.constants[22];
                                                                                                return array3;
                                                                                            }
                                                                                        }
                                                                                        else {
                                                                                            // Index 20 yields {21, 22}.
                                                                                            final int[] array4 = new int[LookupTable.constants[5]];
                                                                                            array4[LookupTable.constants[1]] = LookupTable.constants[92];
                                                                                            array4[LookupTable.constants[2]] = LookupTable.constants[57];
                                                                                            return array4;
                                                                                        }
                                                                                    }
                                                                                    else {
                                                                                        // Index 19 yields {0}. The single element is never
                                                                                        // set and keeps Java's default 0, so it selects the
                                                                                        // slot that findIndex may have swapped.
                                                                                        final int[] array5 = new int[LookupTable.constants[2]];
                                                                                        return array5;
                                                                                    }
                                                                                }
                                                                                else {
                                                                                    // Index 18 yields {11}.
                                                                                    final int[] array6 = new int[LookupTable.constants[2]];
                                                                                    array6[LookupTable.constants[1]] = LookupTable.constants[19];
                                                                                    return array6;
                                                                                }
                                                                            }
                                                                            else {
                                                                                // Index 17 yields {10}, the same list as index 22.
                                                                                final int[] array7 = new int[LookupTable.constants[2]];
                                                                                array7[LookupTable.constants[1]] = LookupTable.constants[18];
                                                                                return array7;
                                                                            }
                                                                        }
                                                                        else {
                                                                            // Index 16 yields {13}, the same list as index 21.
                                                                            final int[] array8 = new int[LookupTable.constants[2]];
                                                                            array8[LookupTable.constants[1]] = LookupTable.constants[22];
                                                                            return array8;
                                                                        }
                                                                    }
                                                                    else {
                                                                        // Index 15 yields {11}, as index 18 does.
                                                                        final int[] array9 = new int[LookupTable.constants[2]];
                                                                        array9[LookupTable.constants[1]] = LookupTable.constants[19];
                                                                        return array9;
                                                                    }
                                                                }
                                                                else {
                                                                    // Index 14 yields {12}.
                                                                    final int[] array10 = new int[LookupTable.constants[2]];
                                                                    array10[LookupTable.constants[1]] = LookupTable.constants[20];
                                                                    return array10;
                                                                }
                                                            }
                                                            else {
                                                                // Index 13 yields {16, 11}.
                                                                final int[] array11 = new int[LookupTable.constants[5]];
                                                                array11[LookupTable.constants[1]] = LookupTable.constants[72];
                                                                array11[LookupTable.constants[2]] = LookupTable.constants[19];
                                                                return array11;
                                                            }
                                                        }
                                                        else {
                                                            // Index 12 yields {14, 9}.
                                                            final int[] array12 = new int[LookupTable.constants[5]];
                                                            array12[LookupTable.constants[1]] = LookupTable.constants[23];
                                                            array12[LookupTable.constants[2]] = LookupTable.constants[16];
                                                            return array12;
                                                        }
                                                    }
                                                    else {
                                                        // Index 11 yields {13, 18, 15, 9}, sized by
                                                        // constants[9], which is 4. This is the longest list
                                                        // apart from index 0's.
                                                        final int[] array13 = new int[LookupTable.constants[9]];
                                                        array13[LookupTable.constants[1]] = LookupTable.constants[22];
                                                        array13[LookupTable.constants[2]] = LookupTable.constants[79];
                                                        array13[LookupTable.constants[5]] = LookupTable.constants[3];
                                                        array13[LookupTable.constants[7]] = LookupTable.constants[16];
                                                        return array13;
                                                    }
                                                }
                                                else {
                                                    // Index 10 yields {17, 9}.
                                                    final int[] array14 = new int[LookupTable.constants[5]];
                                                    array14[LookupTable.constants[1]] = LookupTable.constants[78];
                                                    array14[LookupTable.constants[2]] = LookupTable.constants[16];
                                                    return array14;
                                                }
                                            }
                                            else {
                                                // Index 9 yields {10, 11, 12}.
                                                final int[] array15 = new int[LookupTable.constants[7]];
                                                array15[LookupTable.constants[1]] = LookupTable.constants[18];
                                                array15[LookupTable.constants[2]] = LookupTable.constants[19];
                                                array15[LookupTable.constants[5]] = LookupTable.constants[20];
                                                return array15;
                                            }
                                        }
                                        else {
                                            // Index 8 yields {7}.
                                            final int[] array16 = new int[LookupTable.constants[2]];
                                            array16[LookupTable.constants[1]] = LookupTable.constants[14];
                                            return array16;
                                        }
                                    }
                                    else {
                                        // Index 7 yields {8, 6, 20}.
                                        final int[] array17 = new int[LookupTable.constants[7]];
                                        array17[LookupTable.constants[1]] = LookupTable.constants[15];
                                        array17[LookupTable.constants[2]] = LookupTable.constants[6];
                                        array17[LookupTable.constants[5]] = LookupTable.constants[25];
                                        return array17;
                                    }
                                }
                                else {
                                    // Index 6 yields {7, 5, 19}.
                                    final int[] array18 = new int[LookupTable.constants[7]];
                                    array18[LookupTable.constants[1]] = LookupTable.constants[14];
                                    array18[LookupTable.constants[2]] = LookupTable.constants[11];
                                    array18[LookupTable.constants[5]] = LookupTable.constants[73];
                                    return array18;
                                }
                            }
                            else {
                                // Index 5 yields {6, 4}.
                                final int[] array19 = new int[LookupTable.constants[5]];
                                array19[LookupTable.constants[1]] = LookupTable.constants[6];
                                array19[LookupTable.constants[2]] = LookupTable.constants[9];
                                return array19;
                            }
                        }
                        else {
                            // Index 4 yields {5, 3}.
                            final int[] array20 = new int[LookupTable.constants[5]];
                            array20[LookupTable.constants[1]] = LookupTable.constants[11];
                            array20[LookupTable.constants[2]] = LookupTable.constants[7];
                            return array20;
                        }
                    }
                    else {
                        // Index 3 yields {4, 2}.
                        final int[] array21 = new int[LookupTable.constants[5]];
                        array21[LookupTable.constants[1]] = LookupTable.constants[9];
                        array21[LookupTable.constants[2]] = LookupTable.constants[5];
                        return array21;
                    }
                }
                else {
                    // Index 2 yields {3, 1}.
                    final int[] array22 = new int[LookupTable.constants[5]];
                    array22[LookupTable.constants[1]] = LookupTable.constants[7];
                    array22[LookupTable.constants[2]] = LookupTable.constants[2];
                    return array22;
                }
            }
            else {
                // Index 1 yields {2, 0}. The second element is left at the default 0, so slot 0 is
                // listed second.
                final int[] array23 = new int[LookupTable.constants[5]];
                array23[LookupTable.constants[1]] = LookupTable.constants[5];
                return array23;
            }
        }
        else {
            // Index 0 yields {1, 2, 3, 4, 5}, sized by constants[11], which is 5.
            final int[] array24 = new int[LookupTable.constants[11]];
            array24[LookupTable.constants[1]] = LookupTable.constants[2];
            array24[LookupTable.constants[2]] = LookupTable.constants[5];
            array24[LookupTable.constants[5]] = LookupTable.constants[7];
            array24[LookupTable.constants[7]] = LookupTable.constants[9];
            array24[LookupTable.constants[9]] = LookupTable.constants[11];
            return array24;
        }
    }
    
    /**
     * Builds all code rows first, then the aliases, then the secondary rows; the names field
     * initializer has already run by this point. Every slot 0–22 of primaryCodes is filled before
     * the field is set, so no row is null afterwards.
     */
    public LookupTable() {
        // 23 rows, enough for the highest slot value, 22, that getRow can return.
        final short[][] primaryCodes = new short[LookupTable.constants[0]][];
        // Slot 0 starts as a single zero value until findIndex replaces it.
        primaryCodes[LookupTable.constants[1]] = new short[LookupTable.constants[2]];
        // array and n are local names for primaryCodes and slot 1. Each later block repeats this
        // with a fresh pair of locals for its slot.
        final short[][] array = primaryCodes;
        final int n = LookupTable.constants[2];
        // Slot 1 gets 15 values: 23, 43, 6, then 761, 54, 66, 762, 54, 66, 763, 54, 66, 764, 54,
        // 66.
        final short[] array2 = new short[LookupTable.constants[3]];
        array2[LookupTable.constants[1]] = (short)LookupTable.constants[0];
        array2[LookupTable.constants[2]] = (short)LookupTable.constants[4];
        array2[LookupTable.constants[5]] = (short)LookupTable.constants[6];
        array2[LookupTable.constants[7]] = (short)LookupTable.constants[8];
        array2[LookupTable.constants[9]] = (short)LookupTable.constants[10];
        array2[LookupTable.constants[11]] = (short)LookupTable.constants[12];
        array2[LookupTable.constants[6]] = (short)LookupTable.constants[13];
        array2[LookupTable.constants[14]] = (short)LookupTable.constants[10];
        array2[LookupTable.constants[15]] = (short)LookupTable.constants[12];
        array2[LookupTable.constants[16]] = (short)LookupTable.constants[17];
        array2[LookupTable.constants[18]] = (short)LookupTable.constants[10];
        array2[LookupTable.constants[19]] = (short)LookupTable.constants[12];
        array2[LookupTable.constants[20]] = (short)LookupTable.constants[21];
        array2[LookupTable.constants[22]] = (short)LookupTable.constants[10];
        array2[LookupTable.constants[23]] = (short)LookupTable.constants[12];
        array[n] = array2;
        final short[][] array3 = primaryCodes;
        // Slot 2 gets {118, 54, 20}.
        final int n2 = LookupTable.constants[5];
        final short[] array4 = new short[LookupTable.constants[7]];
        array4[LookupTable.constants[1]] = (short)LookupTable.constants[24];
        array4[LookupTable.constants[2]] = (short)LookupTable.constants[10];
        array4[LookupTable.constants[5]] = (short)LookupTable.constants[25];
        array3[n2] = array4;
        final short[][] array5 = primaryCodes;
        // Slot 3 gets {24, 28, 3}.
        final int n3 = LookupTable.constants[7];
        final short[] array6 = new short[LookupTable.constants[7]];
        array6[LookupTable.constants[1]] = (short)LookupTable.constants[26];
        array6[LookupTable.constants[2]] = (short)LookupTable.constants[27];
        array6[LookupTable.constants[5]] = (short)LookupTable.constants[7];
        array5[n3] = array6;
        final short[][] array7 = primaryCodes;
        // Slot 4 gets {15, 68, 4}.
        final int n4 = LookupTable.constants[9];
        final short[] array8 = new short[LookupTable.constants[7]];
        array8[LookupTable.constants[1]] = (short)LookupTable.constants[3];
        array8[LookupTable.constants[2]] = (short)LookupTable.constants[28];
        array8[LookupTable.constants[5]] = (short)LookupTable.constants[9];
        array7[n4] = array8;
        final short[][] array9 = primaryCodes;
        // Slot 5 gets {26, 48, 46}.
        final int n5 = LookupTable.constants[11];
        final short[] array10 = new short[LookupTable.constants[7]];
        array10[LookupTable.constants[1]] = (short)LookupTable.constants[29];
        array10[LookupTable.constants[2]] = (short)LookupTable.constants[30];
        array10[LookupTable.constants[5]] = (short)LookupTable.constants[31];
        array9[n5] = array10;
        final short[][] array11 = primaryCodes;
        // Slot 6 gets {9, 35, 1}. Slots 8 and 20 get equal values in separate arrays, so none of
        // the three shares an array with another.
        final int n6 = LookupTable.constants[6];
        final short[] array12 = new short[LookupTable.constants[7]];
        array12[LookupTable.constants[1]] = (short)LookupTable.constants[16];
        array12[LookupTable.constants[2]] = (short)LookupTable.constants[32];
        array12[LookupTable.constants[5]] = (short)LookupTable.constants[2];
        array11[n6] = array12;
        final short[][] array13 = primaryCodes;
        // Slot 7 gets {201, 40, 15}.
        final int n7 = LookupTable.constants[14];
        final short[] array14 = new short[LookupTable.constants[7]];
        array14[LookupTable.constants[1]] = (short)LookupTable.constants[33];
        array14[LookupTable.constants[2]] = (short)LookupTable.constants[34];
        array14[LookupTable.constants[5]] = (short)LookupTable.constants[3];
        array13[n7] = array14;
        final short[][] array15 = primaryCodes;
        // Slot 8 repeats slot 6's values, {9, 35, 1}.
        final int n8 = LookupTable.constants[15];
        final short[] array16 = new short[LookupTable.constants[7]];
        array16[LookupTable.constants[1]] = (short)LookupTable.constants[16];
        array16[LookupTable.constants[2]] = (short)LookupTable.constants[32];
        array16[LookupTable.constants[5]] = (short)LookupTable.constants[2];
        array15[n8] = array16;
        final short[][] array17 = primaryCodes;
        // Slot 9 gets five triples: 10, 23, 58, then 501, 502, 503 and 504, each followed by 23,
        // 58.
        final int n9 = LookupTable.constants[16];
        final short[] array18 = new short[LookupTable.constants[3]];
        array18[LookupTable.constants[1]] = (short)LookupTable.constants[18];
        array18[LookupTable.constants[2]] = (short)LookupTable.constants[0];
        array18[LookupTable.constants[5]] = (short)LookupTable.constants[35];
        array18[LookupTable.constants[7]] = (short)LookupTable.constants[36];
        array18[LookupTable.constants[9]] = (short)LookupTable.constants[0];
        array18[LookupTable.constants[11]] = (short)LookupTable.constants[35];
        array18[LookupTable.constants[6]] = (short)LookupTable.constants[37];
        array18[LookupTable.constants[14]] = (short)LookupTable.constants[0];
        array18[LookupTable.constants[15]] = (short)LookupTable.constants[35];
        array18[LookupTable.constants[16]] = (short)LookupTable.constants[38];
        array18[LookupTable.constants[18]] = (short)LookupTable.constants[0];
        array18[LookupTable.constants[19]] = (short)LookupTable.constants[35];
        array18[LookupTable.constants[20]] = (short)LookupTable.constants[39];
        array18[LookupTable.constants[22]] = (short)LookupTable.constants[0];
        array18[LookupTable.constants[23]] = (short)LookupTable.constants[35];
        array17[n9] = array18;
        final short[][] array19 = primaryCodes;
        // Slot 10: 14, 72, 29, then 581 to 584, each followed by 72, 29.
        final int n10 = LookupTable.constants[18];
        final short[] array20 = new short[LookupTable.constants[3]];
        array20[LookupTable.constants[1]] = (short)LookupTable.constants[23];
        array20[LookupTable.constants[2]] = (short)LookupTable.constants[40];
        array20[LookupTable.constants[5]] = (short)LookupTable.constants[41];
        array20[LookupTable.constants[7]] = (short)LookupTable.constants[42];
        array20[LookupTable.constants[9]] = (short)LookupTable.constants[40];
        array20[LookupTable.constants[11]] = (short)LookupTable.constants[41];
        array20[LookupTable.constants[6]] = (short)LookupTable.constants[43];
        array20[LookupTable.constants[14]] = (short)LookupTable.constants[40];
        array20[LookupTable.constants[15]] = (short)LookupTable.constants[41];
        array20[LookupTable.constants[16]] = (short)LookupTable.constants[44];
        array20[LookupTable.constants[18]] = (short)LookupTable.constants[40];
        array20[LookupTable.constants[19]] = (short)LookupTable.constants[41];
        array20[LookupTable.constants[20]] = (short)LookupTable.constants[45];
        array20[LookupTable.constants[22]] = (short)LookupTable.constants[40];
        array20[LookupTable.constants[23]] = (short)LookupTable.constants[41];
        array19[n10] = array20;
        final short[][] array21 = primaryCodes;
        // Slot 11: 11, 77, 67, then 521 to 524, each followed by 77, 67.
        final int n11 = LookupTable.constants[19];
        final short[] array22 = new short[LookupTable.constants[3]];
        array22[LookupTable.constants[1]] = (short)LookupTable.constants[19];
        array22[LookupTable.constants[2]] = (short)LookupTable.constants[46];
        array22[LookupTable.constants[5]] = (short)LookupTable.constants[47];
        array22[LookupTable.constants[7]] = (short)LookupTable.constants[48];
        array22[LookupTable.constants[9]] = (short)LookupTable.constants[46];
        array22[LookupTable.constants[11]] = (short)LookupTable.constants[47];
        array22[LookupTable.constants[6]] = (short)LookupTable.constants[49];
        array22[LookupTable.constants[14]] = (short)LookupTable.constants[46];
        array22[LookupTable.constants[15]] = (short)LookupTable.constants[47];
        array22[LookupTable.constants[16]] = (short)LookupTable.constants[50];
        array22[LookupTable.constants[18]] = (short)LookupTable.constants[46];
        array22[LookupTable.constants[19]] = (short)LookupTable.constants[47];
        array22[LookupTable.constants[20]] = (short)LookupTable.constants[51];
        array22[LookupTable.constants[22]] = (short)LookupTable.constants[46];
        array22[LookupTable.constants[23]] = (short)LookupTable.constants[47];
        array21[n11] = array22;
        final short[][] array23 = primaryCodes;
        // Slot 12: 13, 3, 50, then 561 to 564, each followed by 3, 50.
        final int n12 = LookupTable.constants[20];
        final short[] array24 = new short[LookupTable.constants[3]];
        array24[LookupTable.constants[1]] = (short)LookupTable.constants[22];
        array24[LookupTable.constants[2]] = (short)LookupTable.constants[7];
        array24[LookupTable.constants[5]] = (short)LookupTable.constants[52];
        array24[LookupTable.constants[7]] = (short)LookupTable.constants[53];
        array24[LookupTable.constants[9]] = (short)LookupTable.constants[7];
        array24[LookupTable.constants[11]] = (short)LookupTable.constants[52];
        array24[LookupTable.constants[6]] = (short)LookupTable.constants[54];
        array24[LookupTable.constants[14]] = (short)LookupTable.constants[7];
        array24[LookupTable.constants[15]] = (short)LookupTable.constants[52];
        array24[LookupTable.constants[16]] = (short)LookupTable.constants[55];
        array24[LookupTable.constants[18]] = (short)LookupTable.constants[7];
        array24[LookupTable.constants[19]] = (short)LookupTable.constants[52];
        array24[LookupTable.constants[20]] = (short)LookupTable.constants[56];
        array24[LookupTable.constants[22]] = (short)LookupTable.constants[7];
        array24[LookupTable.constants[23]] = (short)LookupTable.constants[52];
        array23[n12] = array24;
        final short[][] array25 = primaryCodes;
        // Slot 13: 15, 6, 22, then 601 to 604, each followed by 6, 22.
        final int n13 = LookupTable.constants[22];
        final short[] array26 = new short[LookupTable.constants[3]];
        array26[LookupTable.constants[1]] = (short)LookupTable.constants[3];
        array26[LookupTable.constants[2]] = (short)LookupTable.constants[6];
        array26[LookupTable.constants[5]] = (short)LookupTable.constants[57];
        array26[LookupTable.constants[7]] = (short)LookupTable.constants[58];
        array26[LookupTable.constants[9]] = (short)LookupTable.constants[6];
        array26[LookupTable.constants[11]] = (short)LookupTable.constants[57];
        array26[LookupTable.constants[6]] = (short)LookupTable.constants[59];
        array26[LookupTable.constants[14]] = (short)LookupTable.constants[6];
        array26[LookupTable.constants[15]] = (short)LookupTable.constants[57];
        array26[LookupTable.constants[16]] = (short)LookupTable.constants[60];
        array26[LookupTable.constants[18]] = (short)LookupTable.constants[6];
        array26[LookupTable.constants[19]] = (short)LookupTable.constants[57];
        array26[LookupTable.constants[20]] = (short)LookupTable.constants[61];
        array26[LookupTable.constants[22]] = (short)LookupTable.constants[6];
        array26[LookupTable.constants[23]] = (short)LookupTable.constants[57];
        array25[n13] = array26;
        final short[][] array27 = primaryCodes;
        // Slot 14: 10, 25, 10, then 701 to 704, each followed by 25, 10.
        final int n14 = LookupTable.constants[23];
        final short[] array28 = new short[LookupTable.constants[3]];
        array28[LookupTable.constants[1]] = (short)LookupTable.constants[18];
        array28[LookupTable.constants[2]] = (short)LookupTable.constants[62];
        array28[LookupTable.constants[5]] = (short)LookupTable.constants[18];
        array28[LookupTable.constants[7]] = (short)LookupTable.constants[63];
        array28[LookupTable.constants[9]] = (short)LookupTable.constants[62];
        array28[LookupTable.constants[11]] = (short)LookupTable.constants[18];
        array28[LookupTable.constants[6]] = (short)LookupTable.constants[64];
        array28[LookupTable.constants[14]] = (short)LookupTable.constants[62];
        array28[LookupTable.constants[15]] = (short)LookupTable.constants[18];
        array28[LookupTable.constants[16]] = (short)LookupTable.constants[65];
        array28[LookupTable.constants[18]] = (short)LookupTable.constants[62];
        array28[LookupTable.constants[19]] = (short)LookupTable.constants[18];
        array28[LookupTable.constants[20]] = (short)LookupTable.constants[66];
        array28[LookupTable.constants[22]] = (short)LookupTable.constants[62];
        array28[LookupTable.constants[23]] = (short)LookupTable.constants[18];
        array27[n14] = array28;
        final short[][] array29 = primaryCodes;
        // Slot 15 is indexed by constants[3], the same entry that gives the row length. It holds
        // 114, 3, 77, then 2581 to 2584, each followed by 3, 77.
        final int n15 = LookupTable.constants[3];
        final short[] array30 = new short[LookupTable.constants[3]];
        array30[LookupTable.constants[1]] = (short)LookupTable.constants[67];
        array30[LookupTable.constants[2]] = (short)LookupTable.constants[7];
        array30[LookupTable.constants[5]] = (short)LookupTable.constants[46];
        array30[LookupTable.constants[7]] = (short)LookupTable.constants[68];
        array30[LookupTable.constants[9]] = (short)LookupTable.constants[7];
        array30[LookupTable.constants[11]] = (short)LookupTable.constants[46];
        array30[LookupTable.constants[6]] = (short)LookupTable.constants[69];
        array30[LookupTable.constants[14]] = (short)LookupTable.constants[7];
        array30[LookupTable.constants[15]] = (short)LookupTable.constants[46];
        array30[LookupTable.constants[16]] = (short)LookupTable.constants[70];
        array30[LookupTable.constants[18]] = (short)LookupTable.constants[7];
        array30[LookupTable.constants[19]] = (short)LookupTable.constants[46];
        array30[LookupTable.constants[20]] = (short)LookupTable.constants[71];
        array30[LookupTable.constants[22]] = (short)LookupTable.constants[7];
        array30[LookupTable.constants[23]] = (short)LookupTable.constants[46];
        array29[n15] = array30;
        final short[][] array31 = primaryCodes;
        // Slot 16, indexed by constants[72]: 19, 43, 58, then 681 to 684, each followed by 43, 58.
        final int n16 = LookupTable.constants[72];
        final short[] array32 = new short[LookupTable.constants[3]];
        array32[LookupTable.constants[1]] = (short)LookupTable.constants[73];
        array32[LookupTable.constants[2]] = (short)LookupTable.constants[4];
        array32[LookupTable.constants[5]] = (short)LookupTable.constants[35];
        array32[LookupTable.constants[7]] = (short)LookupTable.constants[74];
        array32[LookupTable.constants[9]] = (short)LookupTable.constants[4];
        array32[LookupTable.constants[11]] = (short)LookupTable.constants[35];
        array32[LookupTable.constants[6]] = (short)LookupTable.constants[75];
        array32[LookupTable.constants[14]] = (short)LookupTable.constants[4];
        array32[LookupTable.constants[15]] = (short)LookupTable.constants[35];
        array32[LookupTable.constants[16]] = (short)LookupTable.constants[76];
        array32[LookupTable.constants[18]] = (short)LookupTable.constants[4];
        array32[LookupTable.constants[19]] = (short)LookupTable.constants[35];
        array32[LookupTable.constants[20]] = (short)LookupTable.constants[77];
        array32[LookupTable.constants[22]] = (short)LookupTable.constants[4];
        array32[LookupTable.constants[23]] = (short)LookupTable.constants[35];
        array31[n16] = array32;
        final short[][] array33 = primaryCodes;
        // Slot 17: 18, 33, 58, then 661 to 664, each followed by 33, 58.
        final int n17 = LookupTable.constants[78];
        final short[] array34 = new short[LookupTable.constants[3]];
        array34[LookupTable.constants[1]] = (short)LookupTable.constants[79];
        array34[LookupTable.constants[2]] = (short)LookupTable.constants[80];
        array34[LookupTable.constants[5]] = (short)LookupTable.constants[35];
        array34[LookupTable.constants[7]] = (short)LookupTable.constants[81];
        array34[LookupTable.constants[9]] = (short)LookupTable.constants[80];
        array34[LookupTable.constants[11]] = (short)LookupTable.constants[35];
        array34[LookupTable.constants[6]] = (short)LookupTable.constants[82];
        array34[LookupTable.constants[14]] = (short)LookupTable.constants[80];
        array34[LookupTable.constants[15]] = (short)LookupTable.constants[35];
        array34[LookupTable.constants[16]] = (short)LookupTable.constants[83];
        array34[LookupTable.constants[18]] = (short)LookupTable.constants[80];
        array34[LookupTable.constants[19]] = (short)LookupTable.constants[35];
        array34[LookupTable.constants[20]] = (short)LookupTable.constants[84];
        array34[LookupTable.constants[22]] = (short)LookupTable.constants[80];
        array34[LookupTable.constants[23]] = (short)LookupTable.constants[35];
        array33[n17] = array34;
        final short[][] array35 = primaryCodes;
        // Slot 18: 113, 94, 10, then 2561 to 2564, each followed by 94, 10.
        final int n18 = LookupTable.constants[79];
        final short[] array36 = new short[LookupTable.constants[3]];
        array36[LookupTable.constants[1]] = (short)LookupTable.constants[85];
        array36[LookupTable.constants[2]] = (short)LookupTable.constants[86];
        array36[LookupTable.constants[5]] = (short)LookupTable.constants[18];
        array36[LookupTable.constants[7]] = (short)LookupTable.constants[87];
        array36[LookupTable.constants[9]] = (short)LookupTable.constants[86];
        array36[LookupTable.constants[11]] = (short)LookupTable.constants[18];
        array36[LookupTable.constants[6]] = (short)LookupTable.constants[88];
        array36[LookupTable.constants[14]] = (short)LookupTable.constants[86];
        array36[LookupTable.constants[15]] = (short)LookupTable.constants[18];
        array36[LookupTable.constants[16]] = (short)LookupTable.constants[89];
        array36[LookupTable.constants[18]] = (short)LookupTable.constants[86];
        array36[LookupTable.constants[19]] = (short)LookupTable.constants[18];
        array36[LookupTable.constants[20]] = (short)LookupTable.constants[90];
        array36[LookupTable.constants[22]] = (short)LookupTable.constants[86];
        array36[LookupTable.constants[23]] = (short)LookupTable.constants[18];
        array35[n18] = array36;
        final short[][] array37 = primaryCodes;
        // Slot 19 gets {201, 17, 45}.
        final int n19 = LookupTable.constants[73];
        final short[] array38 = new short[LookupTable.constants[7]];
        array38[LookupTable.constants[1]] = (short)LookupTable.constants[33];
        array38[LookupTable.constants[2]] = (short)LookupTable.constants[78];
        array38[LookupTable.constants[5]] = (short)LookupTable.constants[91];
        array37[n19] = array38;
        final short[][] array39 = primaryCodes;
        // Slot 20 gets {9, 35, 1}, equal to slots 6 and 8.
        final int n20 = LookupTable.constants[25];
        final short[] array40 = new short[LookupTable.constants[7]];
        array40[LookupTable.constants[1]] = (short)LookupTable.constants[16];
        array40[LookupTable.constants[2]] = (short)LookupTable.constants[32];
        array40[LookupTable.constants[5]] = (short)LookupTable.constants[2];
        array39[n20] = array40;
        final short[][] array41 = primaryCodes;
        // Slot 21: 24, 9, 67, then 781 to 784, each followed by 9, 67.
        final int n21 = LookupTable.constants[92];
        final short[] array42 = new short[LookupTable.constants[3]];
        array42[LookupTable.constants[1]] = (short)LookupTable.constants[26];
        array42[LookupTable.constants[2]] = (short)LookupTable.constants[16];
        array42[LookupTable.constants[5]] = (short)LookupTable.constants[47];
        array42[LookupTable.constants[7]] = (short)LookupTable.constants[93];
        array42[LookupTable.constants[9]] = (short)LookupTable.constants[16];
        array42[LookupTable.constants[11]] = (short)LookupTable.constants[47];
        array42[LookupTable.constants[6]] = (short)LookupTable.constants[94];
        array42[LookupTable.constants[14]] = (short)LookupTable.constants[16];
        array42[LookupTable.constants[15]] = (short)LookupTable.constants[47];
        array42[LookupTable.constants[16]] = (short)LookupTable.constants[95];
        array42[LookupTable.constants[18]] = (short)LookupTable.constants[16];
        array42[LookupTable.constants[19]] = (short)LookupTable.constants[47];
        array42[LookupTable.constants[20]] = (short)LookupTable.constants[96];
        array42[LookupTable.constants[22]] = (short)LookupTable.constants[16];
        array42[LookupTable.constants[23]] = (short)LookupTable.constants[47];
        array41[n21] = array42;
        final short[][] array43 = primaryCodes;
        // Slot 22: 23, 57, 66, then 761 to 764, each followed by 57, 66. It shares its lead value
        // 23 and the stepped values 761 to 764 with slot 1.
        final int n22 = LookupTable.constants[57];
        final short[] array44 = new short[LookupTable.constants[3]];
        array44[LookupTable.constants[1]] = (short)LookupTable.constants[0];
        array44[LookupTable.constants[2]] = (short)LookupTable.constants[97];
        array44[LookupTable.constants[5]] = (short)LookupTable.constants[12];
        array44[LookupTable.constants[7]] = (short)LookupTable.constants[8];
        array44[LookupTable.constants[9]] = (short)LookupTable.constants[97];
        array44[LookupTable.constants[11]] = (short)LookupTable.constants[12];
        array44[LookupTable.constants[6]] = (short)LookupTable.constants[13];
        array44[LookupTable.constants[14]] = (short)LookupTable.constants[97];
        array44[LookupTable.constants[15]] = (short)LookupTable.constants[12];
        array44[LookupTable.constants[16]] = (short)LookupTable.constants[17];
        array44[LookupTable.constants[18]] = (short)LookupTable.constants[97];
        array44[LookupTable.constants[19]] = (short)LookupTable.constants[12];
        array44[LookupTable.constants[20]] = (short)LookupTable.constants[21];
        array44[LookupTable.constants[22]] = (short)LookupTable.constants[97];
        array44[LookupTable.constants[23]] = (short)LookupTable.constants[12];
        array43[n22] = array44;
        // The field is set only after all 23 rows are in place.
        this.primaryCodes = primaryCodes;
        // Three aliases, taken from labels at indexes 23, 24 and 25.
        final String[] aliases = new String[LookupTable.constants[7]];
        aliases[LookupTable.constants[1]] = LookupTable.labels[LookupTable.constants[0]];
        aliases[LookupTable.constants[2]] = LookupTable.labels[LookupTable.constants[26]];
        aliases[LookupTable.constants[5]] = LookupTable.labels[LookupTable.constants[62]];
        this.aliases = aliases;
        // Three rows, one per alias, each six values long.
        final short[][] secondaryCodes = new short[LookupTable.constants[7]][];
        // Row 0: position 0 is never set and stays 0, giving {0, 19, 32, 301, 19, 32}.
        final short[] array45 = new short[LookupTable.constants[6]];
        array45[LookupTable.constants[2]] = (short)LookupTable.constants[73];
        array45[LookupTable.constants[5]] = (short)LookupTable.constants[98];
        array45[LookupTable.constants[7]] = (short)LookupTable.constants[99];
        array45[LookupTable.constants[9]] = (short)LookupTable.constants[73];
        array45[LookupTable.constants[11]] = (short)LookupTable.constants[98];
        secondaryCodes[LookupTable.constants[1]] = array45;
        final short[][] array46 = secondaryCodes;
        final int n23 = LookupTable.constants[2];
        // Row 1 is {70, 21, 31, 1701, 21, 31}.
        final short[] array47 = new short[LookupTable.constants[6]];
        array47[LookupTable.constants[1]] = (short)LookupTable.constants[100];
        array47[LookupTable.constants[2]] = (short)LookupTable.constants[92];
        array47[LookupTable.constants[5]] = (short)LookupTable.constants[101];
        array47[LookupTable.constants[7]] = (short)LookupTable.constants[102];
        array47[LookupTable.constants[9]] = (short)LookupTable.constants[92];
        array47[LookupTable.constants[11]] = (short)LookupTable.constants[101];
        array46[n23] = array47;
        final short[][] array48 = secondaryCodes;
        final int n24 = LookupTable.constants[5];
        // Row 2 is {80, 33, 31, 1901, 33, 31}.
        final short[] array49 = new short[LookupTable.constants[6]];
        array49[LookupTable.constants[1]] = (short)LookupTable.constants[103];
        array49[LookupTable.constants[2]] = (short)LookupTable.constants[80];
        array49[LookupTable.constants[5]] = (short)LookupTable.constants[101];
        array49[LookupTable.constants[7]] = (short)LookupTable.constants[104];
        array49[LookupTable.constants[9]] = (short)LookupTable.constants[80];
        array49[LookupTable.constants[11]] = (short)LookupTable.constants[101];
        array48[n24] = array49;
        // aliases and secondaryCodes both hold three entries. findIndex relies on this when it
        // indexes secondaryCodes with a position taken from aliases.
        this.secondaryCodes = secondaryCodes;
    }
}
