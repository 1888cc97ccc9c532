/*
 * Builds a menu chosen by the level field, with the same shape as UnitSelectionMenu. Levels 1 to 3
 * get LoadoutVariant, PatternSet, SubjectListBuilder and SubjectCatalog entries, and levels 4 to 8
 * get MagicCatalog and ScreenBuilder entries. The difference is the code each constructor
 * receives, taken from ranks, which holds 2, 7, 12, 17 and 22 instead of 1, 6, 11, 16 and 21.
 * After the matching branch, execution reaches Game.ui.showMenu with ranks[5] and clears
 * Game.currentDialog.
 */
package unnamed;

import java.util.Vector;

public class WarriorUnitMenu
implements Task {
    public int level;
    /**
     * Holds 2, 7, 12, 17, 22 and 3, set once by the static initializer. The last value is the
     * showMenu argument.
     */
    private static int[] ranks;

    static {
        WarriorUnitMenu.initRanks();
    }

    private static void initRanks() {
        WarriorUnitMenu.ranks = new int[6];
        WarriorUnitMenu.ranks[0] = " ".length() << " ".length();
        // (0x8b ^ 0x90) = 27, and 27 << 1 = 54. 54 ^ 49 (from 0x34 ^ 5) gives 7.
        WarriorUnitMenu.ranks[1] = (0x8b ^ 0x90) << " ".length() ^ (0x34 ^ 5);
        WarriorUnitMenu.ranks[2] = "   ".length() << (" ".length() << " ".length());
        // (0xe0 ^ 0xc7) = 39, and 39 << 1 = 78. 78 ^ 95 gives 17.
        WarriorUnitMenu.ranks[3] = (0xe0 ^ 0xc7) << " ".length() ^ (0 ^ 0x5f);
        // (0xa ^ 0x11) << 1 is 54 and 0xfa ^ 0xc7 is 61. 54 ^ 61 = 11, and shifting left once
        // gives 22.
        WarriorUnitMenu.ranks[4] = ((0xa ^ 0x11) << " ".length() ^ (0xfa ^ 0xc7)) << " ".length();
        WarriorUnitMenu.ranks[5] = "   ".length();
    }

    /**
     * Returns true when the level does not match, so each nested if descends to the next
     * candidate.
     */
    private static boolean differs(int value, int expected) {
        return value != expected;
    }

    @Override
    public final void execute() {
        Vector<MenuItem> vector = new Vector<MenuItem>();
        int level = this.level;
        // Levels 1-3 and 4-8 each add their own entries; any other level shows an empty menu.
        if (WarriorUnitMenu.differs(level, " ".length())) {
            if (WarriorUnitMenu.differs(level, " ".length() << " ".length())) {
                if (WarriorUnitMenu.differs(level, "   ".length())) {
                    if (WarriorUnitMenu.differs(level, " ".length() << (" ".length() << " ".length()))) {
                        // 0x9a ^ 0x9f is 5 and 0x4c ^ 0x4b is 7, so the chain tests 1 through 8 in
                        // order.
                        if (WarriorUnitMenu.differs(level, 0x9a ^ 0x9f)) {
                            if (WarriorUnitMenu.differs(level, "   ".length() << " ".length())) {
                                if (WarriorUnitMenu.differs(level, 0x4c ^ 0x4b)) {
                                    if (WarriorUnitMenu.differs(level, " ".length() << "   ".length())) {
                                        // (0xa9 ^ 0xa0) << 1 is 18, and 18 & ~18 is 0, so this
                                        // test is false and an unmatched level shows the empty
                                        // vector.
                                        if (((0xa9 ^ 0xa0) << " ".length() & ~((0x7d ^ 0x74) << " ".length())) != 0) {
                                            return;
                                        }
                                    } else {
                                        // Level 8 gets 22. Levels 4 to 8 map to 2, 7, 12, 17 and
                                        // 22, that is 5 × (n − 4) + 2.
                                        vector.addElement(new MenuItem(MagicCatalog.getLabel(), new MagicCatalog(WarriorUnitMenu.ranks[4])));
                                        vector.addElement(new MenuItem(ScreenBuilder.getLabel(), new ScreenBuilder(WarriorUnitMenu.ranks[4])));
                                    }
                                } else {
                                    vector.addElement(new MenuItem(MagicCatalog.getLabel(), new MagicCatalog(WarriorUnitMenu.ranks[3])));
                                    vector.addElement(new MenuItem(ScreenBuilder.getLabel(), new ScreenBuilder(WarriorUnitMenu.ranks[3])));
                                    // -2 > 0 is false, so level 7 continues to showMenu.
                                    if (-"  ".length() > 0) {
                                        return;
                                    }
                                }
                            } else {
                                vector.addElement(new MenuItem(MagicCatalog.getLabel(), new MagicCatalog(WarriorUnitMenu.ranks[2])));
                                vector.addElement(new MenuItem(ScreenBuilder.getLabel(), new ScreenBuilder(WarriorUnitMenu.ranks[2])));
                                // The right side is 8 & ~8 = 0, and 3 <= 0 is false, so level 6
                                // does not return.
                                if ("   ".length() <= (" ".length() << "   ".length() & ~(" ".length() << "   ".length()))) {
                                    return;
                                }
                            }
                        } else {
                            vector.addElement(new MenuItem(MagicCatalog.getLabel(), new MagicCatalog(WarriorUnitMenu.ranks[1])));
                            vector.addElement(new MenuItem(ScreenBuilder.getLabel(), new ScreenBuilder(WarriorUnitMenu.ranks[1])));
                            // The two sides are equal, so level 5 continues.
                            if ("   ".length() != "   ".length()) {
                                return;
                            }
                        }
                    } else {
                        vector.addElement(new MenuItem(MagicCatalog.getLabel(), new MagicCatalog(WarriorUnitMenu.ranks[0])));
                        vector.addElement(new MenuItem(ScreenBuilder.getLabel(), new ScreenBuilder(WarriorUnitMenu.ranks[0])));
                    }
                } else {
                    // Level 3 gets 12. Levels 1 to 3 use 5 × (n − 1) + 2, so level 1 gets 2 and
                    // level 2 gets 7.
                    vector.addElement(new MenuItem(LoadoutVariant.getLabel(), new LoadoutVariant(WarriorUnitMenu.ranks[2])));
                    vector.addElement(new MenuItem(PatternSet.getTitle(), new PatternSet(WarriorUnitMenu.ranks[2])));
                    vector.addElement(new MenuItem(SubjectListBuilder.getLabel(), new SubjectListBuilder(WarriorUnitMenu.ranks[2])));
                    vector.addElement(new MenuItem(SubjectCatalog.getLabel(), new SubjectCatalog(WarriorUnitMenu.ranks[2])));
                    // -1 > 0 is false, so level 3 continues.
                    if (-" ".length() > 0) {
                        return;
                    }
                }
            } else {
                vector.addElement(new MenuItem(LoadoutVariant.getLabel(), new LoadoutVariant(WarriorUnitMenu.ranks[1])));
                vector.addElement(new MenuItem(PatternSet.getTitle(), new PatternSet(WarriorUnitMenu.ranks[1])));
                vector.addElement(new MenuItem(SubjectListBuilder.getLabel(), new SubjectListBuilder(WarriorUnitMenu.ranks[1])));
                vector.addElement(new MenuItem(SubjectCatalog.getLabel(), new SubjectCatalog(WarriorUnitMenu.ranks[1])));
                // 3 < -1 is false, so level 2 continues.
                if ("   ".length() < -" ".length()) {
                    return;
                }
            }
        } else {
            vector.addElement(new MenuItem(LoadoutVariant.getLabel(), new LoadoutVariant(WarriorUnitMenu.ranks[0])));
            vector.addElement(new MenuItem(PatternSet.getTitle(), new PatternSet(WarriorUnitMenu.ranks[0])));
            vector.addElement(new MenuItem(SubjectListBuilder.getLabel(), new SubjectListBuilder(WarriorUnitMenu.ranks[0])));
            vector.addElement(new MenuItem(SubjectCatalog.getLabel(), new SubjectCatalog(WarriorUnitMenu.ranks[0])));
            // 3 <= 2 is false, so level 1 also reaches showMenu.
            if ("   ".length() <= " ".length() << " ".length()) {
                return;
            }
        }
        // ranks[5] is 3, the same second argument the other menus pass.
        Game.ui.showMenu(vector, WarriorUnitMenu.ranks[5]);
        Game.currentDialog = null;
    }

    public static String getTitle() {
        return "Chi\u1ebfn binh";
    }

    /**
     * Stores the level only; no entries are built until execute runs.
     */
    public WarriorUnitMenu(int level) {
        this.level = level;
    }
}
