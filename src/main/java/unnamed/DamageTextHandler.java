/*
 * Adds 1 to action.animTimer on each active call. On the call where the timer reads 3, it resets a
 * ChaserSprite target of actorType 1, sets the target's phaseTimer to 2, adds background effect 3
 * ten pixels above the target and floats the damage as negative text. It draws no damageType label
 * and, unlike the label variant, does not skip a damage of zero.
 */
package unnamed;

public final class DamageTextHandler extends OverlayRenderer {
    public final void onAttach(ChaserSprite series) {
    }

    public final void resetState(Actor action) {
        super.resetState(action);
        // Inactive actors return before updateStateOne runs and before the counter moves.
        if (DamageTextHandler.isZero(action.active)) {
            return;
        }
        OverlayRenderer.updateStateOne(action);
        if (DamageTextHandler.isEqual(action.animTimer, constants[0])) {
            if (DamageTextHandler.isNotNull(action.target)) {
                if (DamageTextHandler.isEqual(action.target.actorType, constants[1])) {
                    ((ChaserSprite)action.target).reset();
                }
                // Set to 2 for any target type once a target is present.
                action.target.phaseTimer = constants[2];
            }
            // constants[0] serves both as the hit tick and as background effect id 3, and
            // constants[3] lifts the effect 10 pixels.
            EffectList.addBackground(action.target.x, action.target.y - constants[3], constants[0]);
            // Only the single value in constants[4] suppresses the number. A damage of 0 still
            // draws as "-0", 15 pixels above the target.
            if (DamageTextHandler.notEqual(action.damage, constants[4])) {
                Game.drawer.addFloatingText("-" + action.damage, constants[5], action.target.x, action.target.y - constants[6], constants[7], constants[8]);
            }
        }
        Actor actor = action;
        // Adds 1 on every active call, whether the hit tick matched or not.
        actor.animTimer = (short)(actor.animTimer + constants[1]);
    }

    private static void initTable() {
        // Stores 3, 1, 2, 10, the suppressed damage value, 0, 15, -1 and -2. Note that index 0 is
        // read both as a tick and as an effect id.
        constants = new int[9];
        DamageTextHandler.constants[0] = "   ".length();
        DamageTextHandler.constants[1] = " ".length();
        DamageTextHandler.constants[2] = " ".length() << " ".length();
        DamageTextHandler.constants[3] = (0x40 ^ 0x45) << " ".length();
        DamageTextHandler.constants[4] = 2797 + 2680 - 1808 + 3988 + (6591 + 3433 - 3666 + 3651) - (7464 + 3292 - 4218 + 1083) + (244 + 1339 - 554 + 366 << (" ".length() << " ".length())) << (71 + 35 - 92 + 131 ^ (0x38 ^ 0x73) << " ".length());
        DamageTextHandler.constants[5] = (0x27 ^ 0x70) & ~(0x3c ^ 0x6b);
        DamageTextHandler.constants[6] = (0xb3 ^ 0xba) << (" ".length() << (" ".length() << " ".length())) ^ 11 + 49 - 28 + 127;
        DamageTextHandler.constants[7] = -" ".length();
        DamageTextHandler.constants[8] = -"  ".length();
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean notEqual(int n, int n2) {
        return n != n2;
    }

    static {
        DamageTextHandler.initTable();
    }

    /**
     * Declared after the static block with no initializer, so the table from initTable survives.
     * An initializer here would overwrite it.
     */
    private static int[] constants;
}
