/*
 * Sends the held selection as a byte vector with code 1, shows a progress message and empties the
 * selection.
 */
package unnamed;

final class GatheringStartTask implements Task
{
	public GatheringStartTask(ItemCountCheck owner)
	{
		this.owner = owner;
	}

	public final void execute()
	{
		ManagedSender.getInstance().sendByteVector(
				constants[0],
				owner.game.selection);
		Game.showMessage(
				"Đang hợp..",
				constants[1] != 0);
		// Clearing comes after the send call, so the send receives the entries.
		owner.game.selection.removeAllElements();
	}

	private static void initConstants() {
		constants = new int[2];
		constants[0] = 1;
		constants[1] = 0;
	}

	public ItemCountCheck owner;

	private static int[] constants;

	static {
		initConstants();
	}
}
