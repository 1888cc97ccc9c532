/*
 * Runs an area hit sequence. resetState sets a fixed pose and draws a marker on every call. On the
 * call where animTimer is 13, it hits the single target and every Actor in items with one shared
 * random offset, and it advances animTimer on every call. The enabled flag, taken from the
 * constructor, chooses how items are hit: when false, each item gets three foreground effects plus
 * floating text; when true, each item gets one AnimatedEffectSprite queued on
 * EffectList.backgroundEffects. items can be replaced through onVectorChanged and is read at hit
 * time.
 */
package unnamed;

import java.util.Random;
import java.util.Vector;

public final class ItemList2 extends OverlayRenderer {
    /**
     * This initializer runs before the constructor body, which then overwrites enabled with its
     * argument.
     */
    public boolean enabled = ItemList2.constants[0] != 0;
    private static int[] constants;
    /**
     * Every element must be an Actor, because both hit loops cast each element without checking.
     */
    public Vector items = new Vector();
    
    static {
        initConstants();
    }
    
    public final void onAttach(final ChaserSprite chaserSprite) {
    }
    
    public final void resetState(final Actor actor4) {
        actor4.pose = (byte)ItemList2.constants[1];
        OverlayRenderer.drawMarker(actor4, ItemList2.constants[0]);
        // The hit happens only at timer 13; the random offset, the target handling and the item
        // loops are skipped on every other call.
        if (isEqual(actor4.animTimer, ItemList2.constants[2])) {
            // The generator is seeded from the clock on each hit, so two hits in the same
            // millisecond get the same offset.
            final Random random = new Random(System.currentTimeMillis());
            // Java's % keeps the sign of nextInt, so with a divisor of 20 the offset runs from -19
            // to 19.
            int nextInt = random.nextInt() % ItemList2.constants[3];
            int nextInt2;
            // the random shake is applied along one axis only
            if (isNonZero(actor4.direction) && !isEqual(actor4.direction, ItemList2.constants[4])) {
                nextInt2 = nextInt;
                nextInt = ItemList2.constants[0];
            }
            else {
                nextInt2 = ItemList2.constants[0];
            }
            if (isNotNull(actor4.target)) {
                // Only actorType 1 is cast to ChaserSprite, which is reset for damage type 0 or
                // has its speed reset for damage type 2. The effect position is shifted by the
                // random offset.
                if (isEqual(actor4.target.actorType, ItemList2.constants[4])) {
                    if (isZero(actor4.damageType)) {
                        EffectList.addBackground(actor4.target.x + nextInt, actor4.target.y - ItemList2.constants[5] + nextInt2, ItemList2.constants[6]);
                        ((ChaserSprite)actor4.target).reset();
                    }
                    else if (isEqual(actor4.damageType, ItemList2.constants[7])) {
                        EffectList.addBackground(actor4.target.x + nextInt, actor4.target.y - ItemList2.constants[5] + nextInt2, ItemList2.constants[8]);
                        ((ChaserSprite)actor4.target).resetSpeed();
                    }
                }
                // This is set for any non-null target, not only in the ChaserSprite case.
                actor4.target.phaseTimer = ItemList2.constants[7];
            }
            // This branch runs when enabled is false; the sprite-based branch below runs when it
            // is true.
            if (isZero(this.enabled ? 1 : 0)) {
                for (int i = ItemList2.constants[0]; !atLeast(i, this.items.size()); ++i) {
                    // Every element of items must be a Actor, or this cast throws.
                    final Actor item = (Actor)this.items.elementAt(i);
                    // Each item gets three effects, one constants[5] to its left, one constants[5]
                    // to its right and one further above. All three share the random offset.
                    EffectList.addForeground(item.x - ItemList2.constants[5] + nextInt, item.y - ItemList2.constants[9] + nextInt2, ItemList2.constants[10]);
                    EffectList.addForeground(item.x + ItemList2.constants[5] + nextInt, item.y - ItemList2.constants[9] + nextInt2, ItemList2.constants[10]);
                    EffectList.addForeground(item.x + nextInt, item.y - ItemList2.constants[9] - ItemList2.constants[5] + nextInt2, ItemList2.constants[10]);
                    // Damage text is skipped for zero and for constants[12], the same rule the
                    // target uses in HudOverlay.
                    if (isNonZero(actor4.damage) && notEqual(actor4.damage, ItemList2.constants[11])) {
                        Game.drawer.addFloatingText(new StringBuffer("-").append(actor4.damage).toString(), ItemList2.constants[0], item.x, item.y - ItemList2.constants[12], ItemList2.constants[13], ItemList2.constants[14]);
                    }
                    if (isNonZero(actor4.damageType) && isBelow(actor4.damageType, Labels2.labels.length)) {
                        Game.drawer.addFloatingText(Labels2.labels[actor4.damageType], ItemList2.constants[0], item.x, item.y - ItemList2.constants[12], ItemList2.constants[7], ItemList2.constants[14]);
                    }
                }
            }
            else {
                // Each item gets its own sprite, starting at this actor's position with
                // constants[15] added to y, and the item is passed as the sprite's target.
                for (int j = ItemList2.constants[0]; !atLeast(j, this.items.size()); ++j) {
                    final Actor entity = (Actor)this.items.elementAt(j);
                    final AnimatedEffectSprite animatedEffectSprite = new AnimatedEffectSprite(actor4.x, actor4.y + ItemList2.constants[15], entity, ItemList2.constants[4], ItemList2.constants[4] != 0);
                    if (isNonZero(actor4.damage) && notEqual(actor4.damage, ItemList2.constants[11])) {
                        // Here the damage and label text are stored in soundNames slots
                        // constants[0] and 1 instead of being drawn. A slot stays unset when its
                        // check fails.
                        animatedEffectSprite.soundNames[ItemList2.constants[0]] = new StringBuffer("-").append(actor4.damage).toString();
                    }
                    if (isNonZero(actor4.damageType) && isBelow(actor4.damageType, Labels2.labels.length)) {
                        animatedEffectSprite.soundNames[ItemList2.constants[4]] = Labels2.labels[actor4.damageType];
                    }
                    EffectList.backgroundEffects.addElement(animatedEffectSprite);
                }
            }
        }
        // The timer advances on every call, hit or not, so the hit fires once unless animTimer is
        // set back elsewhere.
        ++actor4.animTimer;
    }
    
    private static boolean atLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isBelow(final int n, final int n2) {
        return n < n2;
    }
    
    /**
     * This replaces the reference rather than copying the Vector, so later changes to the caller's
     * Vector are seen at hit time.
     */
    public final void onVectorChanged(final Vector items) {
        this.items = items;
    }
    
    private static void initConstants() {
        (ItemList2.constants = new int[16])[0] = ((0x10 ^ 0x35) << (1 << 1) ^ 56 + 31 - 29 + 89) << (1 << 1) & ((82 + 138 - 94 + 37 ^ (0x1D ^ 0x34) << (1 << 1)) << (1 << 1) ^ -1);
        ItemList2.constants[1] = 1 << (1 << 1);
        ItemList2.constants[2] = 0xD0 ^ 0xC7 ^ (0xAC ^ 0xA1) << 1;
        ItemList2.constants[3] = (0x94 ^ 0x91) << (1 << 1);
        ItemList2.constants[4] = 1;
        ItemList2.constants[5] = (0x89 ^ 0x8C) << 1;
        ItemList2.constants[6] = 0x41 ^ 0x4A;
        ItemList2.constants[7] = 1 << 1;
        ItemList2.constants[8] = 3 << (1 << 1);
        ItemList2.constants[9] = 0x47 ^ 0x5E;
        ItemList2.constants[10] = (0x41 ^ 0x46) << 1;
        ItemList2.constants[11] = 7881 + 1375 - 6627 + 12996 << (0x4D ^ 0x4A);
        ItemList2.constants[12] = 86 + 62 - 45 + 48 ^ (0xD7 ^ 0xC4) << 3;
        ItemList2.constants[13] = -1;
        ItemList2.constants[14] = -2;
        ItemList2.constants[15] = 0xB9 ^ 0x9C;
    }
    
    public ItemList2(final boolean enabled) {
        this.enabled = enabled;
    }
}
