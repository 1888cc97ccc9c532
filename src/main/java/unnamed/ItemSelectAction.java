/*
 * Handles picking an offered item on a shop screen: it refreshes the screen, stops while the
 * screen is locked, then checks whether the selected item already has a record entry. A full
 * inventory blocks only items without one; otherwise it opens the shared quantity dialog with a
 * QuantityConfirmAction.
 */
package unnamed;

final class ItemSelectAction implements Task
{
	private static int[] constants;
	public final GameScreen screen;
	
	static
	{
		initConstants();
	}
	
	public final void execute()
	{
		this.screen.refresh();
		if (GameScreen.isLocked(this.screen))
		{
			return;
		}
		// selectedIndex must be a valid index into the screen's offer, or elementAt throws.
		StatsBlock selected = GameData.getTemplate(((Packet)this.screen.items.elementAt(this.screen.selectedIndex)).templateId);
		// Both values start from the same constant, and a found entry replaces both: the flag
		// becomes set, and the count becomes the entry's value.
		int owned = ItemSelectAction.constants[0];
		int ownedValue = ItemSelectAction.constants[0];
		RecordEntry entry;
		// an existing entry means the item already has a slot, so a full inventory does not block it
		if ((entry = RecordEntry.findByKey(selected.width)) != null)
		{
			ownedValue = entry.value;
			owned = ItemSelectAction.constants[1];
		}
		if (owned == 0 && Game.drawer.player.isInventoryFull())
		{
			// The tooltip sits on the selected cell: index modulo columns gives the column, index
			// divided by columns gives the row, and both are scaled by one constant.
			GameScreen.showTooltip(this.screen, "H\u00e0nh trang \u0111\u00e3 \u0111\u1ea7y", this.screen.selectedIndex % this.screen.columns * ItemSelectAction.constants[2], this.screen.selectedIndex / this.screen.columns * ItemSelectAction.constants[2]);
			return;
		}
		StatsBlock template = GameData.createItem(selected.width);
		Game.inputDialog.show("S\u1ed1 l\u01b0\u1ee3ng: ", new QuantityConfirmAction(this, template, selected, ownedValue), ItemSelectAction.constants[1], ItemSelectAction.constants[3], ItemSelectAction.constants[1] != 0);
		// Setting currentDialog after show makes the input dialog the active one.
		Game.currentDialog = Game.inputDialog;
	}
	
	private static void initConstants()
	{
		constants = new int[4];
		ItemSelectAction.constants[0] = ("   ".length() << (0x6a ^ 0x6f) ^ (0x7f ^ 0x12)) << " ".length() & ((0x30 ^ 0x47 ^ (0x32 ^ 0xf) << " ".length()) << " ".length() ^ -" ".length());
		ItemSelectAction.constants[1] = " ".length();
		ItemSelectAction.constants[2] = (0xa2 ^ 0xab) << " ".length();
		ItemSelectAction.constants[3] = " ".length() << (" ".length() << " ".length());
	}
	
	public ItemSelectAction(GameScreen screen)
	{
		this.screen = screen;
	}
}
