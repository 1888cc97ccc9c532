/*
 * Either cancels a selection in progress or resets the screen: when busy is false it clears
 * selections, cart, pending list, names, items, target and cached list, restores lastState, resets
 * UI and session, and sets cursor 0, scroll 1, active false.
 */
package unnamed;

import java.util.Vector;

final class ResetGameAction implements Task {
    private static int[] intConstants;
    public GameScreen screen;

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    public final void execute() {
        // While busy, only cancelSelection runs and nothing below is touched.
        if (isNonZero(screen.busy ? 1 : 0)) {
            screen.cancelSelection();
        } else {
            screen.selectedItems.removeAllElements();
            // StockIngredientAction reads cart.size() unconditionally, so cart must be assigned
            // again before it runs on this screen.
            screen.cart = null;
            GameScreen.lastState = screen.initialState;
            screen.resetUi();
            Game.sessionState.reset();
            screen.pending.removeAllElements();
            GameScreen.clearNames(screen, (String[]) null);
            GameScreen.clearItems(screen, (Vector) null);
            screen.target = null;
            GameScreen.cachedList = null;
            screen.cursorIndex = intConstants[0];
            screen.scrollOffset = intConstants[1];
            screen.active = intConstants[0] != 0;
        }
    }

    static {
        initConstants();
    }

    private static void initConstants() {
        intConstants = new int[2];
        // Both halves evaluate to 83, so the result is 83 & ~83 = 0.
        intConstants[0] = ((0x28 ^ 0x5D) << " ".length() ^ 140 + 20 - 100 + 125)
                & (145 + 141 - 195 + 114 ^ (0x14 ^ 0x5B) << " ".length() ^ -" ".length());
        intConstants[1] = " ".length();
    }

    public ResetGameAction(GameScreen gameScreen) {
        screen = gameScreen;
    }
}
