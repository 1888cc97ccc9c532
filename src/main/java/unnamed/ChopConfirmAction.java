/*
 * Confirmed branch of ChopAction: sends opcode 3 with the tree's id through the owner's sender,
 * then closes the dialog.
 */
package unnamed;

final class ChopConfirmAction implements Task
{
	public ChopAction outer;
	public final CountdownSprite tree;
	
	public ChopConfirmAction(final ChopAction outer, final CountdownSprite tree) {
		this.outer = outer;
		this.tree = tree;
	}
	
	public final void execute() {
		// The id is cast to byte, so ids above 127 wrap; for example, 200 is sent as -56.
		this.outer.owner.sender.sendTwoByteValues((byte)3, (byte)this.tree.id);
		Game.closeDialog();
	}
}
