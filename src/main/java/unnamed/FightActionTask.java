/*
 * Sends an invite with mode 3 for the screen's currently selected actor.
 */
package unnamed;

final class FightActionTask implements Task
{
	public FightActionTask(MathUtil screen)
	{
		this.screen = screen;
	}

	public final void execute()
	{
		screen.selection.inviteWithMode(screen.selectedActor.id,
				constants[0]);
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = 3;
	}

	public MathUtil screen;
	private static int[] constants;

	static {
		initConstants();
	}
}
