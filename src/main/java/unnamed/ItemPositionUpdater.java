/*
 * Places the view's sprite on an 18-pixel grid at the game's current cell.
 */
package unnamed;

final class ItemPositionUpdater implements Task
{
	public ItemPositionUpdater(Opcodes game, Packet view)
	{
		this.game = game;
		this.view = view;
	}

	public final void execute()
	{
		// For example, cellIndex 7 with 4 columns is column 3, row 1, which gives (54, 18).
		Opcodes.placeSprite(game, view.getSprite(), (game.cellIndex % game.columns) * constants[0],
				(game.cellIndex / game.columns) * constants[0]);
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = 18;
	}

	public Opcodes game; 
	public final Packet view;

	private static int[] constants;

	static {
		initConstants();
	}
}
