/*
 * Task that passes its stored GameController to the static GameController.execute when run.
 */
package unnamed;

final class ScreenTask
	implements Task
{

	public void execute()
	{
		GameController.execute(screen);
	}

	public ScreenTask(GameController _screen)
	{
		screen = _screen;
	}

	public GameController screen;
}
