/*
 * Task that tears down the session: it closes the dialog, resets the drawer and the network
 * client, shows screen 0 with a null argument, then refreshes Task2.
 */
package unnamed;

final class ExitTask
	implements Task
{

	public void execute()
	{
		Game.closeDialog();
		Game.drawer.reset();
		NetworkClient.getInstance().reset();
		ScreenManager.show(constants[0], null);
		Task2.getInstance().refresh();
	}

	private static void initConstants()
	{
		constants = (new int[1]);
		constants[0] = 0;
	}

	public ExitTask(Logger t)
	{
	}

	private static int constants[];
	
	static 
	{
		initConstants();
	}
}
