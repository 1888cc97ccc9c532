/*
 * Menu row for an item index: draws the item's icon and, beside it, the count Opcodes.getCount
 * returns for that same index, read fresh on every paint.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class ItemRow extends MenuItem
{
	public final int index;
	public Opcodes owner;
	
	public final void paint(final Graphics graphics, final int n, final int n2) {
		// Unlike AnimatedItem there is no null check here, so the index must map to item info.
		GameData.drawIcon(graphics, GameData.getItemInfo(this.index).iconId, n, n2, 3);
		TextUtil.fonts[3].drawString(graphics, new StringBuffer(String.valueOf(Opcodes.getCount(this.index))).toString(), n + 8, n2 + 1, 1);
	}
	
	public ItemRow(final Opcodes owner, final String s, final Task task, final int index) {
		super(s, task);
		this.owner = owner;
		this.index = index;
	}
}
