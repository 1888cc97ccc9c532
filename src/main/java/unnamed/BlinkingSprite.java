/*
 * Draws one row of the shared icon sheet at a fixed position, with the row chosen by the type
 * passed in, and only on frames where the global frame counter divides evenly by a table entry.
 * The constructor passes one table entry to the parent for every setting except x, y and type, so
 * its motion and flag arguments have no effect, and then sets position and colour itself.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class BlinkingSprite extends ParticleEffect {
    private static int[] constants20;

    public BlinkingSprite(final int x, final int y, final int type, final int speed, final int theta, final int accelerationX, final boolean flag, final boolean foreground) {
        super(x, y, type, BlinkingSprite.constants20[0], BlinkingSprite.constants20[0], BlinkingSprite.constants20[0], BlinkingSprite.constants20[0] != 0, BlinkingSprite.constants20[0] != 0);

        this.posX = x;
        this.posY = y;
        this.colour = type;
    }

    @Override
    public void render(final Graphics g) {
        // Drawn only on every other tick, which makes it blink
        if (isZero23(Game.frameCounter % BlinkingSprite.constants20[1])) {
            // Entry 2 is used both as the row stride and as the region height, so each type
            // selects its own row of a vertically stacked icon sheet.
            g.drawRegion(GameData.icons, BlinkingSprite.constants20[0], this.colour * BlinkingSprite.constants20[2], BlinkingSprite.constants20[3], BlinkingSprite.constants20[2], BlinkingSprite.constants20[0], this.posX, this.posY, BlinkingSprite.constants20[4]);
        }
    }

    private static boolean isZero23(final int n) {
        return n == 0;
    }

    private static void initConstants29() {
        (BlinkingSprite.constants20 = new int[5])[0] = ((0x73 ^ 0x6A) & ~(0x94 ^ 0x8D));
        BlinkingSprite.constants20[1] = " ".length() << " ".length();
        BlinkingSprite.constants20[2] = "   ".length() << "   ".length();
        BlinkingSprite.constants20[3] = (0x29 ^ 0xE);
        BlinkingSprite.constants20[4] = "   ".length();
    }

    static {
        initConstants29();
    }
}
