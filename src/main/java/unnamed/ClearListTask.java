/*
 * Clears selection range 3 on the screen, drops the shared party and closes the open dialog.
 */
package unnamed;

final class ClearListTask implements Task
{
	public ClearListTask(MathUtil screen)
	{
		this.screen = screen;
	}

	public final void execute()
	{
		screen.selection.clearRange(constants[0]);
		GroupManager.party = null;
		Game.closeDialog();
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = '\003';
	}

	public MathUtil screen;

	private static int[] constants;

	static {
		initConstants();
	}
}
