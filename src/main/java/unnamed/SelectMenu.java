/*
 * A single shared 10x10 grid picker showing two-digit numbers read by loadItems. update moves the
 * cursor with the direction flags or a pointer tap, and a tap also runs okCommand; paint draws the
 * game scene and background under a frame, the highlighted cell, the tiles and the labels. leave
 * sets the commands and positions the 160-pixel grid, and enter calls it on every entry.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class SelectMenu
extends BaseScreen {
    public static SelectMenu instance;
    public Vector items = new Vector();
    public byte cursor;
    public int left;
    public int top;

    /**
     * Game.drawer is exited along with this screen.
     */
    public final void exit() {
        Game.drawer.exit();
        super.exit();
    }

    public final void enter() {
        super.enter();
        this.leave();
    }

    public static SelectMenu getInstance() {
        if (instance == null) {
            instance = new SelectMenu();
        }
        return instance;
    }

    public final void loadItems(DataStream dataStream) {
        try {
            this.items = new Vector();
            int count = dataStream.getDataIn().readByte();
            int i = 0;
            while (i < count) {
                int value = dataStream.getDataIn().readByte();
                Vector vector = this.items;
                String string = "";
                // Single digits get a leading zero, so 7 is stored as "07".
                if (value < 10) {
                    string = "0";
                }
                vector.addElement(string + value);
                ++i;
            }
            return;
        }
        catch (Exception exception) {
            // If a read fails, items keeps only the entries read so far.
            return;
        }
    }

    public final void update() {
        // the cursor moves over a 10x10 grid of 16px cells
        if (Game.flags[8]) {
            Game.flags[8] = false;
            SelectMenu selectMenu = this;
            // Moving down wraps to cell 0 rather than to the same column: 95 + 10 = 105, which is
            // above 99, so the cursor becomes 0.
            selectMenu.cursor = (byte)(selectMenu.cursor + 10);
            if (this.cursor > 99) {
                this.cursor = 0;
            }
        } else if (Game.flags[4]) {
            Game.flags[4] = false;
            SelectMenu selectMenu = this;
            selectMenu.cursor = (byte)(selectMenu.cursor - 1);
            if (this.cursor < 0) {
                this.cursor = 99;
            }
        } else if (Game.flags[6]) {
            Game.flags[6] = false;
            SelectMenu selectMenu = this;
            selectMenu.cursor = (byte)(selectMenu.cursor + 1);
            if (this.cursor > 99) {
                this.cursor = 0;
            }
        } else if (Game.flags[2]) {
            Game.flags[2] = false;
            SelectMenu selectMenu = this;
            // Moving up from the top row wraps to 99: 3 - 10 = -7, which is below 0.
            selectMenu.cursor = (byte)(selectMenu.cursor - 10);
            if (this.cursor < 0) {
                this.cursor = 99;
            }
        }
        // The hit area is 10 cells of 16 pixels each way.
        if (Game.contains(this.left, this.top, 160, 160) && Game.pointerPressed) {
            int column = (Game.pointerX - this.left) / 16;
            // A tap 37 pixels right of left and 50 pixels below top gives column 2 and row 3, so
            // the cursor becomes 32.
            this.cursor = (byte)((Game.pointerY - this.top) / 16 * 10 + column);
            if (this.cursor <= 0) {
                this.cursor = 0;
            }
            if (this.cursor > 99) {
                this.cursor = 99;
            }
            // The press is cleared so a single tap selects only once.
            Game.pointerPressed = false;
            if (this.okCommand != null) {
                this.okCommand.action.execute();
            }
        }
        super.update();
    }

    public final void paint(Graphics graphics) {
        int i;
        Game.drawer.paint(graphics);
        Game.paintBackground(graphics);
        int x = this.left;
        int y = this.top;
        // A 5-pixel margin on each side gives 160 + 2 * 5 + 1 = 171.
        GameData.drawFrame(graphics, x - 5, y - 5, 171, 171);
        graphics.setColor(16777215);
        // The shift by 4 multiplies by 16, so cursor 23 fills the cell at x + 48, y + 32; it is
        // filled first, and the tiles and labels paint over it.
        graphics.fillRect(x + (this.cursor % 10 << 4), y + (this.cursor / 10 << 4), 16, 16);
        i = 0;
        while (i < 100) {
            graphics.drawImage(GameData.tileImage, x + (i % 10 << 4), y + (i / 10 << 4), 0);
            ++i;
        }
        i = 0;
        while (i < this.items.size()) {
            String string = (String)this.items.elementAt(i);
            TextUtil.fonts[1].drawString(graphics, string, x + 3 + (i % 10 << 4), y + 2 + (i / 10 << 4), 0);
            ++i;
        }
        super.paint(graphics);
    }

    public final void leave() {
        super.leave();
        this.okCommand = new MenuItem("Ch\u1ecdn", new ConfirmPurchaseTask(this));
        this.closeCommand = new MenuItem("\u0110\u00f3ng", new ResetTask7(this));
        this.left = Game.centerX - 80;
        int height = Game.screenHeight;
        // On a 320-pixel screen top is (320 - 35) / 2 - 80 = 62; short screens are held at 10.
        this.top = (height - 35) / 2 - 80;
        int topValue = this.top;
        if (topValue < 10) {
            this.top = 10;
        }
    }
}
