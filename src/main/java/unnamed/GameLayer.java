/*
 * Drives one sprite through a per-tick state machine built on ChaserSprite. Two states show a
 * fixed frame. A walk state cycles six-step frame rows. A shoot state plays a six-step row, then
 * applies one of three hit effects to each Actor in the enemies list. A state entered from
 * onOffsetChanged spawns up to fifteen Animation effects. update advances and prunes the effects
 * list, picks the frame by state, then calls applyMovement. While enabled is false, paint draws
 * the sheet frame, triggers and effects, then the base sprite. setEffects starts the shoot
 * sequence by supplying targets, zeroing the timer and setting state 3.
 */
package unnamed;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GameLayer extends ChaserSprite {
	/**
	 * Lookup table holding every numeric literal used below, filled by initConstants in the static
	 * initializer before any instance exists; for example constants[1] is 0, constants[4] is 1,
	 * constants[0] is 4 and constants[2] is 6.
	 */
	private static int[] constants;
	private static boolean isZero(int value) {
		return value == 0;
	}
	static {
		initConstants();
	}
	/**
	 * Targets of the shoot sequence, replaced wholesale by setEffects; update casts each element
	 * to Actor, so any other element type throws ClassCastException there.
	 */
	public Vector enemies;
	/**
	 * Animation objects that update advances and paint draws; when this list becomes empty after a
	 * removal, enabled is set to true.
	 */
	public Vector effects;
	/**
	 * Chooses the hit branch at the end of state 3: 0 calls ShotSpawner.strike, 1 calls
	 * ShotSpawner.applyTo, and any other value resets each target's speed and shows its phase as
	 * floating text.
	 */
	public byte mode;
	/**
	 * Counts the Animations added in state 5; it starts at 0 and nothing in this class lowers it,
	 * so at most 15 are added per instance.
	 */
	public byte spawnTimer;
	/**
	 * Frame rows indexed by direction 0 to 3, six steps each, read in state 2; a direction outside
	 * 0..3 throws when indexing.
	 */
	public byte[][] walkPatterns;
	public byte[][] shootPatterns;
	public GameLayer() {
		this.effects = new Vector();
		this.enemies = new Vector();
		// Rows for directions 0, 2 and 3 become {0,0,0,1,1,1} and direction 1 gets {4,4,4,5,5,5},
		// so each walk frame shows for three ticks.
		byte[][] walkPatterns = new byte[constants[0]][];
		final int walkIndex0 = constants[1];
		final byte[] walkRow0 = new byte[constants[2]];
		walkRow0[constants[3]] = (byte)constants[4];
		walkRow0[constants[0]] = (byte)constants[4];
		walkRow0[constants[5]] = (byte)constants[4];
		walkPatterns[walkIndex0] = walkRow0;
		final int walkIndex1 = constants[4];
		final byte[] walkRow1 = new byte[constants[2]];
		walkRow1[constants[1]] = (byte)constants[0];
		walkRow1[constants[4]] = (byte)constants[0];
		walkRow1[constants[6]] = (byte)constants[0];
		walkRow1[constants[3]] = (byte)constants[5];
		walkRow1[constants[0]] = (byte)constants[5];
		walkRow1[constants[5]] = (byte)constants[5];
		walkPatterns[walkIndex1] = walkRow1;
		final int walkIndex2 = constants[6];
		final byte[] walkRow2 = new byte[constants[2]];
		walkRow2[constants[3]] = (byte)constants[4];
		walkRow2[constants[0]] = (byte)constants[4];
		walkRow2[constants[5]] = (byte)constants[4];
		walkPatterns[walkIndex2] = walkRow2;
		final int walkIndex3 = constants[3];
		final byte[] walkRow3 = new byte[constants[2]];
		walkRow3[constants[3]] = (byte)constants[4];
		walkRow3[constants[0]] = (byte)constants[4];
		walkRow3[constants[5]] = (byte)constants[4];
		walkPatterns[walkIndex3] = walkRow3;
		this.walkPatterns = walkPatterns;
		// Each shoot row repeats one frame: 2 for directions 0, 2 and 3, and 6 for direction 1;
		// the row length of 6 sets how many ticks state 3 lasts.
		byte[][] shootPatterns = new byte[constants[0]][];
		final int shootIndex0 = constants[1];
		final byte[] shootRow0 = new byte[constants[2]];
		shootRow0[constants[1]] = (byte)constants[6];
		shootRow0[constants[4]] = (byte)constants[6];
		shootRow0[constants[6]] = (byte)constants[6];
		shootRow0[constants[3]] = (byte)constants[6];
		shootRow0[constants[0]] = (byte)constants[6];
		shootRow0[constants[5]] = (byte)constants[6];
		shootPatterns[shootIndex0] = shootRow0;
		final int shootIndex1 = constants[4];
		final byte[] shootRow1 = new byte[constants[2]];
		shootRow1[constants[1]] = (byte)constants[2];
		shootRow1[constants[4]] = (byte)constants[2];
		shootRow1[constants[6]] = (byte)constants[2];
		shootRow1[constants[3]] = (byte)constants[2];
		shootRow1[constants[0]] = (byte)constants[2];
		shootRow1[constants[5]] = (byte)constants[2];
		shootPatterns[shootIndex1] = shootRow1;
		final int shootIndex2 = constants[6];
		final byte[] shootRow2 = new byte[constants[2]];
		shootRow2[constants[1]] = (byte)constants[6];
		shootRow2[constants[4]] = (byte)constants[6];
		shootRow2[constants[6]] = (byte)constants[6];
		shootRow2[constants[3]] = (byte)constants[6];
		shootRow2[constants[0]] = (byte)constants[6];
		shootRow2[constants[5]] = (byte)constants[6];
		shootPatterns[shootIndex2] = shootRow2;
		final int shootIndex3 = constants[3];
		final byte[] shootRow3 = new byte[constants[2]];
		shootRow3[constants[1]] = (byte)constants[6];
		shootRow3[constants[4]] = (byte)constants[6];
		shootRow3[constants[6]] = (byte)constants[6];
		shootRow3[constants[3]] = (byte)constants[6];
		shootRow3[constants[0]] = (byte)constants[6];
		shootRow3[constants[5]] = (byte)constants[6];
		shootPatterns[shootIndex3] = shootRow3;
		this.shootPatterns = shootPatterns;
		this.spawnTimer = (byte)constants[1];
	}
	public final void alignTo(final GameObject gameObject) {
		super.alignTo(gameObject);
	}
	/**
	 * Draws the sheet frame at x offsetX minus spanX, y 0, then a 16 by 16 cell from
	 * GameData.spriteSheet whose x is frameSeq[phaseSeq] times 16 (the shift by 4), placed at
	 * offsetX-15, y 23 with anchor 20 (TOP|LEFT). Returns early if this type has no sheet; any
	 * exception raised while drawing is caught and dropped.
	 */
	public final void drawAt(final Graphics graphics, final int offsetX, final int offsetY) {
		try {
			if (!isNonNull(GameData.sheets[this.typeIdx])) {
				return;
			}
			if (isNonNull(GameData.sheets[this.typeIdx].image)) {
				graphics.drawRegion(GameData.sheets[this.typeIdx].image, constants[1], this.frame * GameData.sheets[this.typeIdx].frameHeight, GameData.sheets[this.typeIdx].frameWidth, GameData.sheets[this.typeIdx].frameHeight, constants[1], offsetX - GameData.sheets[this.typeIdx].spanX, constants[1], constants[1]);
				graphics.drawRegion(GameData.spriteSheet, this.frameSeq[this.phaseSeq] << constants[0], constants[1], constants[8], constants[8], constants[1], offsetX - constants[9], constants[10], constants[11]);
			}
		}
		catch (Exception ex) {}
	}
	public final void paint(final Graphics graphics) {
		// dead: nothing is drawn, as in ChaserSprite.paint
		if (this.state == 8 || this.life <= 0) {
			return;
		}
		// The sheet frame, triggers and effects are drawn only while enabled is false; the base
		// drawSprite call at the end runs either way.
		if (isZero(this.enabled ? 1 : 0)) {
			if (isNonNull(GameData.sheets[this.typeIdx]) && isNonNull(GameData.sheets[this.typeIdx].image)) {
				// pendingTriggers are painted before the frame so they sit beneath it, while
				// triggers are painted after it and sit on top.
				if (isNonNull(this.pendingTriggers)) {
					for (int i = constants[1]; !isGreaterEqual(i, this.pendingTriggers.size()); ++i) {
						((Sprite)this.pendingTriggers.elementAt(i)).paintAt(graphics, this.x, this.y);
					}
				}
				final Image image = GameData.sheets[this.typeIdx].image;
				final int srcX = constants[1];
				final int srcY = this.frame * GameData.sheets[this.typeIdx].frameHeight;
				final byte width = GameData.sheets[this.typeIdx].frameWidth;
				final byte height = GameData.sheets[this.typeIdx].frameHeight;
				int transform;
				// Direction 3 uses transform 2, MIDP's TRANS_MIRROR, flipping the frame
				// horizontally; anchor 33 is HCENTER|BOTTOM, so x,y marks the frame's bottom
				// centre.
				if (isEqual(this.direction, constants[3])) {
					transform = constants[6];
				}
				else {
					transform = constants[1];
				}
				graphics.drawRegion(image, srcX, srcY, width, height, transform, this.x, this.y, constants[7]);
				if (isNonNull(this.triggers)) {
					for (int j = constants[1]; !isGreaterEqual(j, this.triggers.size()); ++j) {
						((Sprite)this.triggers.elementAt(j)).paintAt(graphics, this.x, this.y);
					}
				}
			}
			final GameLayer layer = this;
			final Graphics canvas = graphics;
			final int size = layer.effects.size();
			for (int k = constants[1]; !isGreaterEqual(k, size); ++k) {
				final Animation animation;
				if (isNonNull(animation = (Animation)layer.effects.elementAt(k))) {
					animation.draw(canvas);
				}
			}
		}
		super.drawSprite(graphics);
	}
	public final void loadSpawn(final DataRecord record) {
		super.loadSpawn(record);
	}
	/**
	 * Both offsets are ignored; any offset change moves the sprite into state 5, where Animations
	 * are spawned.
	 */
	public final void onOffsetChanged(final int dx, final int dy) {
		this.state = (byte)constants[5];
	}
	/**
	 * Does nothing; no field is cleared here.
	 */
	public final void reset() {
	}
	/**
	 * The vector passed in becomes enemies, not effects. State 3 starts with animTimer 0, so the
	 * first update raises it to 1, the tick on which mode 0 adds its muzzle effect. velX and velY
	 * are zeroed as well.
	 */
	public final void setEffects(final Vector enemies, final byte mode) {
		this.enemies = enemies;
		this.state = (byte)constants[3];
		this.velY = (this.velX = (this.animTimer = (short)constants[1]));
		this.mode = mode;
	}
	public final void update() {
		// dead: the base's death and respawn wait run (ChaserSprite.update)
		if (this.state == 8 || this.life <= 0) {
			super.update();
			return;
		}
		final GameLayer layer = this;
		// Removing an expired Animation shifts later elements down, so i is decremented to revisit
		// the same index. Once the list empties, enabled becomes true, which stops paint drawing
		// the sheet frame and stops state 2 calling updateBubble.
		for (int i = constants[1]; !isGreaterEqual(i, layer.effects.size()); ++i) {
			final Animation animation;
			if (isNonNull(animation = (Animation)layer.effects.elementAt(i))) {
				animation.advance();
				if (isNonZero(animation.expired ? 1 : 0)) {
					layer.effects.removeElement(animation);
					--i;
					if (isZero(layer.effects.size())) {
						layer.enabled = (constants[4] != 0);
					}
				}
			}
		}
		this.purgeEntries();
		switch (this.state) {
			// States 0 and 4 show a fixed frame: 0 or 3 for most directions, and 4 or 7 when
			// direction is 1.
			case 0: {
				if (isNotEqual(this.direction, constants[4])) {
					this.frame = (byte)constants[1];
					break;
				}
				this.frame = (byte)constants[0];
				break;
			}
			case 4: {
				if (isNotEqual(this.direction, constants[4])) {
					this.frame = (byte)constants[3];
					break;
				}
				this.frame = (byte)constants[12];
				break;
			}
			// Adds one Animation per tick until spawnTimer reaches 15. Each is placed within
			// x-12..x+12 and y-30..y+4, because abs(r % 25) lies in 0..24 and abs(r % 35) in
			// 0..34. A new Random is seeded from the clock on every call.
			case 5: {
				this.frame = (byte)constants[1];
				if (isLess(this.spawnTimer, constants[9])) {
					this.spawnTimer += (byte)constants[4];
					final Random random = new Random(System.currentTimeMillis());
					this.effects.addElement(new Animation(this.x - constants[21] + FixedMath.abs(random.nextInt() % constants[22]), this.y - constants[19] + FixedMath.abs(random.nextInt() % constants[23]), constants[1]));
				}
				break;
			}
			case 3: {
				this.animTimer += (short)constants[4];
				// On every third tick (animTimer 3 and 6), five foreground effects of kind 4 are
				// added around x,y: at x±20 on rows y-14 and y-4, and at x on row y+4.
				if (isZero(this.animTimer % constants[3])) {
					EffectList.addForeground(this.x - constants[11], this.y - constants[13], constants[0]);
					EffectList.addForeground(this.x + constants[11], this.y - constants[13], constants[0]);
					EffectList.addForeground(this.x - constants[11], this.y - constants[0], constants[0]);
					EffectList.addForeground(this.x + constants[11], this.y - constants[0], constants[0]);
					EffectList.addForeground(this.x, this.y + constants[0], constants[0]);
				}
				if (isZero(layer.mode) && isEqual(this.animTimer, constants[4])) {
					final int baseX = constants[1];
					final int baseY = constants[1];
					// The muzzle sits 10 pixels right when direction is 3, 10 left otherwise, and
					// 22 above y; the same offsets are passed to ShotSpawner.strike below.
					final int muzzleX = isEqual(this.direction, constants[3]) ? constants[14] : constants[15];
					if (isNotEqual(this.direction, constants[4])) {
						EffectList.addBackground(this.x + muzzleX, this.y + constants[16], constants[17]);
					}
				}
				// Rows are 6 long, so this fires when animTimer becomes 6, on the sixth update
				// after setEffects. Every target is hit once, then the sprite moves to state 2.
				if (isGreater(this.animTimer, layer.shootPatterns[this.direction].length - constants[4])) {
					if (isZero(layer.mode)) {
						for (int index = constants[1]; !isGreaterEqual(index, layer.enemies.size()); ++index) {
							final Actor actor = (Actor)layer.enemies.elementAt(index);
							final int baseX = constants[1];
							final int baseY = constants[1];
							final int muzzleX = isEqual(this.direction, constants[3]) ? constants[14] : constants[15];
							EffectList.addBackground(this.x + muzzleX, this.y + constants[16], constants[18]);
							ShotSpawner.strike(layer, actor, muzzleX, constants[16], this.direction, actor.phase, constants[1]);
						}
					}
					else if (isEqual(layer.mode, constants[4])) {
						for (int index = constants[1]; !isGreaterEqual(index, layer.enemies.size()); ++index) {
							ShotSpawner.applyTo(layer, (Actor)layer.enemies.elementAt(index), constants[19]);
						}
					}
					else {
						for (int index = constants[1]; !isGreaterEqual(index, layer.enemies.size()); ++index) {
							final Actor target;
							if (isNonNull(target = (Actor)layer.enemies.elementAt(index))) {
								// The phase is read before resetSpeed and shown with a leading
								// minus, 15 pixels above the target's bottom edge. Ten background
								// effects of kind 28 are then scattered over the same x-12..x+12,
								// y-30..y+4 spread used in state 5, here relative to the target.
								final int phase = target.phase;
								target.resetSpeed();
								Game.session.addFloatingText(new StringBuffer("-").append(phase).toString(), (short)constants[1], target.x, target.y + target.height - constants[9], (short)constants[4], (byte)constants[20]);
								for (int k = constants[1]; !isGreaterEqual(k, constants[14]); ++k) {
									EffectList.addBackground(target.x - constants[21] + FixedMath.abs(Actor.random.nextInt() % constants[22]), target.y - constants[19] + FixedMath.abs(Actor.random.nextInt() % constants[23]), constants[24]);
								}
							}
						}
					}
					// Resetting to 0 keeps the frame lookup below inside the six-entry row; this
					// tick still shows shoot frame 0 before state 2 takes over on the next update.
					this.animTimer = (short)constants[1];
					this.state = (byte)constants[6];
				}
				this.frame = layer.shootPatterns[this.direction][this.animTimer];
				break;
			}
			case 2: {
				this.animTimer += (short)constants[4];
				// Wraps after index 5, so the walk cycle repeats every six ticks.
				if (isGreater(this.animTimer, layer.walkPatterns[this.direction].length - constants[4])) {
					this.animTimer = (short)constants[1];
				}
				this.frame = layer.walkPatterns[this.direction][this.animTimer];
				// updateBubble runs only while enabled is false.
				if (isZero(layer.enabled ? 1 : 0)) {
					super.updateBubble();
				}
				break;
			}
		}
		// Movement is applied in every live state, after the frame has been chosen.
		this.applyMovement();
	}
	/**
	 * The comparison helpers below each return the named int comparison and are used in place of
	 * bare operators throughout.
	 */
	private static boolean isNonZero(final int value) {
		return value != 0;
	}
	private static boolean isGreater(final int left, final int right) {
		return left > right;
	}
	private static boolean isLess(final int left, final int right) {
		return left < right;
	}
	private static boolean isEqual(final int left, final int right) {
		return left == right;
	}
	private static boolean isNotEqual(final int left, final int right) {
		return left != right;
	}
	private static boolean isNonNull(final Object o) {
		return o != null;
	}
	private static boolean isGreaterEqual(final int left, final int right) {
		return left >= right;
	}
	/**
	 * Called once from the static initializer. Values are looked up by index, not by order; for
	 * example constants[15] is -10 and constants[16] is -22, the muzzle offsets used in state 3.
	 */
	private static void initConstants() {
		GameLayer.constants = new int[25];
		GameLayer.constants[0] = 4;
		GameLayer.constants[1] = 0;
		GameLayer.constants[2] = 6;
		GameLayer.constants[3] = 3;
		GameLayer.constants[4] = 1;
		GameLayer.constants[5] = 5;
		GameLayer.constants[6] = 2;
		GameLayer.constants[7] = 33;
		GameLayer.constants[8] = 16;
		GameLayer.constants[9] = 15;
		GameLayer.constants[10] = 23;
		GameLayer.constants[11] = 20;
		GameLayer.constants[12] = 7;
		GameLayer.constants[13] = 14;
		GameLayer.constants[14] = 10;
		GameLayer.constants[15] = -10;
		GameLayer.constants[16] = -22;
		GameLayer.constants[17] = 37;
		GameLayer.constants[18] = 11;
		GameLayer.constants[19] = 30;
		GameLayer.constants[20] = -2;
		GameLayer.constants[21] = 12;
		GameLayer.constants[22] = 25;
		GameLayer.constants[23] = 35;
		GameLayer.constants[24] = 28;
	}
}
