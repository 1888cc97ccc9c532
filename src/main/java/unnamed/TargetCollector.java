/*
 * Steps action.animTimer from 0 to 16, one tick per active call, and sets pose and animFrame from
 * the tick. Ticks 0 to 9 use pose 4 frame 4, ticks 10 and 11 use pose 4 frame 5, ticks 12 and 13
 * use pose 5 frame 6, and ticks 14 and 15 use pose 5 frame 7. Tick 16 deactivates the actor and
 * zeroes its counters. On tick 9 it adds Particles to EffectList.backgroundEffects, with positions
 * taken from the items vector, which the owner swaps through onVectorChanged.
 */
package unnamed;

import java.util.Vector;

/**
 * Overlay handler driven once per call: it steps action.animTimer through a fixed timeline and, on one
 * step, drops a Particle at every collected item, or at the target when none are collected.
 */
public final class TargetCollector extends OverlayRenderer {
    /**
     * Starts empty, so the target fallback applies until onVectorChanged supplies a list. Every
     * element must be a GameObject, or the cast on tick 9 throws ClassCastException.
     */
    public Vector items = new Vector();

    public final void onAttach(ChaserSprite series) {
    }

    public final void resetState(Actor action) {
        super.resetState(action);
        // Inactive actors return before the timeline or the counter is touched.
        if (TargetCollector.isZero(action.active)) {
            return;
        }
        // Tick 16 switches the actor off and zeroes it. The increment at the end still runs,
        // leaving the timer at 1.
        if (TargetCollector.isEqual(action.animTimer, constants[0])) {
            action.active = (byte) constants[1];
            action.animTimer = (short) constants[1];
            action.animFrame = (short) constants[1];
            if (" ".length() == 0) return;
        } else if (TargetCollector.isAtLeast(action.animTimer, constants[2]) && TargetCollector.isBelow(action.animTimer, constants[0])) {
            action.pose = (byte) constants[3];
            action.animFrame = (short) constants[4];
        } else if (TargetCollector.notEqual(action.animTimer, constants[5]) && !TargetCollector.isEqual(action.animTimer, constants[6])) {
            // Ticks other than 10 and 11 (constants[9] = 10, constants[8] = 11) take pose 4 frame
            // 4. Ticks 10 and 11 take frame 5.
            if (TargetCollector.notEqual(action.animTimer, constants[8]) && !TargetCollector.isEqual(action.animTimer, constants[9])) {
                action.pose = (byte) constants[10];
                action.animFrame = (short) constants[10];
            } else {
                action.pose = (byte) constants[10];
                action.animFrame = (short) constants[3];
                if (-" ".length() > 0) return;
            }
        } else {
            // Ticks 12 and 13.
            action.pose = (byte) constants[3];
            action.animFrame = (short) constants[7];
            if (" ".length() << (" ".length() << " ".length()) == ((0xf3 ^ 0xbc) & ~(0x6a ^ 0x25))) return;
        }
        // Tick 9 is checked after the pose for this call has been set.
        if (TargetCollector.isEqual(action.animTimer, constants[11])) {
            // The size is read at this tick, so whichever vector onVectorChanged set before tick 9
            // decides the positions. For example, three items give three particles, one at each
            // item's x and y.
            if (TargetCollector.isPositive(this.items.size())) {
                int i = constants[1];
                if (" ".length() << (" ".length() << " ".length()) == 0) return;
                while (!TargetCollector.isAtLeast(i, this.items.size())) {
                    GameObject g = (GameObject)this.items.elementAt(i);
                    Particle k = new Particle(g.x, g.y);
                    EffectList.backgroundEffects.addElement(k);
                    ++i;
                }
                if (-(0x60 ^ 0x6d ^ (0x70 ^ 0x79)) > 0) return;
            } else {
                // This fallback reads action.target, so an action that reaches tick 9 with no
                // items needs a target set.
                Particle k = new Particle(action.target.x, action.target.y);
                EffectList.backgroundEffects.addElement(k);
            }
        }
        Actor actor = action;
        // Adds 1 on every active call, including the one that deactivated the actor.
        actor.animTimer = (short)(actor.animTimer + constants[12]);
    }

    public final void onVectorChanged(Vector series) {
        // Keeps the caller's Vector object itself, so later additions or removals by the caller
        // are seen on tick 9.
        this.items = series;
    }

    private static void initTable() {
        // Stores 16, 0, 14, 5, 7, 13, 12, 6, 11, 10, 4, 9 and 1. The timeline thresholds and the
        // pose and frame numbers above all read these positions.
        constants = new int[13];
        TargetCollector.constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        TargetCollector.constants[1] = (0xa5 ^ 0xba) & ~(0xa3 ^ 0xbc);
        TargetCollector.constants[2] = (0x1a ^ 0x1d) << " ".length();
        TargetCollector.constants[3] = 0x8a ^ 0x8f;
        TargetCollector.constants[4] = 0xbb ^ 0x94 ^ (6 ^ 3) << "   ".length();
        TargetCollector.constants[5] = 0x48 ^ 0x45;
        TargetCollector.constants[6] = "   ".length() << (" ".length() << " ".length());
        TargetCollector.constants[7] = "   ".length() << " ".length();
        TargetCollector.constants[8] = (0x7f ^ 0x46) << " ".length() ^ (0xa ^ 0x73);
        TargetCollector.constants[9] = (0x28 ^ 0x2d) << " ".length();
        TargetCollector.constants[10] = " ".length() << (" ".length() << " ".length());
        TargetCollector.constants[11] = 4 ^ 0xd;
        TargetCollector.constants[12] = " ".length();
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean isBelow(int n, int n2) {
        return n < n2;
    }

    private static boolean notEqual(int n, int n2) {
        return n != n2;
    }

    static {
        TargetCollector.initTable();
    }

    /**
     * Declared after the static block with no initializer, so the table from initTable survives.
     * An initializer here would overwrite it.
     */
    private static int[] constants;
}
