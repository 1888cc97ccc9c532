/*
 * Periodically spawns AnimatedSprite3 objects from a start point. update works only while a
 * SpriteData whose flags equal typeId sits in the static registry. Kind 0 copies the position of
 * the object targetId on every call. Every interval ticks one sprite is built, with an offset
 * chosen by phase: 0 for none, 1 for a random polar offset, 2 for the next entry of
 * offsetX/offsetY. age counts emissions; when it reaches lifetime the emitter takes itself out of
 * World.emitters.
 */
package unnamed;

import java.util.Vector;

public final class Projectile {
    public short typeId;
    public byte kind;
    public short targetId;
    public short interval;
    public short lifetime;
    public short startX;
    public short startY;
    public short[] offsetX;
    public short[] offsetY;
    public byte phase;
    public short angle;
    public short tick;
    public short age;
    public short frame;
    // Numeric constants, filled in by initConstants()
    private static int[] constants;
    public static Vector registry;
    
    static {
        initConstants();
        Projectile.registry = new Vector();
    }
    
    /**
     * tick starts at 0 and is compared by equality before it is incremented. With interval 3 the
     * first sprite comes on the fourth call, then one every third call.
     */
    public Projectile() {
        this.tick = (short)Projectile.constants[0];
    }
    
    /**
     * Linear search returning the first registry entry whose flags match, or null when none does.
     */
    public static SpriteData findSprite(final short id) {
        for (int i = Projectile.constants[0]; !isAtLeast(i, Projectile.registry.size()); ++i) {
            final SpriteData spriteData;
            if (isEqual((spriteData = (SpriteData)Projectile.registry.elementAt(i)).flags, id)) {
                return spriteData;
            }
        }
        return null;
    }
    
    // Emits one sprite every interval ticks while the sprite type is registered
    public void update() {
        // While the type is unregistered, tick does not advance either, so the emitter stays
        // paused.
        if (isNull(findSprite(this.typeId))) {
            return;
        }
        if (isZero(this.kind)) {
            final GameObject target = Game.SessionState.findObject(this.targetId);
            this.startX = target.x;
            this.startY = target.y;
        }
        if (isEqual(this.tick, this.interval)) {
            this.tick = (short)Projectile.constants[0];
            final AnimatedSprite3 animatedSprite3 = new AnimatedSprite3();
            animatedSprite3.animId = this.typeId;
            animatedSprite3.targetId = this.targetId;
            animatedSprite3.hasTarget = this.kind;
            switch (this.phase) {
                case 1: {
                    // The radius comes from GameData.random(angle) and the direction from
                    // GameData.random(360). The >>10 divides each radius-times-trig product by
                    // 1024. The sin term is negated, flipping the vertical sign of the offset.
                    final int radius = GameData.random(this.angle);
                    final int fullTurn = GameData.random(Projectile.constants[1]);
                    final int dx = radius * FixedMath.cos(FixedMath.normalizeAngle(fullTurn)) >> Projectile.constants[2];
                    final int dy = -(radius * FixedMath.sin(FixedMath.normalizeAngle(fullTurn))) >> Projectile.constants[2];
                    animatedSprite3.x = this.startX;
                    animatedSprite3.y = this.startY;
                    animatedSprite3.offsetX3 = (short)dx;
                    animatedSprite3.offsetY5 = (short)dy;
                    break;
                }
                case 2: {
                    animatedSprite3.x = this.startX;
                    animatedSprite3.y = this.startY;
                    // For kind 0 the offset is stored apart from the position, which tracks the
                    // target. Other kinds add the offset directly into x and y. Phase 2 needs both
                    // offset arrays to be present.
                    if (isZero(this.kind)) {
                        animatedSprite3.offsetX3 = this.offsetX[this.frame];
                        animatedSprite3.offsetY5 = this.offsetY[this.frame];
                        break;
                    }
                    animatedSprite3.x += this.offsetX[this.frame];
                    animatedSprite3.y += this.offsetY[this.frame];
                    break;
                }
                case 0: {
                    animatedSprite3.x = this.startX;
                    animatedSprite3.y = this.startY;
                    break;
                }
            }
            // age and frame count emissions, not ticks. frame wraps to 0 at offsetX.length, so
            // offsetY must be at least that long.
            this.age += (short)Projectile.constants[3];
            this.frame += (short)Projectile.constants[3];
            if (isNotNull(this.offsetX) && isAtLeast(this.frame, this.offsetX.length)) {
                this.frame = (short)Projectile.constants[0];
            }
            // A lifetime of -1 never expires
            if (notEqual(this.lifetime, Projectile.constants[4]) && isAtLeast(this.age, this.lifetime)) {
                World.emitters.removeElement(this);
            }
            // Kinds other than 0 and 1 build a sprite but never add it to the session.
            switch (this.kind) {
                case 0:
                case 1: {
                    Game.SessionState.sprites.addElement(animatedSprite3);
                    break;
                }
            }
        }
        // Runs on every call, including the one that emitted and reset tick to 0.
        this.tick += (short)Projectile.constants[3];
    }
    
    private static boolean isAtLeast(final int value, final int other) {
        return value >= other;
    }
    
    private static boolean notEqual(final int value, final int other) {
        return value != other;
    }
    
    private static boolean isEqual(final int value, final int other) {
        return value == other;
    }
    
    private static boolean isZero(final int value) {
        return value == 0;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static void initConstants() {
        constants = new int[5];
        Projectile.constants[0] = 0;
        Projectile.constants[1] = 360;
        Projectile.constants[2] = 10;
        Projectile.constants[3] = 1;
        Projectile.constants[4] = -1;
    }
}
