package unnamed;

final class IdleTask3 implements Task {

    public IdleTask3(ByteUtil b) {
    }

    @Override // unnamed.Task
    public final void execute() {
    }
}
