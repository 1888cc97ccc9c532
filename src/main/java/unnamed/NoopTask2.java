package unnamed;

/**
 * Triggers a canvas update and nothing else; the screen argument is ignored.
 */
final class NoopTask2 implements Task {
    public NoopTask2(Task2 screen) {
    }

    public final void execute() {
        GameCanvas.closeDialog();
    }
}
