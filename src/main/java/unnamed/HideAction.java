/*
 * When executed, hides the target actor's entity by calling its hide method.
 */
package unnamed;

final class HideAction implements Task {
	public Actor5 target;

	@Override
	public final void execute() {
		this.target.entity.hide();
	}

	public HideAction(final Actor5 target) {
		this.target = target;
	}
}
