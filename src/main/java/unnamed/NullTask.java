package unnamed;

final class NullTask
implements Task {
    public NullTask(GameController gameController) {
    }

    public final void execute() {
    }
}
