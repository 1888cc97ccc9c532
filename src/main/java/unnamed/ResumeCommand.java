package unnamed;

final class ResumeCommand implements Task {
	public final void execute() {
		// When not editing, the command closes the screen and refreshes its owner instead of
		// leaving edit mode.
		if (!this.screen.editing) {
			this.screen.close();
			this.screen.owner.refresh();
			return;
		}
		this.screen.editing = false;
		this.screen.leftAction = this.screen.defaultLeftAction;
		this.screen.input.reset();
		this.screen.lines = new String[] { "" };
		// Only modes 5 and 6 restore a right action; other modes keep the current one.
		if (this.screen.mode == 5) {
			this.screen.rightAction = this.screen.modeFiveRightAction;
		} else if (this.screen.mode == 6) {
			this.screen.rightAction = this.screen.modeSixRightAction;
		}
	}

	public ResumeCommand(final Registry screen) {
		this.screen = screen;
	}

	public Registry screen;
}
