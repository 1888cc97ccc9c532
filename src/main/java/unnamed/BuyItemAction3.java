/*
 * Completes a shop purchase when run as a Task: it deducts the item's price from the player's
 * money, adds the bought item packet to the inventory owner's item list, then shows a confirmation
 * message.
 */
package unnamed;

final class BuyItemAction3 implements Task
{
	public final Packet itemInfo;
	public final ItemDef2 shopItem;
	private static int[] constants;
	public Inventory inventory;
	
	static
	{
		initConstants();
	}
	
	public final void execute()
	{
		// The price is widened to long before subtracting, to match the long money field.
		Game.drawer.player.money = Game.drawer.player.money - (long) this.shopItem.price;
		this.inventory.owner.items.addElement(this.itemInfo);
		Game.showMessage("\u0110\u00e3 mua. M\u00f3n \u0111\u1ed3 \u0111ang \u1edf trong h\u00e0nh trang.", BuyItemAction3.constants[0] != 0);
	}
	
	private static void initConstants()
	{
		constants = new int[1];
		BuyItemAction3.constants[0] = (103 + 114 - 192 + 138 ^ (0x1d ^ 0x30) << (" ".length() << " ".length())) << " ".length() & ((113 + 94 - 121 + 69 ^ (0x40 ^ 0x63) << (" ".length() << " ".length())) << " ".length() ^ -" ".length());
	}
	
	public BuyItemAction3(Inventory invent, ItemDef2 item, Packet pck)
	{
		this.inventory = invent;
		this.shopItem = item;
		this.itemInfo = pck;
	}
}
