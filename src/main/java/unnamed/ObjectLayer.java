/*
 * Drives an actor's attack animation against a list of target actors, as an OverlayRenderer.
 * onVectorChanged stores the passed Vector itself as the target list. Each resetState call maps
 * the actor's animTimer to a pose and frame and, on timer 3, launches one hit per target. With
 * enabled false, each hit goes through ShotSpawner; with enabled true, each becomes an OrbitShot
 * in EffectList.backgroundEffects. The timer then advances by one, and on reaching 18 the cycle
 * restarts.
 */
package unnamed;

import java.util.Vector;

public final class ObjectLayer extends OverlayRenderer {
    public Vector entries;
    public boolean enabled;
    // Numeric constants, filled in by initConstants()
    private static int[] constants;
    
    static {
        initConstants();
    }
    
    @Override
    public void onVectorChanged(final Vector list) {
        this.entries = list;
    }
    
    // Advances the actor's animation; on tick 3 it strikes every entry
    public void resetState(final Actor actor) {
        actor.pose = (byte)ObjectLayer.constants[0];
        // Timer 18 ends the cycle: active, timer and frame go to 0, and the increment at the
        // bottom leaves the timer at 1 for the next call.
        if (isEqual(actor.animTimer, ObjectLayer.constants[1])) {
            actor.active = (byte)ObjectLayer.constants[2];
            actor.animTimer = (short)ObjectLayer.constants[2];
            actor.animFrame = (short)ObjectLayer.constants[2];
        }
        else if (isAtLeast(actor.animTimer, ObjectLayer.constants[3]) && isLess(actor.animTimer, ObjectLayer.constants[1])) {
            actor.pose = (byte)ObjectLayer.constants[4];
            actor.animFrame = (short)ObjectLayer.constants[5];
        }
        else if (notEqual(actor.animTimer, ObjectLayer.constants[4]) && !isEqual(actor.animTimer, ObjectLayer.constants[0])) {
            if (notEqual(actor.animTimer, ObjectLayer.constants[6]) && !isEqual(actor.animTimer, ObjectLayer.constants[7])) {
                actor.pose = (byte)ObjectLayer.constants[0];
                actor.animFrame = (short)ObjectLayer.constants[0];
            }
            else {
                actor.pose = (byte)ObjectLayer.constants[0];
                actor.animFrame = (short)ObjectLayer.constants[4];
            }
        }
        else {
            actor.pose = (byte)ObjectLayer.constants[4];
            actor.animFrame = (short)ObjectLayer.constants[3];
        }
        // Hits are launched only on the call that sees timer 3. Each starts at the actor's
        // position shifted by shapeC/shapeD indexed by direction. An empty target list launches
        // nothing.
        if (isEqual(actor.animTimer, ObjectLayer.constants[6])) {
            if (isZero((this.enabled ? 1 : 0))) {
                for (int i = ObjectLayer.constants[2]; !isAtLeast(i, this.entries.size()); ++i) {
                    final Actor entry = (Actor)this.entries.elementAt(i);
                    ShotSpawner.spawnEffect(ObjectLayer.constants[4], actor, entry, actor.x + OverlayRenderer.shapeC[actor.direction], actor.y + OverlayRenderer.shapeD[actor.direction], actor.damage, actor.damageType);
                }
            }
            else {
                for (int i = ObjectLayer.constants[2]; !isAtLeast(i, this.entries.size()); ++i) {
                    final OrbitShot orbitShot = new OrbitShot(actor.x + OverlayRenderer.shapeC[actor.direction], actor.y + OverlayRenderer.shapeD[actor.direction], actor, (Actor)this.entries.elementAt(i), (byte)ObjectLayer.constants[0]);
                    // Label 0 gets the damage as a minus string, for example damage 35 gives
                    // "-35". It stays unset for damage 0 or 2000000.
                    if (isNonZero(actor.damage) && notEqual(actor.damage, ObjectLayer.constants[8])) {
                        orbitShot.labels[ObjectLayer.constants[2]] = new StringBuffer("-").append(actor.damage).toString();
                    }
                    // Label 1 takes the Labels2 name only for a nonzero damageType below the table
                    // length.
                    if (isNonZero(actor.damageType) && isLess(actor.damageType, Labels2.labels.length)) {
                        orbitShot.labels[ObjectLayer.constants[9]] = Labels2.labels[actor.damageType];
                    }
                    EffectList.backgroundEffects.addElement(orbitShot);
                }
            }
        }
        // The timer advances after all checks, so every test in this call sees the value from
        // before it.
        actor.animTimer += (short)ObjectLayer.constants[9];
    }
    
    public void onAttach(final ChaserSprite chaserSprite) {
    }
    
    private static boolean isAtLeast(final int value, final int other) {
        return value >= other;
    }
    
    private static boolean notEqual(final int value, final int other) {
        return value != other;
    }
    
    private static boolean isEqual(final int value, final int other) {
        return value == other;
    }
    
    private static boolean isZero(final int value) {
        return value == 0;
    }
    
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    
    private static boolean isLess(final int value, final int other) {
        return value < other;
    }
    
    public ObjectLayer(final boolean enabled) {
        this.entries = new Vector();
        this.enabled = enabled;
    }
    
    private static void initConstants() {
        constants = new int[10];
        ObjectLayer.constants[0] = 4;
        ObjectLayer.constants[1] = 18;
        ObjectLayer.constants[2] = 0;
        ObjectLayer.constants[3] = 6;
        ObjectLayer.constants[4] = 5;
        ObjectLayer.constants[5] = 7;
        ObjectLayer.constants[6] = 3;
        ObjectLayer.constants[7] = 2;
        ObjectLayer.constants[8] = 2000000;
        ObjectLayer.constants[9] = 1;
    }
}
