/*
 * Menu row that draws an item's icon, an optional animated effect and a number taken from its
 * RecordEntry. The look-up by the entry's key decides whether anything is drawn at all. Each paint
 * call also moves the effect frame of the StatsBlock this row holds.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class AnimatedItem extends MenuItem
{
	public final RecordEntry source;
	public final StatsBlock sprite;
	
	private static boolean isNotNull(final Object o1) {
		return o1 != null;
	}
	
	public AnimatedItem(final Opcodes opcodes, final String s, final Task task, final RecordEntry source, final StatsBlock sprite) {
		super(s, task);
		this.source = source;
		this.sprite = sprite;
	}
	
	public final void paint(final Graphics graphics, final int n, final int n2) {
		// If no item info exists for the key, the row draws nothing, not even the number.
		if (isNotNull(GameData.findItemInfo(this.source.key)))
		{
			GameData.drawItemIcon(graphics, GameData.findItemInfo(this.source.key).iconId, n, n2);
			// A slot of -1 skips the effect; any other slot indexes StatsBlock.colors, so it must
			// be a valid index there.
			if (intsDiffer(this.sprite.slot, -1))
			{
				GameData.drawEffect(graphics, n - 9, n2 - 9, 17, 17, this.sprite.seed, StatsBlock.colors[this.sprite.slot], 16516369);
				// advance the effect frame and wrap it around
				final StatsBlock sprite = this.sprite;
				sprite.seed += 3;
				// Frames run 0, 3, ..., 66; the step from 66 gives 69, which passes 68 and resets
				// to 0, so the animation speed follows how often paint is called.
				if (greaterThan(this.sprite.seed, 68))
					this.sprite.seed = 0;
			}
			TextUtil.fonts[3].drawString(graphics, new StringBuffer(String.valueOf(this.source.value)).toString(), n + 8, n2 + 1, 1);
		}
	}
	
	private static boolean intsDiffer(final int i, final int j) {
		return i != j;
	}
	
	private static boolean greaterThan(final int i, final int j) {
		return i > j;
	}
}
