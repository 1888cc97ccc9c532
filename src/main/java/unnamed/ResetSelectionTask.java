/*
 * Resets the screen's selection with code 0 and clears the current dialog.
 */
package unnamed;

final class ResetSelectionTask implements Task
{
	public ResetSelectionTask(MathUtil screen)
	{
		this.screen = screen;
	}

	public final void execute()
	{
		screen.selection.reset((byte) constants[0]);
		Game.currentDialog = null;
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = 0;
	}

	public MathUtil screen;

	private static int[] constants;

	static {
		initConstants();
	}
}
