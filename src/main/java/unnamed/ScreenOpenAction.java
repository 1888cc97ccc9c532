/*
 * Defers opening a screen: execute passes the stored session to the stored screen's open method.
 */
package unnamed;

final class ScreenOpenAction implements Task {
	public Opcodes screen;
	public final Packet session;

	public ScreenOpenAction(Opcodes screen, Packet session) {
		this.screen = screen;
		this.session = session;
	}

	@Override
	public final void execute() {
		this.screen.open(this.session);
	}
}
