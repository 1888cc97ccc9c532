/*
 * Fires one projectile during an actor's attack. Each call runs the inherited reset and animate
 * steps, checks the actor's animTimer and then advances it by one.
 */
package unnamed;

public final class JumpBehavior
extends OverlayRenderer
{
    private static int[] constants10;

    static {
        initConstants16();
    }

    public final void onAttach(final ChaserSprite baseScene) {
    }
    
    public final void resetState(final Actor actor2) {
        super.resetState(actor2);
        // For an inactive actor nothing changes here, not even the timer.
        if (isZero10(actor2.active)) {
            return;
        }
        animate(actor2);
        // Only at tick 10 does a projectile of kind 0, mode 2 start 15 units above the actor
        // toward its target, carrying the actor's damage values.
        if (isEqual7(actor2.animTimer, JumpBehavior.constants10[0])) {
            final int kind = JumpBehavior.constants10[1];
            final Actor target = actor2.target;
            final short x = actor2.x;
            final int y = actor2.y - JumpBehavior.constants10[2];
            final short damage = actor2.damage;
            final short damageType = actor2.damageType;
            final int mode = JumpBehavior.constants10[3];
            ShotSpawner.spawnProjectile(kind, actor2, target, x, y, damage, damageType, mode);
        }
        // The timer advances after the check, so from a zero timer the shot fires on the eleventh
        // call.
        actor2.animTimer += JumpBehavior.constants10[4];
    }
    
    private static void initConstants16() {
        (JumpBehavior.constants10 = new int[5])[0] = 10;
        JumpBehavior.constants10[1] = 0;
        JumpBehavior.constants10[2] = 15;
        JumpBehavior.constants10[3] = 2;
        JumpBehavior.constants10[4] = 1 << 0;
    }
    
    private static boolean isZero10(final int n) {
        return n == 0;
    }
    
    private static boolean isEqual7(final int n, final int n2) {
        return n == n2;
    }
}
