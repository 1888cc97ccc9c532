package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * actorType 6 looks items up by id. Every other type looks them up by index.
 */
public final class PageLabel extends MovingEntity
{
    private static int[] constants;
    
    public final String describe() {
        String name = "";
        if (equal(this.actorType, PageLabel.constants[0])) {
            name = GameData.findById(this.speed2).label;
        }
        else {
            name = GameData.findByIndex(this.speed2).label;
        }
        return name;
    }
    
    public final boolean isAlive() {
        // Always true, since constants[2] is 1.
        return PageLabel.constants[2] != 0;
    }
    
    public final void drawSprite(final Graphics graphics) {
        if (equal(this.actorType, PageLabel.constants[0])) {
            GameData.drawIcon(graphics, GameData.findById(this.speed2).iconId, this.x, this.y - this.velocity);
        }
        else {
            // The index path offsets the frame by 5500 into the Drawer images. For example, frame
            // 3 draws image 5503.
            Drawer.drawImage(graphics, (short)(GameData.findByIndex((byte)this.speed2).iconId + PageLabel.constants[1]), this.x, this.y - this.velocity);
        }
    }
    
    private static boolean equal(final int left, final int right) {
        return left == right;
    }
    
    private static void initConstants() {
        PageLabel.constants = new int[3];
        PageLabel.constants[0] = "   ".length() << " ".length();
        // Works out to 1375 << 2 = 5500.
        PageLabel.constants[1] = 156 + 713 - 46 + 56 + (0x48 ^ 0x59) - ((0x20 ^ 0x67) << (" ".length() << " ".length())) + (580 + 156 - 538 + 565) << (" ".length() << " ".length());
        PageLabel.constants[2] = " ".length();
    }
    
    static {
        initConstants();
    }
}
