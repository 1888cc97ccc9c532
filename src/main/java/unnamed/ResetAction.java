/*
 * Returns an Opcodes object to its starting state, or only cancels it while it is busy.
 */
package unnamed;

import java.util.Vector;

final class ResetAction implements Task {
    public Opcodes game;

    public final void execute() {
        // While busy, cancel is the only effect and no state is reset.
        if (this.game.busy) {
            this.game.cancel();
            return;
        }
        this.game.history.removeAllElements();
        this.game.pendingScreen = null;
        // lastScreen and cache are static, so the reset is seen by every Opcodes instance.
        Opcodes.lastScreen = this.game.homeScreen;
        this.game.resetState();
        Game.SessionState.clear();
        this.game.menuItems.removeAllElements();
        Opcodes.setNames(this.game, (String[]) null);
        Opcodes.setItems(this.game, (Vector) null);
        this.game.lastPrompt = null;
        Opcodes.cache = null;
        // Paging restarts at page 0 of one page.
        this.game.pageIndex = 0;
        this.game.pageCount = 1;
        this.game.active = false;
        if (GameSession.enabled) {
            GameSession.enabled = false;
        }
    }

    public ResetAction(Opcodes game) {
        this.game = game;
    }
}
