package unnamed;

/** "Chọn" [Select] on the lucky-spin board: shows what the piece under the cursor is. */
final class BoardSelectAction implements Task {
    public final BoardScreen screen;

    public BoardSelectAction(BoardScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        BoardScreen.showSelected();
    }
}
