/*
 * Asks for purchase confirmation with a SpriteDrawer bound to this task, but only while cellIndex
 * is below the item count.
 */
package unnamed;

final class ConfirmBuyTask implements Task
{
	public ConfirmBuyTask(Opcodes game)
	{
		this.game = game;
	}

	public final void execute()
	{
		if (isLessThan(game.cellIndex, game.items.size()))
			// "Do you want to buy?"
			Game.showConfirm("Bạn có muốn mua không ?",
					new SpriteDrawer(this));
	}

	private static boolean isLessThan(int i, int size) {
		return i < size;
	}

	public final Opcodes game;
}
