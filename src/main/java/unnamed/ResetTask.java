/*
 * Task that clears Game.currentDialog, refreshes Task2 and resets the network client.
 */
package unnamed;

final class ResetTask
	implements Task
{

	public void execute()
	{
		Game.currentDialog = null;
		Task2.getInstance().refresh();
		NetworkClient.getInstance().reset();
	}

	public ResetTask(Logger _dataOwner)
	{
	}
}
