/*
 * Builds a menu whose contents depend on the level field. Levels 1 to 3 get four entries
 * (LoadoutVariant, PatternSet, SubjectListBuilder, SubjectCatalog), and levels 4 to 8 get two
 * (MagicCatalog, ScreenBuilder), each constructed with a code taken from unitCodes. A nested chain
 * of notEqualsInt tests compares the level against each candidate in turn, and the matching branch
 * fills the vector. Every path then reaches Game.ui.showMenu with unitCodes[5] and clears
 * Game.currentDialog.
 */
package unnamed;

import java.util.Vector;

public class UnitSelectionMenu
implements Task {
    /**
     * execute copies this into a local at the start, so a change made while execute runs does not
     * alter which branch is taken.
     */
    public int level;
    /**
     * Holds 1, 6, 11, 16, 21 and 3. The first five are the codes handed to entry constructors,
     * stepping by 5, and the last is the showMenu argument.
     */
    private static int[] unitCodes;

    private static void initUnitCodes() {
        UnitSelectionMenu.unitCodes = new int[6];
        UnitSelectionMenu.unitCodes[0] = " ".length();
        UnitSelectionMenu.unitCodes[1] = "   ".length() << " ".length();
        UnitSelectionMenu.unitCodes[2] = 0x44 ^ 0x4f;
        // 1 << (1 << (1 << 1)) is 1 << 4, that is 16.
        UnitSelectionMenu.unitCodes[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        UnitSelectionMenu.unitCodes[4] = 0x6a ^ 0x7f;
        UnitSelectionMenu.unitCodes[5] = "   ".length();
    }

    /**
     * Used for every level comparison in execute. A true result sends the chain on to the next
     * candidate value.
     */
    private static boolean notEqualsInt(int value, int expected) {
        return value != expected;
    }

    public UnitSelectionMenu(int level) {
        this.level = level;
    }

    public static String getTitle() {
        return "Ki\u1ebfm kh\u00e1ch";
    }

    public final void execute() {
        Vector<MenuItem> vector = new Vector<MenuItem>();
        int level = this.level;
        // Levels 1-3 and 4-8 each add their own entries; any other level shows an empty menu.
        if (UnitSelectionMenu.notEqualsInt(level, " ".length())) {
            if (UnitSelectionMenu.notEqualsInt(level, " ".length() << " ".length())) {
                if (UnitSelectionMenu.notEqualsInt(level, "   ".length())) {
                    if (UnitSelectionMenu.notEqualsInt(level, " ".length() << (" ".length() << " ".length()))) {
                        // 0x16 ^ 0x13 is 5. The tests after it compare against 6, 7 (0x40 ^ 0x47)
                        // and 8 (1 << 3).
                        if (UnitSelectionMenu.notEqualsInt(level, 0x16 ^ 0x13)) {
                            if (UnitSelectionMenu.notEqualsInt(level, "   ".length() << " ".length())) {
                                if (UnitSelectionMenu.notEqualsInt(level, 0x40 ^ 0x47)) {
                                    if (UnitSelectionMenu.notEqualsInt(level, " ".length() << "   ".length())) {
                                        // (0x42 ^ 0x69) and (0x79 ^ 0x52) are both 43, so the test
                                        // is 43 & ~43 = 0 > 0, which is false, and the empty
                                        // vector still reaches showMenu.
                                        if (((0x42 ^ 0x69) & ~(0x79 ^ 0x52)) > 0) {
                                            return;
                                        }
                                    } else {
                                        // Level 8 uses code 21. Levels 4 to 8 map to codes 1, 6,
                                        // 11, 16 and 21, so level n gets 5 × (n − 4) + 1.
                                        vector.addElement(new MenuItem(MagicCatalog.getLabel(), new MagicCatalog(UnitSelectionMenu.unitCodes[4])));
                                        vector.addElement(new MenuItem(ScreenBuilder.getLabel(), new ScreenBuilder(UnitSelectionMenu.unitCodes[4])));
                                    }
                                } else {
                                    vector.addElement(new MenuItem(MagicCatalog.getLabel(), new MagicCatalog(UnitSelectionMenu.unitCodes[3])));
                                    vector.addElement(new MenuItem(ScreenBuilder.getLabel(), new ScreenBuilder(UnitSelectionMenu.unitCodes[3])));
                                }
                            } else {
                                vector.addElement(new MenuItem(MagicCatalog.getLabel(), new MagicCatalog(UnitSelectionMenu.unitCodes[2])));
                                vector.addElement(new MenuItem(ScreenBuilder.getLabel(), new ScreenBuilder(UnitSelectionMenu.unitCodes[2])));
                                // Both sides reduce to zero. The left is 70 & ~70, where 70 = ((7
                                // << 4) ^ 83) << 1, and the right is 95 & ~95. Since 0 > 0 is
                                // false, level 6 goes on to showMenu.
                                if ((((0x6b ^ 0x6c) << (" ".length() << (" ".length() << " ".length())) ^ (0xf1 ^ 0xa2)) << " ".length() & ((0x50 ^ 0x6f ^ (0x30 ^ 0x37) << (" ".length() << " ".length())) << " ".length() ^ -" ".length())) > (((0x68 ^ 0x7d) << " ".length() ^ (0x31 ^ 0x44)) & (0xd7 ^ 0x92 ^ (0x38 ^ 0x35) << " ".length() ^ -" ".length()))) {
                                    return;
                                }
                            }
                        } else {
                            vector.addElement(new MenuItem(MagicCatalog.getLabel(), new MagicCatalog(UnitSelectionMenu.unitCodes[1])));
                            vector.addElement(new MenuItem(ScreenBuilder.getLabel(), new ScreenBuilder(UnitSelectionMenu.unitCodes[1])));
                            // 0xce ^ 0xa5 is 107 and (0xf ^ 0x38) << 1 is 110. 107 ^ 110 = 5,
                            // which is not <= 0, so level 5 does not return here.
                            if ((0xce ^ 0xa5 ^ (0xf ^ 0x38) << " ".length()) <= 0) {
                                return;
                            }
                        }
                    } else {
                        vector.addElement(new MenuItem(MagicCatalog.getLabel(), new MagicCatalog(UnitSelectionMenu.unitCodes[0])));
                        vector.addElement(new MenuItem(ScreenBuilder.getLabel(), new ScreenBuilder(UnitSelectionMenu.unitCodes[0])));
                        // 1 << 1 is 2, not 0, so level 4 continues to showMenu.
                        if (" ".length() << " ".length() == 0) {
                            return;
                        }
                    }
                } else {
                    // Level 3 takes code 11. Levels 1 to 3 use codes 1, 6 and 11, that is 5 × (n −
                    // 1) + 1, the same codes that levels 4 to 6 receive below.
                    vector.addElement(new MenuItem(LoadoutVariant.getLabel(), new LoadoutVariant(UnitSelectionMenu.unitCodes[2])));
                    vector.addElement(new MenuItem(PatternSet.getTitle(), new PatternSet(UnitSelectionMenu.unitCodes[2])));
                    vector.addElement(new MenuItem(SubjectListBuilder.getLabel(), new SubjectListBuilder(UnitSelectionMenu.unitCodes[2])));
                    vector.addElement(new MenuItem(SubjectCatalog.getLabel(), new SubjectCatalog(UnitSelectionMenu.unitCodes[2])));
                    // Both sides are 2, so the inequality is false and level 3 continues.
                    if (" ".length() << " ".length() != " ".length() << " ".length()) {
                        return;
                    }
                }
            } else {
                vector.addElement(new MenuItem(LoadoutVariant.getLabel(), new LoadoutVariant(UnitSelectionMenu.unitCodes[1])));
                vector.addElement(new MenuItem(PatternSet.getTitle(), new PatternSet(UnitSelectionMenu.unitCodes[1])));
                vector.addElement(new MenuItem(SubjectListBuilder.getLabel(), new SubjectListBuilder(UnitSelectionMenu.unitCodes[1])));
                vector.addElement(new MenuItem(SubjectCatalog.getLabel(), new SubjectCatalog(UnitSelectionMenu.unitCodes[1])));
                // The left operand is 211 ^ (19 << 3) = 211 ^ 152 = 75, and the right operand is
                // 205 ^ 134 ^ -1 = ~75. The AND is therefore 0, and level 2 continues to showMenu.
                if (((51 + 41 - 58 + 177 ^ (0x85 ^ 0x96) << "   ".length()) & (85 + 87 - -17 + 16 ^ (0x82 ^ 0xc1) << " ".length() ^ -" ".length())) != 0) {
                    return;
                }
            }
        } else {
            vector.addElement(new MenuItem(LoadoutVariant.getLabel(), new LoadoutVariant(UnitSelectionMenu.unitCodes[0])));
            vector.addElement(new MenuItem(PatternSet.getTitle(), new PatternSet(UnitSelectionMenu.unitCodes[0])));
            vector.addElement(new MenuItem(SubjectListBuilder.getLabel(), new SubjectListBuilder(UnitSelectionMenu.unitCodes[0])));
            vector.addElement(new MenuItem(SubjectCatalog.getLabel(), new SubjectCatalog(UnitSelectionMenu.unitCodes[0])));
            // -1 != -1 is false, so level 1 also reaches showMenu.
            if (-" ".length() != -" ".length()) {
                return;
            }
        }
        // unitCodes[5] is 3. All eight matched levels and the unmatched case arrive here, because
        // every return test above evaluates to false.
        Game.ui.showMenu(vector, UnitSelectionMenu.unitCodes[5]);
        Game.currentDialog = null;
    }

    static {
        // Runs once at class initialization, so unitCodes is ready before execute indexes into it.
        UnitSelectionMenu.initUnitCodes();
    }
}
