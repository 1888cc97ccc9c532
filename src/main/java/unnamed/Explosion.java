/*
 * Drives a bouncing on-screen sprite that counts down a rest period and fires a short-lived
 * projectile that flies toward the first attacker. updateBubble advances the bounce, the
 * countdown, the home-position check and the projectile timer, and update runs the parent logic
 * only after that countdown ends. drawSprite draws, in order, the background, the pending
 * triggers, the sprite frame, the projectile and the triggers. setEffects starts the projectile
 * and shows floating text for each attacker; it does nothing while a projectile is still showing.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Explosion extends ChaserSprite {

	public int angle;
	public boolean onTarget;
	public boolean showing;
	public int timer3;
	public int offsetY3;
	/**
	 * Gives a frame row for each value of width2, which drawSprite multiplies by constants6[5];
	 * entries the static block does not set stay zero.
	 */
	public static byte[] frameOffsets;
	public int velocity;
	public int direction3;
	public int state3;
	
	
	/**
	 * Filled by initConstants11 at the start of the static block, because frameOffsets is built
	 * from it right after.
	 */
	private static int[] constants6;
	
	static
	{
		initConstants11();
		final byte[] arrby = new byte[constants6[0]];
		arrby[constants6[1]] = (byte)constants6[1];
		arrby[constants6[2]] = (byte)constants6[2];
		arrby[constants6[3]] = (byte)constants6[2];
		frameOffsets = arrby;
	}
	
	public Explosion()
	{
		this.velocity = constants6[4];
		this.direction3 = constants6[1];
		this.state3 = constants6[4];
		this.onTarget = (constants6[4] != 0 ? true : false);
		this.elevation = constants6[4];
	}
	
	public final void update() {
		// A finished instance skips all logic, and while state3 is still counting down the parent
		// update is held back, so the sprite stays still.
		if (isZero5(this.isDone() ? 1 : 0)) {
			return;
		}
		if (isZero5(this.state3)) {
			super.update();
		}
	}

	public final void updateBubble() {
		super.updateBubble();
		if (isZero5(this.state3)) {
			// Velocity changes by direction3 shifted left by one, which is 2 per tick, and
			// direction3 flips once the magnitude passes 4. Starting from 0 with direction 1,
			// velocity goes 2, 4, 6, flips, then falls to -6 and flips again. When velocity is
			// back at 0 with direction 1, the bounce stops and state3 becomes 8.
			this.offsetY3 += this.velocity;
			this.velocity += this.direction3 << constants6[1];
			if (isGreater2(FixedMath.abs(this.velocity), constants6[0])) {
				this.direction3 = -this.direction3;
			}
			if (isZero5(this.velocity) && isEqual3(this.direction3, constants6[1])) {
				this.state3 = constants6[12];
			}
		}
		// This reads onTarget as it was on the previous tick, since it is recomputed just below,
		// and it counts down only while the sprite is away from home.
		if (isPositive4(this.state3) && isZero5(this.onTarget ? 1 : 0)) {
			this.state3 -= constants6[1];
		}
		if (isEqual3(this.x, this.homeX) && !isNotEqual2(this.y, this.homeY)) {
			this.onTarget = (constants6[1] != 0 ? true : false);
		} else {
			this.onTarget = (constants6[4] != 0 ? true : false);
		}
		// The projectile timer runs only while enabled2 is false and a projectile is showing. At
		// 12 it hides the projectile and resets, so setEffects can fire again.
		if (isZero5(this.enabled2 ? 1 : 0) && isNonZero4(this.showing ? 1 : 0)) {
			this.timer3 += constants6[1];
			if (isGreaterOrEqual2(this.timer3, constants6[13])) {
				this.showing = (constants6[4] != 0 ? true : false);
				this.timer3 = constants6[4];
			}
		}
	}

	public final void drawSprite(Graphics graphics) {
		if (isZero5(this.enabled2 ? 1 : 0)) {
			graphics.drawImage(GameData.backgroundImage, this.x, this.y, constants6[3]);
			if (isNotNull5(this.pendingTriggers)) {
				int i = constants6[4];
				if (" ".length() << " ".length() < 0) {
					return;
				}
				// Pending triggers are painted before the sprite frame, so they appear beneath it.
				while (!isGreaterOrEqual2(i, this.pendingTriggers.size())) {
					Sprite sprite = (Sprite)this.pendingTriggers.elementAt(i);
					sprite.paintAt(graphics, this.x, this.y);
					++i;
				}
			}
			if (isNotNull5(GameData.sheets[this.typeIdx].image)) {
				Image image = GameData.sheets[this.typeIdx].image;
				int region_x = constants6[4];
				int region_y = frameOffsets[this.width2] * constants6[5];
				int width = constants6[6];
				int region_h = constants6[5];

				int transform;
				// A width2 of 3 draws the region with transform value 2, and every other width2
				// uses constants6[4].
				if (isEqual3(this.width2, constants6[3])) {
					transform = constants6[2];
					if (" ".length() <= 0) {
						return;
					}
				} else {
					transform = constants6[4];
				}
				// Subtracting offsetY3 means a positive bounce offset lifts the sprite on screen.
				graphics.drawRegion(image, region_x, region_y, width, region_h, transform, this.x + this.offsetX2,
						this.y - this.offsetY3 + this.elevation + this.offsetYAccum + this.shortB, constants6[7]);
				if (isNonZero4(this.showing ? 1 : 0)) {
					int n6 = FixedMath.cos(this.angle);
					int n7 = FixedMath.sin(this.angle);
					// The distance from the sprite grows with timer3/3 and is scaled by
					// fixed-point cosine and sine, then shifted back down. Sine is negated because
					// screen y grows downward, which matches the negated dy in setEffects.
					int n8 = this.x + (constants6[8] * (this.timer3 / constants6[3]) * n6 >> constants6[8]);
					int n9 = this.y
							+ (-(constants6[8] * (this.timer3 / constants6[3]) * n7) >> constants6[8])
							- constants6[9];
					// The source row moves by constants6[11] once every 3 ticks, stepping back
					// through the strip as timer3 rises.
					graphics.drawRegion(GameData.getImage(constants6[7]), constants6[4], (constants6[10] - this.timer3)
							/ constants6[3] * constants6[11], constants6[11], constants6[11], constants6[4], n8, n9,
							constants6[3]);
				}
				if (isNotNull5(this.triggers)) {
					int j = constants6[4];
					if (" ".length() > 0) {
						// These triggers are painted after the sprite and projectile, so they
						// appear on top.
						while (!isGreaterOrEqual2(j, this.triggers.size())) {
							Sprite currentTrigger = (Sprite)this.triggers.elementAt(j);
							currentTrigger.paintAt(graphics, this.x, this.y);
							++j;
						}
					}
				}
			}
		}
		// The parent layers are painted even when enabled2 hides this sprite's own drawing.
		super.paintLayers(graphics);
	}

	public final void setEffects(Vector attackers, byte n) {
		if (isNonZero4(this.showing ? 1 : 0)) {
			return;
		}
		// Element 0 is read before any size check, so callers must pass a non-empty vector. That
		// first element is the projectile's aim target.
		Actor player = (Actor)attackers.elementAt(constants6[4]);
		this.showing = (constants6[1] != 0 ? true : false);
		this.timer3 = constants6[4];
		// The y difference is negated to fit the y-up angle used when drawSprite places the
		// projectile.
		this.angle = FixedMath.atan2(player.x - this.x, -(player.y - this.y));
		if (isPositive4(attackers.size())) {
			int i = constants6[4];
			if (((99 + 51 - 78 + 113 ^ (0x47 ^ 0x6A) << (" ".length() << " ".length())) << (" ".length() << " ".length()) & (((0xAE ^ 0x83) << " ".length() ^ (0x6D ^ 0x3A)) << (" ".length() << " ".length()) ^ -" ".length())) != 0) {
				return;
			}
			while (!isGreaterOrEqual2(i, attackers.size())) {
				if (isNotNull5(player = (Actor)attackers.elementAt(i))) {
					// Life is read before resetSpeed, so the text shows the value as it was before
					// that call.
					int n2 = player.life;
					player.resetSpeed();
					Game.session.addFloatingText(new StringBuffer("-").append(n2).toString(), constants6[4], player.x,
							player.y + player.shortB - constants6[14], constants6[1], constants6[15]);
				}
				++i;
			}
		}
	}
	
	/**
	 * These comparison helpers take booleans as 1 or 0 wherever they are given ints.
	 */
	private static boolean isZero5(final int n) {
		boolean b = false;
		if (n == 0) {
			b = true;
		}
		return b;
	}
	
	private static boolean isEqual3(final int n, final int n2) {
		return n == n2;
	}
	
	private static boolean isNotEqual2(final int n, final int n2) {
		return n != n2;
	}
	
	private static boolean isGreater2(final int n, final int n2) {
		return n > n2;
	}
	
	private static boolean isPositive4(final int n) {
		return n > 0;
	}

	private static boolean isNotNull5(final Object o) {
		boolean b = false;
		if (o != null) {
			b = true;
		}
		return b;
	}
	
	private static boolean isGreaterOrEqual2(final int n, final int n2) {
		return n >= n2;
	}
	
	private static boolean isNonZero4(final int n) {
		return n != 0;
	}
	
	/**
	 * The static block reads indices 0 through 3, so they must be set here before it uses them.
	 */
	private static void initConstants11() {
		constants6 = new int[16];
		constants6[0] = " ".length() << (" ".length() << " ".length());
		constants6[1] = " ".length();
		constants6[2] = " ".length() << " ".length();
		constants6[3] = "   ".length();
		constants6[4] = (0x7C ^ 0x1F) & ~(0x10 ^ 0x73);
		constants6[5] = 0x53 ^ 0x4C;
		constants6[6] = (0x70 ^ 0x75) << (" ".length() << " ".length());
		constants6[7] = 70 + 36 - 53 + 124 ^ (0x30 ^ 0x39) << (" ".length() << (" ".length() << " ".length()));
		constants6[8] = (0x6D ^ 0x2E ^ (0x31 ^ 0x12) << " ".length()) << " ".length();
		constants6[9] = " ".length() << (" ".length() << " ".length()) ^ (0x3C ^ 0x21);
		constants6[10] = 0x8F ^ 0x96 ^ (0x6B ^ 0x62) << " ".length();
		constants6[11] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x52 ^ 0x45)) << " ".length();
		constants6[12] = " ".length() << "   ".length();
		constants6[13] = "   ".length() << (" ".length() << " ".length());
		constants6[14] = 8 ^ 7;
		constants6[15] = -"  ".length();
	}
}
