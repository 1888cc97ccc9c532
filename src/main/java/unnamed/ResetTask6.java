/*
 * Resets the stored GameScreen, then closes the current dialog.
 */
package unnamed;

final class ResetTask6 implements Task
{
	public ResetTask6(GameScreen map)
	{
		this.map=map;
	}
	
	public void execute()
	{
		map.reset();
		GameCore.closeDialog();
	}
	
	public GameScreen map;
}
