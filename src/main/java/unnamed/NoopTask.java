package unnamed;

final class NoopTask implements Task {

    @Override // unnamed.Task
    public final void tick() {
    }

    public NoopTask(Screen2 screen2) {
    }
}
