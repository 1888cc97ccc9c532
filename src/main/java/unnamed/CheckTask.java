/*
 * Task that pauses Game.drawer, clears the owner's check target and checks its pending id, then
 * resumes drawing. It then moves the owner's view to (-500, 0, 0) and reloads and refreshes the
 * owner, dropping any exception from that step.
 */
package unnamed;

final class CheckTask
	implements Task
{

	public void execute()
	{
		Game.drawer.pause();
		owner.checkTarget = null;
		// constants[0] is -1, so the check is skipped only when pendingId and pendingSubId are
		// both -1.
		if(!isEqual(owner.pendingId, constants[0]) || isNotEqual(owner.pendingSubId, constants[0]))
		{
			owner.check(owner.pendingId);
			(new StringBuffer()).append("KIEM TRA = ").append(owner.pendingId).toString();
		}
		Game.drawer.resume();
		owner.view.set(constants[1], constants[2], constants[2]);
		try
		{
			Logger.reload(owner);
			owner.refresh();
		}
		catch(Exception e)
		{
			return;
		}
	}

	public CheckTask(Logger _dataOwner)
	{
		owner = _dataOwner;
	}

	public Logger owner;
	private static int constants[];


	private static boolean isNotEqual(int i, int j)
	{
		return i != j;
	}

	private static boolean isEqual(int i, int j)
	{
		return i == j;
	}
	
	static 
	{
		initConstants();
	}


	private static void initConstants()
	{
		constants = (new int[3]);
		constants[0] = (1 & 0 ^ 0 & ~0) - 1;
		constants[1] = -500;
		constants[2] = 0;
	}
}
