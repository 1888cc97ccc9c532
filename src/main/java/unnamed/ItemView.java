/*
 * Menu entry bound to an item stats block; painting draws the icon picked by the block's speed
 * value at the given position.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class ItemView extends MenuItem
{
	public final StatsBlock item;
	
	public final void paint(Graphics graphics, int posX, int posY)
	{
		GameData.drawIcon(graphics, this.item.speed, posX, posY);
	}
	
	public ItemView(Opcodes command, String label, Task action, StatsBlock item)
	{
		super(label, action);
		this.item = item;
	}
}
