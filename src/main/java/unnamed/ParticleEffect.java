/*
 * Keeps six particles scattered around the effect's position and draws each through
 * GameData.drawRegion with an offset taken from its age. When a particle's age runs out, it is
 * respawned at a new random spot near the position and its frame count goes up. Once any
 * particle's count passes three, update removes the effect from EffectList's foreground list, or
 * from the background list when pooled is true. The four arrays share one index per particle. When
 * visible is set, a marker is also drawn above the position and cycles through three steps as
 * phase advances.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class ParticleEffect extends AnimatedSprite {

	/**
	 * Parallel per-particle arrays, each of length mflags[1], which is 6: position, age in ticks,
	 * and how many times the particle has been respawned.
	 */
	public short[] xs;
	public short[] ys;
	public byte[] ages;
	public byte[] frames;

	public int colour;
	public int baseY;
	public int size;
	public int phase;
	public int lifetime;

	public boolean pooled;
	private static int[] mflags;
	static {
		init22();
	}
	public boolean visible;

	public ParticleEffect(final int blockX, final int blockY, final int colour, final int lifetime, final int baseY,
			final int size, final boolean visible, final boolean pooled) {
		this.phase = mflags[0];
		this.visible = visible;
		this.baseY = baseY;
		this.size = size;
		this.lifetime = lifetime;
		this.colour = colour;

		final int blockX2 = blockX;
		this.posX = blockX2;
		final int blockY2 = blockY;
		this.posY = blockY2;

		this.xs = new short[mflags[1]];
		this.ys = new short[mflags[1]];
		this.ages = new byte[mflags[1]];
		this.frames = new byte[mflags[1]];
		// Start x is blockX plus random(20) minus 10, and start y is blockY plus random(20); ages
		// start staggered with random(6), so the particles do not all respawn on the same tick.
		for (int i = mflags[0]; !baseGreaterOrEqual(i, mflags[1]); ++i) {
			this.xs[i] = (short) ((blockX2) + GameData.random(mflags[3]) - mflags[2]);
			this.ys[i] = (short) ((blockY2) + GameData.random(mflags[3]));
			this.ages[i] = (byte) GameData.random(mflags[1]);
		}

		this.pooled = pooled;
	}

	private static boolean baseEqual(final int n, final int n2) {
		return n == n2;
	}

	private static boolean baseNotEqual(final int n, final int n2) {
		return n != n2;
	}

	private static boolean baseGreaterOrEqual(final int n, final int n2) {
		return n >= n2;
	}

	private static boolean baseGreaterThan(final int n, final int n2) {
		return n > n2;
	}

	@Override
	public void render(final Graphics graphics) {
		for (int num = mflags[0]; !baseGreaterOrEqual(num, mflags[1]); ++num) {
			// Integer division picks the offset: an age of 7 gives 7/3 = 2, so 2*size; all six
			// particles share colour, baseY and size.
			GameData.drawRegion(graphics, this.colour, mflags[0], this.ages[num] / mflags[5] * this.size, this.baseY,
					this.size, this.xs[num], this.ys[num], mflags[9]);
		}
		// The marker offset steps with phase: phase runs 0 to 5, divided by 2 gives 0, 1 or 2, and
		// that times 38 gives 0, 38 or 76.
		if (baseNotEqual(this.visible ? 1 : 0, 0)) {
			GameData.drawRegion(graphics, mflags[10], mflags[0], this.phase / mflags[11] * mflags[12], mflags[13],
					mflags[12], this.posX, this.posY - mflags[5], mflags[5]);
		}
	}

	@Override
	public void update() {
		for (int num = mflags[0]; !baseGreaterOrEqual(num, this.xs.length); ++num) {
			// Ages are bytes, so lifetime*3 has to stay at most 127 for the threshold below to be
			// reached before the value wraps negative.
			++this.ages[num];
			// Example: a lifetime of 4 respawns a particle once its age reaches 12.
			if (baseGreaterOrEqual(this.ages[num], this.lifetime * mflags[5])) {
				// Respawn puts x at posX plus random(30) minus 15 and y at posY plus 3 plus
				// random(14), then restarts the age at random(6).
				this.xs[num] = (short) (this.posX + GameData.random(mflags[6]) - mflags[7]);
				this.ys[num] = (short) (this.posY + GameData.random(mflags[8]) + mflags[5]);
				this.ages[num] = (byte) GameData.random(mflags[1]);
				++this.frames[num];
				if (baseGreaterThan(this.frames[num], mflags[5])) {
					// Removal happens inside the loop, so the remaining particles still update on
					// this tick.
					if (baseEqual(this.pooled ? 1 : 0, 0)) {
						EffectList.foregroundEffects.removeElement(this);
					} else {
						EffectList.backgroundEffects.removeElement(this);
					}
				}
			}
		}
		// phase counts from 0 to 5 and drops back to 0 on reaching 6.
		this.phase += mflags[4];
		if (baseGreaterOrEqual(this.phase, mflags[1])) {
			this.phase = mflags[0];
		}
	}

	// builds the table of constants used by this class
	private static void init22() {
		mflags = new int[14];
		mflags[0] = (0xE6 ^ 0xB9) & ~(0xE3 ^ 0xBC);
		mflags[1] = "   ".length() << " ".length();
		mflags[2] = (0x26 ^ 0x23) << " ".length();
		mflags[3] = ((0x3c ^ 0x63) << " ".length() ^ 185 + 94 - 271 + 179) << (" ".length() << " ".length());
		mflags[4] = " ".length();
		mflags[5] = "   ".length();
		mflags[6] = (0x19 ^ 0x58 ^ (0x32 ^ 0x15) << " ".length()) << " ".length();
		mflags[7] = 0x4E ^ 0x41;
		mflags[8] = (0x3c ^ 0x3b) << " ".length();
		mflags[9] = (0xA ^ 0x79) << " ".length() ^ 124 + 96 - 67 + 46;
		mflags[10] = (0x5A ^ 0x4F) << "   ".length() ^ 116 + 62 - 127 + 114;
		mflags[11] = " ".length() << " ".length();
		mflags[12] = (0x39 ^ 0x2A) << " ".length();
		mflags[13] = (" ".length() << (0x70 ^ 0x77) ^ 11 + 82 - 56 + 120) << " ".length();
	}
}
