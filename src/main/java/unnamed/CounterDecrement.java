/*
 * Lowers by one the entry of Context.counts that Context.indexOf picks for the target's entity,
 * the reverse of IncrementCounter.
 */
package unnamed;

final class CounterDecrement implements Task {
	public Actor5 target;
	private static int[] constants;

	private static void initConstants() {
		CounterDecrement.constants = new int[1];
		CounterDecrement.constants[0] = " ".length();
	}

	@Override
	public final void execute() {
		final int[] counts = Context.counts;
		final Actor5 target = this.target;
		// The subtracted constant evaluates to 1.
		counts[Context.indexOf(target.entity)] -= CounterDecrement.constants[0];
	}

	static {
		initConstants();
	}

	public CounterDecrement(final Actor5 target) {
		this.target = target;
	}
}
