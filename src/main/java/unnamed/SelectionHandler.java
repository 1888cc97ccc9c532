/*
 * Handles the menu's select entry by recording the game's highlighted slot or entry as the chosen
 * one. Which list and which field it uses depend on the game's tab and mode. Tab 1 picks from
 * ActionSender.slots and tab 0 from ActionSender.entries. The choice goes into static ActionSender
 * fields and, on some paths, into GameSession as well. Paths that check ActionSender.selectable
 * show a warning message instead of selecting when it is false.
 */
package unnamed;

final class SelectionHandler implements Task {
    public final MenuBuilder4 menu;
    private static int[] selectArgs;

    static {
        initSelectArgs();
    }

    @Override
    public final void execute() {
        if (isNonZeroFlag(Game.touchScreen ? 1 : 0)) {
            // Touch screens get screenState 5, the same value ItemInfoAction sets.
            this.menu.game.screenState = (byte)selectArgs[0x0];
        }
        if (equalsValue(this.menu.game.tab, selectArgs[0x1])) {
            // Rejects index -1 and any index past the last slot; with 3 slots, index 2 passes and
            // index 3 does not.
            if (notEquals(this.menu.game.slotIndex, selectArgs[0x2]) && isAtMost(this.menu.game.slotIndex, ActionSender.slots.size() - selectArgs[0x1])) {
                // In mode 1 a slot can be chosen only while selectable is true; otherwise a
                // warning is shown and no choice changes.
                if (equalsValue(this.menu.game.mode, selectArgs[0x1]) && isZero(ActionSender.selectable ? 1 : 0)) {
                    Game.showMessage("Kh\u00f4ng th\u1ec3 ch\u1ecdn khi \u0111ang trong qu\u00e1 tr\u00ecnh luy\u1ec7n t\u1ef1 \u0111\u1ed9ng.", new SlotWarningAction(this));
                    return;
                }
                GameSession.currentProfile = (ActionSender.chosenSlot = (Packet)ActionSender.slots.elementAt(this.menu.game.slotIndex));
            }
        }
        else if (isZero(this.menu.game.tab) && isPositive(ActionSender.entries.size())) {
            // The condition reduces to mode 0, 2 or 3; those modes take the entry at entryIndex as
            // the main choice and also set the key handler.
            if (!isNonZeroFlag(this.menu.game.mode) || !notEquals(this.menu.game.mode, selectArgs[0x3]) || equalsValue(this.menu.game.mode, selectArgs[0x4])) {
                GameSession.keyHandler = (ActionSender.chosenMain = (RecordEntry)ActionSender.entries.elementAt(this.menu.game.entryIndex));
            }
            else if (equalsValue(this.menu.game.mode, selectArgs[0x5])) {
                final RecordEntry entry;
                final StatsBlock template;
                if (isNonZeroFlag(ActionSender.isMainCategory((template = GameData.getTemplate((entry = (RecordEntry)ActionSender.entries.elementAt(this.menu.game.entryIndex)).key)).category) ? 1 : 0)) {
                    GameSession.keyHandler = (ActionSender.chosenMain = entry);
                    return;
                }
                if (isNonZeroFlag(ActionSender.isSecondCategory(template.category) ? 1 : 0)) {
                    ActionSender.chosenSecond = entry;
                    GameSession.secondaryHandler = ActionSender.chosenSecond;
                    return;
                }
            }
            else {
                // Any other mode, 1 included, needs selectable and then classifies by key,
                // checking third, then second, then main. Only the first match is stored, and
                // GameSession is not updated on this path.
                if (isZero(ActionSender.selectable ? 1 : 0)) {
                    Game.showMessage("Kh\u00f4ng th\u1ec3 ch\u1ecdn khi \u0111ang trong qu\u00e1 tr\u00ecnh luy\u1ec7n t\u1ef1 \u0111\u1ed9ng.", new EntryWarningAction(this));
                    return;
                }
                final RecordEntry entry;
                if (isNonZeroFlag(ActionSender.isThirdKey((entry = (RecordEntry)ActionSender.entries.elementAt(this.menu.game.entryIndex)).key) ? 1 : 0)) {
                    ActionSender.chosenThird = entry;
                    return;
                }
                if (isNonZeroFlag(ActionSender.isSecondKey(entry.key) ? 1 : 0)) {
                    ActionSender.chosenSecond = entry;
                    return;
                }
                if (!isNonZeroFlag(ActionSender.isMainKey(entry.key) ? 1 : 0)) {
                    return;
                }
                ActionSender.chosenMain = entry;
            }
        }
    }

    public SelectionHandler(final MenuBuilder4 menu) {
        this.menu = menu;
    }

    private static void initSelectArgs() {
        selectArgs = new int[0x6];
        // Evaluates to 5 (43 ^ 46); the remaining values are 1, -1, 2, 3 and 4.
        selectArgs[0x0] = 0x7a ^ 0x51 ^ (0x9a ^ 0x8d) << " ".length();
        selectArgs[0x1] = " ".length();
        selectArgs[0x2] = -" ".length();
        selectArgs[0x3] = (" ".length() << " ".length());
        selectArgs[0x4] = "   ".length();
        selectArgs[0x5] = (" ".length() << (" ".length() << " ".length()));
    }

    private static boolean notEquals(int n, int n2) {
        return n != n2;
    }

    private static boolean isPositive(int i) {
        return i > 0x0;
    }

    private static boolean equalsValue(int n, int n2) {
        return n == n2;
    }

    private static boolean isAtMost(int n, int n2) {
        return n <= n2;
    }

    private static boolean isZero(int i) {
        return i == 0x0;
    }

    private static boolean isNonZeroFlag(int i) {
        return i != 0x0;
    }
}
