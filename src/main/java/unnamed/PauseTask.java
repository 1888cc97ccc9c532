package unnamed;

final class PauseTask
implements Task {
    public PauseTask(MenuInitializer menuInitializer) {
    }

    public final void execute() {
    }
}
