package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Shows a list of MenuItem cells as a scrollable grid, painted over the screen that was current
 * when it opened; getInstance provides one shared instance. layout must run before setItems,
 * because setItems and later steps divide by columns and use cellSize. update moves selectedIndex
 * with the keys and sets targetScroll, exit eases scrollOffset toward it, and paint draws only the
 * visible rows. openAuction fills the grid with auction lots, and collect supplies the extra menu
 * behind "Khác".
 */
public final class ItemGrid extends Context {

    private static int[] constants;
    public int x;
    public int y;
    public int width;
    public int height;
    public String title;
    public Vector items;
    public int columns;
    public int cellSize;
    public int padX;
    public int padY;
    public BaseScreen overlay;
    public static ItemGrid instance;
    public static int maxScroll;
    public static int scrollOffset;
    public static int targetScroll;
    public static int scrollStep;
    public static int scrollVelocity;

    public ItemGrid() {
        // "Đóng": back to the screen the grid was opened over (onDismiss), the first lot selected again
        closeCommand = new MenuItem("\u0110\u00f3ng", new UpdateStateTask(this));
        enabled = this;
        // openAuction replaces this "Chọn" command with one that runs the lot menu task.
        okCommand = new MenuItem("Ch\u1ecdn", new SelectItemAction(this));
    }

    public void onDismiss() {
        super.onDismiss();
        // The overlay is read before it is cleared, so the screen underneath can still be shown
        // after the reference is dropped.
        BaseScreen under = getOverlay(this);
        clearOverlay(this, null);
        if (under != null) {
            under.show(this);
        }
    }

    /**
     * The screen argument is not read; the overlay always becomes null.
     */
    public static void clearOverlay(ItemGrid grid, BaseScreen screen) {
        grid.overlay = null;
    }

    public static BaseScreen getOverlay(ItemGrid grid) {
        return grid.overlay;
    }

    /**
     * The title argument is not read; the title always becomes null.
     */
    public static void clearTitle(ItemGrid grid, String title) {
        grid.title = null;
    }

    public final void enter() {
        // Remembers the current screen: paint draws it first so the grid sits on top, and
        // onDismiss shows it again.
        overlay = GameCanvas.currentScreen;
        super.enter();
    }

    public final void update() {
        int keyState = 0;
        // Key code 2 moves back one row unless the selection is already in the first row. Key 4
        // moves back one cell, stopping at 0. Key 6 moves forward one cell, stopping at the last.
        // Key 8 moves forward one row when a cell exists there.
        if (GameCanvas.isKeyPressed(constants[2])) {
            keyState = constants[4];
            if (selectedIndex / columns > 0) {
                selectedIndex -= columns;
            }
        } else if (GameCanvas.isKeyPressed(constants[6])) {
            keyState = constants[4];
            selectedIndex -= constants[4];
            if (selectedIndex < 0) {
                selectedIndex = constants[3];
            }
        } else if (GameCanvas.isKeyPressed(constants[1])) {
            keyState = constants[4];
            selectedIndex += constants[4];
            if (selectedIndex >= items.size()) {
                selectedIndex = items.size() - constants[4];
            }
        } else if (GameCanvas.isKeyPressed(constants[8])) {
            keyState = constants[4];
            if (selectedIndex / columns < items.size() / columns && selectedIndex + columns < items.size()) {
                selectedIndex += columns;
            }
        }

        if (keyState != 0) {
            // Scroll so that the selected row stays roughly centred.
            targetScroll = selectedIndex / columns * cellSize - (height - constants[9]) / constants[2];
            if (targetScroll < 0) {
                targetScroll = constants[3];
            }

            if (targetScroll > maxScroll) {
                targetScroll = maxScroll;
            }
        }

        super.update();
    }

    public final void exit() {
        // Eases the scroll offset towards the target, keeping the fractional part in the velocity.
        if (scrollOffset != targetScroll) {
            // The remaining distance times 4 is added to velocity; velocity shifted right by 4
            // moves about a quarter of the distance, and masking with 15 keeps the low bits as a
            // carry. For example, going from 0 to 100: step 400, offset +25, carry 0; then step
            // 300, offset +18, carry 12.
            scrollStep = targetScroll - scrollOffset << constants[2];
            scrollVelocity += scrollStep;
            scrollOffset += scrollVelocity >> constants[6];
            scrollVelocity &= constants[7];
        }
    }

    public final void paint(Graphics graphics) {
        // The remembered screen is painted first, so enter must have set overlay before the grid
        // is painted.
        overlay.paint(graphics);
        GameCanvas.paintBackground(graphics);
        GameData.drawPanel(graphics, x, y, width, height);
        TextUtil.instance.drawString(graphics, title, x + width / constants[2], y + constants[2], constants[2]);
        graphics.translate(x + constants[10] + padX, y + constants[11] + padY);
        // The clip is width - 2·padX by height - 30 - padY. The following translate shifts content
        // up by the scroll, so a cell's coordinates stay column × cellSize and row × cellSize.
        graphics.setClip(constants[3], constants[3], width - (padX << constants[4]), height - constants[12] - padY);
        graphics.translate(constants[3], -scrollOffset);
        GameData.drawCursor(graphics, selectedIndex % columns * cellSize, selectedIndex / columns * cellSize, cellSize, cellSize);
        // Only rows that can show are drawn. start is the first cell of the top scrolled row; end
        // adds (height - 31)/cellSize rows plus 2 spare rows. With cellSize 48, height 200 and
        // scrollOffset 100, start is 8 and end is 8 + 5·4 = 28, cut to the item count.
        int start = scrollOffset / cellSize * columns;
        if (start <= 0) {
            start = constants[3];
        }

        int end = start + ((height - constants[9]) / cellSize + constants[2]) * columns;
        if (end > items.size()) {
            end = items.size();
        }

        for (int i = start; i < end; i++) {
            MenuItem item = (MenuItem) items.elementAt(i);
            // A null slot is left empty, with no frame.
            if (item != null) {
                graphics.setColor(GameData.highlightColors[constants[3]]);
                graphics.drawRect(i % columns * cellSize, i / columns * cellSize, cellSize, cellSize);
                item.paint(graphics, i % columns * cellSize + cellSize / constants[2], i / columns * cellSize + cellSize / constants[2]);
            }
        }

        // the selected cell's label under the grid; the soft keys on the whole screen
        GameCanvas.resetTranslation(graphics);
        graphics.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
        // The bounds check covers an empty list, where selectedIndex 0 has no cell.
        if (selectedIndex >= 0 && selectedIndex < items.size() && items.elementAt(selectedIndex) != null) {
            TextUtil.instance.drawString(graphics, ((MenuItem) items.elementAt(selectedIndex)).label, x + width / constants[2], y + height - 18, constants[2]);
        }
        super.paint(graphics);
    }

    public static ItemGrid getInstance() {
        // The grid is created on first use and reused after that, so every caller shares it along
        // with the static scroll fields.
        if (instance == null) {
            instance = new ItemGrid();
        }

        return instance;
    }

    public final void setItems(Vector items, String title) {
        this.title = title;
        this.items = items;
        int rows = constants[3];
        // One extra row counts when the last row is partly filled, and maxScroll is never below 0.
        // For example, ten items in 4 columns with cellSize 48 and height 200 give 3·48 - 168 =
        // -24, so no scrolling.
        if (items.size() % columns != 0) {
            rows = constants[4];
        }

        maxScroll = (items.size() / columns + rows) * cellSize - (height - constants[5]);
        if (maxScroll < 0) {
            maxScroll = constants[3];
        }
    }

    public final void layout(int x, int y, int width, int height, int columns) {
        // x and y are fixed at 20 and the position arguments are not read; with openAuction's size
        // of screen minus 40, this leaves 20 on each side.
        this.x = constants[0];
        this.y = constants[0];
        this.width = width;
        this.height = height;
        this.columns = columns;
        // Six pixels come off the width before it is split, and half of the leftover pads each
        // side. For example, width 200 in 4 columns gives cellSize 48 and padding 1.
        cellSize = (width - constants[1]) / columns;
        padX = padY = (width - constants[1] - cellSize * columns) / constants[2];
    }

    private static void initConstants() {
        constants = new int[13];
        constants[0] = ((107 ^ 96) << 1 ^ (108 ^ 127)) << (1 << 1);
        constants[1] = 3 << 1;
        constants[2] = 1 << 1;
        constants[3] = ((48 ^ 17) << 1 ^ (216 ^ 139)) & ((10 ^ 49) << 1 ^ (81 ^ 54) ^ -1);
        constants[4] = 1;
        constants[5] = 1 << (106 ^ 111);
        constants[6] = 1 << (1 << 1);
        constants[7] = 60 ^ 51;
        constants[8] = 1 << 3;
        constants[9] = (82 ^ 77) << 1 ^ (115 ^ 82);
        constants[10] = 3;
        constants[11] = ((174 ^ 181) << 1 ^ (113 ^ 74)) << 1;
        constants[12] = ((27 ^ 22) << (1 << 1) ^ (178 ^ 137)) << 1;
    }

    static {
        initConstants();
    }

    /** The guild screen (MenuScreen4), which the guild-name task reloads after the name is sent (GuildNameTask). */
    public MenuScreen4 guildPanel = MenuScreen4.getInstance();

    /**
     * The auction's lots as the server sends them (Config, on AUCTION_LIST): one page of
     * Context.pages, one cell a lot, opened over the current screen. "Chọn" (and a cell) opens the
     * selected lot's menu: with code 0 buy / bid (AuctionMenuAction), otherwise buy / place a bid
     * with that code (MenuBuilder2).
     */
    public static void openAuction(int code, Vector lots) {
        ItemGrid grid = getInstance();
        // pages is reached from a static method, so it is shared; here it is emptied and left
        // holding just these lots as one page.
        pages.removeAllElements();
        pages.addElement(lots);
        grid.shopCode = code;
        grid.reset();
        // One task instance serves every cell and the "Chọn" command; it receives the grid, not a
        // lot.
        Task menu = code == 0 ? (Task) new AuctionMenuAction(grid) : new MenuBuilder2(grid);
        Vector cells = new Vector();
        for (int i = 0; i < lots.size(); i++) {
            // Each cell keeps its lot packet and takes its label from the template matching the
            // lot's templateId.
            cells.addElement(new DrawableMenuItem(null, GameData.getTemplate(((Packet) lots.elementAt(i)).templateId).label, menu, (Packet) lots.elementAt(i)));
        }
        // On a 240-wide screen this gives width 200, cellSize 48 and padding 1.
        grid.layout(0, 0, Game.screenWidth - 40, Game.screenHeight - 40, 4);
        grid.setItems(cells, "\u0110\u1ea5u gi\u00e1");
        grid.okCommand = new MenuItem("Ch\u1ecdn", menu);
        // "Khác" lists the grid's other entries (collect)
        grid.inputCommand = new MenuItem("Kh\u00e1c", new ShowListTask(grid));
        // If the grid is already showing, only its items and commands change and no hook task
        // runs.
        if (Game.currentScreen != grid) {
            new RunHookTask(grid).execute();
        }
    }

    /**
     * "Khác": "Mua", "Xem" the selected lot's details (NavigateAction, code 1), "Danh sách" the lots by
     * name (a row picks its cell, RefreshAction2; "Trở về" back to this list), the quantity to order (a row without action, EmptyTask;
     * "+" IncrementCounter, "-" CounterDecrement) and "Đặt mua" that many of the lot (WaitSendAction).
     */
    public void collect(Vector items) {
        super.collect(items);
        // One price-prompt task, keyed to this grid, is shared by "Xem", "+" and "-".
        Actor5 actor = new PromptPriceTask(this);
        actor.key = this;
        // member and sequence both record the selection at the moment the menu is built.
        this.member = this.sequence = this.selectedIndex;
        items.addElement(new MenuItem("Xem", new NavigateAction(new NavigateContext(actor))));
        final Vector names = new Vector();
        // Here items is the menu being filled, while this.items holds the grid cells. The list
        // gets one row for each cell label, in cell order, built at this moment.
        for (int i = 0; i < this.items.size(); i++) {
            names.addElement(new MenuItem(((MenuItem) this.items.elementAt(i)).label, new RefreshAction2(this)));
        }
        // "Trở về" shows "Khác" again (BackToMenuAction), which "Danh sách" kept (ForwardMenuAction)
        names.addElement(new MenuItem("Tr\u1edf v\u1ec1", new BackToMenuAction(this)));
        final Task keep = new ForwardMenuAction(this);
        items.addElement(new MenuItem("Danh s\u00e1ch", new Task() {
            public void execute() {
                keep.execute();
                Game.uiState.showMenu(names, 0);
            }
        }));
        // The count is read once, from counts at this grid's index. The label and WaitSendAction
        // both get that value, so "+" and "-" do not change them until collect runs again.
        int count = counts[indexOf(this)];
        items.addElement(new MenuItem("S\u1ed1 l\u01b0\u1ee3ng: " + count, new EmptyTask(this)));
        items.addElement(new MenuItem("+", new IncrementCounter(actor)));
        items.addElement(new MenuItem("-", new CounterDecrement(actor)));
        items.addElement(new MenuItem("\u0110\u1eb7t mua", new WaitSendAction(this, count)));
    }
}
