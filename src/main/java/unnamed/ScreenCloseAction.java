/*
 * When executed, closes the stored scene through the static Opcodes.close.
 */
package unnamed;

final class ScreenCloseAction implements Task {
	public Opcodes scene;

	@Override
	public final void execute() {
		Opcodes.close(this.scene);
	}

	public ScreenCloseAction(final Opcodes scene) {
		this.scene = scene;
	}
}
