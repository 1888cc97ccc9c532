/*
 * Marks the target's entity inactive in Context, sets its id to -1 and then calls its reset
 * method.
 */
package unnamed;

final class ResetFlagsAction implements Task {
	public Actor5 target;
	private static int[] constants;

	@Override
	public final void execute() {
		Context.setActive(this.target.entity, ResetFlagsAction.constants[0] != 0);
		// A negative id makes ApplyAction skip sending for this entity.
		this.target.entity.id = ResetFlagsAction.constants[1];
		this.target.entity.reset();
	}

	public ResetFlagsAction(final Actor5 target) {
		this.target = target;
	}

	static {
		initConstants();
	}

	private static void initConstants() {
		ResetFlagsAction.constants = new int[2];
		// Both halves are 0x2d, so the result is 0 and setActive receives false.
		ResetFlagsAction.constants[0] = (0x6b ^ 0x46) & ~(0x3c ^ 0x11);
		ResetFlagsAction.constants[1] = -" ".length();
	}
}
