/*
 * Fires projectiles for an actor's attack at every target in a list, or at the actor's own target
 * when the list is empty. At tick 10 it sends one aimed shot per target. From tick 13 on, every
 * call also scatters shots around each target through fireSpread. The timer advances by one per
 * call, after the inherited reset and animate steps. The constructor starts with a new Vector, and
 * setShots or replaceShots can swap in another one.
 */
package unnamed;

import java.util.Vector;

public final class ShotListBehavior
extends OverlayRenderer
{
    /**
     * When fired at, elements are cast to GameObject and then to Actor, so they must be Actor
     * instances.
     */
    public Vector shots;
    private static int[] constants12;

    static {
        initConstants18();
    }
    
    public ShotListBehavior(final int variant) {
        this.shots = new Vector();
    }
    
    public final void resetState(final Actor actor2) {
        super.resetState(actor2);
        if (isZero12(actor2.active)) {
            return;
        }
        animate(actor2);
        if (isEqual9(actor2.animTimer, ShotListBehavior.constants12[0])) {
            // An empty list falls back to actor2.target, so an active actor always fires at least
            // one shot at tick 10.
            if (isPositive(this.shots.size())) {
                // The size is read again on each pass, so any element added during the loop is
                // also fired at.
                for (int i = ShotListBehavior.constants12[1]; !isGreaterOrEqual(i, this.shots.size()); ++i) {
                    final GameObject shot = (GameObject)this.shots.elementAt(i);
                    final int kind = ShotListBehavior.constants12[1];
                    final short x = actor2.x;
                    final int y = actor2.y - ShotListBehavior.constants12[2];
                    final short damage = actor2.damage;
                    final short damageType = actor2.damageType;
                    final int mode = ShotListBehavior.constants12[3];
                    ShotSpawner.spawnProjectile(kind, actor2, (Actor)shot, x, y, damage, damageType, mode);
                }
            }
            else {
                final int kind = ShotListBehavior.constants12[1];
                final Actor target = actor2.target;
                final short x = actor2.x;
                final int y = actor2.y - ShotListBehavior.constants12[2];
                final short damage = actor2.damage;
                final short damageType = actor2.damageType;
                final int mode = ShotListBehavior.constants12[3];
                ShotSpawner.spawnProjectile(kind, actor2, target, x, y, damage, damageType, mode);
            }
        }
        // This test is >=, not ==, so from tick 13 onward every call fires a new spread until the
        // timer is reset or active is cleared.
        if (isGreaterOrEqual(actor2.animTimer, ShotListBehavior.constants12[4])) {
            if (isPositive(this.shots.size())) {
                for (int j = ShotListBehavior.constants12[1]; !isGreaterOrEqual(j, this.shots.size()); ++j) {
                    fireSpread(actor2, (GameObject)this.shots.elementAt(j));
                }
            }
            else {
                fireSpread(actor2, actor2.target);
            }
        }
        actor2.animTimer += ShotListBehavior.constants12[3];
    }
    
    // Fires one to three projectiles at random points on a circle around the target.
    public static void fireSpread(final Actor actor2, final GameObject sprite2) {
        final short centerX = sprite2.x;
        final int centerY = sprite2.y - ShotListBehavior.constants12[5];
        final int count = GameData.random(ShotListBehavior.constants12[6]) + ShotListBehavior.constants12[3];
        for (int i = ShotListBehavior.constants12[1]; !isGreaterOrEqual(i, count); ++i) {
            // Each shot gets its own radius of random(50) plus 50 and an angle of i times 30. The
            // spread points therefore sit at angles 0, 30 and 60 in FixedMath units.
            final int radius = GameData.random(ShotListBehavior.constants12[7]) + ShotListBehavior.constants12[7];
            // The cosine and sine are scaled by the radius and then shifted right by 10 to give
            // the offset from the center.
            final int dx = radius * FixedMath.cos(i * ShotListBehavior.constants12[8]) >> ShotListBehavior.constants12[0];
            // The sine product is negated before the shift, so a positive sine moves the point
            // toward smaller y. The arithmetic shift rounds negative values downward.
            final int dy = -(radius * FixedMath.sin(i * ShotListBehavior.constants12[8])) >> ShotListBehavior.constants12[0];
            final int kind = ShotListBehavior.constants12[1];
            final int shotX = centerX + dx;
            final int shotY = centerY + dy;
            final short damage = actor2.damage;
            final short damageType = actor2.damageType;
            // The mode is random(2), drawn again for each shot.
            final int mode = GameData.random(ShotListBehavior.constants12[9]);
            ShotSpawner.spawnProjectile(kind, actor2, (Actor)sprite2, shotX, shotY, damage, damageType, mode);
        }
    }
    
    @Override
    public final void onAttach(final ChaserSprite baseScene) {
    }
    
    /**
     * Stores the caller's Vector itself, so any later change the caller makes to it alters which
     * targets get fired at.
     */
    public final void setShots(final Vector shots) {
        this.shots = shots;
    }
    
    /**
     * Makes the same plain assignment as setShots.
     */
    public final void replaceShots(final Vector shots) {
        this.shots = shots;
    }
    
    private static boolean isZero12(final int n) {
        return n == 0;
    }
    
    private static boolean isEqual9(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static void initConstants18() {
        (ShotListBehavior.constants12 = new int[10])[0] = 10;
        ShotListBehavior.constants12[1] = 0;
        ShotListBehavior.constants12[2] = 15;
        ShotListBehavior.constants12[3] = 1 << 0 << (1 << 1) >> (1 << 1);
        ShotListBehavior.constants12[4] = 13;
        ShotListBehavior.constants12[5] = 20;
        ShotListBehavior.constants12[6] = 3;
        ShotListBehavior.constants12[7] = 50;
        ShotListBehavior.constants12[8] = 30;
        ShotListBehavior.constants12[9] = (1 << 1) + 0 - 1 + 1;
    }
    
    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
}
