package unnamed;

final class NoopTask implements Task {

    @Override // unnamed.Task
    public final void execute() {
    }

    public NoopTask(Screen2 screen2) {
    }
}
