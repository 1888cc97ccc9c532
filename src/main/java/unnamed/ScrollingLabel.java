/*
 * Paints a menu entry's icon and a one-line label clipped to its Opcodes panel box, centred on the
 * given point. While its slot is the panel's active slot and the panel is not scrolling, each
 * paint advances the panel's shared scrollOffset by 2. The text therefore slides left, wraps to
 * -20 and holds at the start until the offset climbs back to 0.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class ScrollingLabel extends MenuItem {
    public final int itemIndex;
    public Opcodes panel;
    public final int slotIndex;

    @Override
    public final void paint(Graphics g, int x, int y) {
        // The box is centred on (x, y): it starts half the width (constants[0] = 2) to the left
        // and half the height up.
        g.setClip(x - this.panel.width / constants[0], y - this.panel.height / constants[0], this.panel.width, this.panel.height);
        // The icon sits 9 px in from the box's left edge.
        Drawer.drawImage(g, (short)(this.itemIndex + constants[1]), x - this.panel.width / constants[0] + constants[2], y);
        int offset = constants[3];

        // the selected label scrolls when its text is wider than the panel
        if (isEqual(this.slotIndex, this.panel.activeSlot) && isZero(this.panel.scrolling ? 1 : 0)) {
            int s = TextUtil.text.stringWidth(Game.sessionState.names[this.itemIndex].text);

            // Scrolling happens only when the text is wider than anchorX - (width/2 + 16). For
            // example, width 100 and anchorX 150 give a limit of 84, so text 120 px wide scrolls.
            if (isGreater(s, this.panel.anchorX - (this.panel.width / constants[0] + constants[4]))) {
                this.panel.scrollOffset += constants[0];

                // The offset wraps once it passes s - (width/2 + 30). With the same numbers the
                // limit is 40, so an offset of 42 resets to -20.
                if (isGreater(this.panel.scrollOffset, s - (this.panel.width / constants[0] + constants[5]))) {
                    this.panel.scrollOffset = constants[6];
                }
            }

            offset = this.panel.scrollOffset;

            // Negative offsets draw as 0, so from -20 the text stays still for 10 paints before it
            // moves.
            if (isNegative(this.panel.scrollOffset)) {
                offset = constants[3];
            }
        }

        // The text clip starts 18 px in from the box's left edge and is 20 px narrower than the
        // panel.
        g.setClip(x - this.panel.width / constants[0] + constants[7], y - this.panel.height / constants[0], this.panel.width - constants[8], this.panel.height);
        TextUtil.text.drawString(g, Game.sessionState.labels[this.itemIndex].text, x - this.panel.width / constants[0] + constants[7] - offset, y - TextUtil.text.getHeight() / constants[0], constants[3]);
    }

    private static boolean isNegative(int x) {
        return x < 0;
    }

    private static boolean isGreater(int value, int other) {
        return value > other;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static int[] constants;
    private static void initConstants() {
        ScrollingLabel.constants = new int[9];
        ScrollingLabel.constants[0] = " ".length() << " ".length();
        ScrollingLabel.constants[1] = (0xe ^ 0x17) << ("   ".length() << " ".length());
        ScrollingLabel.constants[2] = 58 + 15 - -71 + 29 ^ (0x84 ^ 0xad) << (" ".length() << " ".length());
        ScrollingLabel.constants[3] = (0x42 ^ 0x5f) << " ".length() & ~((0x66 ^ 0x7b) << " ".length());
        ScrollingLabel.constants[4] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        ScrollingLabel.constants[5] = (0x77 ^ 0x6c ^ (0x75 ^ 0x70) << (" ".length() << " ".length())) << " ".length();
        ScrollingLabel.constants[6] = -(0xa2 ^ 0xb6);
        ScrollingLabel.constants[7] = (0xa0 ^ 0xb1 ^ "   ".length() << "   ".length()) << " ".length();
        ScrollingLabel.constants[8] = (0xc1 ^ 0xa0 ^ (0x6c ^ 0x75) << (" ".length() << " ".length())) << (" ".length() << " ".length());
    }
    static {
        initConstants();
    }

    public ScrollingLabel(Opcodes panel, String label, Task task, int label_idx, int slot_idx) {
        super(label, task);
        this.panel = panel;
        this.itemIndex = label_idx;
        this.slotIndex = slot_idx;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }
}
