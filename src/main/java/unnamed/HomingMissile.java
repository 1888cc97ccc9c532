/*
 * A missile that chases an actor. Each update advances a looping animation and rereads the
 * target's position while the target is non-null. It then steers toward the target at a constant
 * speed using fixed-point sine and cosine, and snaps each coordinate to the target once the gap on
 * that axis is within one step. A hit is either both axes snapped or the straight-line distance at
 * or under entry 10. On a hit it spawns an impact, sets done, shows the target's phase as negative
 * floating text and calls the target's reset. Render draws the current frame from a vertical
 * strip.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class HomingMissile extends AnimatedSprite {
    private static int[] constants21;

    public short deltaX;
    public short deltaY;

    public int angle;
    public int offsetX;
    public int offsetY;
    public int distanceX;
    public int distanceY;
    public int imageIndex;
    public int frame;
    public int targetX;
    public int targetY;
    public short speed;
    public boolean overshotX;
    public boolean overshotY;
    public Actor target;
    public byte frameIndex2;
    public short heightOffset;
    /**
     * Sequence of frame numbers, filled once in the constructor and stepped through in a loop by
     * frameIndex2.
     */
    public byte[] frames;

    /**
     * The target must be non-null because its position is read here. The offset added to targetY
     * lasts only until the first update with a target, which overwrites targetY.
     */
    public HomingMissile(final int x, final int y, final Actor target) {
        this.frames = new byte[HomingMissile.constants21[0]];

        this.frames[HomingMissile.constants21[1]] = (byte) HomingMissile.constants21[2];
        this.frames[HomingMissile.constants21[3]] = (byte) HomingMissile.constants21[2];
        this.frames[HomingMissile.constants21[4]] = (byte) HomingMissile.constants21[2];
        this.frames[HomingMissile.constants21[5]] = (byte) HomingMissile.constants21[6];
        this.frames[HomingMissile.constants21[7]] = (byte) HomingMissile.constants21[6];
        this.frames[HomingMissile.constants21[8]] = (byte) HomingMissile.constants21[6];
        this.frames[HomingMissile.constants21[9]] = (byte) HomingMissile.constants21[1];
        this.frames[HomingMissile.constants21[10]] = (byte) HomingMissile.constants21[1];
        this.frames[HomingMissile.constants21[11]] = (byte) HomingMissile.constants21[1];
        this.posX = x;
        this.posY = y;
        this.target = target;
        this.targetX = target.x;
        this.targetY = target.y;
        this.imageIndex = HomingMissile.constants21[12];
        this.speed = (short) HomingMissile.constants21[0];
        this.targetY += HomingMissile.constants21[4];
        this.heightOffset = (short) HomingMissile.constants21[2];
    }

    @Override
    public void render(final Graphics g) {
        if (isNotNull9(GameData.getImage(this.imageIndex))) {
            // Source y is frame times the frame height from UnitSprite.frameSizes for this image,
            // so frame picks a row of a vertical strip. The width comes from the other frameSizes
            // row.
            g.drawRegion(GameData.getImage(this.imageIndex), HomingMissile.constants21[13], this.frame * UnitSprite.frameSizes[HomingMissile.constants21[2]][this.imageIndex], UnitSprite.frameSizes[HomingMissile.constants21[13]][this.imageIndex], UnitSprite.frameSizes[HomingMissile.constants21[2]][this.imageIndex], HomingMissile.constants21[13], this.posX, this.posY, HomingMissile.constants21[1]);
        }
    }

    @Override
    public void update() {
        // The index is incremented before the check, and it wraps back to entry 13 once it goes
        // past length minus entry 2.
        ++this.frameIndex2;
        if (isGreater(this.frameIndex2, this.frames.length - HomingMissile.constants21[2])) {
            this.frameIndex2 = (byte) HomingMissile.constants21[13];
        }
        this.frame = this.frames[this.frameIndex2];

        if (isNotNull9(this.target)) {
            this.targetX = this.target.x;
            this.targetY = this.target.y;
        }

        // The aim point sits above targetY by heightOffset shifted right. Both differences, and
        // the per-axis steps below, are truncated to short.
        this.angle = FixedMath.atan2(this.offsetX = (short) (this.targetX - this.posX), this.offsetY = (short) (this.targetY - (this.heightOffset >> HomingMissile.constants21[2]) - this.posY));
        this.deltaX = (short) (this.speed * FixedMath.cos(this.angle) >> HomingMissile.constants21[10]);
        this.deltaY = (short) (this.speed * FixedMath.sin(this.angle) >> HomingMissile.constants21[10]);
        this.posX += this.deltaX;
        this.posY += this.deltaY;
        // When this gap is no larger than the step on that axis, the coordinate snaps to the
        // target and its flag is set. The flags are never cleared.
        this.distanceX = FixedMath.abs(this.posX - this.targetX);
        this.distanceY = FixedMath.abs(this.posY - this.targetY);

        if (isLessOrEqual(this.distanceX, this.deltaX)) {
            this.posX = (short) this.targetX;
            this.overshotX = (HomingMissile.constants21[2] != 0);
        }
        if (isLess(this.distanceY, this.deltaY)) {
            this.posY = (short) this.targetY;
            this.overshotY = (HomingMissile.constants21[2] != 0);
        }
        // Hit once both axes are reached or the target is close enough
        if ((isNonZero(this.overshotX ? 1 : 0) && !isZero24(this.overshotY ? 1 : 0)) || isLessOrEqual(FixedMath.distance(this.posX, this.posY, this.targetX, this.targetY), HomingMissile.constants21[10])) {
            this.posX = this.targetX;
            this.posY = this.targetY;
            EffectList.addBackground(this.posX, this.posY, HomingMissile.constants21[14]);
            this.done = (HomingMissile.constants21[2] != 0);
            // Phase is read before target.reset runs, so the text shows the value from before the
            // reset. This line uses target without a null check.
            Game.drawer.addFloatingText("-" + this.target.phase, HomingMissile.constants21[13], this.target.x, this.target.y + this.target.height - HomingMissile.constants21[15], HomingMissile.constants21[2], HomingMissile.constants21[16]);
            this.target.reset();
        }

        // A trail puff appears only on frames that are multiples of entry 6, and only while both
        // coordinates still differ from the target. Reaching the target on either axis stops the
        // trail.
        if (notEqual(this.posX, this.targetX) && notEqual(this.posY, this.targetY) && isZero24(Game.frameCounter % HomingMissile.constants21[6])) {
            EffectList.addForeground(this.posX, this.posY - HomingMissile.constants21[4], HomingMissile.constants21[15]);
        }
    }

    private static boolean isZero24(final int n) {
        return n == 0;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isNotNull9(final Object o) {
        return o != null;
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }

    /**
     * Runs once in the static initializer. The animation values, speed, offsets, shifts and effect
     * ids all come from this table.
     */
    private static void initConstants30() {
        (HomingMissile.constants21 = new int[17])[0] = ("   ".length() << (" ".length() << " ".length()));
        HomingMissile.constants21[1] = "   ".length();
        HomingMissile.constants21[2] = " ".length();
        HomingMissile.constants21[3] = (" ".length() << (" ".length() << " ".length()));
        HomingMissile.constants21[4] = 80 + 145 - 161 + 97 ^ (0xBF ^ 0x96) << (" ".length() << " ".length());
        HomingMissile.constants21[5] = ("   ".length() << " ".length());
        HomingMissile.constants21[6] = (" ".length() << " ".length());
        HomingMissile.constants21[7] = (0x1E ^ 0xB) << "   ".length() ^ 80 + 106 - 147 + 136;
        HomingMissile.constants21[8] = (" ".length() << "   ".length());
        HomingMissile.constants21[9] = 0x1F ^ 0x3E ^ (0xC1 ^ 0xC4) << "   ".length();
        HomingMissile.constants21[10] = (0xC0 ^ 0xC5) << " ".length();
        HomingMissile.constants21[11] = 116 + 150 - 200 + 85 ^ (0x4E ^ 0x69) << (" ".length() << " ".length());
        HomingMissile.constants21[12] = 0x2F ^ 0x3E;
        HomingMissile.constants21[13] = ((0xD3 ^ 0x80) << " ".length() ^ 155 + 159 - 250 + 119) << " ".length() & ((" ".length() << (0x2D ^ 0x28) ^ (0x1C ^ 0x2D)) << " ".length() ^ -" ".length());
        HomingMissile.constants21[14] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        HomingMissile.constants21[15] = (0xB ^ 4) << "   ".length() ^ (0xF9 ^ 0x8E);
        HomingMissile.constants21[16] = -"  ".length();
    }

    static {
        initConstants30();
    }
}
