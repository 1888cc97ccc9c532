/*
 * Runs a timed hit sequence on an Actor. Each call to resetState runs the parent's reset. While
 * the actor is active, it then picks pose and animFrame from animTimer, fires hit effects on the
 * target at one timer value, and advances animTimer by one. At timer 8, active, animTimer and
 * animFrame are all set to constants[1]. The constants table is filled once in the static block,
 * before any method can read it.
 */
package unnamed;

public final class HudOverlay extends OverlayRenderer {
    private static int[] constants;
    
    public final void onAttach(final ChaserSprite chaserSprite) {
    }
    
    public final void resetState(final Actor actor4) {
        super.resetState(actor4);
        // An inactive actor is left as the parent reset it, and its timer does not advance on this
        // call.
        if (isZero(actor4.active)) {
            return;
        }
        // Timers map to frames in pairs. A timer of 6 or 7 gives pose constants[4] with frame
        // constants[2]. A timer of 4 or 5 gives pose constants[4] with frame constants[3]. A timer
        // of 2 or 3 gives pose constants[5] with frame constants[4]. Any other value, such as 0, 1
        // or past 8, gives pose and frame constants[5].
        if (isEqual(actor4.animTimer, HudOverlay.constants[0])) {
            actor4.active = (byte)HudOverlay.constants[1];
            actor4.animTimer = (short)HudOverlay.constants[1];
            actor4.animFrame = (short)HudOverlay.constants[1];
        }
        else if (notEqual(actor4.animTimer, HudOverlay.constants[2]) && !isEqual(actor4.animTimer, HudOverlay.constants[3])) {
            if (notEqual(actor4.animTimer, HudOverlay.constants[4]) && !isEqual(actor4.animTimer, HudOverlay.constants[5])) {
                if (notEqual(actor4.animTimer, HudOverlay.constants[6]) && !isEqual(actor4.animTimer, HudOverlay.constants[7])) {
                    actor4.pose = (byte)HudOverlay.constants[5];
                    actor4.animFrame = (short)HudOverlay.constants[5];
                }
                else {
                    actor4.pose = (byte)HudOverlay.constants[5];
                    actor4.animFrame = (short)HudOverlay.constants[4];
                }
            }
            else {
                actor4.pose = (byte)HudOverlay.constants[4];
                actor4.animFrame = (short)HudOverlay.constants[3];
            }
        }
        else {
            actor4.pose = (byte)HudOverlay.constants[4];
            actor4.animFrame = (short)HudOverlay.constants[2];
        }
        // Hit effects fire only on the call where animTimer is 3 and a target is set. Because the
        // timer is incremented afterwards, they fire once per pass through the sequence.
        if (isEqual(actor4.animTimer, HudOverlay.constants[6]) && isNotNull(actor4.target)) {
            // Only an actorType of 1 is cast to ChaserSprite. Damage type 0 resets it and damage
            // type 2 resets its speed, each with its own background effect drawn above the target.
            if (isEqual(actor4.target.actorType, HudOverlay.constants[8])) {
                if (isZero(actor4.damageType)) {
                    EffectList.addBackground(actor4.target.x, actor4.target.y - HudOverlay.constants[9], HudOverlay.constants[10]);
                    ((ChaserSprite)actor4.target).reset();
                }
                else if (isEqual(actor4.damageType, HudOverlay.constants[7])) {
                    EffectList.addBackground(actor4.target.x, actor4.target.y - HudOverlay.constants[9], HudOverlay.constants[11]);
                    ((ChaserSprite)actor4.target).resetSpeed();
                }
            }
            // Every non-null target gets this phaseTimer, whatever its actorType.
            actor4.target.phaseTimer = HudOverlay.constants[7];
            // A nonzero damage other than constants[12] is shown as floating text such as "-15"
            // above the target, with an extra background effect.
            if (isNonZero(actor4.damage) && notEqual(actor4.damage, HudOverlay.constants[12])) {
                Game.drawer.addFloatingText(new StringBuffer("-").append(actor4.damage).toString(), HudOverlay.constants[1], actor4.target.x, actor4.target.y - HudOverlay.constants[13], HudOverlay.constants[14], HudOverlay.constants[15]);
                EffectList.addBackground(actor4.target.x, actor4.target.y - HudOverlay.constants[16], HudOverlay.constants[13]);
            }
            // damageType is also an index into Labels2.labels, so it is bounds-checked before the
            // label is drawn; a damageType of 0 shows no label.
            if (isNonZero(actor4.damageType) && isBelow(actor4.damageType, Labels2.labels.length)) {
                Game.drawer.addFloatingText(Labels2.labels[actor4.damageType], HudOverlay.constants[1], actor4.target.x, actor4.target.y - HudOverlay.constants[13], HudOverlay.constants[7], HudOverlay.constants[15]);
            }
        }
        // This runs after every branch, including the timer-8 branch, so after that branch the
        // count resumes from constants[1] plus one.
        ++actor4.animTimer;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * Runs once from the static block and fills indices 0 to 16, which resetState reads by
     * position.
     */
    private static void initConstants() {
        (HudOverlay.constants = new int[17])[0] = 1 << 3;
        HudOverlay.constants[1] = (0x52 ^ 0x11 ^ (0x72 ^ 0x49) << 1) & ((0x8B ^ 0x82) << (1 << 1) ^ (0x1E ^ 0xF) ^ -1);
        HudOverlay.constants[2] = 0x30 ^ 0x37;
        HudOverlay.constants[3] = 3 << 1;
        HudOverlay.constants[4] = 3 << (1 << (1 << 1)) ^ (0x1B ^ 0x2E);
        HudOverlay.constants[5] = 1 << (1 << 1);
        HudOverlay.constants[6] = 3;
        HudOverlay.constants[7] = 1 << 1;
        HudOverlay.constants[8] = 1;
        HudOverlay.constants[9] = ((0x9D ^ 0xC0) << 1 ^ 147 + 112 - 104 + 36) << 1;
        HudOverlay.constants[10] = 0x6D ^ 0x66;
        HudOverlay.constants[11] = 3 << (1 << 1);
        HudOverlay.constants[12] = (891 + 2256 - 317 + 483 << 1) + (890 + 2662 - 2378 + 5449) - (689 + 498 - 358 + 336 << 3) + (393 + 513 - 737 + 562 << (1 << (1 << 1))) << ((0xAB ^ 0xB8) << 3 ^ 107 + 47 - 31 + 36);
        HudOverlay.constants[13] = (0xD2 ^ 0xC1) << (1 << 1) ^ (0x6D ^ 0x2E);
        HudOverlay.constants[14] = -1;
        HudOverlay.constants[15] = -2;
        HudOverlay.constants[16] = (0x22 ^ 0x27) << (1 << 1);
    }
    
    static {
        initConstants();
    }
    
    private static boolean isBelow(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
}
