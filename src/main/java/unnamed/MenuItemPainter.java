/*
 * Menu entry that draws an icon and a caption clipped to its cell. When its slot is selected and
 * no cursor is shown, it scrolls the text by advancing the menu's shared scrollOffset on each
 * paint.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class MenuItemPainter extends MenuItem
{
	public MenuItemPainter(GameScreen menu, String label, Task action,
			int itemIndex, int slot)
	{
		super(label, action);
		this.menu = menu;
		this.itemIndex = itemIndex;
		this.slot = slot;
	}

	public final void paint(Graphics graphics, int x, int y)
	{
		// x and y are the cell centre, so the clip starts half a width left and half a height up.
		graphics.setClip(x - menu.width / constants[0],
				y - menu.height / constants[0], menu.width, menu.height);
		// The icon id is the item index offset by 1600, drawn 9 pixels inside the left edge.
		Drawer.drawImage(graphics, (short) (itemIndex + constants[1]), x
				- menu.width / constants[0] + constants[2], y);
		int scrollX = constants[3];
		// the selected item scrolls its text when it is wider than the panel
		if (isEqual(slot, menu.selectedSlot)
				&& isZero(menu.cursorVisible ? 1 : 0)) {
			int textWidth;
			// Width is measured from the labels entry, and scrolling starts only when it exceeds
			// panelWidth minus (half the width plus 16).
			if (isGreaterThan(textWidth = TextUtil.font.stringWidth(Game.session.labels[itemIndex].text), menu.panelWidth - (menu.width / constants[0] + constants[4]))) {
				// Scrolls 2 pixels per paint. With width 100, a text 150 wide resets once the
				// offset passes 150 - 80 = 70.
				menu.scrollOffset += constants[0];
				if (isGreaterThan(menu.scrollOffset,
						textWidth - (menu.width / constants[0] + constants[5])))
					menu.scrollOffset = constants[6];
			}
			scrollX = menu.scrollOffset;
			if (isNegative(menu.scrollOffset))
				scrollX = constants[3];
		}
		// The text clip begins 18 pixels in and is 20 pixels narrower, so the caption never covers
		// the icon.
		graphics.setClip(x - menu.width / constants[0] + constants[7], y
				- menu.height / constants[0], menu.width - constants[8],
				menu.height);
		// The caption is drawn at the clip's left minus the scroll and vertically centred on y.
		TextUtil.font.drawString(graphics, Game.session.captions[itemIndex].text,
				x - menu.width / constants[0] + constants[7] - scrollX, y
						- TextUtil.font.getHeight() / constants[0],
				constants[3]);
	}

	private static void initConstants() {
		constants = new int[9];
		constants[0] = 2;
		constants[1] = 1600;
		constants[2] = 9;
		constants[3] = 0;
		constants[4] = 16;
		constants[5] = 30;
		constants[6] = -20;
		constants[7] = 18;
		constants[8] = 20;
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static boolean isNegative(int i) {
		return i < 0;
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	private static boolean isGreaterThan(int i, int value) {
		return i > value;
	}

	private static int[] constants;

	public final int slot;
	public final int itemIndex;
	static {
		initConstants();
	}

	public GameScreen menu;
}
