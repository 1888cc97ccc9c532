/*
 * A projectile that starts beside its owner actor and flies toward an aim point that follows that
 * same owner. The constructor sets the start point and first target from the type (four cases) and
 * the mode (zero or not). Each update aims again at the owner's current position and steps at a
 * fixed speed using fixed-point sine and cosine. On a hit it spawns an impact effect, removes
 * itself from EffectList.backgroundEffects and shows the owner's phase as negative floating text.
 * Which of two images render draws depends on the mode.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class EnemyShot extends AnimatedSprite {
    private static int[] constants22;

    public int angle;
    public int deltaX;
    public int deltaY;
    public int velocityX;
    public int velocityY;
    /**
     * Copied from the owner's offsetY at creation. Shifted right by entry 4, it lowers the aim
     * point below originY. Divided by entry 6, it gives the half-size of the hit box around the
     * target.
     */
    public int height;
    public int originY;
    /**
     * Horizontal aim point. It and originY follow the owner on each update while the owner is
     * non-null. Otherwise they keep their last values, so the shot flies to where the owner last
     * was.
     */
    public int targetX;
    /**
     * Passed to drawRegion in render as the transform argument, so it rotates or mirrors the
     * sprite rather than choosing a source region.
     */
    public int frame;
    public int mode;
    public int speed;
    public int type;
    public Actor owner;

    /**
     * The owner must be non-null because its fields are read without a check. The heading here
     * uses owner.x rather than targetX. The velocity set here is always overwritten in update
     * before the shot moves.
     */
    public EnemyShot(final Actor owner, final int type, final int mode, final int speed) {
        this.owner = owner;
        this.type = type;
        if (isZero25(type)) {
            this.posX = owner.x - (isZero25(mode) ? EnemyShot.constants22[0] : EnemyShot.constants22[1]);
            this.posY = owner.y - EnemyShot.constants22[0] - (isZero25(mode) ? EnemyShot.constants22[2] : EnemyShot.constants22[0]);
            this.targetX = owner.x + (isZero25(mode) ? EnemyShot.constants22[2] : EnemyShot.constants22[3]);
        } else if (isEqual15(type, EnemyShot.constants22[4])) {
            this.posX = owner.x + (isZero25(mode) ? EnemyShot.constants22[0] : EnemyShot.constants22[5]);
            this.posY = owner.y - EnemyShot.constants22[0] - (isZero25(mode) ? EnemyShot.constants22[2] : EnemyShot.constants22[0]);
            this.targetX = owner.x + (isZero25(mode) ? EnemyShot.constants22[2] : EnemyShot.constants22[5]);
        } else if (isEqual15(type, EnemyShot.constants22[6])) {
            this.posX = owner.x + (isZero25(mode) ? EnemyShot.constants22[0] : EnemyShot.constants22[7]);
            this.posY = owner.y + (isZero25(mode) ? EnemyShot.constants22[0] : EnemyShot.constants22[8]);
            this.targetX = owner.x + (isZero25(mode) ? EnemyShot.constants22[2] : EnemyShot.constants22[7]);
        } else {
            this.posX = owner.x - (isZero25(mode) ? EnemyShot.constants22[0] : EnemyShot.constants22[1]);
            this.posY = owner.y + (isZero25(mode) ? EnemyShot.constants22[0] : EnemyShot.constants22[8]);
            this.targetX = owner.x + (isZero25(mode) ? EnemyShot.constants22[2] : EnemyShot.constants22[1]);
        }
        this.originY = owner.y;
        this.mode = mode;
        this.angle = FixedMath.atan2(this.posX - owner.x, owner.y - (owner.offsetY >> EnemyShot.constants22[4]) - this.posY);
        this.speed = speed;
        this.velocityX = this.speed * FixedMath.cos(this.angle) >> EnemyShot.constants22[7];
        this.velocityY = this.speed * FixedMath.sin(this.angle) >> EnemyShot.constants22[7];
        this.height = owner.offsetY;
    }

    @Override
    public void render(final Graphics g) {
        // Mode equal to entry 4 draws a fixed region with a fixed transform. Any other mode draws
        // a different image using frame as the transform. Both branches skip drawing when
        // GameData.getImage returns null.
        if (isEqual15(this.mode, EnemyShot.constants22[4])) {
            if (isNotNull10(GameData.getImage(EnemyShot.constants22[12]))) {
                g.drawRegion(GameData.getImage(EnemyShot.constants22[12]), EnemyShot.constants22[2], EnemyShot.constants22[2], EnemyShot.constants22[21], EnemyShot.constants22[21], EnemyShot.constants22[22], this.posX, this.posY, EnemyShot.constants22[19]);
            }
        } else if (isNotNull10(GameData.getImage(EnemyShot.constants22[23]))) {
            g.drawRegion(GameData.getImage(EnemyShot.constants22[23]), EnemyShot.constants22[2], EnemyShot.constants22[2], EnemyShot.constants22[1], EnemyShot.constants22[1], this.frame, this.posX, this.posY, EnemyShot.constants22[19]);
        }
    }

    @Override
    public void update() {
        // For mode zero, the target offsets come from different table entries than the
        // constructor's, so the aim point can jump after the first tick.
        if (isNotNull10(this.owner)) {
            if (isZero25(this.type)) {
                this.targetX = this.owner.x + (isZero25(this.mode) ? EnemyShot.constants22[9] : EnemyShot.constants22[3]);
                this.originY = this.owner.y;
            } else if (isEqual15(this.type, EnemyShot.constants22[4])) {
                this.targetX = this.owner.x + (isZero25(this.mode) ? EnemyShot.constants22[11] : EnemyShot.constants22[5]);
                this.originY = this.owner.y;
            } else if (isEqual15(this.type, EnemyShot.constants22[6])) {
                this.targetX = this.owner.x + (isZero25(this.mode) ? EnemyShot.constants22[12] : EnemyShot.constants22[7]);
                this.originY = this.owner.y;
            } else {
                this.targetX = this.owner.x + (isZero25(this.mode) ? EnemyShot.constants22[13] : EnemyShot.constants22[1]);
                this.originY = this.owner.y;
            }
        }
        // Velocity is recomputed from the live aim point every tick, so a moving owner bends the
        // path.
        this.angle = FixedMath.atan2(this.deltaX = this.targetX - this.posX, this.deltaY = this.originY - (this.height >> EnemyShot.constants22[4]) - this.posY);
        this.velocityX = this.speed * FixedMath.cos(this.angle) >> EnemyShot.constants22[7];
        this.velocityY = this.speed * FixedMath.sin(this.angle) >> EnemyShot.constants22[7];
        this.posX += this.velocityX;
        this.posY += this.velocityY;
        EffectList.addForeground(this.posX, this.posY, isZero25(this.mode) ? EnemyShot.constants22[14] : EnemyShot.constants22[15]);
        // The shot's square (half-size entry 1) is tested against the target square (half-size
        // height divided by entry 6), with the x ranges passed before the y ranges.
        if (isNonZero(GameData.overlaps(this.posX - EnemyShot.constants22[1], this.posX + EnemyShot.constants22[1], this.targetX - this.height / EnemyShot.constants22[6], this.targetX + this.height / EnemyShot.constants22[6], this.posY - EnemyShot.constants22[1], this.posY + EnemyShot.constants22[1], this.originY - this.height / EnemyShot.constants22[6], this.originY + this.height / EnemyShot.constants22[6]) ? 1 : 0)) {
            EffectList.addBackground(this.targetX, this.originY - EnemyShot.constants22[7], isZero25(this.mode) ? EnemyShot.constants22[16] : EnemyShot.constants22[17]);
            // The shot takes itself out of the background list without setting done, and the rest
            // of this update still runs afterwards.
            EffectList.backgroundEffects.removeElement(this);
            if (isNotNull10(this.owner)) {
                // Phase is read before resetSpeed is called, so the text shows the value from
                // before that call.
                final int phase = this.owner.phase;
                this.owner.resetSpeed();
                Game.drawer.addFloatingText("-" + phase, EnemyShot.constants22[2], this.owner.x, this.owner.y + this.owner.height - EnemyShot.constants22[10], EnemyShot.constants22[4], EnemyShot.constants22[18]);
            }
        }
        // When mode equals entry 4, frame is left unchanged, because that branch of render does
        // not use it.
        if (notEqual(this.mode, EnemyShot.constants22[4])) {
            if (isZero25(this.type)) {
                this.frame = EnemyShot.constants22[2];
            }
            else if (isEqual15(this.type, EnemyShot.constants22[4])) {
                this.frame = EnemyShot.constants22[6];
            }
            else if (isEqual15(this.type, EnemyShot.constants22[19])) {
                this.frame = EnemyShot.constants22[4];
            }
            else {
                this.frame = EnemyShot.constants22[20];
            }
        }
    }

    private static boolean isZero25(final int n) {
        return n == 0;
    }

    private static boolean isEqual15(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isNotNull10(final Object o) {
        return o != null;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    /**
     * Runs once from the static initializer before any shot exists. Every offset, image index,
     * effect id, shift and divisor in this class reads this table.
     */
    private static void initConstants31() {
        (EnemyShot.constants22 = new int[24])[0] = (152 + 153 - 162 + 76 ^ (0x53 ^ 0x32) << " ".length()) << (" ".length() << " ".length());
        EnemyShot.constants22[1] = (0x7E ^ 0x7B) << (" ".length() << " ".length());
        EnemyShot.constants22[2] = ((0xB0 ^ 0x9B) << " ".length() ^ (0x45 ^ 0x2E)) & (0xE7 ^ 0x92 ^ (0x8E ^ 0x87) << "   ".length() ^ -" ".length());
        EnemyShot.constants22[3] = -(" ".length() << " ".length() ^ (0x9B ^ 0x90) << " ".length());
        EnemyShot.constants22[4] = " ".length();
        EnemyShot.constants22[5] = -(0xEC ^ 0xAD ^ (0x37 ^ 0x7C));
        EnemyShot.constants22[6] = " ".length() << " ".length();
        EnemyShot.constants22[7] = (" ".length() ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        EnemyShot.constants22[8] = -(194 + 87 - 177 + 96);
        EnemyShot.constants22[9] = -(0x62 ^ 0x66);
        EnemyShot.constants22[10] = 0x57 ^ 0x58;
        EnemyShot.constants22[11] = " ".length() << "   ".length();
        EnemyShot.constants22[12] = " ".length() << (" ".length() << " ".length());
        EnemyShot.constants22[13] = -(0x10 ^ 0x18);
        EnemyShot.constants22[14] = " ".length() << ("   ".length() << ("   ".length() << " ".length()) ^ 61 + 59 - -16 + 61);
        EnemyShot.constants22[15] = 0x44 ^ 0x59;
        EnemyShot.constants22[16] = ((0x61 ^ 0x56) << " ".length() ^ (6 ^ 0x7B)) << " ".length();
        EnemyShot.constants22[17] = (0x7B ^ 0x62 ^ (0x33 ^ 0x38) << " ".length()) << " ".length();
        EnemyShot.constants22[18] = -"  ".length();
        EnemyShot.constants22[19] = "   ".length();
        EnemyShot.constants22[20] = 0x44 ^ 0x43;
        EnemyShot.constants22[21] = "   ".length() << "   ".length();
        EnemyShot.constants22[22] = (0x52 ^ 0x59) << " ".length() ^ (0xD5 ^ 0xC6);
        EnemyShot.constants22[23] = 0x3A ^ 0x25;
    }

    static {
        initConstants31();
    }
}
