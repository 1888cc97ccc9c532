/*
 * Draws a fixed-position countdown sprite with an optional ItemIcon, which it adds to or removes
 * from Game.session.sprites. The constructor and reset split a total in seconds into minutes and a
 * seconds remainder and stamp the start time. update derives the seconds left from the wall clock.
 * drawSprite picks a base image from visible2 and the icon; when flipped, it adds a boxed label
 * above the icon and the shared tooltip.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class CountdownSprite extends GameObject {

    /**
     * For example, totalSeconds 125 gives minutes 2 and seconds 5. An iconId of 0 or more creates
     * an ItemIcon at (x+16, y+16+iconOffset) and registers it; a negative iconId leaves effect
     * null.
     */
    public CountdownSprite(int id, int iconId, int x, int y, String displayName, int iconType, int totalSeconds, boolean visible, byte iconOffset, byte fontIndex) {
        this.label = "";
        this.id = (short) id;
        this.x = (short) x;
        this.y = (short) y;
        this.actorType = (byte) m[1];
        this.displayName = displayName;
        this.minutes = totalSeconds / m[2];
        this.seconds = totalSeconds % m[2];
        this.effect = null;
        this.visible2 = visible;
        this.startTime2 = System.currentTimeMillis();
        this.kind3 = fontIndex;
        if (iconId > m[3]) {
            this.effect = new ItemIcon(iconId, x + m[4], y + m[4] + iconOffset, iconType);
            Game.session.sprites.addElement(this.effect);
        }
    }
    /**
     * Shared constant table. One index serves several places: m[1]=10 is both the actor type and
     * the padding bound, and m[4]=16 is both the icon offset and the label centre, so editing a
     * value changes every use.
     */
    private static int[] m;

    static {
        initConstants67();
    }
    public boolean visible2;
    public byte kind3;
    public String label;
    public byte secondsLeft;
    public int minutes = m[0];
    public long startTime2 = 0L;
    public int seconds;
    public ItemIcon effect;

    // Counts the remaining time down and rebuilds the "mm : ss" label.
    @Override
    public final void update() {
        // Seconds left in the current minute are seconds minus the whole seconds elapsed since
        // startTime2; seconds 5 with 3200 ms elapsed gives 5 - 3 = 2.
        this.secondsLeft = (byte) (int) (this.seconds - (System.currentTimeMillis() - this.startTime2) / 1000L);
        // At zero or below, one minute is taken off and the clock restarts from 59, so minutes 2
        // with seconds 5 becomes minutes 1 after five seconds.
        if (isNotPositive(this.secondsLeft)) {
            this.minutes -= m[5];
            this.startTime2 = System.currentTimeMillis();
            this.seconds = m[15];
        }
        // Rebuilt only while flipped, minutes is 0 or more and an icon exists; otherwise the old
        // label stays. Values under 10 get a leading zero, so minutes 3 and 7 seconds give "03 :
        // 07".
        if (isNonZero(this.flipped ? 1 : 0) && isGreater(this.minutes, m[3]) && isNotNull(this.effect)) {
            String minuteText;
            if (isLess(this.minutes, m[1])) {
                minuteText = "0" + this.minutes;
            } else {
                minuteText = String.valueOf(this.minutes);
            }
            String secondText;
            if (isLess(this.secondsLeft, m[1])) {
                secondText = "0" + this.secondsLeft;
            } else {
                secondText = String.valueOf(this.secondsLeft);
            }
            this.label = minuteText + " : " + secondText;
        }
        super.update();
    }

    /**
     * Works like the constructor but reuses an existing icon, updating its slot, frame and
     * position and setting imageHeight to 1. A negative iconId unregisters and drops any icon. The
     * label is left unchanged.
     */
    public final void reset(int id, int iconId, int x, int y, String displayName, int iconType, int totalSeconds, boolean visible, byte iconOffset, byte fontIndex) {
        this.id = (short) id;
        this.x = (short) x;
        this.y = (short) y;
        this.actorType = (byte) m[1];
        this.displayName = displayName;
        this.minutes = totalSeconds / m[2];
        this.seconds = totalSeconds % m[2];
        this.visible2 = visible;
        this.startTime2 = System.currentTimeMillis();
        this.kind3 = fontIndex;
        if (isGreater(iconId, m[3])) {
            if (isNotNull(this.effect)) {
                this.effect.imageHeight = m[5];
                this.effect.slot = (short) iconId;
                this.effect.frame2 = (byte) iconType;
                this.effect.x = (short) (x + m[4]);
                this.effect.y = (short) (y + m[4] + iconOffset);
                return;
            }
            this.effect = new ItemIcon(iconId, x + m[4], y + m[4] + iconOffset, iconType);
            Game.session.sprites.addElement(this.effect);
            return;
        }
        if (isNotNull(this.effect)) {
            Game.session.sprites.removeElement(this.effect);
            this.effect = null;
        }
    }

    @Override
    public final void moveTo(short cellX, short cellY) {
    }

    @Override
    public final void drawSprite(Graphics graphics) {
        // Base image index is 1 when visible2 is false, otherwise 0 without an icon and 2 with
        // one; nothing is drawn while GameData.images is null.
        if (isNotNull(GameData.images)) {
            if (isNonZero(this.visible2 ? 1 : 0)) {
                if (isNull(this.effect)) {
                    graphics.drawImage(GameData.images[m[0]], this.x, this.y, m[0]);
                } else {
                    graphics.drawImage(GameData.images[m[6]], this.x, this.y, m[0]);
                }
            } else {
                graphics.drawImage(GameData.images[m[5]], this.x, this.y, m[0]);
            }
        }
        if (isNonZero(this.flipped ? 1 : 0)) {
            if (isGreater(this.minutes, m[3])) {
                if (isNotNull(this.effect)) {
                    int width = TextUtil.fonts[this.kind3].stringWidth(this.label);
                    graphics.setColor(m[7]);
                    // The box is centred near x+16: a 40-pixel label at x 100 gives left
                    // 100+16-20-3 = 93 and width 45. Its top is y minus (imageHeight + 15), and
                    // its height is 14.
                    graphics.fillRect(this.x + m[4] - width / m[6] - m[8],
                            this.y - (isNull(this.effect) ? m[9] : this.effect.imageHeight + m[10]),
                            width + m[11], m[12]);
                    graphics.setColor(m[13]);
                    graphics.drawRect(this.x + m[4] - width / m[6] - m[8],
                            this.y - (isNull(this.effect) ? m[9] : this.effect.imageHeight + m[10]),
                            width + m[11], m[12]);
                    TextUtil.fonts[this.kind3].drawString(graphics, this.label,
                            this.x + m[4],
                            this.y - (isNull(this.effect) ? m[9] : this.effect.imageHeight + m[10]),
                            m[6]);
                }
            }
            // Adding frameCounter % 8 moves the tooltip's y through offsets 0 to 7 as frames
            // advance.
            if (isNotNull(FloatingLabel.tooltip)) {
                FloatingLabel.tooltip.draw(
                        m[0],
                        this.x + m[4],
                        this.y - (isNull(this.effect) ? m[9] : this.effect.imageHeight) + Game.frameCounter % m[9],
                        m[0], m[14], graphics);
            }
        }
    }

    //<editor-fold defaultstate="collapsed" desc="HELPER">
    private static boolean isGreater(int n1, int n2) {
        return n1 > n2;
    }

    private static boolean isLess(int n1, int n2) {
        return n1 < n2;
    }

    private static boolean isNotPositive(int n) {
        return n <= 0;
    }

    private static boolean isNull(Object object) {
        return object == null;

    }

    private static boolean isNonZero(int n) {
        return n != 0;

    }

    private static boolean isNotNull(Object object) {
        return object != null;

    }

    private static void initConstants67() {
        m = new int[16];
        m[0] = 0;
        m[1] = 10;
        m[2] = 60;
        m[3] = -1;
        m[4] = 16;
        m[5] = 1;
        m[6] = 2;
        m[7] = 0x185238;
        m[8] = 3;
        m[9] = 8;
        m[10] = 15;
        m[11] = 5;
        m[12] = 14;
        m[13] = 0xFFEE00;
        m[14] = 33;
        m[15] = 59;
}
//</editor-fold>
}
