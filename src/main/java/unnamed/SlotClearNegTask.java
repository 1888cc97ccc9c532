/*
 * Calls owner.commands.moveSlot with slot and -1, then clears Game.currentDialog. SlotClearTask
 * does the same with 1.
 */
package unnamed;

final class SlotClearNegTask implements Task {
	public Logger owner;
	public final int slot;
	private static int[] constants;

	public final void execute() {
		owner.commands.moveSlot(slot, constants[0]);
		Game.currentDialog = null;
	}
	
	private static void initConstants() {
		constants = new int[1];
		constants[0] = -" ".length();
	}
	
	static {
		initConstants();
	}
	
	public SlotClearNegTask(Logger owner, int slot) {
		this.owner = owner;
		this.slot = slot;
	}
}
