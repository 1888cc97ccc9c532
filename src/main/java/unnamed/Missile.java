/*
 * Moves a projectile along a circular arc from a start point to a target, then spawns hit effects.
 * The constructor picks a pivot (aimX, aimY) beside the midpoint of the start-target line. It
 * takes the pivot-to-start distance as the radius, and the pivot-to-start and pivot-to-target
 * angles as the start and end of the swing. Each update call turns angle by turnRate and places
 * the missile on that circle. When the end angle is reached, update queues floating text and
 * particle effects and removes the missile from EffectList.backgroundEffects; render draws a trail
 * plus either one image or jittered animation frames.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class Missile extends AnimatedSprite {
    /**
     * Shown as "-" plus the amount on a hit; zero shows MISS instead, and only kinds other than
     * spriteId constants60[2] show any text.
     */
    public int damage;
    public short startX;
    public short startY;
    /**
     * Pivot of the arc, set once in the constructor; update places the missile relative to this
     * point, not to the start.
     */
    public short aimX;
    public short aimY;
    /**
     * Start-to-target angle; render lays the trail along it.
     */
    public short initialAngle;
    /**
     * Sign of each rotation step, chosen in the constructor from which side of the start the
     * target lies on.
     */
    public short direction;
    public short targetX;
    public short targetY;
    /**
     * Position before the latest step, used to measure how far one step moved.
     */
    public int prevX;
    public int prevY;
    /**
     * Angle change per update; it is also the tolerance for deciding that the end angle has been
     * reached.
     */
    public short turnRate;
    /**
     * Despite its name, holds the angle from the pivot to the target; update stops turning once
     * angle is within turnRate of it.
     */
    public short targetDistance;
    public short angle;
    /**
     * Arc radius: the distance from the pivot to the start point.
     */
    public short speed;
    
    // Swings around the aim point and hits once the angle to the target is reached.
    public final void update() {
        // Normalizing after each step keeps angle comparable with targetDistance, which also comes
        // from atan2.
        angle = (short)FixedMath.normalizeAngle(angle + (turnRate * direction));
        final int MULTIPLIER = Missile.constants60[0];
        // Offset from the pivot on a circle of radius speed; the products are shifted right by
        // MULTIPLIER bits, and the sine term is negated to match the negated y used in the
        // constructor's atan2 calls.
        int dx = (speed * FixedMath.cos(FixedMath.normalizeAngle(angle))) >> MULTIPLIER;
        int dy = -(speed * FixedMath.sin(FixedMath.normalizeAngle(angle))) >> MULTIPLIER;
        prevX = posX;
        prevY = posY;
        // For the spriteId equal to constants60[2], posX stays at its start value and only posY
        // follows the arc.
        if (!isEqual41(spriteId, constants60[2])) {
            posX = (int)(aimX + dx);
        }
        posY = (int)(aimY + dy);
        final int DIST = FixedMath.distance(prevX, prevY, posX, posY);
        // A long step resets turnRate to constants60[0] minus half the step length's remainder
        // modulo constants60[0]; e.g. a remainder of 3 gives constants60[0] minus 1 after integer
        // halving.
        if (isGreater(DIST, MULTIPLIER)) {
            turnRate = (short)(Missile.constants60[0] - (DIST % Missile.constants60[0]) / Missile.constants60[3]);
        }
        // Arrival test: diff is the plain absolute difference between the current and end angles,
        // compared with turnRate.
        int diff = FixedMath.abs(angle - targetDistance);
        if (isLess(diff, turnRate)) {
            if (!isEqual41(spriteId, constants60[2])) {
                if (isNonZero(damage)) {
                    // e.g. damage 12 shows "-12", placed constants60[10] above the target.
                    GameCore.SessionState.addFloatingText(new StringBuffer().append("-").append(damage).toString(), Missile.constants60[7], targetX, targetY - Missile.constants60[10], Missile.constants60[2], Missile.constants60[11]);
                    if (" ".length() << " ".length() == " ".length() << (" ".length() << " ".length())) {
                        return;
                    }
                }
                else {
                    GameCore.SessionState.addFloatingText("MISS", Missile.constants60[7], targetX, targetY - Missile.constants60[10], Missile.constants60[2], Missile.constants60[11]);
                }
            }
            // Both kinds get a background effect just above the target, then a ParticleEffect
            // whose list and final flag depend on spriteId.
            EffectList.addBackground(targetX, targetY - Missile.constants60[0], Missile.constants60[12]);
            ParticleEffect effect = null;
            if (!isEqual41(spriteId, Missile.constants60[2])) {
                effect = new ParticleEffect(targetX, targetY, Missile.constants60[13], Missile.constants60[1], Missile.constants60[14], Missile.constants60[15], Missile.constants60[7] != 0, Missile.constants60[7] != 0);
                EffectList.foregroundEffects.addElement(effect);
                if (" ".length() << " ".length() != " ".length() << " ".length()) {
                    return;
                }
            }
            else {
                effect = new ParticleEffect(targetX, targetY, Missile.constants60[13], Missile.constants60[1], Missile.constants60[14], Missile.constants60[15], Missile.constants60[7] != 0, Missile.constants60[2] != 0);
                EffectList.backgroundEffects.addElement(effect);
                EffectList.addBackground(targetX, targetY, Missile.constants60[16]);
            }
            // Once it has hit, the missile takes itself out of EffectList.backgroundEffects.
            EffectList.backgroundEffects.removeElement(this);
            // Only the constants60[2] kind also leaves a ParticleSystem in the foreground list.
            if (isEqual41(spriteId, Missile.constants60[2])) {
                EffectList.foregroundEffects.addElement(new ParticleSystem(targetX, targetY, null));
            }
        }
    }
    
    /**
     * Fills the constant table that every method here reads; the static block runs it before any
     * Missile is built.
     */
    private static void initConstants79() {
        (Missile.constants60 = new int[19])[0] = ((0x78 ^ 0x7D) << " ".length());
        Missile.constants60[1] = (0x6F ^ 0x6C);
        Missile.constants60[2] = " ".length();
        Missile.constants60[3] = (" ".length() << " ".length());
        Missile.constants60[4] = (" ".length() << (" ".length() << " ".length()));
        Missile.constants60[5] = -" ".length();
        Missile.constants60[6] = ((0x38 ^ 0x15) << " ".length());
        Missile.constants60[7] = ((0x2f ^ 0x52 ^ (6 ^ 0x15) << (" ".length() << " ".length())) & (73 + 14 - 23 + 75 ^ (0x2d ^ 0x70) << " ".length() ^ -" ".length()));
        Missile.constants60[8] = (((0x76 ^ 0x53) << " ".length() ^ (0x23 ^ 0x44)) << (" ".length() << " ".length()));
        Missile.constants60[9] = ((0x13 ^ 0x78) + ((0xbc ^ 0xb9) << (" ".length() << " ".length())) - ((0xd ^ 0x1a) << (" ".length() << " ".length())) + ((0x11 ^ 8) << (" ".length() << " ".length())) << " ".length());
        Missile.constants60[10] = (3 ^ 0x2e);
        Missile.constants60[11] = -"  ".length();
        Missile.constants60[12] = ("   ".length() << (" ".length() << " ".length()));
        Missile.constants60[13] = ((0x11 ^ 0x16) << (" ".length() << " ".length()));
        Missile.constants60[14] = (" ".length() << ((0xa5 ^ 0x94) << " ".length() ^ (0xd0 ^ 0xb7)));
        Missile.constants60[15] = (0x24 ^ 0x3b);
        Missile.constants60[16] = ("   ".length() << (" ".length() << (" ".length() << " ".length())));
        Missile.constants60[17] = ((0x88 ^ 0x8f) << " ".length());
        Missile.constants60[18] = (0x11 ^ 0x14);
    }
    
    /**
     * Animation counters for the drawn frame slots; render advances each one by one step and wraps
     * it back at constants60[18].
     */
    public int[] frameIndices;
    private static int[] constants60;
    
    private static boolean isLess(int dx, final int diff) {
        return dx < diff;
    }
    
    /**
     * TX, TY is the target and SX, SY the start; the position begins at the start.
     */
    public Missile(final int TX, final int TY, final int SX, final int SY, final int DAMAGE) {
        super();
        (this.frameIndices = new int[Missile.constants60[1]])[Missile.constants60[2]] = Missile.constants60[3];
        this.frameIndices[Missile.constants60[3]] = Missile.constants60[4];
        this.damage = DAMAGE;
        if (isLess(TX, SX)) {
            this.direction = (short)Missile.constants60[2];
            if (-"  ".length() >= 0) {
                throw null;
            }
        }
        else {
            this.direction = (short)Missile.constants60[5];
        }
        this.turnRate = (short)Missile.constants60[0];
        this.targetX = (short)TX;
        this.targetY = (short)TY;
        this.posX = (this.startX = (short)SX);
        this.posY = (this.startY = (short)SY);
        // Y differences are negated before atan2, here and below, to match the negated sine used
        // to turn angles back into offsets.
        final int OFFSET = FixedMath.atan2(TX - SX, -(TY - SY));
        this.angle = (short)OFFSET;
        this.initialAngle = this.angle;
        final int MULTIPLIER = Missile.constants60[0];
        final int DIST = FixedMath.distance(TX, TY, SX, SY);
        // dx, dy reach from the start halfway toward the target, because DIST is divided by
        // constants60[3], which is 2.
        int dx = DIST / Missile.constants60[3] * FixedMath.cos(FixedMath.normalizeAngle(this.angle)) >> MULTIPLIER;
        int dy = -(DIST / Missile.constants60[3] * FixedMath.sin(FixedMath.normalizeAngle(this.angle))) >> MULTIPLIER;
        // OFFSET2 is the start-to-target direction turned by constants60[6] in the chosen rotation
        // sign; the pivot is pushed away from the midpoint along it.
        final int OFFSET2 = FixedMath.normalizeAngle(this.angle + Missile.constants60[6] * this.direction);
        int dist;
        // dist shortens that push by half of how far initialAngle lies from constants60[6] or
        // constants60[9], picked by comparing initialAngle with constants60[8].
        if (isLess(this.initialAngle, Missile.constants60[8])) {
            dist = FixedMath.abs(this.initialAngle - Missile.constants60[6]) / Missile.constants60[3];
            if ("   ".length() == 0) {
                throw null;
            }
        }
        else {
            dist = FixedMath.abs(this.initialAngle - Missile.constants60[9]) / Missile.constants60[3];
        }
        final int GUN_LENGTH = Missile.constants60[10] - dist;
        // Push length R grows with DIST, so longer shots place the pivot farther out.
        final int R = DIST / Missile.constants60[1] + GUN_LENGTH;
        int dx2 = R * FixedMath.cos(FixedMath.normalizeAngle(OFFSET2)) >> MULTIPLIER;
        int dy2 = -(R * FixedMath.sin(FixedMath.normalizeAngle(OFFSET2))) >> MULTIPLIER;
        this.aimX = (short)(SX + dx + dx2);
        this.aimY = (short)(SY + dy + dy2);
        // Radius, start angle and end angle are all measured from the pivot, the point update
        // rotates around.
        final int PI2 = FixedMath.distance(this.aimX, this.aimY, SX, SY);
        this.speed = (short)PI2;
        this.angle = (short)FixedMath.atan2(SX - this.aimX, -(SY - this.aimY));
        this.targetDistance = (short)FixedMath.atan2(TX - this.aimX, -(TY - this.aimY));
    }
    
    private static boolean isEqual41(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    public final void render(final Graphics g) {
        // The trail sits along initialAngle at the missile's current straight-line distance from
        // the start, so it stays on the start-target line rather than on the arc.
        final int DIST = FixedMath.distance(this.startX, this.startY, this.posX, this.posY);
        int dx = DIST * FixedMath.cos(FixedMath.normalizeAngle(this.initialAngle)) >> Missile.constants60[0];
        int dy = -(DIST * FixedMath.sin(FixedMath.normalizeAngle(this.initialAngle))) >> Missile.constants60[0];
        g.drawImage(GameData.trailImage, this.startX + dx, this.startY + dy, Missile.constants60[1]);
        if (isEqual41(this.spriteId, Missile.constants60[2])) {
            g.drawImage(GameData.projectileImage, this.posX, this.posY, Missile.constants60[1]);
            return;
        }
        // Each slot draws the region at x offset frameIndices[i] times constants60[17], shifted by
        // GameData.random(constants60[0]) minus a constant on each draw.
        for (int i = Missile.constants60[7]; !isAtLeast23(i, Missile.constants60[1]); ++i) {
            GameData.drawRegion(g, Missile.constants60[4], Missile.constants60[7], this.frameIndices[i] * Missile.constants60[17], Missile.constants60[17], Missile.constants60[17], this.posX + GameData.random(Missile.constants60[0]) - Missile.constants60[18], this.posY + GameData.random(Missile.constants60[0]) - Missile.constants60[0], Missile.constants60[1]);
            final int[] frameIndices = this.frameIndices;
            final int slot = i;
            frameIndices[slot] += Missile.constants60[2];
            if (isAtLeast23(this.frameIndices[i], Missile.constants60[18])) {
                this.frameIndices[i] = Missile.constants60[7];
            }
        }
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    static {
        initConstants79();
    }
    
    private static boolean isAtLeast23(final int n, final int n2) {
        return n >= n2;
    }
}
