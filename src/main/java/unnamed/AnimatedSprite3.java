/*
 * An animation that advances one frame per updateBubble call and removes itself from
 * Game.drawer.sprites once it runs past its last frame or its sprite data cannot be found. When
 * hasTarget is 0, drawSprite first moves it to the position of the object with id targetId plus
 * the stored offsets, then draws every region of the current frame.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class AnimatedSprite3
extends GameObject {
    public byte frame3;
    public short animId;
    public short offsetX3;
    public short offsetY5;
    public byte hasTarget;
    public short targetId;


    public final void moveTo(short s, short s2) {
    }

    public final void drawSprite(Graphics g) {
        SpriteData sd = Projectile.findSprite(this.animId);
        if (sd == null) {
            return;
        }
        if (this.hasTarget == 0) {
            GameObject src = Game.drawer.findObject(this.targetId);
            if (src != null) {
                this.x = (short)(src.x + this.offsetX3);
                this.y = (short)(src.y + this.offsetY5);
            }
        }
        short drawX = this.x;
        short drawY = this.y;
        // frame3 indexes data, and that entry picks the layer; each layer lists region ids in
        // header, with matching x offsets in payload and y offsets in checksum.
        ByteBundle frame = sd.layers[sd.data[this.frame3]];
        for (int i = 0; i < frame.payload.length; i++) {
            short regionId = frame.header[i];
            // look up the image region with this id
            Region region = null;
            for (int j = 0; j < sd.cells.length; j++) {
                if (sd.cells[j].id == regionId) {
                    region = sd.cells[j];
                    break;
                }
            }
            g.drawRegion(sd.image, region.x, region.y, region.width, region.height, 0,
                    drawX + frame.payload[i], drawY + frame.checksum[i], 0);
        }
    }

    public final void updateBubble() {
        SpriteData sd = Projectile.findSprite(this.animId);
        // frame3 is incremented before the comparison, so with three data entries frames 0, 1 and
        // 2 are shown and the third call removes the sprite.
        if (sd == null || (this.frame3 = (byte)(this.frame3 + 1)) >= sd.data.length) {
            this.remove();
        }
    }

    public void remove() {
        Game.drawer.sprites.removeElement(this);
    }

    public AnimatedSprite3() {
        this.offsetY5 = this.offsetX3 = 0;
        this.actorType = 100;
        this.frame3 = 0;
    }
}
