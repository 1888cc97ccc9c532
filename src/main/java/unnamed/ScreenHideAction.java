/*
 * When executed, hides the stored scene by calling its own hide method.
 */
package unnamed;

final class ScreenHideAction implements Task {
	public Opcodes scene;

	public ScreenHideAction(final Opcodes scene) {
		this.scene = scene;
	}

	@Override
	public final void execute() {
		this.scene.hide();
	}
}
