/*
 * Drives one hit per pass of a per-actor counter. Each active call first runs the superclass step
 * and updateStateOne, then checks action.animTimer, then adds 1 to it. On the call where the
 * counter reads 3 and a target is set, it applies effects to the target, sets its phaseTimer and
 * queues floating texts above it. Every threshold, offset and draw argument comes from the
 * constants table, which is filled once when the class loads.
 */
package unnamed;

/**
 * Overlay handler that, on one state step, reacts to action.damageType on the target and floats the
 * damage and the effect label above it.
 */
public final class ActionEffectHandler extends OverlayRenderer {
    public final void onAttach(ChaserSprite series) {
    }

    public final void resetState(Actor action) {
        super.resetState(action);
        // An inactive actor returns right after the superclass step, so its animTimer does not
        // advance either.
        if (ActionEffectHandler.isZero(action.active)) {
            return;
        }
        // Runs before the timer test on every active call, so anything it changes on the actor is
        // already visible below.
        OverlayRenderer.updateStateOne(action);
        // constants[0] is 3. The counter only rises by one per call, so this block runs once per
        // pass and only when a target is present.
        if (ActionEffectHandler.isEqual(action.animTimer, constants[0]) && ActionEffectHandler.isNotNull(action.target)) {
            // Only actorType 1 is cast to ChaserSprite. Other target types skip the background
            // effect and the reset or flash, but still get phaseTimer and the texts.
            if (ActionEffectHandler.isEqual(action.target.actorType, constants[1])) {
                // damageType 0 adds background effect 11, 10 pixels above the target (constants[2]
                // = 10), and resets the sprite. damageType 2 adds effect 12 and starts a flash.
                // Any other type adds neither here.
                if (ActionEffectHandler.isZero(action.damageType)) {
                    EffectList.addBackground(action.target.x, action.target.y - constants[2], constants[3]);
                    ((ChaserSprite)action.target).reset();
                } else if (ActionEffectHandler.isEqual(action.damageType, constants[4])) {
                    EffectList.addBackground(action.target.x, action.target.y - constants[2], constants[5]);
                    ((ChaserSprite)action.target).startFlash();
                }
            }
            // Set to 2 for every target type, not only ChaserSprite targets.
            action.target.phaseTimer = constants[4];
            // Zero damage and the single value held in constants[6] draw no number. Otherwise
            // damage 15 queues the text "-15", 15 pixels above the target, with the arguments 0,
            // -1 and -2.
            if (ActionEffectHandler.isNonZero(action.damage) && ActionEffectHandler.notEqual(action.damage, constants[6])) {
                Game.drawer.addFloatingText("-" + action.damage, constants[7], action.target.x, action.target.y - constants[8], constants[9], constants[10]);
            }
            // effect indexes Labels2.labels. The upper bound keeps an out-of-range effect from
            // throwing, and zero is excluded, so texts[0] is never drawn here.
            if (ActionEffectHandler.isNonZero(action.damageType) && ActionEffectHandler.isLess(action.damageType, Labels2.labels.length)) {
                // Drawn at the same spot as the number, with 2 in place of -1 as the fourth
                // argument.
                Game.drawer.addFloatingText(Labels2.labels[action.damageType], constants[7], action.target.x, action.target.y - constants[8], constants[4], constants[10]);
            }
        }
        Actor actor = action;
        // Runs on every active call, whether or not the hit fired. Short arithmetic wraps from
        // 32767 to -32768, so a counter left alone would reach 3 again after 65536 more calls.
        actor.animTimer = (short)(actor.animTimer + constants[1]);
    }

    private static void initTable() {
        // Fills the table with 3, 1, 10, 11, 2, 12, the excluded damage value, 0, 15, -1 and -2,
        // in index order. Every read above depends on these positions.
        constants = new int[11];
        ActionEffectHandler.constants[0] = "   ".length();
        ActionEffectHandler.constants[1] = " ".length();
        ActionEffectHandler.constants[2] = (75 + 128 - 94 + 32 ^ (0xa8 ^ 0xb9) << "   ".length()) << " ".length();
        ActionEffectHandler.constants[3] = 0x24 ^ 0x2f;
        ActionEffectHandler.constants[4] = " ".length() << " ".length();
        ActionEffectHandler.constants[5] = "   ".length() << (" ".length() << " ".length());
        ActionEffectHandler.constants[6] = 1787 + 2018 - -1506 + 1482 + (3222 + 326 - 2170 + 2753) - (356 + 29 - -228 + 106 << " ".length()) + (2754 + 5161 - 4345 + 2569) << (0 ^ 0xd ^ (0x59 ^ 0x5c) << " ".length());
        ActionEffectHandler.constants[7] = (0xf ^ 0x4) << (" ".length() << " ".length()) & ~((0x4 ^ 0xf) << (" ".length() << " ".length()));
        ActionEffectHandler.constants[8] = 0x70 ^ 0x7f;
        ActionEffectHandler.constants[9] = -" ".length();
        ActionEffectHandler.constants[10] = -"  ".length();
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean notEqual(int n, int n2) {
        return n != n2;
    }

    static {
        ActionEffectHandler.initTable();
    }

    /**
     * Declared after the static block and without an initializer, so it keeps the table that
     * initTable stored. An initializer here would run after the static block and overwrite it.
     */
    private static int[] constants;
}
