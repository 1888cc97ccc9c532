/*
 * Lifts a group of Actors by changing their elevation, makes an origin Actor fire at each of them
 * in bursts, then lowers them and ends. The constructor sets each item's direction. update runs
 * once per tick and walks phase down from 12 to 0 while adjusting elevation. It fires bursts while
 * phase rests at 0, flips speed to -1 after enough bursts, then walks phase up to 11 before
 * restoring directions and removing itself from EffectList.backgroundEffects.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class Trail2 extends AnimatedSprite {
    public Vector items;
    public int tick;
    public int phase;
    public int burstCount;
    public int speed;
    public Actor origin;
    private static int[] constants;
    
    public final void update() {
        this.tick += Trail2.constants[1];
        // speed flips only while phase is 0, and the increment below then moves phase to 1 in the
        // same call.
        if (isAbove(this.burstCount, Trail2.constants[5]) && isZero(this.phase)) {
            this.speed = Trail2.constants[6];
        }
        // phase only climbs back to 11, and that is enough to balance the trip. On the way down,
        // elevation changes by 11+10+...+1 = 66; on the way up, it changes by 1+2+...+11 = 66 with
        // the opposite sign, so items end at their starting elevation.
        if (isEqual(this.speed, Trail2.constants[6]) && notEqual(this.phase, Trail2.constants[7])) {
            this.phase += Trail2.constants[1];
        }
        if (isPositive(this.phase) && isEqual(this.speed, Trail2.constants[1])) {
            this.phase -= Trail2.constants[1];
        }
        // once fully dropped again, release the held entities and remove the effect
        if (isEqual(this.speed, Trail2.constants[6]) && isEqual(this.phase, Trail2.constants[7])) {
            // Every item's direction goes back to constants[2], whether it is a ChaserSprite or
            // not.
            for (int i = Trail2.constants[2]; !atLeast(i, this.items.size()); ++i) {
                final Actor entity = (Actor)this.items.elementAt(i);
                if (isNonZero(entity instanceof ChaserSprite ? 1 : 0)) {
                    ((ChaserSprite)entity).direction = (byte)Trail2.constants[2];
                }
                else if (isNonZero(entity instanceof Actor ? 1 : 0)) {
                    ((Actor)entity).direction = (byte)Trail2.constants[2];
                }
            }
            // Removal does not return early, so the elevation loop below still applies this tick's
            // final step.
            EffectList.backgroundEffects.removeElement(this);
        }
        for (int j = Trail2.constants[2]; !atLeast(j, this.items.size()); ++j) {
            ((Actor)this.items.elementAt(j)).elevation -= this.phase * this.speed;
        }
        // A burst comes every third tick while phase is held at 0 with speed 1. Bursts at
        // burstCount 0 to 3 fire, which makes four volleys; counts 4 to 6 only advance the
        // counter, and reaching 7 lets the next tick flip speed to -1.
        if (isZero(this.phase) && isEqual(this.speed, Trail2.constants[1]) && isZero(this.tick % Trail2.constants[3])) {
            if (atMost(this.burstCount, Trail2.constants[3])) {
                for (int k = Trail2.constants[2]; !atLeast(k, this.items.size()); ++k) {
                    final Actor entity = (Actor)this.items.elementAt(k);
                    // This launches one projectile per item, from origin.y minus 15, using
                    // origin's damage and damageType.
                    ShotSpawner.spawnProjectile(Trail2.constants[2], this.origin, entity, this.origin.x, this.origin.y - Trail2.constants[8], this.origin.damage, this.origin.damageType, Trail2.constants[1]);
                }
            }
            ++this.burstCount;
        }
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    public final void render(final Graphics graphics) {
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    static {
        initConstants();
    }
    
    private static void initConstants() {
        (Trail2.constants = new int[9])[0] = 3 << (1 << 1);
        Trail2.constants[1] = 1;
        Trail2.constants[2] = ((0x9A ^ 0x93) << (1 << (1 << 1)) ^ 24 + 8 - -74 + 23) & ((0x13 ^ 0x50) << 1 ^ 86 + 59 - 76 + 82 ^ -1);
        Trail2.constants[3] = 3;
        Trail2.constants[4] = 1 << 1;
        Trail2.constants[5] = 3 << 1;
        Trail2.constants[6] = -1;
        Trail2.constants[7] = 0xB1 ^ 0xBA;
        Trail2.constants[8] = 0x93 ^ 0x9C;
    }
    
    public Trail2(final Vector items, final Actor origin) {
        this.phase = Trail2.constants[0];
        this.speed = Trail2.constants[1];
        this.items = items;
        this.phase = Trail2.constants[0];
        this.origin = origin;
        // ChaserSprite items get direction 3 and other Actors get direction 2; update later resets
        // both kinds to constants[2].
        for (int i = Trail2.constants[2]; !atLeast(i, this.items.size()); ++i) {
            final Actor entity = (Actor)this.items.elementAt(i);
            if (isNonZero(entity instanceof ChaserSprite ? 1 : 0)) {
                ((ChaserSprite)entity).direction = (byte)Trail2.constants[3];
            }
            else if (isNonZero(entity instanceof Actor ? 1 : 0)) {
                ((Actor)entity).direction = (byte)Trail2.constants[4];
            }
        }
    }
    
    private static boolean atMost(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean atLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isAbove(final int n, final int n2) {
        return n > n2;
    }
}
