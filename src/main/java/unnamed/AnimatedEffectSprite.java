/*
 * Flies an effect from a fixed origin point toward an owner Actor and fires a one-time arrival
 * event when it gets there. The constructor fixes the origin and seeds three particle phases.
 * update runs once per tick: it follows the owner and grows the travelled length age by 6. Once
 * age passes the origin-to-target distance, it emits a burst, leaves EffectList.backgroundEffects,
 * resets the owner, shows up to two floating texts and may add particles or an OrbitShot. render
 * draws the sprite age pixels along heading from the origin, plus three jittered frames picked
 * from the static tables by variant.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class AnimatedEffectSprite extends AnimatedSprite {

    /**
     * variant must be 0, 1 or 2, because render indexes limitTable (length 3) and frameTable by it
     * and sizeTable by variant shifted left by one.
     */
    public AnimatedEffectSprite(int originX, int originY,
                                Actor owner,
                                int variant,
                                boolean targetGrounded) {
        this.flipped = false;
        this.spawnsProjectile = true;
        this.variant = variant;
        this.posX = owner.x;
        // The target point sits 10 pixels (constants[13]) above the owner, the same offset update
        // keeps while following.
        this.posY = owner.y - constants[13];
        this.originX = originX;
        // The origin is lifted by 40 pixels (constants[14]).
        this.originY = originY - constants[14];
        this.owner = owner;

        // Compute facing angle toward target
        this.heading = FixedMath.atan2(owner.x - constants[13] - this.originX,
            -(owner.y - this.originY));
        // Both heading and distance are recomputed on the first update from the current target, so
        // these starting values only cover the time before it.
        this.distance = FixedMath.distance(this.originX, this.originY,
            owner.x - constants[13], owner.y);

        // Particle phase array
        this.phases = new int[constants[0]];
        // Runs k = 0, 1, 2 (constants[1] up to constants[0]), giving each particle its own random
        // starting phase so their frames are out of step.
        for (int k = constants[1]; !isAtLeast(k, constants[0]); ++k) {
            this.phases[k] = GameData.random(constants[15]);
        }

        // Two slots, left null here; update shows each slot as floating text only if it is
        // non-null at arrival.
        this.soundNames = new String[constants[2]];
    }
    // texts shown on arrival
    public String[] soundNames;
    // horizontal origin
    public int originX;
    // set once the sprite has reached its owner
    public boolean arrived = false;
    public boolean flipped;
    public int frameCounter;
    public int variant;
    // vertical origin
    public int originY;
    public int[] phases;
    // frame index data rows
    public static byte[][] frameTable;
    private static int[] constants;
    /**
     * Must run before any table or instance is built, since the static block and the heading
     * initializer read from constants; the static block calls it first.
     */
    private static void initConstants() {
        constants = new int[18];
        constants[0] = "   ".length();
        constants[1] = (0xa5 ^ 0xb4) << (" ".length() << " ".length())
            & ~((0xaa ^ 0xbb) << (" ".length() << " ".length()));
        constants[2] = " ".length() << " ".length();
        constants[3] = 0x70 ^ 0x3d ^ (0x9e ^ 0xbf) << " ".length();
        constants[4] = " ".length();
        constants[5] = (0x54 ^ 0x25
            ^ (0xb3 ^ 0x88) << " ".length()) << (" ".length() << " ".length());
        constants[6] = " ".length() << (" ".length() << " ".length());
        constants[7] = 0x9d ^ 0x98;
        constants[8] = 0x3f ^ 0x2e;
        constants[9] = (0x9e ^ 0x97) << (" ".length() << " ".length());
        constants[10] = " ".length() << (0x49 ^ 0x4c);
        constants[11] = 0x88 ^ 0xa9 ^ (0x7b ^ 0x64) << " ".length();
        constants[12] = (0x59 ^ 0x62 ^ (0x1c ^ 0x13) << (" ".length() << " ".length())) << " ".length();
        constants[13] = (0x55 ^ 0x50) << " ".length();
        constants[14] = ((0xa6 ^ 0x8d) << " ".length() ^ (0x26 ^ 0x75)) << "   ".length();
        constants[15] = "   ".length() << " ".length();
        constants[16] = "   ".length() << (" ".length() << " ".length());
        constants[17] = -"  ".length();
    }

    public static byte[][] sizeTable;
    public static byte[] limitTable;
    // Motion magnitude in pixels
    public int distance;
    public boolean spawnsProjectile;
    public Actor owner;
    public int heading = constants[1];
    public int age;

    public final void update() {
        this.heading = FixedMath.atan2(this.posX - this.originX, -(this.posY - this.originY));
        this.distance = FixedMath.distance(this.originX, this.originY, this.posX, this.posY);
        // Age grows by 6 per tick, and arrival needs age strictly greater than distance: for a
        // distance of 60 that is the 11th tick (66 > 60), not the 10th (60).
        this.age += constants[15];
        ++this.frameCounter;
        // Until arrival the target tracks the moving owner; afterwards posX and posY stay where
        // the burst happened.
        if (!this.arrived) {
            this.posX = this.owner.x;
            this.posY = this.owner.y - constants[13];
        }

        // The arrived flag limits this block to one run even if update keeps being called.
        if (this.age > this.distance && !this.arrived) {
            // Emit landing burst effect
            EffectList.addBackground(this.owner.x, this.owner.y - constants[13],
                constants[16]);
            EffectList.backgroundEffects.removeElement(this);
            this.owner.reset();
            this.arrived = true;
            // Both texts are placed 15 pixels (constants[3]) above the target; they differ only in
            // the fifth argument, 1 for slot 0 and 2 for slot 1.
            if (this.soundNames[constants[1]] != null) {
                Game.session.addFloatingText(this.soundNames[constants[1]], constants[1], this.posX, this.posY - constants[3], constants[4], constants[17]);
            }
            if (this.soundNames[constants[4]] != null) {
                Game.session.addFloatingText(this.soundNames[constants[4]], constants[1], this.posX, this.posY - constants[3], constants[2], constants[17]);
            }
            if (this.spawnsProjectile) {
                ParticleEffect particle = null;
                // Variant 1 gets the small effect with both flags false; variants 0 and 2 get the
                // larger one with its first flag true, and variant 2 also launches an OrbitShot.
                if (this.variant == constants[4]) {
                    particle = new ParticleEffect(this.posX, this.posY, constants[6], constants[7], constants[12], constants[12], constants[1] != 0, constants[1] != 0);
                } else {
                    particle = new ParticleEffect(this.posX, this.posY, constants[5], constants[0], constants[10], constants[11], constants[4] != 0, constants[1] != 0);
                    if (this.variant == constants[2]) {
                        // spawn a follow-up shot from the owner
                        OrbitShot orbit = new OrbitShot(this.owner.x + OverlayRenderer.shapeC[this.owner.direction], this.owner.y + OverlayRenderer.shapeD[this.owner.direction], this.owner, this.owner, (byte) constants[7]);
                        // The shot inherits this sprite's flipped flag.
                        orbit.doubled = this.flipped;
                        EffectList.backgroundEffects.addElement(orbit);
                    }
                }
                // The particle goes to the foreground list, unlike the orbit shot, which joins the
                // background list.
                EffectList.foregroundEffects.addElement(particle);
            }
        }
    }

    /**
     * Loop-bound helper; the loops here continue while it returns false.
     */
    private static boolean isAtLeast(int i, int i2) {
        return i >= i2;
    }

    /**
     * The position is the origin plus age along heading, so the sprite slides from the origin
     * toward the target as age grows.
     */
    public final void render(Graphics g) {
        // Calculate sprite position offset from center
        int offsetX = this.age * FixedMath.sin(FixedMath.normalizeAngle(this.heading)) >> constants[13];
        int offsetY = -(this.age * FixedMath.cos(FixedMath.normalizeAngle(this.heading))) >> constants[13];

        // Draw base sprite
        g.drawImage(GameData.image, this.originX + offsetX, this.originY + offsetY, constants[0]);

        // For each of three particles, the third drawRegion argument is phase / 2 times
        // sizeTable[variant << 1][1], and the draw point is jittered by random(10) - 5
        // horizontally and random(10) - 10 vertically.
        for (int p = constants[1]; !isAtLeast(p, constants[0]); ++p) {
            // Draw subframe with a random offset
            GameData.drawRegion(g, frameTable[this.variant][constants[1]], constants[1], this.phases[p] / constants[2] * sizeTable[this.variant << constants[4]][constants[4]], sizeTable[this.variant << constants[4]][constants[1]], sizeTable[this.variant << constants[4]][constants[4]], this.originX + offsetX + GameData.random(constants[13]) - constants[7], this.originY + offsetY + GameData.random(constants[13]) - constants[13], constants[0]);
            this.phases[p] = this.phases[p] + constants[4];
            // Phases count up and reset to 0 on reaching limitTable[variant]; for variant 1 (limit
            // 5) the phases 0,1,2,3,4 give steps 0,0,1,1,2.
            if (!isAtLeast(this.phases[p], limitTable[this.variant])) {
                continue;
            }
            this.phases[p] = constants[1];
        }
    }

    static {
        // Constants come first, since every table size and entry below is read from it.
        initConstants();
        // Animated particle frame data definitions
        frameTable = new byte[constants[0]][];
        byte[] frameRow0 = new byte[constants[2]];
        frameRow0[constants[1]] = (byte) constants[3];
        frameRow0[constants[4]] = (byte) constants[5];
        frameTable[constants[1]] = frameRow0;
        byte[] frameRow1 = new byte[constants[2]];
        frameRow1[constants[1]] = (byte) constants[6];
        frameRow1[constants[4]] = (byte) constants[6];
        frameTable[constants[4]] = frameRow1;
        byte[] frameRow2 = new byte[constants[2]];
        frameRow2[constants[1]] = (byte) constants[3];
        frameRow2[constants[4]] = (byte) constants[5];
        frameTable[constants[2]] = frameRow2;

        // Five rows; render reads only rows 0, 2 and 4, for variants 0, 1 and 2.
        sizeTable = new byte[constants[7]][];
        byte[] sizeRow0 = new byte[constants[2]];
        sizeRow0[constants[1]] = (byte) constants[8];
        sizeRow0[constants[4]] = (byte) constants[9];
        sizeTable[constants[1]] = sizeRow0;
        byte[] sizeRow1 = new byte[constants[2]];
        sizeRow1[constants[1]] = (byte) constants[10];
        sizeRow1[constants[4]] = (byte) constants[11];
        sizeTable[constants[4]] = sizeRow1;
        byte[] sizeRow2 = new byte[constants[2]];
        sizeRow2[constants[1]] = (byte) constants[12];
        sizeRow2[constants[4]] = (byte) constants[12];
        sizeTable[constants[2]] = sizeRow2;
        byte[] sizeRow3 = new byte[constants[2]];
        sizeRow3[constants[1]] = (byte) constants[8];
        sizeRow3[constants[4]] = (byte) constants[9];
        sizeTable[constants[0]] = sizeRow3;
        byte[] sizeRow4 = new byte[constants[2]];
        sizeRow4[constants[1]] = (byte) constants[8];
        sizeRow4[constants[4]] = (byte) constants[9];
        sizeTable[constants[6]] = sizeRow4;
        // Phase wrap limits per variant: 3, 5 and 3.
        limitTable = new byte[constants[0]];
        limitTable[constants[1]] = (byte) constants[0];
        limitTable[constants[4]] = (byte) constants[7];
        limitTable[constants[2]] = (byte) constants[0];
    }
}
