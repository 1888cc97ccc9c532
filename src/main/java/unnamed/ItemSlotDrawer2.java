/*
 * Shows one item packet's detail text as a tooltip over the screen's currently selected cell.
 */
package unnamed;

final class ItemSlotDrawer2 implements Task
{
	public GameScreen screen;
	public final Packet itemInfo;
	private static int[] constants;
	
	static
	{
		initConstants();
	}
	
	public ItemSlotDrawer2(GameScreen screen, Packet itemInfo)
	{
		this.screen = screen;
		this.itemInfo = itemInfo;
	}
	
	public final void execute()
	{
		// Column is selectedIndex modulo columns, row is selectedIndex divided by columns, both
		// scaled by one constant.
		GameScreen.showTooltip(this.screen, this.itemInfo.getDetail(), this.screen.selectedIndex % this.screen.columns * ItemSlotDrawer2.constants[0], this.screen.selectedIndex / this.screen.columns * ItemSlotDrawer2.constants[0]);
	}
	
	private static void initConstants()
	{
		constants = new int[1];
		ItemSlotDrawer2.constants[0] = (0xC9 ^ 0xC0) << " ".length();
	}
}
