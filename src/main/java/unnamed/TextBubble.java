package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Text that slides from beyond the right edge to the centre and then stays for a while; it is
 * drawn while it sits in Game.activeItems.
 */
public final class TextBubble {
   private static int[] constants;
    public String[] lines;
    /**
     * -1 means the bubble has not reached the centre yet, so no hide time has been set.
     */
    public long hideTime = -1L;
    public String text;
    public int y;
    public int lineWidth;

    // Slides the text towards the middle of the screen and removes it six seconds after it got there.
    public final void update() {
        // Each call moves half the remaining distance; at width 240 an offset of -120 becomes -60.
        if (this.y != GameCanvas.screenWidth / constants[2]) {
            // A gap of one pixel shifts to zero, so snap onto the centre or it would never arrive.
            if (0 == GameCanvas.screenWidth / constants[2] - this.y >> constants[3]) {
                this.y = GameCanvas.screenWidth / constants[2];
            } else {
                this.y += GameCanvas.screenWidth / constants[2] - this.y >> constants[3];
            }
        }

        if (this.y == GameCanvas.screenWidth / constants[2]) {
            if (0 == compareLong(this.hideTime, -1L)) {
                this.hideTime = System.currentTimeMillis() / 1000L + 6L;
            }

            if (0 >= compareLong(this.hideTime - System.currentTimeMillis() / 1000L, 0L)) {
                Game.activeItems.removeElement(this);
            }
        }
    }

    public final void paint(Graphics graphics) {
        int i = constants[1];

        // Each line sits 13 pixels below the last, plus 18 more while a player exists.
        for (; !isGreaterOrEqual(i, this.lines.length); ++i) {
            TextUtil.instance.drawString(graphics, this.lines[i], this.y, constants[3] + i * constants[4] + (GameCanvas.session.player == null ? constants[1] : constants[5]), constants[2]);
        }
    }

    public TextBubble(String text) {
        this.text = text;
        // At least one wrapped line is needed, because lines[0] is measured next.
        this.lines = TextUtil.instance.wrap(text, GameCanvas.screenWidth - constants[0]);
        this.lineWidth = TextUtil.instance.stringWidth(this.lines[constants[1]]);
        // Only the first line's width sets the start, half of it past the screen width.
        this.y = GameCanvas.screenWidth + this.lineWidth / constants[2];
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = 1 << 3;
        constants[1] = 0;
        constants[2] = 1 << 1;
        constants[3] = 1;
        constants[4] = 13;
        constants[5] = (8 ^ 1) << 1;
    }

    private static int compareLong(long first, long second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    private static boolean isGreaterOrEqual(int first, int second) {
        return first >= second;
    }

    static {
        initConstants();
    }
}
