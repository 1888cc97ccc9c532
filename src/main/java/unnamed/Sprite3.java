/*
 * Animates and draws a sprite that runs a small state machine on each update and spawns
 * short-lived particle animations. The constructor builds frame tables for each direction from the
 * constants array: idle, walk, attack, and an effect sequence with two variants. The static
 * initializer fills that array before any instance exists. update() chooses a table by state and
 * direction, steps animTimer through it and stores the chosen sheet row in frame, which paint()
 * then cuts from GameData.sheets[typeIdx]. setEffects() starts the effect sequence, and
 * onOffsetChanged() switches to particle spawning; when the sprite is dead, update defers to the
 * base class and paint draws nothing.
 */
package unnamed;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class Sprite3 extends ChaserSprite {

	/**
	 * Holds Animation objects that state 5 adds and update() removes once they expire; both update
	 * and paint skip null entries.
	 */
	public Vector	particles	= new Vector();

	/**
	 * Counts the particles spawned so far; state 5 adds one per update while the count is below
	 * 15, and this class sets it to 0 only in the constructor.
	 */
	public byte		shotCount;

	/**
	 * Holds the Actor elements that the effect sequence attaches an effect to; setEffects()
	 * replaces the whole vector.
	 */
	public Vector	targets		= new Vector();

	/**
	 * Filled by initConstants() from the static block, so the constructor can index it safely.
	 */
	private static int[] constants;

	/**
	 * Walk cycle for each direction 0..3, eight entries each; direction 0 shows row 10 four times,
	 * then row 11 four times.
	 */
	public byte[][] walkFrames;

	/**
	 * Effect sequence indexed [variant][direction], 16 rows each: eight of one row, two of a
	 * second, six of a third (variant 0, direction 0: 12 x8, 15, 15, 16 x6).
	 */
	public byte[][][] directionFrames;

	/**
	 * Three-step attack loop for each direction, each repeating one row: 17, 26, 8, 8.
	 */
	public byte[][] attackFrames;

	/**
	 * Ten-step idle loop for each direction, five of one row then five of another (direction 0: 9,
	 * then 10).
	 */
	public byte[][] idleFrames;

	/**
	 * Picks the first index of directionFrames; every read maps the value 2 to 0.
	 */
	public byte		variant;

	public Sprite3() {
		// Directions 2 and 3 get identical rows in every table; paint mirrors direction 3, so it
		// shows direction 2's rows flipped.
		walkFrames = new byte[constants[0]][];
		walkFrames[constants[1]] = new byte[] { (byte) constants[3], (byte) constants[3], (byte) constants[3], (byte) constants[3],
				(byte) constants[7], (byte) constants[7], (byte) constants[7], (byte) constants[7] };
		walkFrames[constants[4]] = new byte[] { (byte) constants[11], (byte) constants[11], (byte) constants[11], (byte) constants[11],
				(byte) constants[12], (byte) constants[12], (byte) constants[12], (byte) constants[12] };
		walkFrames[constants[5]] = new byte[] { (byte) constants[4], (byte) constants[4], (byte) constants[4], (byte) constants[4],
				(byte) constants[5], (byte) constants[5], (byte) constants[5], (byte) constants[5] };
		walkFrames[constants[6]] = new byte[] { (byte) constants[4], (byte) constants[4], (byte) constants[4], (byte) constants[4],
				(byte) constants[5], (byte) constants[5], (byte) constants[5], (byte) constants[5] };
		// Only two variant slots exist, indices 0 and 1.
		this.directionFrames = new byte[constants[5]][][];
		this.directionFrames[constants[1]] = new byte[constants[0]][];
		this.directionFrames[constants[1]][constants[1]] = new byte[] { (byte) constants[14], (byte) constants[14], (byte) constants[14],
				(byte) constants[14], (byte) constants[14], (byte) constants[14], (byte) constants[14], (byte) constants[14],
				(byte) constants[15], (byte) constants[15], (byte) constants[13], (byte) constants[13], (byte) constants[13],
				(byte) constants[13], (byte) constants[13], (byte) constants[13] };
		this.directionFrames[constants[1]][constants[4]] = new byte[] { (byte) constants[19], (byte) constants[19], (byte) constants[19],
				(byte) constants[19], (byte) constants[19], (byte) constants[19], (byte) constants[19], (byte) constants[19],
				(byte) constants[20], (byte) constants[20], (byte) constants[21], (byte) constants[21], (byte) constants[21],
				(byte) constants[21], (byte) constants[21], (byte) constants[21] };
		this.directionFrames[constants[1]][constants[5]] = new byte[] { (byte) constants[6], (byte) constants[6], (byte) constants[6],
				(byte) constants[6], (byte) constants[6], (byte) constants[6], (byte) constants[6], (byte) constants[6],
				(byte) constants[9], (byte) constants[9], (byte) constants[10], (byte) constants[10], (byte) constants[10],
				(byte) constants[10], (byte) constants[10], (byte) constants[10] };
		this.directionFrames[constants[1]][constants[6]] = new byte[] { (byte) constants[6], (byte) constants[6], (byte) constants[6],
				(byte) constants[6], (byte) constants[6], (byte) constants[6], (byte) constants[6], (byte) constants[6],
				(byte) constants[9], (byte) constants[9], (byte) constants[10], (byte) constants[10], (byte) constants[10],
				(byte) constants[10], (byte) constants[10], (byte) constants[10] };
		this.directionFrames[constants[4]] = new byte[constants[0]][];
		this.directionFrames[constants[4]][constants[1]] = new byte[] { (byte) constants[14], (byte) constants[14], (byte) constants[14],
				(byte) constants[14], (byte) constants[14], (byte) constants[14], (byte) constants[14], (byte) constants[14],
				(byte) constants[17], (byte) constants[17], (byte) constants[18], (byte) constants[18], (byte) constants[18],
				(byte) constants[18], (byte) constants[18], (byte) constants[18] };
		this.directionFrames[constants[4]][constants[4]] = new byte[] { (byte) constants[19], (byte) constants[19], (byte) constants[19],
				(byte) constants[19], (byte) constants[19], (byte) constants[19], (byte) constants[19], (byte) constants[19],
				(byte) constants[22], (byte) constants[22], (byte) constants[23], (byte) constants[23], (byte) constants[23],
				(byte) constants[23], (byte) constants[23], (byte) constants[23] };
		this.directionFrames[constants[4]][constants[5]] = new byte[] { (byte) constants[6], (byte) constants[6], (byte) constants[6],
				(byte) constants[6], (byte) constants[6], (byte) constants[6], (byte) constants[6], (byte) constants[6],
				(byte) constants[0], (byte) constants[0], (byte) constants[8], (byte) constants[8], (byte) constants[8],
				(byte) constants[8], (byte) constants[8], (byte) constants[8] };
		this.directionFrames[constants[4]][constants[6]] = new byte[] { (byte) constants[6], (byte) constants[6], (byte) constants[6],
				(byte) constants[6], (byte) constants[6], (byte) constants[6], (byte) constants[6], (byte) constants[6],
				(byte) constants[0], (byte) constants[0], (byte) constants[8], (byte) constants[8], (byte) constants[8],
				(byte) constants[8], (byte) constants[8], (byte) constants[8] };
		this.attackFrames = new byte[constants[0]][];
		this.attackFrames[constants[1]] = new byte[] { (byte) constants[24], (byte) constants[24], (byte) constants[24] };
		this.attackFrames[constants[4]] = new byte[] { (byte) constants[25], (byte) constants[25], (byte) constants[25] };
		this.attackFrames[constants[5]] = new byte[] { (byte) constants[2], (byte) constants[2], (byte) constants[2] };
		this.attackFrames[constants[6]] = new byte[] { (byte) constants[2], (byte) constants[2], (byte) constants[2] };
		this.idleFrames = new byte[constants[0]][];
		this.idleFrames[constants[1]] = new byte[] { (byte) constants[16], (byte) constants[16], (byte) constants[16], (byte) constants[16],
				(byte) constants[16], (byte) constants[3], (byte) constants[3], (byte) constants[3], (byte) constants[3], (byte) constants[3] };
		this.idleFrames[constants[4]] = new byte[] { (byte) constants[26], (byte) constants[26], (byte) constants[26], (byte) constants[26],
				(byte) constants[26], (byte) constants[11], (byte) constants[11], (byte) constants[11], (byte) constants[11],
				(byte) constants[11] };
		this.idleFrames[constants[5]] = new byte[] { (byte) constants[1], (byte) constants[1], (byte) constants[1], (byte) constants[1],
				(byte) constants[1], (byte) constants[4], (byte) constants[4], (byte) constants[4], (byte) constants[4], (byte) constants[4] };
		this.idleFrames[constants[6]] = new byte[] { (byte) constants[1], (byte) constants[1], (byte) constants[1], (byte) constants[1],
				(byte) constants[1], (byte) constants[4], (byte) constants[4], (byte) constants[4], (byte) constants[4], (byte) constants[4] };
		// The particle budget starts at zero, and the current position is recorded as the home
		// point.
		this.shotCount = ((byte) constants[1]);
		super.homeX = super.x;
		super.homeY = super.y;
	}

	private static boolean isAtLeast(final int a, final int b) {
		return a >= b;
	}

	@Override
	public final void setEffects(final Vector targets, final byte variant) {
		// Enters state 3 with velocity and timer at zero, so the next update shows index 1 of the
		// effect sequence. The stored variant selects both the table and the effect id passed to
		// ShotSpawner.
		this.targets = targets;
		super.state = ((byte) constants[6]);
		int zero = constants[1];
		super.velY = (short) zero;
		super.velX = (short) zero;
		super.animTimer = (short) zero;
		this.variant = variant;
	}

	@Override
	public final void paint(final Graphics graphics) {
		// dead: nothing is drawn, as in ChaserSprite.paint
		if (this.state == 8 || this.life <= 0) {
			return;
		}
		// The body, triggers and particles are drawn only while enabled is false, and update sets
		// enabled to true when the last particle expires. paintLayers runs either way.
		if (isZero(super.enabled ? 1 : 0)) {
			if (isNotNull(GameData.sheets[super.typeIdx]) && isNotNull(GameData.sheets[super.typeIdx].image)) {
				if (isNotNull(super.pendingTriggers)) {
					int i = constants[1];

					// pendingTriggers are painted before the body, so they appear beneath it;
					// triggers are painted after it and appear on top.
					while (!isAtLeast(i, super.pendingTriggers.size())) {
						((Sprite) super.pendingTriggers.elementAt(i)).paintAt(graphics, super.x, super.y);
						++i;
					}
				}

				// Cuts row frame at y = frameHeight*frame. Transform 2 (Sprite.TRANS_MIRROR) flips
				// direction 3, and anchor 33 is Graphics.HCENTER|BOTTOM, so the image is centred
				// on x with its bottom edge at y+10.
				graphics.drawRegion(GameData.sheets[super.typeIdx].image, constants[1], GameData.sheets[super.typeIdx].frameHeight * super.frame,
						GameData.sheets[super.typeIdx].frameWidth, GameData.sheets[super.typeIdx].frameHeight,
						isEqual(super.direction, constants[6]) ? constants[5] : constants[1], super.x,
						super.y + constants[3], constants[27]);
				if (isNotNull(super.triggers)) {
					int i = constants[1];

					while (!isAtLeast(i, super.triggers.size())) {
						((Sprite) super.triggers.elementAt(i)).paintAt(graphics, super.x, super.y);
						++i;
					}
				}
			}

			Graphics target = graphics;
			Sprite3 self = this;
			int count = this.particles.size();
			int i = constants[1];

			// Particles are drawn after the body and triggers, so they appear above them.
			while (!isAtLeast(i, count)) {
				Animation particle;
				if (isNotNull(particle = (Animation) self.particles.elementAt(i))) {
					particle.draw(target);
				}

				++i;
			}
		}

		super.paintLayers(graphics);
	}

	private static boolean notEquals(final int a, final int b) {
		return a != b;
	}

	private static boolean isGreater(final int a, final int b) {
		return a > b;
	}

	/**
	 * Empty: particles, shotCount, state and timers keep their values.
	 */
	@Override
	public final void reset() {
	}

	@Override
	public final void loadSpawn(final DataRecord record) {
		super.loadSpawn(record);
	}

	@Override
	public final void onOffsetChanged(final int dx, final int dy) {
		// Any offset change, whatever dx and dy are, moves the sprite into state 5.
		super.state = ((byte) constants[8]);
	}

	@Override
	public final void update() {
		// dead: the base's death and respawn wait run (ChaserSprite.update)
		if (this.state == 8 || this.life <= 0) {
			super.update();
			return;
		}
		Sprite3 self = this;
		int particleIndex = constants[1];

		// Advances each particle. After a removal the index steps back, so the element that slid
		// into this slot is not skipped.
		while (!isAtLeast(particleIndex, self.particles.size())) {
			Animation particle;
			if (isNotNull(particle = (Animation) self.particles.elementAt(particleIndex))) {
				particle.advance();
				if (isTrue(particle.expired ? 1 : 0)) {
					self.particles.removeElement(particle);
					--particleIndex;
					// Once the list is empty, enabled turns true. paint then stops drawing the
					// body, and the walk state stops calling updateBubble.
					if (isZero(self.particles.size())) {
						self.enabled = (constants[4] != 0);
					}
				}
			}

			++particleIndex;
		}

		super.purgeEntries();
		// direction holds the current behaviour state (0..5)
		byte state;
		// Dispatches on state: 0 runs the idle loop, 1 does nothing, 2 the walk loop, 3 the effect
		// sequence, 4 the attack loop, 5 particle spawning. Any other value only reaches
		// updateLayers.
		if (notEquals(state = super.state, constants[1])) {
			if (notEquals(state, constants[4])) {
				if (notEquals(state, constants[5])) {
					if (notEquals(state, constants[6])) {
						if (notEquals(state, constants[0])) {
							if (!notEquals(state, constants[8])) {
								// spawn one more particle near the sprite until the limit is reached
								super.frame = ((byte) constants[1]);
								self = this;
								// A spawn lands at x-12 plus FixedMath.abs of nextInt()%25 (a
								// remainder in -24..24) and at y-30 plus FixedMath.abs of
								// nextInt()%35 (a remainder in -34..34). Each spawn makes a new
								// Random seeded from the clock.
								if (isLess(self.shotCount, constants[15])) {
									self.shotCount = ((byte) (self.shotCount + constants[4]));
									Random random = new Random(System.currentTimeMillis());
									self.particles
											.addElement(new Animation(self.x - constants[14] + FixedMath.abs(random.nextInt() % constants[21]),
													self.y - constants[30] + FixedMath.abs(random.nextInt() % constants[31]), constants[1]));
								}
							}
						} else {
							// Attack loop: the timer is bumped before use, so with three entries
							// it reads 1, 2, then wraps to 0.
							super.animTimer = ((short) (super.animTimer + constants[4]));
							if (isGreater(super.animTimer, this.attackFrames[super.direction].length - constants[4])) {
								super.animTimer = ((short) constants[1]);
							}

							super.frame = ((byte) this.attackFrames[super.direction][super.animTimer]);
						}
					} else {
						super.animTimer = ((short) (super.animTimer + constants[4]));
						// With 16 entries, effects fire when the timer reaches 16-7 = 9. The step
						// after index 15 resets the timer and sets state 2 (walk). Variant 2 reads
						// table 0, and the effect id is the mapped variant plus 3, so 3 or 4.
						if (isEqual(super.animTimer,
								this.directionFrames[isEqual(this.variant, constants[5]) ? constants[1] : this.variant][super.direction].length
										- constants[10])) {
							// Every target gets the effect on the same tick; an empty vector fires
							// nothing.
							int targetIndex = constants[1];

							while (!isAtLeast(targetIndex, this.targets.size())) {
								Actor target = (Actor) this.targets.elementAt(targetIndex);
								ShotSpawner.attachEffect(this, target, (isEqual(this.variant, constants[5]) ? constants[1] : this.variant) + constants[6]);
								++targetIndex;
							}
						}

						if (isGreater(super.animTimer,
								this.directionFrames[isEqual(this.variant, constants[5]) ? constants[1] : this.variant][super.direction].length
										- constants[4])) {
							super.animTimer = ((short) constants[1]);
							super.state = ((byte) constants[5]);
						} else {
							super.frame = ((byte) this.directionFrames[isEqual(this.variant, constants[5]) ? constants[1] : this.variant][super.direction][super.animTimer]);
						}
					}
				} else {
					// Walk loop over eight entries, wrapping after index 7.
					super.animTimer = ((short) (super.animTimer + constants[4]));
					if (isGreater(super.animTimer, this.walkFrames[super.direction].length - constants[4])) {
						super.animTimer = ((short) constants[1]);
					}

					super.frame = ((byte) this.walkFrames[super.direction][super.animTimer]);
					if (isZero(super.enabled ? 1 : 0)) {
						super.updateBubble();
					}
				}
			}
		} else {
			// Idle loop with a period of ten: starting from timer 0, direction 0 shows row 9 four
			// times, row 10 five times, then row 9 again.
			super.animTimer = ((short) (super.animTimer + constants[4]));
			if (isGreater(super.animTimer, this.idleFrames[super.direction].length - constants[4])) {
				super.animTimer = ((short) constants[1]);
			}

			super.frame = ((byte) this.idleFrames[super.direction][super.animTimer]);
		}

		// Runs after the frame is chosen on every live update, including the states that change
		// nothing.
		super.updateLayers();
	}

	@Override
	public final void alignTo(final GameObject other) {
		super.alignTo(other);
	}

	private static boolean isEqual(final int a, final int b) {
		return a == b;
	}

	private static boolean isTrue(final int v) {
		return v != 0;
	}

	private static boolean isLess(final int a, final int b) {
		return a < b;
	}

	@Override
	public final void drawAt(final Graphics graphics, final int drawX, final int drawY) {
		try {
			if (!isNotNull(GameData.sheets[super.typeIdx]) || !isNotNull(GameData.sheets[super.typeIdx].image)) {
				return;
			}

			// Draws a strip 40 pixels high from the top of the sheet, at y -10, shifted left by
			// the sheet's offsetX, with anchor 0. Any exception in this block ends drawing with
			// nothing reported.
			graphics.drawRegion(GameData.sheets[super.typeIdx].image, constants[1],
					constants[1] * GameData.sheets[super.typeIdx].frameHeight, GameData.sheets[super.typeIdx].frameWidth,
					constants[28], constants[1], drawX - GameData.sheets[super.typeIdx].offsetX, constants[29],
					constants[1]);
			// Cuts a 16x16 cell from GameData.spriteSheet whose column is frameSeq[phaseSeq]
			// shifted left by 4 (times 16). It is placed at (drawX-15, 23) with anchor 20, which
			// is Graphics.TOP|LEFT.
			graphics.drawRegion(GameData.spriteSheet, super.frameSeq[super.phaseSeq] << constants[0], constants[1], constants[13],
					constants[13], constants[1], drawX - constants[15], constants[23], constants[12]);
		} catch (Exception e) {
		}
	}

	private static boolean isNotNull(final Object value) {
		return value != null;
	}

	private static boolean isZero(final int a) {
		return a == 0;
	}

	static {
		initConstants();
	}

	/**
	 * The shift expressions evaluate to 4, 8, 2, 16, 12 and 24, at indices 0, 2, 5, 13, 14 and 20.
	 */
	private static void initConstants() {
		Sprite3.constants = new int[32];
		Sprite3.constants[0] = 1 << (1 << 1);
		Sprite3.constants[1] = 0;
		Sprite3.constants[2] = 1 << 3;
		Sprite3.constants[3] = 10;
		Sprite3.constants[4] = 1;
		Sprite3.constants[5] = 1 << 1;
		Sprite3.constants[6] = 3;
		Sprite3.constants[7] = 11;
		Sprite3.constants[8] = 5;
		Sprite3.constants[9] = 6;
		Sprite3.constants[10] = 7;
		Sprite3.constants[11] = 19;
		Sprite3.constants[12] = 20;
		Sprite3.constants[13] = 1 << (1 << (1 << 1));
		Sprite3.constants[14] = 3 << (1 << 1);
		Sprite3.constants[15] = 15;
		Sprite3.constants[16] = 9;
		Sprite3.constants[17] = 13;
		Sprite3.constants[18] = 14;
		Sprite3.constants[19] = 21;
		Sprite3.constants[20] = 3 << 3;
		Sprite3.constants[21] = 25;
		Sprite3.constants[22] = 22;
		Sprite3.constants[23] = 23;
		Sprite3.constants[24] = 17;
		Sprite3.constants[25] = 26;
		Sprite3.constants[26] = 18;
		Sprite3.constants[27] = 33;
		Sprite3.constants[28] = 40;
		Sprite3.constants[29] = -10;
		Sprite3.constants[30] = 30;
		Sprite3.constants[31] = 35;
	}
}
