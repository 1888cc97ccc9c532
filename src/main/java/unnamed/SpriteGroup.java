/*
 * Renderer that makes an actor fire at a group of targets held in children. Each resetState call
 * on an active actor draws a cross, fires one projectile per child from y - 15 when animTimer is
 * 10, adds a Trail2 background effect when registered and animTimer is 14, then advances animTimer
 * by one. onAttach fires the same way from a ChaserSprite, aiming at its owner when there are no
 * children. Both change callbacks store the given Vector itself as children, so later changes to
 * that Vector are seen here.
 */
package unnamed;

import java.util.Vector;

public final class SpriteGroup extends OverlayRenderer{
    public Vector children;
    public byte drawMode;
    public boolean registered;

    public SpriteGroup(final byte rotationAngle, final boolean registered, final byte drawMode) {
        super();
        this.registered = false;
        this.children = new Vector();
        this.registered = registered;
        this.drawMode = drawMode;
    }
    
    private static boolean isGreaterOrEqual(final int value, final int threshold) {
        return value >= threshold;
    }
    
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    
    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static boolean isNotNull(final Object value) {
        return value != null;
    }
    
    private static boolean isPositive(final int value) {
        return value > 0;
    }
    
    private static boolean intEquals(final int a, final int b) {
        return a == b;
    }
    
    public final void resetState(final Actor e1) {
        super.resetState(e1);
        // An inactive actor returns before drawing or advancing animTimer, so its timer stays
        // where it was.
        if (isZero(e1.active)) {
            return;
        }
        OverlayRenderer.drawCross(e1);
        if (intEquals(e1.animTimer, 10)) {
            for (int i = 0; !isGreaterOrEqual(i, this.children.size()); ++i) {
                final Actor e2 = (Actor)this.children.elementAt(i);
                ShotSpawner.spawnProjectile(0, e1, e2, e1.x, e1.y - 15, e1.damage, e1.damageType, this.drawMode);
            }
        }
        // With no children the trail is built around the actor's target alone, in a fresh
        // one-element Vector.
        if (isNonZero(this.registered ? 1 : 0) && intEquals(e1.animTimer, 14)) {
            if (isPositive(this.children.size())) {
                final Trail2 Trail2 = new Trail2(this.children, e1);
                EffectList.backgroundEffects.addElement(Trail2);
            }
            else {
                final Vector elements = new Vector();
                elements.addElement(e1.target);
                final Trail2 Trail3 = new Trail2(elements, e1);
                EffectList.backgroundEffects.addElement(Trail3);
            }
        }
        // Incrementing last means the tick-10 and tick-14 actions each run once as the timer
        // passes those values: a call that sees 10 fires, then leaves 11.
        e1.animTimer += 1;
    }
    
    public final void onAttach(final ChaserSprite chaser) {
        if (isNotNull(this.children) && isPositive(this.children.size())) {
            for (int i = 0; !isGreaterOrEqual(i, this.children.size()); ++i) {
                final Actor child = (Actor)this.children.elementAt(i);
                ShotSpawner.spawnProjectile(0, chaser, child, chaser.x, chaser.y - 15, 0, (byte)0, this.drawMode);
            }
        }
        else {
            ShotSpawner.spawnProjectile(0, chaser, chaser.owner, chaser.x, chaser.y - 15, 0, (byte)0, this.drawMode);
        }
        chaser.animTimer += 1;
    }
    
    public final void onVectorChanged(final Vector v) {
        this.children = v;
    }
    
    public final void onListChanged(final Vector v) {
        this.children = v;
    }
}
