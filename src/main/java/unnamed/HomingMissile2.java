/*
 * A projectile effect that flies from a source Actor toward a target Actor in steps of length 24,
 * re-aiming every update at the target's center, which is its y minus half its offsetY. In flight
 * it leaves trail effects and is drawn from a sprite frame picked by direction. On first overlap
 * with the target it spawns EnemyShot effects and/or halts the target, depending on kind, and sets
 * active4. It then plays a short explosion at the target before removing itself from the effect
 * lists. The constants table is filled by the static block before any instance exists.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class HomingMissile2 extends Sprite2 {

    /**
     * kind selects trail, hit reaction and sprite; targetX/targetY hold the target's last known
     * position; targetSize is the target's offsetY, halved for its center and hit box; srcX is the
     * sprite frame row and srcY its draw transform.
     */
    public int      kind, targetX, targetY, x, y, timer, targetSize, srcX, srcY;
    /**
     * False while flying, true after the hit while the explosion frames play.
     */
    public boolean  active4;
    public Actor    target;
    public BlinkingSprite sp;
    /**
     * dx/dy are the per-update step, distX/distY the offset to the target center, and speed is the
     * step length.
     */
    public int      dx, dy, distX, distY, angle, speed;

    public HomingMissile2(Actor src, Actor dest, int event) {
        this.kind = event;
        this.target = dest;

        // The initial aim uses a launch point 54 above the source; y is then reset to 31 above,
        // and update recomputes dx/dy before they are used.
        x = src.x;
        y = src.y - constants[0];
        targetX = target.x;
        targetY = target.y;
        
        angle = FixedMath.atan2(x - dest.x, dest.y - (dest.offsetY >> constants[1]) - y);         
        speed = constants[2];
        // The shift right by 10 divides by 1024, rounding toward negative infinity.
        dx =  (speed * FixedMath.cos(angle)) >> constants[3];
        dy =  (speed * FixedMath.sin(angle)) >> constants[3];

        this.targetSize = target.offsetY;

        // Kinds below 6 place a BlinkingSprite on the target's position; its third argument is 1
        // for kind 3 and 0 for every other kind.
        if (lessThan(event, constants[4])) {
            int val = equals(event, constants[5]) ? constants[1] : constants[6];
            sp = new BlinkingSprite(targetX, targetY, val, constants[6], constants[6], constants[6], constants[6] != 0, constants[6] != 0);
            EffectList.foregroundEffects.addElement(sp);
        }

        int d = constants[7];
        y = src.y - d;            
        
        // A source width2 of 2 moves the launch point 30 left, and 3 moves it 30 right; other
        // values keep src.x.
        if (equals(src.width2, constants[8])) {
            x = src.x - constants[9];
        } else if (equals(src.width2, constants[5])) {
            x = src.x + constants[9];
        }
        
        // The look angle uses the opposite argument signs from the aim angle; findSegment maps it
        // to an index into UnitSprite.frameCols and frameTransforms.
        int look_angle = FixedMath.atan2(dest.x-x, -(dest.y - (dest.offsetY >> constants[1]) - y));
        int seg = UnitSprite.findSegment(look_angle);
        srcX = UnitSprite.frameCols[seg];
        srcY = UnitSprite.frameTransforms[seg];        
    }

    public final void onInput(int keys) {
    }

    public final void onCollide(int x1, int y1, int x2, int y2, byte b, Actor a, Actor a1) { 
        
    }
    
    public final void update() {
        // A null target leaves the last recorded position in place, so the missile keeps homing on
        // that point.
        if (isNotNull(target)) {
            targetX = target.x;
            targetY = target.y;
        }

        distX = targetX - x;
        distY = targetY - (targetSize >> constants[1]) - y;

        // Re-aiming on every update makes the path curve toward a moving target.
        angle = FixedMath.atan2(distX, distY);
        dx =  (speed * FixedMath.cos(angle)) >> constants[3];
        dy =  (speed * FixedMath.sin(angle)) >> constants[3];

        this.x += dx;
        this.y += dy;

        // In flight, kinds below 6 drop background effect 8 (kind 3) or 6 (other kinds) on each
        // update, kind 6 drops effect 46, and higher kinds drop none.
        if (isZero(active4 ? 1 : 0)) {
            if (lessThan(kind, constants[4])) {                
                EffectList.addBackground(x, y, equals(kind, constants[5]) ? constants[14] : constants[4]);
            } else if (equals(kind, constants[4])) {
                EffectList.addBackground(this.x, this.y, constants[15]);
            }
        }

        // The missile box is ±20 around (x, y); the target box is ±targetSize/2, e.g. targetSize
        // 30 gives ±15 around the target's position.
        int minx1 = x - constants[16];
        int maxx1 = x + constants[16];
        int miny1 = y - constants[16];
        int maxy1 = y + constants[16];
        int minx2 = targetX - targetSize / constants[8];
        int maxx2 = targetX + targetSize / constants[8];
        int miny2 = targetY - targetSize / constants[8];
        int maxy2 = targetY + targetSize / constants[8];
        
        // if collision is detected
        if (isNonZero(GameData.overlaps(minx1, maxx1, minx2, maxx2, miny1, maxy1, miny2, maxy2) ? 1 : 0)) {
            // The hit reaction runs only on the first overlap; later overlapping updates just set
            // active4 again.
            if (isZero(active4 ? 1 : 0)) {
                // Kind 3 spawns four EnemyShots with second argument 0 to 3, event 0 and delays
                // 18, 24, 28 and 32, and does not remove itself here.
                if (equals(kind, constants[5])) {
                    spawn(target, constants[6], constants[6], constants[17]);
                    spawn(target, constants[1], constants[6], constants[2]);
                    spawn(target, constants[8], constants[6], constants[18]);
                    spawn(target, constants[5], constants[6], constants[19]);
                } else if (lessThan(kind, constants[4])) {
                    EffectList.addBackground(targetX, targetY - constants[3], constants[9]);
                    if (isNonZero(GameCanvas.drawer.effects.contains(this) ? 1 : 0)) GameCanvas.drawer.effects.removeElement(this);
                    if (isNonZero(World.effects.contains(this) ? 1 : 0)) World.effects.removeElement(this);
                    target.halt();
                    
                    spawn(target, constants[6], constants[1], constants[20]);
                    spawn(target, constants[1], constants[1], constants[20]);
                    spawn(target, constants[8], constants[1], constants[20]);
                    spawn(target, constants[5], constants[1], constants[20]);
                } else if (equals(kind, constants[4])) {
                    if (isNonZero(GameCanvas.drawer.effects.contains(this) ? 1 : 0)) GameCanvas.drawer.effects.removeElement(this);
                    if (isNonZero(World.effects.contains(this) ? 1 : 0)) World.effects.removeElement(this);
                    target.halt();
                }
            }
            active4 = constants[1] != 0;
        }

        // After the hit, timer advances only on even frameCounter values; on the fifth increment
        // it exceeds 4, so about ten frames later the missile leaves both lists and resets to
        // active4 false with timer 0.
        if (isNonZero(active4 ? 1 : 0) && isZero(GameCanvas.frameCounter % constants[8])) {
            timer += constants[1];
            if (greaterThan(timer, constants[21])) {
                if (isNonZero(GameCanvas.drawer.effects.contains(this) ? 1 : 0)) GameCanvas.drawer.effects.removeElement(this);
                if (isNonZero(World.effects.contains(this) ? 1 : 0)) World.effects.removeElement(this);
                active4 = constants[6] != 0;
                timer = constants[6];
            }
        }
    }

    public final void paint(Graphics g) {
        // Kinds 6 and 7, and kinds without an image, draw nothing in flight; otherwise a
        // frameSizes[0][kind]-wide, frameSizes[1][kind]-tall frame from row srcX is transformed by
        // srcY and centered on (x, y) with anchor 3 (HCENTER | VCENTER).
        if (isZero(active4 ? 1 : 0)) {
            if (isNotNull(GameData.getImage(kind)) && notEquals(kind, constants[4]) && notEquals(kind, constants[10])) {
                g.drawRegion(GameData.getImage(kind), constants[6], UnitSprite.frameSizes[constants[1]][kind] * (srcX), UnitSprite.frameSizes[constants[6]][kind], UnitSprite.frameSizes[constants[1]][kind], srcY, 
                    (int) x, (int) y, constants[5]);
            }
        } else if (isNotNull(GameData.getImage(constants[11]))) {
            // Image 38 holds 27×27 explosion frames stacked vertically; frame timer is drawn at
            // the target position with anchor 33 (HCENTER | BOTTOM), e.g. timer 2 reads from
            // source y 54.
            g.drawRegion(GameData.getImage(constants[11]), constants[6], timer * constants[12], constants[12], constants[12], constants[6], (int)this.targetX, (int)this.targetY, constants[13]);
        }
    }

    private static boolean lessThan(int n1, int n2) {
        return n1 < n2;
    }

    private static boolean isZero(int n1) {
        return n1 == 0;
    }

    private static boolean isNonZero(int n1) {
        return n1 != 0;
    }

    private static boolean notEquals(int n1, int n2) {
        return n1 != n2;
    }

    private static boolean equals(int n1, int n2) {
        return n1 == n2;
    }

    private static boolean greaterThan(int n1, int n2) {
        return n1 > n2;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }   
    
    /**
     * Queues a new EnemyShot on EffectList.backgroundEffects.
     */
    public static void spawn(Actor a, int targetX, int event, int delay) {
        EnemyShot sp = new EnemyShot(a, targetX, event, delay);
        EffectList.backgroundEffects.addElement(sp);
    }    
    
    /**
     * Table of literal values used throughout the class, filled once by the static block; every
     * use depends on these fixed indices.
     */
    private static int[] constants;

    private static void initConstants() {
        constants = new int[22];
        constants[0] = 54;
        constants[1] = 1;
        constants[2] = 24;
        constants[3] = 10;
        constants[4] = 6;
        constants[5] = 3;
        constants[6] = 0;
        constants[7] = 31;
        constants[8] = 2;
        constants[9] = 30;
        constants[10] = 7;
        constants[11] = 38;
        constants[12] = 27;
        constants[13] = 33;
        constants[14] = 8;
        constants[15] = 46;
        constants[16] = 20;
        constants[17] = 18;
        constants[18] = 28;
        constants[19] = 32;
        constants[20] = 40;
        constants[21] = 4;
    }

    static {
        initConstants();
    }
}
