/*
 * Back action for an ActionSender screen. Outside editing, it closes the screen and re-enters its
 * panel. While editing, it leaves edit mode, restores the default left action, resets scroll and
 * the text to one empty line, and for modes 5 and 6 sets the close command to the close item.
 */
package unnamed;

final class ResumeCommand implements Task {
	public final void execute() {
		if (!this.screen.editing) {
			this.screen.close();
			this.screen.panel.enter();
			return;
		}
		this.screen.editing = false;
		this.screen.okCommand = this.screen.defaultLeftAction;
		this.screen.scroll = 0;
		this.screen.lines = new String[] { "" };
		if (this.screen.mode == 5) {
			this.screen.closeCommand = this.screen.closeItem;
		} else if (this.screen.mode == 6) {
			this.screen.closeCommand = this.screen.closeItem;
		}
	}

	public ResumeCommand(final ActionSender screen) {
		this.screen = screen;
	}

	public ActionSender screen;
}
