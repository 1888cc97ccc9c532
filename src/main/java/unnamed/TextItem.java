/*
 * Menu row built from a RecordEntry: draws the icon looked up by the entry's key and the entry's
 * value beside it, without the effect or the null check AnimatedItem has.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class TextItem extends MenuItem
{
	public final RecordEntry data;
	
	public final void paint(final Graphics graphics, final int n, final int n2) {
		// getItemInfo must return non-null for data.key, since its iconId is read directly.
		GameData.drawIcon(graphics, GameData.getItemInfo(this.data.key).iconId, n, n2, 3);
		TextUtil.fonts[3].drawString(graphics, new StringBuffer(String.valueOf(this.data.value)).toString(), n + 8, n2 + 1, 1);
	}
	
	public TextItem(final Opcodes opcodes, final String s, final Task task, final RecordEntry data) {
		super(s, task);
		this.data = data;
	}
}
