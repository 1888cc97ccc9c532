package unnamed;

final class ScreenTask
	implements Task
{

	public void run()
	{
		// A null screen is not checked here.
		GameController.execute(screen);
	}

	public ScreenTask(GameController _screen)
	{
		screen = _screen;
	}

	public GameController screen;
}
