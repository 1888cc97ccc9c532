/*
 * A sprite that circles an origin point on a growing radius. update turns angle and radius into
 * screenX and screenY, advances phase, angle and speed in one of two modes chosen by paused, and
 * removes the sprite from World.effects and World.sprites once it is off screen. When paused is
 * zero the sprite only leaves background effects; when it is nonzero, paint draws an animated
 * image frame. The constructor fixes the origin and can trigger hit effects on another actor.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class OrbitingSprite extends Sprite2 {

    /**
     * angle and phase wrap within constants[16], and radius grows by speed on every tick. update
     * recomputes screenX and screenY for paint, and frame selects the image row.
     */
    public int originX, originY, radius, angle, speed, phase, paused, screenX, screenY, frame;
    private static int[] constants;

    private static boolean lessOrEqual(int lhs, int rhs) {
        return lhs <= rhs;
    }

    public final void update() {
        // Uses this tick's angle and radius before they advance below. The FixedMath product is
        // divided by constants[14] to scale it down.
        this.screenX = this.originX + FixedMath.cos(this.angle) * this.radius / constants[14];
        this.screenY = this.originY + FixedMath.sin(this.angle) * this.radius / constants[14];
        if (isZero(this.paused)) {
            // A single subtraction does the wrap, so each step must be smaller than constants[16].
            this.phase += constants[15];
            if (greaterThan(this.phase, constants[16])) {
                this.phase -= constants[16];
            }
            // angle advances only while it differs from phase, and the constructor starts phase
            // equal to angle.
            if (notEqual(this.angle, this.phase)) {
                this.angle += constants[7];
                if (greaterThan(this.angle, constants[16])) {
                    this.angle -= constants[16];
                }
            }
            if (lessThan(this.speed, constants[10])) {
                this.speed += constants[2];
            }
            // Leaves an effect at the current point on every unpaused tick, which forms a trail.
            EffectList.addBackground(this.screenX, this.screenY, constants[17]);
        } else {
            if (lessThan(this.speed, constants[13])) {
                this.speed += constants[18];
            }
            // Every constants[4]th frame counter value, frame steps up while it is below
            // constants[1] and otherwise resets to constants[9].
            if (isZero(GameCanvas.frameCounter % constants[4])) {
                if (lessThan(this.frame, constants[1])) {
                    this.frame += constants[1];
                } else {
                    this.frame = constants[9];
                }
            }
        }
        this.radius += this.speed;
        // Culls the sprite once the point leaves the view, which is widened on each side by the
        // screen size divided by constants[2]. It is removed from whichever lists hold it.
        if (!greaterOrEqual(this.screenX, World.centerX - GameCanvas.screenWidth / constants[2])
                || !lessOrEqual(this.screenX, World.centerX + GameCanvas.screenWidth + GameCanvas.screenWidth / constants[2])
                || !greaterOrEqual(this.screenY, World.centerY - GameCanvas.screenHeight / constants[2])
                || greaterThan(this.screenY, World.centerY + GameCanvas.screenHeight + GameCanvas.screenHeight / constants[2])) {
            if (isNonZero(World.effects.contains(this) ? 1 : 0)) {
                World.effects.removeElement(this);
            }
            if (isNonZero(World.sprites.contains(this) ? 1 : 0)) {
                World.sprites.removeElement(this);
            }
        }
    }

    /**
     * Draws only when paused is nonzero and the image exists. The source row is frame times
     * constants[10], drawn at screenX, screenY with anchor constants[3].
     */
    public final void paint(Graphics graphics) {
        Image image;
        try {
            if (!isNonZero(this.paused) || !isNotNull(image = GameData.getImage(constants[12]))) {
                return;
            }
            graphics.drawRegion(image, constants[9], this.frame * constants[10], constants[13], constants[10], constants[9], this.screenX,
                    this.screenY, constants[3]);
        } catch (Exception ignored) {
        }
    }

    public final void onInput(int key) {
    }

    /**
     * The origin is the origin actor's position minus offsetX and offsetY, or originX and originY
     * when origin is null. When withEffects is set and other is non-null, that actor is reset and
     * gets a background effect plus floating "-" text with its phase, placed near its lower edge.
     */
    public OrbitingSprite(int angle, int radius, Actor origin, Actor other, int paused, int offsetX, int offsetY, int originX, int originY,
            boolean withEffects) {
        // Filled but never read
        int[] order = new int[constants[0]];
        order[constants[1]] = constants[2];
        order[constants[2]] = constants[1];
        order[constants[3]] = constants[3];
        order[constants[4]] = constants[5];
        order[constants[6]] = constants[4];
        this.angle = angle;
        this.radius = radius;
        if (isNotNull(origin)) {
            this.originX = origin.x - offsetX;
            this.originY = origin.y - offsetY;
        } else {
            this.originX = originX;
            this.originY = originY;
        }
        this.paused = paused;
        if (isNonZero(withEffects ? 1 : 0) && isNotNull(other)) {
            other.reset();
            EffectList.addBackground(other.x, other.y + other.height - constants[7], constants[8]);
            GameCanvas.drawer.addFloatingText(new StringBuffer().append("-").append(other.phase).toString(), constants[9], other.x,
                    other.y + other.height - constants[10], constants[1], constants[11]);
        }
        this.phase = angle;
    }

    private static boolean lessThan(int lhs, int rhs) {
        return lhs < rhs;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Every method indexes this table, and the static block fills it when the class loads.
     */
    private static void initConstants() {
        constants = new int[19];
        constants[0] = "   ".length() << " ".length();
        constants[1] = " ".length();
        constants[2] = " ".length() << " ".length();
        constants[3] = "   ".length();
        constants[4] = " ".length() << (" ".length() << " ".length());
        constants[5] = 0x11 ^ 0x74 ^ (0x7a ^ 0x4b) << " ".length();
        constants[6] = 0x27 ^ 0x22;
        constants[7] = ((0x69 ^ 0x2a) << " ".length() ^ 64 + 43 - 33 + 57) << " ".length();
        constants[8] = 0xfb ^ 0xb2 ^ (0x98 ^ 0xb9) << " ".length();
        constants[9] = (0x69 ^ 0x62) & ~(0x15 ^ 0x1e);
        constants[10] = 0x73 ^ 0x4c ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[11] = -"  ".length();
        constants[12] = (0x82 ^ 0x93) << " ".length();
        constants[13] = "   ".length() << "   ".length();
        constants[14] = " ".length() << ((0x85 ^ 0x80) << " ".length());
        constants[15] = (0x9d ^ 0x92) << " ".length();
        constants[16] = (0x3e ^ 0x7f ^ (0x65 ^ 0x7e) << (" ".length() << " ".length())) << "   ".length();
        constants[17] = 0xb0 ^ 0x91;
        constants[18] = " ".length() << "   ".length();
    }

    public final void onCollide(int x, int y, int width, int height, byte flags, Actor first, Actor second) {
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean notEqual(int lhs, int rhs) {
        return lhs != rhs;
    }

    static {
        OrbitingSprite.initConstants();
    }

    private static boolean greaterThan(int lhs, int rhs) {
        return lhs > rhs;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean greaterOrEqual(int lhs, int rhs) {
        return lhs >= rhs;
    }
}
