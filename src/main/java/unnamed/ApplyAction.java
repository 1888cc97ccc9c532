/*
 * Sends one action for the entity that owns the slot's PriceInputAction, passing the stored index,
 * and then closes the open dialog.
 */
package unnamed;

final class ApplyAction implements Task {
	public final int index;
	public Slot source;
	private static int[] constants;

	private static boolean isNegative(final int value) {
		return value < 0;
	}

	@Override
	public final void execute() {
		final Slot source = this.source;
		final PriceInputAction action = source.action;
		final Actor5 owner = action.owner;
		final Slot source2 = this.source;
		final PriceInputAction action2 = source2.action;
		final Actor5 owner2 = action2.owner;
		// A negative id, such as the -1 that ResetFlagsAction assigns, ends the task without
		// sending anything or closing the dialog.
		if (isNegative(owner.entity.id)) {
			return;
		}
		// The second argument evaluates to 1.
		ManagedSender.getInstance().sendAction(owner2.entity.id, ApplyAction.constants[0], this.index);
		Game.closeDialog();
	}

	public ApplyAction(final Slot source, final int index) {
		this.source = source;
		this.index = index;
	}

	private static void initConstants() {
		ApplyAction.constants = new int[1];
		ApplyAction.constants[0] = " ".length();
	}

	static {
		initConstants();
	}
}
