/*
 * Task that calls Logger.openTopUp with the owner, the argument 1, the stored label and the title
 * "NẠP XU".
 */
package unnamed;

final class LabelTask
	implements Task
{

	public void execute()
	{
		Logger.openTopUp(owner, constants[0], label, "N\u1ea0P XU");
	}

	public LabelTask(Logger _dataOwner, String _label)
	{
		owner = _dataOwner;
		label = _label;
	}

	public Logger owner;
	public final String label;
	private static int constants[];
	static 
	{
		initConstants();
	}

	private static void initConstants()
	{
		constants = (new int[1]);
		constants[0] = 1;
	}




}
