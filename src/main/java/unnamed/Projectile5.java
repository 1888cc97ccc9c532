/*
 * Moves a homing sprite toward a target Actor by a fixed step on each update, and render draws a
 * three-frame animation. update re-aims at the target's current position on every call. Once the
 * sprite is within 20 units, it adds an impact effect and removes itself from
 * EffectList.backgroundEffects. target must be non-null.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class Projectile5 extends AnimatedSprite {
    public int angle;
    public int frameTick;
    private static int[] constants;
    public Actor target;
    
    public final void render(final Graphics graphics) {
        // frameTick % 3 picks one of three frames, each constants[6] wide, so the animation
        // repeats every three renders. frameTick advances here, not in update.
        GameData.drawRegion(graphics, Projectile5.constants[3], Projectile5.constants[4], this.frameTick % Projectile5.constants[5] * Projectile5.constants[6], Projectile5.constants[7], Projectile5.constants[6], this.posX, this.posY, Projectile5.constants[5]);
        this.frameTick += Projectile5.constants[8];
    }
    
    private static boolean atMost(final int n, final int n2) {
        return n <= n2;
    }
    
    private static void initConstants() {
        (Projectile5.constants = new int[9])[0] = ((0x36 ^ 5) << 1 ^ (0xA ^ 0x69)) << 1;
        Projectile5.constants[1] = (0x1B ^ 0x1E) << (1 << 1);
        Projectile5.constants[2] = (0x6E ^ 3 ^ (0x85 ^ 0xB4) << 1) << 1;
        Projectile5.constants[3] = (0x6D ^ 0x7C) << 1 ^ (0x48 ^ 0x79);
        Projectile5.constants[4] = (0xF0 ^ 0xB3) & ~(0x23 ^ 0x60);
        Projectile5.constants[5] = 3;
        Projectile5.constants[6] = (83 + 34 - -22 + 50 ^ (0x46 ^ 0x1B) << 1) << 1;
        Projectile5.constants[7] = 0xDC ^ 0xC5;
        Projectile5.constants[8] = 1;
    }
    
    public Projectile5(final Actor target, final int posX, final int posY) {
        this.target = target;
        this.posX = posX;
        this.posY = posY;
    }
    
    static {
        initConstants();
    }
    
    public final void update() {
        // The y difference is negated before atan2 and the sin term is negated below, so the angle
        // and the step share one inverted y axis.
        this.angle = FixedMath.atan2(this.target.x - this.posX, -(this.target.y - this.posY));
        // The step is 10 times cos shifted right by 10 bits. The shift is arithmetic, so a
        // negative component rounds toward minus infinity.
        final int n = Projectile5.constants[0] * FixedMath.cos(FixedMath.normalizeAngle(this.angle)) >> Projectile5.constants[0];
        final int n2 = -(Projectile5.constants[0] * FixedMath.sin(FixedMath.normalizeAngle(this.angle))) >> Projectile5.constants[0];
        this.posX += n;
        this.posY += n2;
        // A distance of 20 or less counts as a hit; the check runs after the move, so the hit
        // registers in the same update that closes the gap.
        if (atMost(FixedMath.distance(this.posX, this.posY, this.target.x, this.target.y), Projectile5.constants[1])) {
            EffectList.addBackground(this.target.x, this.target.y - Projectile5.constants[0], Projectile5.constants[2]);
            EffectList.backgroundEffects.removeElement(this);
        }
    }
}
