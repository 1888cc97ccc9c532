/*
 * Raises by one the Context.counts entry that Context.indexOf picks for the target's entity, the
 * reverse of CounterDecrement.
 */
package unnamed;

final class IncrementCounter implements Task {
	private static int[] constants;
	public Actor5 target;

	private static void initConstants() {
		IncrementCounter.constants = new int[1];
		IncrementCounter.constants[0] = " ".length();
	}

	@Override
	public final void execute() {
		final int[] counts = Context.counts;
		final Actor5 target = this.target;
		// The added constant evaluates to 1.
		counts[Context.indexOf(target.entity)] += IncrementCounter.constants[0];
	}

	static {
		initConstants();
	}

	public IncrementCounter(final Actor5 target) {
		this.target = target;
	}
}
