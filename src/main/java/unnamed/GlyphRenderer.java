package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Draws frames of a sprite sheet laid out in one column of frameWidth x frameHeight frames.
 */
public class GlyphRenderer {
    public final Image sheet;
    public final int frameWidth;
    public final int frameHeight;

    public GlyphRenderer(Image sheet, int frameWidth, int frameHeight) {
        this.sheet = sheet;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
    }

    public void draw(int frame, int x, int y, int transform, int anchor, Graphics g) {
        int frames = this.sheet.getHeight() / this.frameHeight;
        if (frame < 0 || frame >= frames) {
            return;
        }
        g.drawRegion(this.sheet, 0, frame * this.frameHeight, this.frameWidth, this.frameHeight, transform, x, y, anchor);
    }

    /** Draws frame at x, y with its feet there (bottom centre), facing 0 as drawn, 1 mirrored (TileRow). */
    public void drawFrame(Graphics g, int x, int y, int frame, int facing) {
        draw(frame, x, y, facing == 1 ? javax.microedition.lcdui.game.Sprite.TRANS_MIRROR : 0,
                Graphics.BOTTOM | Graphics.HCENTER, g);
    }
}
