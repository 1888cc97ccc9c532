/*
 * Moves one unit of an item into the selection as a Coords entry, keeping at most five selected
 * entries.
 */
package unnamed;

final class ItemTimerTask implements Task
{
	public ItemTimerTask(Opcodes game, RecordEntry item)
	{
		this.game = game;
		this.item = item;
	}

	public final void execute()
	{
		// When the selection already holds 5 entries, nothing changes.
		if (isLessThan(game.selection.size(), constants[0])) {
			item.value -= constants[1];
			if (isNonPositive(item.value))
				game.activeItems.removeElement(item);
			// The entry is built from item.id and carries the item's key in top.
			Coords entry = new Coords(item.id);
			entry.top = item.key;
			game.selection.addElement(entry);
		}
	}

	private static void initConstants() {
		constants = new int[2];
		constants[0] = 5;
		constants[1] = 1;
	}

	private static boolean isLessThan(int i, int value) {
		return i < value;
	}

	private static boolean isNonPositive(int i) {
		return 0 >= i;
	}

	public Opcodes game;
	public final RecordEntry item;
	private static int[] constants;

	static {
		initConstants();
	}
}
