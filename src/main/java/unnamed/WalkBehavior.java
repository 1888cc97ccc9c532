/*
 * Runs either a repeated projectile attack or a direct strike for an actor, keyed on its
 * animTimer. When the timer field is zero, each visit to tick 10 fires one projectile and rewinds
 * until speed shots have gone out, splitting the damage among them. Otherwise tick 10 strikes the
 * target and adds two effects on it. To set speed, call tick to choose an index, then getLayer to
 * load that entry of transitions.
 */
package unnamed;

public final class WalkBehavior
extends OverlayRenderer
{
    /**
     * Holds the shot count and the damage divisor. It starts at 1, so an attack fires once with
     * undivided damage until getLayer changes it.
     */
    public byte speed;
    public int index;
    /**
     * A value of zero selects the projectile branch at tick 10, and any other value selects the
     * strike branch.
     */
    public int timer;
    /**
     * Counts the shots fired in the current attack; only the projectile branch raises it.
     */
    public int frame;
    private static int[] constants11;

    static {
        initConstants17();
    }
    
    public WalkBehavior(final int frame) {
        this.speed = (byte)WalkBehavior.constants11[0];
        this.timer = (this.frame = WalkBehavior.constants11[1]);
    }
    
    public final int getLayer() {
        // Reading the entry also stores it as speed, so this call changes how many shots the next
        // attack fires.
        this.speed = (byte)OverlayRenderer.transitions[this.index];
        return OverlayRenderer.transitions[this.index];
    }
    
    public final void tick(final int index) {
        this.index = index;
    }
    
    public final void resetState(final Actor actor2) {
        super.resetState(actor2);
        if (isZero11(actor2.active)) {
            return;
        }
        // Tick 15 clears the shot counter so the next attack starts again from zero shots.
        if (isEqual8(actor2.animTimer, WalkBehavior.constants11[2])) {
            this.frame = WalkBehavior.constants11[1];
        }
        animate(actor2);
        if (isEqual8(actor2.animTimer, WalkBehavior.constants11[3])) {
            if (isZero11(this.timer)) {
                final int kind = WalkBehavior.constants11[1];
                final Actor target = actor2.target;
                final short x = actor2.x;
                final int y = actor2.y - WalkBehavior.constants11[2];
                // The damage is split across the shots unless it has the special value.
                int damage;
                if (isNotEqual6(actor2.damage, WalkBehavior.constants11[4])) {
                    // For example, damage 90 with speed 3 gives 30 per shot, and integer division
                    // drops any remainder.
                    damage = actor2.damage / this.speed;
                }
                else {
                    damage = actor2.damage;
                }
                ShotSpawner.spawnProjectile(kind, actor2, target, x, y, damage, actor2.damageType, WalkBehavior.constants11[5]);
                this.frame += WalkBehavior.constants11[0];
                // Rewind the timer so the next shot follows until all shots are fired.
                if (isLessThan2(this.frame, this.speed)) {
                    // The timer is set to 7 and the increment below makes it 8, so tick 10 comes
                    // round again two calls later. With speed 3, tick 10 is visited three times
                    // and the timer rewinds twice.
                    actor2.animTimer = (short)WalkBehavior.constants11[6];
                }
            }
            else {
                final int kind = WalkBehavior.constants11[1];
                int offsetX;
                // The strike's horizontal offset is +10 when direction is 3 and -10 otherwise, and
                // its vertical offset is -22.
                if (isEqual8(actor2.direction, WalkBehavior.constants11[7])) {
                    offsetX = WalkBehavior.constants11[3];
                }
                else {
                    offsetX = WalkBehavior.constants11[8];
                }
                final World drawer = Game.drawer;
                final Actor target = actor2.target;
                final int offsetY = WalkBehavior.constants11[9];
                final short direction = actor2.direction;
                int damage;
                if (isNotEqual6(actor2.damage, WalkBehavior.constants11[4])) {
                    damage = actor2.damage / this.speed;
                }
                else {
                    damage = actor2.damage;
                }
                ShotSpawner.strike(actor2, target, offsetX, offsetY, direction, damage, WalkBehavior.constants11[0]);
                // Effects of kinds 32 and 9 go on the target, at 15 and 10 units above it. The
                // shot counter is not raised in this branch, so it strikes once per visit to tick
                // 10.
                EffectList.addForeground(actor2.target.x, actor2.target.y - WalkBehavior.constants11[2], WalkBehavior.constants11[10]);
                EffectList.addForeground(actor2.target.x, actor2.target.y - WalkBehavior.constants11[3], WalkBehavior.constants11[11]);
            }
        }
        actor2.animTimer += WalkBehavior.constants11[0];
    }
    
    @Override
    public final void onAttach(final ChaserSprite baseScene) {
    }
    
    private static boolean isLessThan2(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isNotEqual6(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isEqual8(final int n, final int n2) {
        return n == n2;
    }
    
    private static void initConstants17() {
        (WalkBehavior.constants11 = new int[12])[0] = 1;
        WalkBehavior.constants11[1] = 0;
        WalkBehavior.constants11[2] = 15;
        WalkBehavior.constants11[3] = 10;
        WalkBehavior.constants11[4] = 2000000;
        WalkBehavior.constants11[5] = 2;
        WalkBehavior.constants11[6] = 7;
        WalkBehavior.constants11[7] = 3;
        WalkBehavior.constants11[8] = -10;
        WalkBehavior.constants11[9] = -22;
        WalkBehavior.constants11[10] = 32;
        WalkBehavior.constants11[11] = 9;
    }
    
    private static boolean isZero11(final int n) {
        return n == 0;
    }
}
