package unnamed;

final class ConnectionCloseTask
implements Task {
    public ConnectionCloseTask(GameController gameController) {
    }

    public final void run() {
        Game.SessionState.close();
    }
}
