/*
 * Places an item at a position, using placeItemAlternate for placement modes other than 0 and 2,
 * and placeItem otherwise.
 */
package unnamed;

final class PlacementTask implements Task
{
	public PlacementTask(Opcodes game, short itemType, int x, int y)
	{
		this.game = game;
		this.itemType = itemType;
		this.positionX = x;
		this.positionY = y;
	}

	public final void execute()
	{
		if (isNonZero(Opcodes.placementMode)
				&& !isEqual(Opcodes.placementMode, constants[0]))
			game.placeItemAlternate(itemType, positionX, positionY);
		else
			game.placeItem(itemType, positionX, positionY);
	}

	private static boolean isNonZero(int i) {
		return 0 != i;
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = 2;
	}

	public final int positionX;

	public Opcodes game; 
	public final int positionY;
	public final short itemType;

	private static int[] constants;
	static {
		initConstants();
	}
}
