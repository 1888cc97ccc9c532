/*
 * Runs the owning PlayTask's screen view handler first, then closes the canvas dialog.
 */
package unnamed;

final class CloseAction implements Task {
    public PlayTask owner;

    public final void execute() {
        this.owner.screen.view.handler.run();
        GameCanvas.closeDialog();
    }

    public CloseAction(final PlayTask instance) {
        this.owner = instance;
    }
}
