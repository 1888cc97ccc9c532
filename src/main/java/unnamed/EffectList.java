/*
 * Keeps two shared lists of animated sprites, one for the foreground and one for the background,
 * both created once in the static initializer. Callers queue a sprite either directly or by
 * building one from x, y and kind. updateAll advances every sprite in a list and drops those that
 * report done. paint then draws the survivors in index order, so sprites added later are drawn
 * over earlier ones.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class EffectList extends Vector {
    public static EffectList foregroundEffects;
    public static EffectList backgroundEffects;
    // Numeric constants, filled in by initConstants()
    private static int[] constants;
    
    static {
        initConstants();
        EffectList.foregroundEffects = new EffectList();
        EffectList.backgroundEffects = new EffectList();
    }
    
    public static void addForeground(final AnimatedSprite animatedSprite) {
        EffectList.foregroundEffects.addElement(animatedSprite);
    }
    
    // Walks backwards so finished sprites can be removed in place
    public void updateAll() {
        // The loop starts at the last index (size minus 1) and stops after index 0. Removing at i
        // only shifts entries already visited, so none is skipped. An empty list starts at -1 and
        // does nothing.
        for (int i = this.size() - EffectList.constants[0]; !isNegative(i); --i) {
            final AnimatedSprite animatedSprite;
            if (isNotNull(animatedSprite = (AnimatedSprite)this.elementAt(i))) {
                animatedSprite.update();
                // A sprite leaves the list when its done flag is true after update. Null slots
                // are skipped and kept.
                if (isNonZero((animatedSprite.done ? 1 : 0))) {
                    this.removeElementAt(i);
                }
            }
        }
    }
    
    public static void addBackground(final AnimatedSprite animatedSprite) {
        EffectList.backgroundEffects.addElement(animatedSprite);
    }
    
    private static void initConstants() {
        // Entry 0 is the step back from size to the last index in updateAll. Entry 1 is the first
        // index paint draws.
        EffectList.constants = new int[2];
        EffectList.constants[0] = 1;
        EffectList.constants[1] = 0;
    }
    
    private static boolean isNegative(final int value) {
        return value < 0;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isAtLeast(final int value, final int other) {
        return value >= other;
    }
    
    public void paint(final Graphics graphics) {
        // Walks from index 0 to size minus 1, drawing non-null sprites and leaving null slots in
        // place.
        for (int i = EffectList.constants[1]; !isAtLeast(i, this.size()); ++i) {
            final AnimatedSprite animatedSprite;
            if (isNotNull(animatedSprite = (AnimatedSprite)this.elementAt(i))) {
                animatedSprite.render(graphics);
            }
        }
    }
    
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    
    public static void addForeground(final int x, final int y, final int kind) {
        EffectList.foregroundEffects.addElement(new AnimatedSprite(x, y, kind));
    }
    
    public static void addBackground(final int x, final int y, final int kind) {
        EffectList.backgroundEffects.addElement(new AnimatedSprite(x, y, kind));
    }
}
