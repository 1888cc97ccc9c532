/*
 * A small particle drawn as a 2x2 square. On its first update it gets one upward kick and a random
 * sideways nudge. After that it falls under gravity capped at 10 while drifting sideways, and it
 * marks itself done once posY reaches limit. It starts moving vertically only after its delay runs
 * out. All numbers come from the nested Constants table.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class Projectile4 extends AnimatedSprite {
	public int delay3;
	public byte[] offsets;
	public byte drift;
	public int velocityY;
	public int limit;
	public int countdown;

	private static boolean isNegative10(int i) {
		return i < 0;
	}

	public Projectile4(int posX, int posY, int delay, int limit, int mode) {
		byte[] pattern = new byte[Constants.values[0]];
		pattern[Constants.values[1]] = (byte) Constants.values[1];
		pattern[Constants.values[2]] = (byte) Constants.values[2];
		pattern[Constants.values[3]] = (byte) Constants.values[3];
		// A countdown of 1 gives the default kick, which sets velocityY to -1 on the first update.
		this.countdown = Constants.values[1];
		
		// offsets becomes {-2, -1, 0, 1, 2}; index 2 keeps its default value of 0.
		byte[] offsetTable = new byte[Constants.values[4]];
		offsetTable[Constants.values[5]] = (byte) Constants.values[6];
		offsetTable[Constants.values[1]] = (byte) Constants.values[7];
		offsetTable[Constants.values[3]] = (byte) Constants.values[1];
		offsetTable[Constants.values[0]] = (byte) Constants.values[2];
		this.offsets = offsetTable;
		
		byte[] extraTable = new byte[Constants.values[3]];
		extraTable[Constants.values[5]] = (byte) Constants.values[2];
		extraTable[Constants.values[1]] = (byte) Constants.values[8];
		extraTable[Constants.values[2]] = (byte) Constants.values[9];

		this.posX = posX;
		this.posY = posY;
		this.delay3 = delay;
		this.limit = limit;
		this.spriteId = (short) Constants.values[7];
		
		// Only mode -1 randomises the particle: the kick comes from randomRange(5, 15) and a fixed
		// drift is picked from offsets. Any other mode keeps drift at 0.
		if (Constants.equalsInt(mode, Constants.values[7])) {
			this.countdown = Game.randomRange(Constants.values[4], Constants.values[10]);
			// nextInt() % 5 lies in -4..4, and abs turns it into a valid index from 0 to 4.
			drift = offsets[java.lang.Math.abs(Game.random.nextInt() % offsets.length)];
		}
	}

	public final void update() {
		// delay3 counts down until it reaches -1 and then stays there, so a delay of 0 lets the
		// particle move on its first update.
		if (Constants.isNonNegative(this.delay3)) {
			this.delay3 -= Constants.values[1];
		}

		if (isNegative10(this.delay3)) {
			this.posY += velocityY;
		}

		this.posX += drift;
		// velocityY also changes during the delay. For example, with delay 5 the kick of -1 has
		// already turned into +4 by the time the particle starts to move.
		if (Constants.isLessThan(velocityY, Constants.values[8])) {
			velocityY += Constants.values[1];
		}

		// This runs once because countdown is then set to 0. It overrides the gravity step above:
		// for example, countdown 8 sets velocityY to -8.
		if (Constants.isNonZero(this.countdown)) {
			this.posX += this.offsets[java.lang.Math.abs(Game.random.nextInt() % this.offsets.length)];
			this.velocityY = -this.countdown;
			this.countdown = Constants.values[5];
		}

		// values[1] is 1, so this sets done to true once posY >= limit.
		if (Constants.isAtLeast19(this.posY, this.limit)) {
			super.done = Constants.values[1] != 0 ? true : false;
		}
	}

	public final void render(Graphics g) {
		g.setColor(Constants.values[11]);
		g.fillRect(posX, posY, Constants.values[2], Constants.values[2]);
	}

	private static class Constants {
		private static int[] values;

		static {
			initConstants66();
		}

		/**
		 * Index values 0 to 10 are 4, 1, 2, 3, 5, 0, -2, -1, 10, 6 and 15, and index 11 is the
		 * fill colour.
		 */
		private static void initConstants66() {
			values = new int[12];
			values[0] = " ".length() << (" ".length() << " ".length());
			values[1] = " ".length();
			values[2] = " ".length() << " ".length();
			values[3] = "   ".length();
			values[4] = 5;
			values[5] = 0;
			values[6] = -"  ".length();
			values[7] = -" ".length();
			values[8] = 10;
			values[9] = "   ".length() << " ".length();
			values[10] = 15;
			values[11] = 0xE8F7F9;
		}

		private static boolean isNonZero(final int n) {
			return n != 0;
		}

		private static boolean isLessThan(final int n, final int n2) {
			return n < n2;
		}

		private static boolean equalsInt(final int n, final int n2) {
			return n == n2;
		}

		private static boolean isNonNegative(final int n) {
			return n >= 0;
		}

		private static boolean isAtLeast19(final int n, final int n2) {
			return n >= n2;
		}
	}
}
