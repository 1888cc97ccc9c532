/*
 * Drives an actor's timed attack animation once the inherited reset has run. Inactive actors are
 * left alone. Active ones get a pose and frame chosen from animTimer. At one tick, the hit is
 * applied to the target: effects, a chaser reset or flash, and floating damage and label text. All
 * values come from a constant table that the static block fills before any call.
 */
package unnamed;

public final class MovementHandler extends OverlayRenderer {
    /**
     * Runs the superclass reset first, then steps the animation one tick per call.
     */
    public final void resetState(Actor actor) {
        super.resetState(actor);
        // An inactive actor returns early, so its animTimer does not advance.
        if (isZero(actor.active)) {
            return;
        }
        // The end tick deactivates the actor and zeroes the timers. The hit check and increment
        // below still run, so animTimer leaves this call one step past that zero value.
        if (isEqual(actor.animTimer, constants[0])) {
            actor.active = (byte) constants[1];
            actor.animTimer = (short) constants[1];
            actor.animFrame = (short) constants[1];
        } else if (isNotEqual(actor.animTimer, constants[2]) && isNotEqual(actor.animTimer, constants[3])
                && isNotEqual(actor.animTimer, constants[4]) && isNotEqual(actor.animTimer, constants[5])) {
            if (isNotEqual(actor.animTimer, constants[8]) && isNotEqual(actor.animTimer, constants[9])) {
                // Default pose and frame for any tick not named in the tests above.
                if (isNotEqual(actor.animTimer, constants[11]) && isNotEqual(actor.animTimer, constants[7])) {
                    actor.pose = (byte) constants[12];
                    actor.animFrame = (short) constants[12];
                } else {
                    actor.pose = (byte) constants[12];
                    actor.animFrame = (short) constants[6];
                }
            } else {
                actor.pose = (byte) constants[6];
                actor.animFrame = (short) constants[10];
            }
        } else {
            actor.pose = (byte) constants[6];
            actor.animFrame = (short) constants[7];
        }
        // The hit is applied only on the tick equal to constants[11].
        if (isEqual(actor.animTimer, constants[11])) {
            if (isNotNull(actor.target)) {
                // Only targets whose actorType matches are cast to ChaserSprite; damageType picks
                // reset or flash.
                if (isEqual(actor.target.actorType, constants[13])) {
                    if (isZero(actor.damageType)) {
                        EffectList.addBackground(actor.target.x, actor.target.y - constants[8], constants[3]);
                        ((ChaserSprite) actor.target).reset();
                    } else if (isEqual(actor.damageType, constants[14])) {
                        EffectList.addBackground(actor.target.x, actor.target.y - constants[8], constants[2]);
                        ((ChaserSprite) actor.target).startFlash();
                    }
                }
                // Set for every non-null target, whatever its type.
                actor.target.phaseTimer = constants[14];
            }
            if (isNotEqual(actor.damageType, constants[13])) {
                EffectList.addForeground(actor.target.x, actor.target.y - constants[8], constants[4]);
            }
            // Zero damage and the constants[15] value produce no damage text.
            if (isNonZero(actor.damage) && isNotEqual(actor.damage, constants[15])) {
                GameContext.sessionState.addFloatingText("-" + actor.damage, constants[1], actor.target.x,
                        actor.target.y - constants[0], constants[16], constants[17]);
            }
            // damageType indexes Labels2.labels only when it is above 0 and below the array
            // length, so any other value shows no label.
            if (isNonZero(actor.damageType) && isLess(actor.damageType, Labels2.labels.length)) {
                GameContext.sessionState.addFloatingText(Labels2.labels[actor.damageType], constants[1], actor.target.x,
                        actor.target.y - constants[0], constants[14], constants[17]);
            }
        }
        // Advances the timer by constants[13] on each call for an active actor, including the call
        // that reset it.
        actor.animTimer += constants[13];
    }

    private static int[] constants;

    /**
     * Fills the table read by resetState; each slot is a fixed integer computed once at class
     * load.
     */
    private static void initConstants() {
        constants = new int[18];
        constants[0] = 33 ^ 46;
        constants[1] = " ".length() & ~" ".length();
        constants[2] = "   ".length() << (" ".length() << " ".length());
        constants[3] = 73 ^ 84 ^ (2 ^ 9) << " ".length();
        constants[4] = 50 ^ 63;
        constants[5] = (75 ^ 76) << " ".length();
        constants[6] = 117 ^ 64 ^ (80 ^ 92) << (" ".length() << " ".length());
        constants[7] = (28 ^ '=') << " ".length() ^ (850 ^ 791);
        constants[8] = (37 ^ 32) << " ".length();
        constants[9] = 15 ^ 86 ^ (75 ^ 65) << "   ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = " ".length() << "   ".length();
        constants[12] = " ".length() << (" ".length() << " ".length());
        constants[13] = " ".length();
        constants[14] = " ".length() << " ".length();
        constants[15] = 4061 + (1626 ^ 1326) + (5658 ^ 2202 ^ 4627 + 3913 ^ 5732)
                << ((40 ^ 20) << " ".length() ^ 127);
        constants[16] = -" ".length();
        constants[17] = -"  ".length();
    }

    static {
        // Runs when the class loads, so the table exists before resetState can read it.
        initConstants();
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNotEqual(int i, int i2) {
        return i != i2;
    }

    private static boolean isLess(int i, int i2) {
        return i < i2;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isEqual(int i, int i2) {
        return i == i2;
    }
}
