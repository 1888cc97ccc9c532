package unnamed;

final class SessionResetTask implements Task {
    private static int[] constants;
    public Screen2 session;

    static {
        initConstants();
    }

    public SessionResetTask(Screen2 s) {
        session = s;
    }

    private static void initConstants() {
        constants = new int[1];
        int i = (0x5f ^ 0x4a) << (" ".length() << " ".length()) & ~((0xba ^ 0xaf) << (" ".length() << " ".length()));
        constants[0] = i;
    }

    @Override // unnamed.Task
    public final void execute() {
        session.view.reset();
        session.reload();
        session.busy = constants[0] != 0;
    }
}
