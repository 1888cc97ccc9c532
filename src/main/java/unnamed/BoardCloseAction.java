package unnamed;

/** "Đóng" [Close] on the lucky-spin board: back to the screen it was opened over. */
final class BoardCloseAction implements Task {
    public final BoardScreen screen;

    public BoardCloseAction(BoardScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        if (this.screen.overlay != null) {
            this.screen.overlay.show(this.screen);
        }
    }
}
