/*
 * Task that allocates a new byte grid of gridWidth by gridHeight into Logger.autoMap, sets
 * Logger.autoState to 2, and closes the dialog whether or not that succeeds.
 */
package unnamed;

final class AllocateTask
	implements Task
{

	public void execute()
	{
		Game.beginBusy();
		try
		{
			// A negative grid size throws here and is caught below, which leaves autoState
			// unchanged; an OutOfMemoryError is not an Exception and escapes execute.
			Logger.autoMap = (new byte[Display2.gridWidth][Display2.gridHeight]);
			Logger.autoState = constants[0];
		}
		catch(Exception exception)
		{
			(new StringBuffer()).append("loi set auto task ").append(exception.toString()).toString();
			Game.closeDialog();
			return;
		}
		Game.closeDialog();
	}

	public AllocateTask(Logger t)
	{
	}

	private static void initConstants() {
		constants = new int[1];

		constants[0] = 1 << 1;
	}
	
	static 
	{
		initConstants();
	}

	private static int[] constants;
}
