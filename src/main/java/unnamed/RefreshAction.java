/*
 * Refreshes the target's entity and then records state 1 for it through Context.setState;
 * ResetAction2 does the same but records 0.
 */
package unnamed;

final class RefreshAction implements Task {
	private static int[] constants;

	@Override
	public final void execute() {
		this.target.entity.refresh();
		// The state constant evaluates to 1.
		Context.setState(this.target.entity, (byte) RefreshAction.constants[0]);
	}

	private static void initConstants() {
		RefreshAction.constants = new int[1];
		RefreshAction.constants[0] = " ".length();
	}

	static {
		initConstants();
	}

	public Actor5 target;

	public RefreshAction(final Actor5 target) {
		this.target = target;
	}
}
