/*
 * Applies the slot picked on a SlotSelectScreen: shows a message, sends the selected record's id,
 * copies that entry's three tasks into the current profile, enters OrbitTrail, then drops the
 * screen's entries and the screen's singleton.
 */
package unnamed;

final class StateApplier
implements Task {
	public SlotSelectScreen screen;
	private static int[] constants;

	static {
		StateApplier.init();
	}

	public StateApplier(SlotSelectScreen slotSelectScreen1) {
		this.screen = slotSelectScreen1;
	}

	private static void init() {
		StateApplier.constants = new int[1];
		StateApplier.constants[0] = " ".length();
	}

	@Override
	public final void execute() {
		Game.showMessage("", StateApplier.constants[0] != 0);
		// records and entries are both indexed by the same selected position, so the two arrays
		// must stay aligned.
		ManagedSender.getInstance().sendIntByte(this.screen.records[this.screen.selected].id, StateApplier.constants[0]);
		Game.SessionState.currentProfile.slotResetTask = this.screen.entries[this.screen.selected].slotResetTask;
		Game.SessionState.currentProfile.slotSelectTask = this.screen.entries[this.screen.selected].slotSelectTask;
		Game.SessionState.currentProfile.task = this.screen.entries[this.screen.selected].task;
		OrbitTrail.getInstance().enter();
		// Entries are released only after the three task fields have been copied from them above;
		// reordering would read a null array.
		this.screen.entries = null;
		SlotSelectScreen.instance = null;
	}
}
