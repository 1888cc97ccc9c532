package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The popup command menu (Game.uiState and its other names): a list of MenuItems over the
 * screen. Up/down (2/8) move the cursor mode, fire or the left soft key (5/12) closes the menu
 * and runs the entry's action, the right soft key (13) closes it. A tap on an entry runs it, a
 * tap outside closes the menu.
 */
public class PopupMenu {
    public Vector entries = new Vector();
    public int mode;
    public boolean visible;
    public int position;
    public int x, y, width, height, rowHeight, scroll;
    private int frame = -1;

    /**
     * Shows items; position 0 opens the menu at the left soft key, other values in the middle of
     * the screen.
     */
    public void showMenu(Vector items, int position) {
        this.entries = items;
        this.position = position;
        this.mode = 0;
        this.scroll = 0;
        this.visible = items != null && items.size() > 0;
        layout();
    }

    public void reset() {
        this.visible = false;
        this.entries = new Vector();
        this.mode = 0;
    }

    private void layout() {
        TextUtil font = TextUtil.font;
        this.rowHeight = font.getHeight() + 6;
        int w = 80;
        for (int i = 0; i < this.entries.size(); i++) {
            w = Math.max(w, font.stringWidth(((MenuItem)this.entries.elementAt(i)).label) + 16);
        }
        this.width = Math.min(w, Game.screenWidth - 10);
        int maxRows = Math.max(1, (Game.screenHeight - BaseScreen.screenHeight - 10) / this.rowHeight);
        this.height = Math.min(this.entries.size(), maxRows) * this.rowHeight;
        this.x = this.position == 0 ? 2 : (Game.screenWidth - this.width) / 2;
        this.y = this.position == 0 ? Game.screenHeight - BaseScreen.screenHeight - this.height - 2
                : (Game.screenHeight - this.height) / 2;
    }

    /** Per frame while visible (the canvas runs it; a screen may too, it acts once a frame). */
    public void update() {
        if (!this.visible || this.frame == Game.frameCounter) {
            return;
        }
        this.frame = Game.frameCounter;
        int count = this.entries.size();
        if (count == 0) {
            this.visible = false;
            return;
        }
        if (this.mode >= count || this.mode < 0) {
            this.mode = 0;
        }
        if (Game.flags[2]) {
            this.mode = (this.mode + count - 1) % count;
        } else if (Game.flags[8]) {
            this.mode = (this.mode + 1) % count;
        } else if (Game.flags[5] || Game.flags[12]) {
            select(this.mode);
        } else if (Game.flags[13]) {
            this.visible = false;
        } else if (Game.pointerReleased && !Game.pointerHandled) {
            Game.pointerHandled = true;
            if (Game.contains(this.x, this.y, this.width, this.height)) {
                select((Game.pointerY - this.y) / this.rowHeight + this.scroll);
            } else {
                this.visible = false;
            }
        }
        int rows = this.height / this.rowHeight;
        if (this.mode < this.scroll) {
            this.scroll = this.mode;
        } else if (this.mode >= this.scroll + rows) {
            this.scroll = this.mode - rows + 1;
        }
    }

    private void select(int index) {
        if (index < 0 || index >= this.entries.size()) {
            return;
        }
        this.mode = index;
        MenuItem item = (MenuItem)this.entries.elementAt(index);
        this.visible = false;
        Game.clearKeys();
        if (item.action != null) {
            item.action.execute();
        }
    }

    public void paint(Graphics g) {
        GameData.drawPanel(g, this.x, this.y, this.width, this.height);
        int rows = this.height / this.rowHeight;
        for (int r = 0; r < rows && this.scroll + r < this.entries.size(); r++) {
            int i = this.scroll + r;
            int ry = this.y + r * this.rowHeight;
            if (i == this.mode) {
                g.setColor(0x4060a0);
                g.fillRect(this.x + 1, ry + 1, this.width - 2, this.rowHeight - 2);
            }
            TextUtil.font.drawString(g, ((MenuItem)this.entries.elementAt(i)).label, this.x + 6, ry + 3, 0);
        }
    }
}
