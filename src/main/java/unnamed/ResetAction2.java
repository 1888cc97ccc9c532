/*
 * Refreshes the target's entity and then stores state 0 for it through Context.setState, where
 * RefreshAction stores 1.
 */
package unnamed;

final class ResetAction2 implements Task {
	private static int[] constants;

	@Override
	public final void execute() {
		this.target.entity.refresh();
		Context.setState(this.target.entity, (byte) ResetAction2.constants[0]);
	}

	public ResetAction2(final Actor5 target) {
		this.target = target;
	}

	static {
		initConstants();
	}

	public Actor5 target;

	private static void initConstants() {
		ResetAction2.constants = new int[1];
		// Evaluates to 0: the left side is 12, the right side is the complement of 3276, and 3276
		// has bits 4 and 8 set, so the AND clears every bit.
		ResetAction2.constants[0] = (0x58 ^ 0x43 ^ "   ".length() << "   ".length()) << (" ".length() << " ".length()) & ((0xC6 ^ 0xBD ^ (0xF6 ^ 0x9F) << "   ".length()) << (" ".length() << " ".length()) ^ -" ".length());
	}
}
