/*
 * Runs a timed attack for one actor on each resetState call. The actor's animTimer rises by one
 * per call and picks its pose and animation frame. It also places a foreground effect at tick 1
 * and fires a projectile at tick 5, and tick 15 ends the attack by clearing active. All per-attack
 * state sits on the Actor, and the constants table is filled once by the static initializer before
 * any call.
 */
package unnamed;

public final class FireBehavior
extends OverlayRenderer
{
    private static int[] constants9;

    static {
        initConstants15();
    }

    public final void onAttach(final ChaserSprite baseScene) {
    }
    
    // Steps the attack animation on the actor's timer, shows an effect in front of the actor
    // at the start and fires one projectile partway through.
    @Override
    public final void resetState(final Actor actor2) {
        super.resetState(actor2);
        // An inactive actor is left alone after the superclass step, and even its timer is not
        // advanced.
        if (isZero9(actor2.active)) {
            return;
        }
        // At tick 15 the attack ends and active, animTimer and animFrame all go to 0. The
        // increment at the end still runs, so the timer leaves this call at 1.
        if (isEqual6(actor2.animTimer, FireBehavior.constants9[0])) {
            actor2.active = (byte)FireBehavior.constants9[1];
            final int reset = FireBehavior.constants9[1];
            actor2.animTimer = (short)reset;
            actor2.animFrame = (short)reset;
        }
        else if (isNotEqual5(actor2.animTimer, FireBehavior.constants9[2]) && !isEqual6(actor2.animTimer, FireBehavior.constants9[3])) {
            // Ticks 11 and 12 skip this block and take pose 5, frame 7. Inside it, ticks 9–10 give
            // pose 5, frame 6, and ticks 7–8 give pose 4, frame 5. Every other tick, such as 0–6
            // or 13–14, gives pose 4, frame 4.
            if (isNotEqual5(actor2.animTimer, FireBehavior.constants9[6]) && !isEqual6(actor2.animTimer, FireBehavior.constants9[7])) {
                if (isNotEqual5(actor2.animTimer, FireBehavior.constants9[9]) && !isEqual6(actor2.animTimer, FireBehavior.constants9[5])) {
                    if (isEqual6(actor2.animTimer, FireBehavior.constants9[11])) {
                        // The effect is offset from the actor by the per-direction delta tables
                        // and uses kind 16. It appears only when the timer reads 1, which is one
                        // call after tick 0.
                        EffectList.addForeground(actor2.x + OverlayRenderer.dxByDirection[actor2.direction], actor2.y + OverlayRenderer.dyByDirection[actor2.direction], FireBehavior.constants9[12]);
                    }
                    actor2.pose = (byte)FireBehavior.constants9[10];
                    actor2.animFrame = (short)FireBehavior.constants9[10];
                }
                else {
                    actor2.pose = (byte)FireBehavior.constants9[10];
                    actor2.animFrame = (short)FireBehavior.constants9[4];
                }
            }
            else {
                actor2.pose = (byte)FireBehavior.constants9[4];
                actor2.animFrame = (short)FireBehavior.constants9[8];
            }
        }
        else {
            actor2.pose = (byte)FireBehavior.constants9[4];
            actor2.animFrame = (short)FireBehavior.constants9[5];
        }
        // At tick 5 a projectile of kind 0, mode 1 starts 15 units above the actor and is aimed at
        // its target, carrying the actor's damage and damageType.
        if (isEqual6(actor2.animTimer, FireBehavior.constants9[4])) {
            ShotSpawner.spawnProjectile(FireBehavior.constants9[1], actor2, actor2.target, actor2.x, actor2.y - FireBehavior.constants9[0], actor2.damage, actor2.damageType, FireBehavior.constants9[11]);
        }
        actor2.animTimer += FireBehavior.constants9[11];
    }
    
    private static boolean isZero9(final int n) {
        return n == 0;
    }
    
    /**
     * Every timing value in resetState is read from this table by index, so changing an entry
     * shifts the whole sequence.
     */
    private static void initConstants15() {
        (FireBehavior.constants9 = new int[13])[0] = 15;
        FireBehavior.constants9[1] = 0;
        FireBehavior.constants9[2] = 12;
        FireBehavior.constants9[3] = 11;
        FireBehavior.constants9[4] = 5;
        FireBehavior.constants9[5] = 7;
        FireBehavior.constants9[6] = 10;
        FireBehavior.constants9[7] = 9;
        FireBehavior.constants9[8] = 6;
        FireBehavior.constants9[9] = 8;
        FireBehavior.constants9[10] = 4;
        FireBehavior.constants9[11] = 1;
        FireBehavior.constants9[12] = 16;
    }
    
    private static boolean isNotEqual5(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isEqual6(final int n, final int n2) {
        return n == n2;
    }
}
