/*
 * Task that, when executed, closes the shared Game.SessionState; its constructor argument is
 * ignored.
 */
package unnamed;

final class ConnectionCloseTask
implements Task {
    public ConnectionCloseTask(GameController gameController) {
    }

    public final void execute() {
        Game.SessionState.close();
    }
}
