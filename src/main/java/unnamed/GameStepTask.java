package unnamed;

final class GameStepTask implements Task {
    public Game2 game;

    public GameStepTask(Game2 game2) {
        game = game2;
    }

    @Override // unnamed.Task
    public final void execute() {
        game.step();
    }
}
