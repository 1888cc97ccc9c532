/*
 * Runs an eight-tick attack on each resetState call. The actor's animTimer picks its pose and
 * frame, and one projectile fires at tick 3. Tick 8 clears active and zeroes the timer and frame.
 * All per-attack state lives on the Actor, and the constants table is built in the static
 * initializer.
 */
package unnamed;

public final class ShootBehavior
extends OverlayRenderer
{
    private static int[] constants8;

    static {
        initConstants14();
    }

    // Steps the attack animation on the actor's timer and fires one projectile partway through.
    public final void resetState(final Actor actor2) {
        super.resetState(actor2);
        if (isZero8(actor2.active)) {
            return;
        }
        // At tick 8 the attack stops. After the final increment the timer leaves this call at 1,
        // not 0.
        if (isEqual5(actor2.animTimer, ShootBehavior.constants8[0])) {
            actor2.active = (byte)ShootBehavior.constants8[1];
            final int reset = ShootBehavior.constants8[1];
            actor2.animTimer = (short)reset;
            actor2.animFrame = (short)reset;
        }
        else if (isNotEqual4(actor2.animTimer, ShootBehavior.constants8[2]) && !isEqual5(actor2.animTimer, ShootBehavior.constants8[3])) {
            // Ticks 6–7 skip this block and take pose 5, frame 7. Inside it, ticks 4–5 give pose
            // 5, frame 6, and ticks 2–3 give pose 4, frame 5. Ticks 0, 1 or above 8 give pose 4,
            // frame 4.
            if (isNotEqual4(actor2.animTimer, ShootBehavior.constants8[4]) && !isEqual5(actor2.animTimer, ShootBehavior.constants8[5])) {
                if (isNotEqual4(actor2.animTimer, ShootBehavior.constants8[6]) && !isEqual5(actor2.animTimer, ShootBehavior.constants8[7])) {
                    actor2.pose = (byte)ShootBehavior.constants8[5];
                    actor2.animFrame = (short)ShootBehavior.constants8[5];
                }
                else {
                    actor2.pose = (byte)ShootBehavior.constants8[5];
                    actor2.animFrame = (short)ShootBehavior.constants8[4];
                }
            }
            else {
                actor2.pose = (byte)ShootBehavior.constants8[4];
                actor2.animFrame = (short)ShootBehavior.constants8[3];
            }
        }
        else {
            actor2.pose = (byte)ShootBehavior.constants8[4];
            actor2.animFrame = (short)ShootBehavior.constants8[2];
        }
        // Tick 3 launches a kind 0, mode 0 projectile 15 units above the actor at its target,
        // passing the actor's damage and damageType.
        if (isEqual5(actor2.animTimer, ShootBehavior.constants8[6])) {
            final int kind = ShootBehavior.constants8[1];
            final Actor target = actor2.target;
            final short x = actor2.x;
            final int y = actor2.y - ShootBehavior.constants8[8];
            final short damage = actor2.damage;
            final short damageType = actor2.damageType;
            final int mode = ShootBehavior.constants8[1];
            ShotSpawner.spawnProjectile(kind, actor2, target, x, y, damage, damageType, mode);
        }
        // The timer goes up one tick per call, so from a zero timer the projectile leaves on the
        // fourth call.
        actor2.animTimer += ShootBehavior.constants8[9];
    }
    
    @Override
    public final void onAttach(final ChaserSprite baseScene) {
    }
    
    private static boolean isNotEqual4(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isZero8(final int n) {
        return n == 0;
    }
    
    private static boolean isEqual5(final int n, final int n2) {
        return n == n2;
    }
    
    /**
     * Entries are read by index, and one index can serve more than one role. For example, index 4
     * is both a pose value and a timer bound.
     */
    private static void initConstants14() {
        (ShootBehavior.constants8 = new int[10])[0] = 1 << 3;
        ShootBehavior.constants8[1] = 0;
        ShootBehavior.constants8[2] = 7;
        ShootBehavior.constants8[3] = 6;
        ShootBehavior.constants8[4] = 5;
        ShootBehavior.constants8[5] = 4;
        ShootBehavior.constants8[6] = 3;
        ShootBehavior.constants8[7] = 2;
        ShootBehavior.constants8[8] = 15;
        ShootBehavior.constants8[9] = 1 << 0;
    }
}
