/*
 * One quick-access slot whose cooldown field holds its kind rather than a time: -1 means empty, 1
 * a skill by slot index, 2 an item by count index, and 3 a menu code. paint draws the skill or
 * item icon, then overlays the shared cooldown icon while the time since the player last used it
 * is under its cooldown. loadIcon must run first for the overlay image to exist.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class QuickSlot {
	/**
	 * Starts as -1, so a new slot draws nothing until assign, setCount or select sets a kind.
	 */
	public int cooldown = -1;
	public byte slot;
	public static Image icon;
	public int count;
	public boolean ready = false;

	/**
	 * Kind 1: the parameter named cooldown is the skill index, stored in slot.
	 */
	public final void assign(final int cooldown, final boolean ready) {
		this.cooldown = 1;
		this.slot = (byte) cooldown;
		this.ready = ready;
	}

	/**
	 * Kind 2: the parameter is an item index stored in count, which paint uses to read the item
	 * table and the player's item counts.
	 */
	public final void setCount(final int cooldown) {
		this.cooldown = 2;
		this.count = cooldown;
	}

	/**
	 * Binds a menu code to the slot (the number-key menu of the utilities); saved as kind 3
	 * with the code as its count.
	 */
	public final void select(final int code) {
		this.cooldown = 3;
		this.count = code;
	}

	public static void loadIcon() {
		QuickSlot.icon = ImageLoader.load("cooldown");
	}

	public final void reset() {
		this.cooldown = -1;
	}

	public final byte getSlot() {
		return this.slot;
	}

	public final int getCount() {
		return this.count;
	}

	public final void paint(final Graphics graphics, final int x, final int y) {
		try {
			if (this.cooldown == -1) {
				return;
			}
			if (this.cooldown == 1) {
				if (Drawer.instance != null) {
					Drawer.instance.drawSkillIcon(this.slot, x - 2, y - 1, 0, 0, graphics);
				}
				final long elapsed = System.currentTimeMillis() - Game.SessionState.player.skillUseTimes[this.slot];
				// compareLong returns -1, 0 or 1, so the overlay is drawn only while elapsed is
				// strictly below the skill's cooldown.
				if (compareLong(elapsed, Game.SessionState.player.skillCooldowns[this.slot]) < 0) {
					final int offset = (int) (elapsed * 1000L / Game.SessionState.player.skillCooldowns[this.slot]);
					graphics.drawRegion(QuickSlot.icon, 0, offset, 20, 20 - offset, 0, x - 2, y - 2 + offset, 20);
				}
				return;
			}
			// Every kind other than -1 and 1 reaches this branch, uses count as an item index, and
			// draws the player's owned amount beside the icon.
			GameData.drawIcon(graphics, GroupManager.items[this.count].iconId, x, y, 0);
			TextUtil.fonts[3].drawString(graphics, new StringBuffer(String.valueOf(Game.SessionState.player.itemCounts[this.count])).toString(), x + 16, y + 9, 1);
			final long elapsed = System.currentTimeMillis() - Game.SessionState.player.itemUseTimes[this.count];
			if (compareLong(elapsed, GroupManager.items[this.count].cooldown) < 0) {
				final int offset = (int) (elapsed * 1000L / GroupManager.items[this.count].cooldown);
				graphics.drawRegion(QuickSlot.icon, 0, offset, 20, 20 - offset, 0, x - 2, y - 2 + offset, 20);
			}
		} catch (Exception ex) {
			new StringBuffer("ERROR QUICKSLOT ").append(ex.toString()).toString();
		}
	}

	private static int compareLong(final long n, final long n2) {
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
	}
	static {
		final byte[] array = new byte[10];
		array[1] = 1;
		array[2] = 2;
		array[3] = 3;
		array[4] = 4;
		array[6] = 1;
		array[7] = 2;
		array[8] = 3;
		array[9] = 4;
		// The overlay icon stays null until loadIcon runs.
		QuickSlot.icon = null;
	}
}
