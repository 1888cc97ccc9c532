/*
 * Holds one entry (item id, kind, text, expiry and mode) and draws it as text, optionally beside
 * an item tile. In mode 1, expiresAt is an absolute time in milliseconds: update sets done once
 * that time passes, and draw shows the seconds left through formatTime. An itemId of -1 means text
 * only. Other ids are looked up with Drawer.getTile, and drawing is skipped when there is no tile
 * or image.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class TimedItem {

    public final void update()
    {
        // constants[1] is 1, so only mode 1 entries ever become done, once the time since
        // expiresAt is zero or more.
        if ((this.mode == constants[1]) && (System.currentTimeMillis() - this.expiresAt >= 0L))
        {
            this.done = (constants[1] != 0);
        }
    }

    public short itemId;
    public short kind;
    public String text;
    public long expiresAt;
    public byte mode;
    public boolean done;

    public final void draw(Graphics g, int x, int y)
    {
        Tile tile = null;
        if (this.itemId == constants[0])
        {
            // Text that is not timed is drawn twice, the shadow font one pixel right and down
            // first, so the main font lands on top.
            if (this.mode != constants[1])
            {
                TextUtil.shadowFont.drawString(g, this.text, x + constants[1], y + constants[1], constants[1]);
                TextUtil.font.drawString(g, this.text, x, y, constants[1]);

                return;
            }

            int time = (int)((this.expiresAt - System.currentTimeMillis()) / 1000L);
            // Integer division drops the last partial second, so with 999 ms left time is 0 and
            // the entry already draws nothing.
            if (time > 0)
            {
                TextUtil.shadowFont.drawString(g, this.text + " : " + formatTime(time), x - constants[2], y + constants[1], constants[1]);
                TextUtil.font.drawString(g, this.text + " : " + formatTime(time), x - constants[3], y, constants[1]);
                return;
            }
            return;
        }
        else
        {
            tile = Drawer.getTile(this.itemId);
            if (tile == null) {
                return;
            }

            if (tile.image == null) {
                return;
            }

            if (this.mode == 0)
            {
                int maxText = 0;
                String s = this.text + " : ";
                maxText = TextUtil.shadowFont.stringWidth(s);
                // The icon sits left of x by the text width plus twice the image width, a quarter
                // of its height below y; constants[4] is 0 and is passed as the anchor. Text
                // starts one image width right of the icon, and its shadow copy is one pixel
                // further right and down.
                g.drawImage(tile.image, x - maxText - (tile.image.getWidth() << constants[1]), y + tile.image.getHeight() / constants[3], constants[4]);
                TextUtil.shadowFont.drawString(g, this.text, x - maxText - (tile.image.getWidth() << constants[1]) + constants[1] + tile.image.getWidth(), y + constants[1] + tile.image.getHeight() / constants[3], constants[4]);
                TextUtil.font.drawString(g, this.text, x - maxText - (tile.image.getWidth() << constants[1]) + tile.image.getWidth(), y + tile.image.getHeight() / constants[3], constants[4]);
            }
            else if (this.mode == constants[1])
            {
                int maxText = 0;
                int time = (int)((this.expiresAt - System.currentTimeMillis()) / 1000L);
                // Here the time string is measured instead of the text, and only " : " plus the
                // time is drawn, not this.text; modes other than 0 and 1 draw nothing in this
                // branch.
                String s = formatTime(time) + ":";
                maxText = TextUtil.shadowFont.stringWidth(s);
                g.drawImage(tile.image, x - maxText - (tile.image.getWidth() << constants[1]), y + tile.image.getHeight() / constants[3], constants[4]);
                TextUtil.shadowFont.drawString(g, " : " + formatTime(time), x - maxText - (tile.image.getWidth() << constants[1]) + constants[1] + tile.image.getWidth(), y + constants[1] + tile.image.getHeight() / constants[3], constants[4]);
                TextUtil.font.drawString(g, " : " + formatTime(time), x - maxText - (tile.image.getWidth() << constants[1]) + tile.image.getWidth(), y + tile.image.getHeight() / constants[3], constants[4]);
            }
        }
    }

    public final void setDuration(long time)
    {
        // Sets an absolute expiry of now plus the given seconds, unlike mode 0 construction, which
        // keeps the raw value.
        this.expiresAt = (System.currentTimeMillis() + time * 1000L);
    }

    public static String formatTime(int count)
    {
        // Splits seconds into hours, minutes and seconds with constants[5] = 60 and no zero
        // padding; hours hide the seconds, so 3725 gives "1:2" and 125 gives "2:5".
        int s = count % constants[5];
        int p = count / constants[5];
        int m = p % constants[5];
        int h = p / constants[5];
        if (h > 0)
        {
            return h + ":" + m;
        }
        if (m > 0)
        {
            return m + ":" + s;
        }

        // A negative count leaves s negative with m and h at 0, so -5 gives "0:-5".
        if (s < 0)
            return "0:" + s;
        return s + "";
    }

    public TimedItem(short kind, short itemId, long duration, String text, byte mode)
    {
        this.expiresAt = (System.currentTimeMillis() + duration * 1000L);
        this.text = text;
        this.kind = kind;
        this.itemId = itemId;
        this.mode = mode;
        // Mode 0 overwrites the computed expiry with the raw duration, so expiresAt then holds the
        // given value rather than a time.
        if (this.mode == 0)
            this.expiresAt = duration;
    }

    private static void init() {
        // The array has 2 | 4 = 6 slots; constants[4] works out to 41 & ~41, which is 0.
        constants = new int[0x2 | (0x1 << (0x1 << 0x1))];
        constants[0] = -" ".length();
        constants[1] = " ".length();
        constants[2] = 5;
        constants[3] = " ".length() << ((" ".length()) << (" ".length()));
        constants[4] = (0x6c ^ 0x63 ^ (0xb3 ^ 0xa0) << (" ".length())) & (90 + 56 - 16 + 21 ^ (0x75 ^ 0x2a) << (" ".length()) ^ -(" ".length()));
        constants[5] = 60;
        return;
    }

    static
    {
        init();
    }
    private static int[] constants;
}
