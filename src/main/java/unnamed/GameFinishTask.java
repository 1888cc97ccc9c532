package unnamed;

final class GameFinishTask implements Task {
    public Game2 game;

    @Override // unnamed.Task
    public final void execute() {
        game.finish();
    }

    public GameFinishTask(Game2 game2) {
        game = game2;
    }
}
