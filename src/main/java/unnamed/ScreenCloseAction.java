package unnamed;

/**
 * Closes the given scene through Opcodes.close.
 */
final class ScreenCloseAction implements Task {
	public Opcodes scene;

	@Override
	public final void run() {
		Opcodes.close(this.scene);
	}

	public ScreenCloseAction(final Opcodes scene) {
		this.scene = scene;
	}
}
