/*
 * Calls owner.commands.moveSlot with slot and 1, then clears Game.currentDialog. SlotClearNegTask
 * passes -1 instead.
 */
package unnamed;

final class SlotClearTask implements Task {
	public final int slot;
	public Logger owner;	
	private static int[] constants;
	
	public final void execute() {
		owner.commands.moveSlot(slot, constants[0]);
		Game.currentDialog = null;
	}
	
	public SlotClearTask(Logger owner, int slot) {
		this.owner = owner;
		this.slot = slot;
	}
	
	private static void initConstants() {
		constants = new int[1];
		constants[0] = " ".length();
	}
	
	static {
		initConstants();
	}
}
