/*
 * Sprite that draws a bubble image at its position, an optional tooltip glyph, and its text label
 * above it. A counter advanced on each draw makes the tooltip and text bob vertically.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class FloatingLabel extends WorldSprite {
    public String label;
    public byte bob;
    /**
     * Static, so one tooltip renderer is shared by every label.
     */
    public static GlyphRenderer tooltip;
    
    public FloatingLabel(String text, int px, int py) {
        super(px, py, 0);
        x = (short)px;
        y = (short)py;
        label = text;
        // The random starting phase means labels created together need not bob in step.
        bob = (byte) GameData.random(8);
    }
    
    public final void drawSprite(Graphics canvas) {
        // Animate bobbing
        bob++;
        if (bob >= 8) {
            bob = 0;
        }
        
        // Vẽ bubble background
        canvas.drawImage(GameData.bubbleImage, x, y, 3);
        
        // Vẽ tooltip nếu có
        if (tooltip != null) {
            // After the wrap, bob is at most 7, so bob / 2 (integer division) shifts the drawing
            // by at most 3 pixels.
            tooltip.draw(0, x, y - 10 + bob / 2, 0, 33, canvas);
        }
        
        // Vẽ text chồng lên
        TextUtil.defaultFont.drawString(canvas, label, x, y - 32 + bob / 2, 2);
    }
    
    public final void updateBubble() {
    }
}
