/*
 * Selects the screen's currently selected actor by its id as an int.
 */
package unnamed;

final class SelectTargetTask implements Task
{
	public SelectTargetTask(MathUtil screen)
	{
		this.screen = screen;
	}

	public final void execute()
	{
		screen.selection.selectTarget((int) screen.selectedActor.id);
	}

	public MathUtil screen;
}
