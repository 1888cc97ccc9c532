/*
 * Plain mutable record of a timer, level, health, position, max, count and flags; both
 * constructors set the timer to zero.
 */
package unnamed;

public final class Attributes {
	public Attributes() {
		this.timer = 0;
	}

	public Attributes(final int x, final int y) {
		this.timer = 0;
		this.x = x;
		this.y = y;
	}
	public int timer;
	public int level;
	public int health;
	public int x;
	public int y;
	public int max;
	public int count;
	public byte flags;
}
