/*
 * Animated effect driven by update once per tick and drawn by render, with both reading state that
 * the constructor prepares. After an optional wait, an icon rises 10 px per tick from 30 px below
 * the given y up to startY. Then a short settle count runs, and a second image walks a straight
 * path that the constructor precomputes, one point per tick. At the last point the effect pins
 * itself to the end position, adds a foreground effect, sets done and shows the target's phase as
 * a "-" floating text.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Effect that rises from its start point, then travels along a straight path
 * to its end point and shows the target's damage there.
 */
public final class FlyingText extends AnimatedSprite {
	/**
	 * Set once moveTicks reaches 6 and never cleared; it gates the drawing of the path image.
	 */
	public boolean visible;
	/**
	 * Total x offset from the start to the end point, used to spread the path points.
	 */
	public int stepX;
	/**
	 * Total y offset from startY, where the rise ends, to the end point.
	 */
	public int stepY;
	/**
	 * Idle ticks left: update decrements it while it is non-negative and stays inert until it goes
	 * negative, so wait 0 starts at once and wait 2 gives two idle ticks.
	 */
	public int delay2;
	public int imageIndex;
	/**
	 * Precomputed path points, filled by the constructor; the final entry is overwritten with the
	 * exact end point when the walk finishes.
	 */
	public int[] pathX;
	public int[] pathY;
	public short iconIndex;
	public byte frame;
	public byte subFrame;
	/**
	 * Counts ticks after the rise ends and stops at 7; values above 6 let the path walk advance.
	 */
	public int moveTicks;
	/**
	 * Current path point; the clamp in update keeps it at or below pathX.length - 1 after each
	 * call, so render's array reads stay in bounds.
	 */
	public int pathIndex;
	public int endX;
	public int endY;
	/**
	 * Height where the rise stops, consts[2] above the y passed to the constructor.
	 */
	public int startY;

	/**
	 * Filled once by the static initializer and shared by every instance.
	 */
	private static int[] consts;
	static {
		initConstants();
	}

	private static void initConstants() {
		consts = new int[15];
		consts[0] = 30;
		consts[1] = (21 ^ 26);
		consts[2] = (((178 ^ 181) << (0x0 ^ 0x3) ^ (109 ^ 90)) << (32 ^ 34));
		consts[3] = 20;
		consts[4] = (" ".length() << " ".length());
		consts[5] = (((125 ^ 22) ^ ((168 ^ 161) << "   ".length())) << " ".length())
				& (((((58 ^ 103) << " ".length() ^ 83 + 134 - 140 + 76) << " ".length()) ^ -" ".length()));
		consts[6] = ((164 ^ 191) << " ".length()) ^ " ".length();
		consts[7] = "   ".length();
		consts[8] = " ".length();
		consts[9] = 10;
		consts[10] = 6;
		consts[11] = 54;
		consts[12] = 53;
		consts[13] = 2000000;
		consts[14] = -2;
	}

	/**
	 * Comparison helpers that stand in for the relational operators throughout this class.
	 */
	private static boolean isGreaterOrEqual(int date, int condition) {
		if (date < condition) {
			return false;
		}
		return true;
	}

	private static boolean isLessOrEqual(int len, int faces) {
		if (len > faces) {
			return false;
		}
		return true;
	}

	private static boolean isZero(int hasIgnoreLastBit) {
		if (hasIgnoreLastBit != 0) {
			return false;
		}
		return true;
	}

	private static boolean isNotEqual(int targetCost, int upgradeCost) {
		if (targetCost == upgradeCost) {
			return false;
		}
		return true;
	}

	/**
	 * Draws nothing during the wait; afterwards the icon is drawn only while still rising, and the
	 * path image only once visible is set.
	 */
	public final void render(Graphics g) {
		if (!isNonNegative(this.delay2)) {
			Image image = null;
			if (isGreater(this.posY, this.startY) && isNotNull(image = GameData.getImage(this.iconIndex))) {
				// subFrame chooses one of consts[4] equal-height rows of the icon sheet.
				g.drawRegion(image, consts[5], this.subFrame * image.getHeight() / consts[4], image.getWidth(),
						image.getHeight() / consts[4], consts[5], this.posX, this.posY,
						consts[7]);
			}
			if (isNonZero(this.visible ? 1 : 0) && isNotNull(image = GameData.getImage(this.imageIndex))) {
				// frame chooses a row whose size comes from UnitSprite.frameSizes for imageIndex,
				// drawn at the current path point.
				g.drawRegion(image, consts[5], this.frame * UnitSprite.frameSizes[consts[8]][this.imageIndex],
						UnitSprite.frameSizes[consts[5]][this.imageIndex],
						UnitSprite.frameSizes[consts[8]][this.imageIndex], consts[5], this.pathX[this.pathIndex],
						this.pathY[this.pathIndex], consts[7]);
			}
		}
	}

	private static boolean isNotNull(Object obj) {
		if (obj == null) {
			return false;
		}
		return true;
	}

	public Actor target = null;

	public final void update() {
		// Both frame counters cycle every tick, even during the wait; subFrame wraps at consts[4],
		// matching the row count render divides by.
		this.frame = (byte) ((this.frame + consts[8]) % consts[7]);
		this.subFrame = (byte) ((this.subFrame + consts[8]) % consts[4]);
		if (isNonNegative(this.delay2)) {
			this.delay2 -= consts[8];
		}
		if (!isNegative(this.delay2)) {
			return;
		}
		// The check comes before the subtraction, so posY can end up to 9 px above startY.
		if (isGreater(this.posY, this.startY)) {
			this.posY -= consts[9];
		}
		// Counting begins only after the rise has finished.
		if (isLessOrEqual(this.posY, this.startY) && isLessOrEqual(this.moveTicks, consts[10])) {
			this.moveTicks++;
		}
		// Adds background effect 54 on each tick on which moveTicks equals consts[4].
		if (isEqual(this.moveTicks, consts[4])) {
			EffectList.addBackground(this.posX, this.posY, consts[11]);
		}
		if (isGreaterOrEqual(this.moveTicks, consts[10])) {
			if (isZero(this.visible ? 1 : 0)) {
				this.visible = (consts[8] != 0 ? true : false);
			}
		}
		// With moveTicks at 7, pathIndex advances one point per tick and may briefly reach
		// pathX.length.
		if (isGreater(this.moveTicks, consts[10]) && isLess(this.pathIndex, this.pathX.length)) {
			this.pathIndex++;
		}
		// When the index passes the end, it is clamped back to the last point, which is set to the
		// exact end, because integer steps stop one step short of it.
		if (isGreaterOrEqual(this.pathIndex, this.pathX.length)) {
			this.pathIndex = this.pathX.length - consts[8];
			this.pathX[this.pathIndex] = this.endX;
			this.pathY[this.pathIndex] = this.endY;
			EffectList.addForeground(this.endX, this.endY, consts[12]);
			this.done = (consts[8] != 0 ? true : false);
			// No text when there is no target or its phase is 0, and none for the value 2000000.
			if (isNotNull(this.target) && isNonZero(this.target.phase)) {
				if (isNotEqual(this.target.phase, consts[13])) {
					Game.drawer.addFloatingText(new StringBuffer("-").append(this.target.phase).toString(), consts[5],
							this.target.x, this.target.y + this.target.height - consts[1], consts[8], consts[14]);
				}
			}
		}
	}

	private static boolean isNonZero(int condition) {
		if (condition == 0) {
			return false;
		}
		return true;
	}

	private static boolean isNegative(int optionsE) {
		if (optionsE >= 0) {
			return false;
		}
		return true;
	}

	private static boolean isLess(int i, int acceptanceThreshold) {
		if (i >= acceptanceThreshold) {
			return false;
		}
		return true;
	}

	private static boolean isNonNegative(int uiIndex) {
		if (uiIndex < 0) {
			return false;
		}
		return true;
	}

	private static boolean isGreater(int completeScope, int editEndOffset) {
		if (completeScope <= editEndOffset) {
			return false;
		}
		return true;
	}

	private static boolean isEqual(int y, int k) {
		if (y != k) {
			return false;
		}
		return true;
	}

	/**
	 * Path points run from (posX, startY) toward the end: steps = (|dx| + |dy|) / 20, raised to at
	 * least consts[4]; e.g. dx 100, dy 60 gives 8 steps, and point 3 is at posX + 300 / 8 = posX +
	 * 37.
	 */
	public FlyingText(int x, int y, int leavingTransationEnd, int cloneEndPY, Actor t, int wait) {
		this.target = t;
		this.posX = x;
		// The rise starts 30 px below the given y.
		this.posY = y + consts[0];
		this.endX = leavingTransationEnd;
		this.endY = cloneEndPY;
		this.imageIndex = consts[1];
		this.startY = y - consts[2];
		this.delay2 = wait;
		this.stepX = this.endX - this.posX;
		this.stepY = this.endY - this.startY;
		int steps = (Math.abs(this.stepX) + Math.abs(this.stepY)) / consts[3];
		if (isLess(steps, consts[4])) {
			steps = consts[4];
		}
		this.pathX = new int[steps];
		this.pathY = new int[steps];
		for (int i = consts[5]; !isGreaterOrEqual(i, steps); i++) {
			this.pathX[i] = this.posX + i * this.stepX / steps;
			this.pathY[i] = this.startY + i * this.stepY / steps;
		}
		this.iconIndex = (short) consts[6];
	}
}
