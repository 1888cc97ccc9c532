package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Rising or falling marker that moves a position through 0..360 and spawns an effect at every
 * multiple of 30, removing itself after maxLife full turns.
 */
public final class FloatingDamage extends Sprite2 {

	private static boolean isNonZero(int number) {
		return number != 0;
	}
	private static boolean isZero(int number) {
		return number == 0;
	}
	private static boolean isNotNull(Object thing) {
		return thing != null;
	}
	private static boolean isGreater(int num1, int num2) {
		return num1 > num2;
	}
	private static boolean notEqual(int num1, int num2) {
		return num1 != num2;
	}
	private static boolean isNegative(int number) {
		return number < 0;
	}
	private static boolean isAtLeast(int num1, int num2) {
		return num1 >= num2;
	}
	private static int[] constants;
    static {
        initConstants();
    }
    private static void initConstants() {
        // Values: 2, 3, 1, 0, 360, 10, 11, 15, -2, 30.
        constants = new int[10];
        {
            constants[0] = 1 << 1;
        }
        {
            constants[1] = 3;
        }
        {
            constants[2] = 1;
        }
        {
            constants[3] = 0;
        }
        {
            constants[4] = 45 << 3;
        }
        {
            constants[5] = 5 << 1;
        }
        {
            constants[6] = 11;
        }
        {
            constants[7] = 15;
        }
        {
            constants[8] = -2;
        }
        {
            constants[9] = 15 << 1;
        }
    }
	public int yOffset;
	public int speed;
	public int age;
	public boolean rising;
	public int maxLife;
	public int baseY;
	public int startY;
	public int startX;
	public void onCollide(int x, int y, int w, int h, byte kind, Actor self, Actor other) {}
	public void onInput(int key) {}
	public void update() {
		// Both offsets wrap around within 0..360
		if (isNonZero(this.rising?1:0)) {
			this.yOffset += constants[9];
			// 360 itself is kept, and only values above it wrap.
			if (isGreater(this.yOffset, constants[4])) this.yOffset -= constants[4];
			// baseY chases yOffset by speed per tick and stops moving on an exact match.
			if (notEqual(this.baseY, this.yOffset)) {
				this.baseY += this.speed;
				if (isGreater(this.baseY, constants[4])) {
					this.baseY -= constants[4];
					// Each wrap of baseY counts one full turn toward maxLife.
					this.age += constants[2];
				}
			}
		} else {this.yOffset -= constants[9];
			// Mirror of the rising branch: step down 30, and wrap below 0 by adding 360.
			if (isNegative(this.yOffset)) this.yOffset += constants[4];
			if (notEqual(this.baseY, this.yOffset)) {
				this.baseY -= this.speed;
				if (isNegative(this.baseY)) { this.baseY += constants[4];
					this.age += constants[2]; }
			} }
		// Once maxLife turns are done the marker leaves the shared list if present. age restarts
		// at 0 either way.
		if (isAtLeast(this.age, this.maxLife)) { if (isNonZero(World.effects.contains(this)?1:0)) {
				World.effects.removeElement(this);
			}
			this.age = constants[3]; }
		// Fires at baseY 0, 30, 60 … 360. A speed that never lands on a multiple of 30 spawns
		// none.
		if (isZero(this.baseY%constants[9])) { Game.sessionState.addEffect(this.baseY, constants[5], null, null, 1, (3 ^ 3)!= 0, 0, 0, this.startX, this.startY, constants[2]!= 0); }
	}
	public void paint(Graphics g) {}
	public FloatingDamage(Actor source, Actor target, int speed) {
		this.startX = source.x;
		this.startY = source.y;
		this.speed = speed;
		// nextInt(2) gives 0 or 1, and 0 means rising.
		int direction = Game.positive(Game.random.nextInt(constants[0]));
		// nextInt(3) gives 0..2, so maxLife is 1..3 turns.
		this.maxLife = Game.positive(Game.random.nextInt(constants[1]))+constants[2];
		this.rising = ((isZero(direction)?constants[2]:constants[3]) & 1) != 0;
		// Rising starts at 0 and falling at 360, so both begin at the edge they move away from.
		int offset = isNonZero(this.rising?1:0)?constants[3]:constants[4];
		this.yOffset = offset;
		this.baseY = offset;
		// phase is read before reset() so the text shows the value from before the call. The
		// damage text sits 15 above the base point and the background 10 above.
		if (isNotNull(target)) { int amount = target.phase;
			target.reset();
			EffectList.addBackground(target.x, target.y+target.shortB-constants[5], constants[6]);
			Game.sessionState.addFloatingText("-"+amount, constants[3], target.x, target.y+target.shortB-constants[7], 1, constants[8]); }
	}
}
