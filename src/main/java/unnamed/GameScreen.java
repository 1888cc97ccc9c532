package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.Graphics;

/**
 * The in-game tabbed panel (character, inventory, shop, crafting, skills). Its item cells are the
 * MenuItem subclasses that take the panel as owner (ItemCell, AnimatedLabel, ItemIconWidget,
 * MenuItemPainter ...). Cells are laid out in rows of {@code columns}; a cell's screen position is
 * (index % columns * cellWidth, index / columns * cellHeight - scrollY). The static helpers take
 * the panel as first argument.
 */
public class GameScreen extends BaseScreen {

    /** Codes of the panels the server is asked for (ManagedSender.sendPanelOpen). */
    public static final int SHOP = 1;
    public static final int LUCKY_BOARD = 2;
    /** The auction (its lots open on the item grid, ItemGrid.openAuction). */
    public static final int AUCTION = 3;
    /** The top-up options ("N\u1ea1p xu"; CommandCodes.TOP_UP_LIST). */
    public static final int TOP_UP = 4;
    /** The skills to learn (CommandCodes.SKILL_TEACH, whose number it shares). */
    public static final int TEACHER = CommandCodes.SKILL_TEACH;
    /** The storage chest (CommandCodes.STORAGE, whose number it shares); its panel mode is 22. */
    public static final int STORAGE = CommandCodes.STORAGE;
    /** The character panel (CommandCodes.CHARACTER_INFO, whose number it shares). */
    public static final int CHARACTER = CommandCodes.CHARACTER_INFO;

    /** Tab kinds shown in the header, and the one open. */
    public static int[] tabs = new int[1];
    public static int currentTab;
    /** Vertical scroll of the cell grid, shared by all panels. */
    public static int scrollY;
    /** X origin of the grid in the footer row. */
    public static int originX;
    /** Crafting slot kinds and the slot open (21 = the flushed-buy slot). */
    public static int[] slots = new int[1];
    public static int slotIndex;
    /** Name of the item the sell confirm asks about. */
    public static String selectedItemName = "";
    /** State restored when the panel is reset. */
    public static int lastState;
    public static Vector cachedList;

    public final Vector items = new Vector();
    /** The cells drawn and stepped through: the items, or (the sale list's panel) the bag and the list side by side. */
    public Vector cells = items;
    public final Vector equipItems = new Vector();
    public final Vector inventory = new Vector();
    public final Vector entries = new Vector();
    public final Vector units = new Vector();
    public final Vector mergeItems = new Vector();
    public final Vector selectedItems = new Vector();
    /** The pieces not placed yet: the inventory under the name the cell tasks use (EquipItemTask, SlotClearTask2). */
    public final Vector pending = inventory;
    public final Vector removed = new Vector();
    /** The materials a craft needs (Requirement: key, amount); CollectNearbyTask and UnitCommand stop at them. */
    public final Vector requirements = new Vector();
    /** Shopping cart (RecordEntry key = template, value = quantity); null until the shop opens. */
    public Vector cart;
    /** The gem / item slots of the crafting grid. */
    public Packet[] gemSlots = new Packet[4];

    /** Inventory cells the character has. */
    public int capacity = 30;
    public int columns = 5;
    public int cellWidth = 18;
    public int cellHeight = 18;
    public int width;
    public int height;
    public int panelWidth;
    public int top;
    public int limit;
    public int index;
    public int offsetY;
    public int scrollOffset;
    public int selectedIndex;
    public int selected;
    public int cursor;
    public int cursorIndex;
    public int selectedSlot;
    public int selectedSkill;
    public int selectedId;
    public int currentPage;
    public int viewMode;
    public int initialState;
    public boolean busy;
    public boolean active;
    public boolean cursorVisible;
    public boolean locked;
    public Packet target;
    /** The screen under the panel; its content is opened over the panel. */
    public MenuScreen3 overlay;
    /** The list panel below this one and its inner list, refreshed after a batch change. */
    public GameScreen footer = this;
    public GameScreen list = this;

    /** Tooltip / info popup drawn over the cell grid. */
    public String popupText;
    public int popupX;
    public int popupY;

    public GameScreen() {
        this.width = Game.screenWidth;
        this.height = Game.screenHeight;
        this.panelWidth = Game.screenWidth;
    }

    /** The panels the world's menu opens: the bag, the shop, chat, the lucky spin, top-up, logout. */
    public static Vector worldMenu() {
        Vector items = new Vector();
        items.addElement(new MenuItem("Nh\u00e2n v\u1eadt", new Task() {
            public void execute() {
                ManagedSender.getInstance().sendPanelOpen(CHARACTER);
            }
        }));
        items.addElement(new MenuItem("H\u00e0nh trang", new Task() {
            public void execute() {
                Opcodes.getInstance().openBag();
            }
        }));
        items.addElement(new MenuItem("K\u1ef9 n\u0103ng", new Task() {
            public void execute() {
                Opcodes.getInstance().openSkills();
            }
        }));
        items.addElement(new MenuItem("H\u1ecdc k\u1ef9 n\u0103ng", new Task() {
            public void execute() {
                ManagedSender.getInstance().sendPanelOpen(TEACHER);
            }
        }));
        items.addElement(new MenuItem("Ch\u1ec9 s\u1ed1", new Task() {
            public void execute() {
                openStats();
            }
        }));
        items.addElement(new MenuItem("T\u1ef1 \u0111\u1ed9ng", new Task() {
            public void execute() {
                GameController.instance.open();
            }
        }));
        items.addElement(new MenuItem("Thu\u1ed1c", new Task() {
            public void execute() {
                Opcodes.getInstance().openPotions();
            }
        }));
        items.addElement(new MenuItem("B\u1ea1n b\u00e8", new Task() {
            public void execute() {
                openFriends();
            }
        }));
        items.addElement(new MenuItem("C\u1eeda h\u00e0ng", new Task() {
            public void execute() {
                ManagedSender.getInstance().sendPanelOpen(SHOP);
            }
        }));
        items.addElement(new MenuItem("R\u01b0\u01a1ng \u0111\u1ed3", new Task() {
            public void execute() {
                ManagedSender.getInstance().sendPanelOpen(STORAGE);
            }
        }));
        items.addElement(new MenuItem("Danh s\u00e1ch b\u00e1n", new Task() {
            public void execute() {
                new Opcodes().openSaleList();
            }
        }));
        items.addElement(new MenuItem("Chat", new Task() {
            public void execute() {
                ChatScreen.getInstance().enter();
            }
        }));
        // The world channel's list (ChannelScreen), rebuilt from MathUtil.bubbles on each opening
        items.addElement(new MenuItem("K\u00eanh th\u1ebf gi\u1edbi", new Task() {
            public void execute() {
                new ChannelScreen().enter();
            }
        }));
        items.addElement(new MenuItem("Quay s\u1ed1", new Task() {
            public void execute() {
                ManagedSender.getInstance().sendPanelOpen(LUCKY_BOARD);
            }
        }));
        items.addElement(new MenuItem("N\u1ea1p xu", new Task() {
            public void execute() {
                ManagedSender.getInstance().sendPanelOpen(TOP_UP);
            }
        }));
        // the map view, centred on the target or the player (CenterViewAction), opens with a ticket
        // (TicketAction); there "T\u1ea3i l\u1ea1i" asks for the map again (WaitAction2)
        items.addElement(new MenuItem("B\u1ea3n \u0111\u1ed3", new Task() {
            public void execute() {
                MathUtil menu = new MathUtil();
                if (menu.selectedActor == null) {
                    menu.selectedActor = menu.player;
                }
                menu.menu.okCommand = new MenuItem("T\u1ea3i l\u1ea1i", new WaitAction2(menu));
                new CenterViewAction(menu).execute();
                new TicketAction(menu).execute();
            }
        }));
        // the guild: without one the name typed founds it (GuildTask, code -1), else its screen (ScoreCheckAction)
        items.addElement(new MenuItem("Bang h\u1ed9i", new Task() {
            public void execute() {
                Logger logger = new Logger();
                if (Game.world.player.targetX == -1) {
                    new GuildTask(logger, new short[] {-1}, 0).execute();
                } else {
                    new ScoreCheckAction(logger).execute();
                }
            }
        }));
        // while the character is in a party: leave it (ClearListTask)
        if (Game.world.player != null && Game.world.player.partyId != -1) {
            items.addElement(new MenuItem("R\u1eddi nh\u00f3m", new ClearListTask(new MathUtil())));
        }
        items.addElement(new MenuItem("\u0110\u0103ng xu\u1ea5t", new CleanupTask(Game.canvas)));
        // the auction, last so the entries above keep their places
        items.addElement(new MenuItem("\u0110\u1ea5u gi\u00e1", new Task() {
            public void execute() {
                ManagedSender.getInstance().sendPanelOpen(AUCTION);
            }
        }));
        return items;
    }

    /**
     * The friends as a menu of names; picking one opens his menu (SelectItem: "Xóa" asks to
     * delete him, DeleteFriendAction, which also reports an empty list), then the requests of
     * other players to be friends. Below them: a message to the
     * friends ("Nhắn tin", ContentAction) and the list again from its top ("Tải lại", ReloadAction2),
     * which asks the server for it anew (UseItemAction).
     */
    public static void openFriends() {
        final Panel panel = GroupManager.friendPanel;
        if (panel.friends.size() == 0 && panel.entries.size() == 0) {
            new DeleteFriendAction(panel).execute();
            return;
        }
        Vector names = new Vector();
        for (int i = 0; i < panel.rows.size(); i++) {
            final int row = i;
            names.addElement(new MenuItem((String) panel.rows.elementAt(i), new Task() {
                public void execute() {
                    Panel.selectedIndex = row;
                    new SelectItem(panel).execute();
                }
            }));
        }
        // the requests of other players: "Đồng ý" makes friends (SendCodeAction), "Từ chối" drops it (ItemRemover)
        for (int i = 0; i < panel.entries.size(); i++) {
            final int row = i;
            names.addElement(new MenuItem(((PlayerRecord) panel.entries.elementAt(i)).name + " ?", new Task() {
                public void execute() {
                    Panel.selectedIndex = row;
                    Vector answers = new Vector();
                    answers.addElement(new MenuItem("\u0110\u1ed3ng \u00fd", new SendCodeAction(panel)));
                    answers.addElement(new MenuItem("T\u1eeb ch\u1ed1i", new ItemRemover(panel)));
                    Game.uiState.showMenu(answers, 0);
                }
            }));
        }
        names.addElement(new MenuItem("Nh\u1eafn tin", new ContentAction(panel)));
        final Task reload = new ReloadAction2(panel);
        final Task ask = new UseItemAction(panel);
        names.addElement(new MenuItem("T\u1ea3i l\u1ea1i", new Task() {
            public void execute() {
                ask.execute();
                reload.execute();
                openFriends();
            }
        }));
        Game.uiState.showMenu(names, 0);
    }

    /** The stats as a menu ("name: value"); picking one adds a stat point to it (ResumeGameTask). */
    public static void openStats() {
        Player player = Game.world.player;
        MathUtil menu = new MathUtil();
        Vector entries = new Vector();
        for (int i = 0; i < player.stats.length; i++) {
            entries.addElement(new MenuItem(player.statNames[i] + ": " + player.stats[i], new ResumeGameTask(menu, i)));
        }
        Game.uiState.showMenu(entries, 0);
    }

    public static void showPopup(GameScreen panel, String text, int x, int y) {
        panel.popupText = text;
        panel.popupX = x;
        panel.popupY = y;
    }

    public static void showTooltip(GameScreen panel, String text, int x, int y) {
        showPopup(panel, text, x, y);
    }

    public static void showInfo(GameScreen panel, String text, int x, int y) {
        showPopup(panel, text, x, y);
    }

    public static void showDetail(GameScreen panel, String text, int x, int y) {
        showPopup(panel, text, x, y);
    }

    public static void showItemInfo(GameScreen panel, Packet item, int mode, int x, int y) {
        showPopup(panel, item.getDetail(), x, y);
    }

    public final void showEntry(Coords entry, int x, int y) {
        showPopup(this, GameData.getTemplate(entry.top).label, x, y);
    }

    public final void showRecord(int key, int x, int y) {
        showPopup(this, GameData.getTemplate(key).label, x, y);
    }

    /**
     * The selected player's menu (ScreenRefreshAction: fire or a tap on him in the world): his
     * worn items (TargetSelectAction2), make him the target (SelectTargetTask), invite him into
     * the party (InvitePlayerTask) or to a fight (FightActionTask).
     */
    public static void showTargetMenu(GameScreen panel) {
        panel.cancelSelection();
        panel.active = true;
        MathUtil menu = new MathUtil();
        Vector items = new Vector();
        items.addElement(new MenuItem("Trang b\u1ecb", new TargetSelectAction2(panel)));
        items.addElement(new MenuItem("Ch\u1ecdn m\u1ee5c ti\u00eau", new SelectTargetTask(menu)));
        items.addElement(new MenuItem("M\u1eddi v\u00e0o nh\u00f3m", new InvitePlayerTask(menu)));
        items.addElement(new MenuItem("Th\u00e1ch \u0111\u1ea5u", new FightActionTask(menu)));
        items.addElement(new MenuItem("K\u1ebft b\u1ea1n", new ItemDispatcher(GroupManager.friendPanel, menu.selectedActor)));
        // a request about him (ExitToMenuTask, the server menu of his id) after a confirm; "Kh\u00f4ng" only closes it (ClearScreenTask)
        final Logger owner = new Logger();
        items.addElement(new MenuItem("Y\u00eau c\u1ea7u", new Task() {
            public void execute() {
                Game.showConfirm("G\u1eedi y\u00eau c\u1ea7u t\u1edbi " + owner.actor.displayName + "?", new ExitToMenuTask(owner), new ClearScreenTask(owner));
            }
        }));
        Game.uiState.showMenu(items, 0);
    }

    /** The item of cell {@code index} of the open page, or null. */
    public static Object itemForIndex(GameScreen panel, int index) {
        if (index < 0 || index >= panel.items.size()) {
            return null;
        }
        return panel.items.elementAt(index);
    }

    public static void placeAt(GameScreen panel, Object item, int x, int y) {
        panel.target = item instanceof Packet ? (Packet) item : null;
        panel.popupX = x;
        panel.popupY = y;
    }

    public static void placeItem(GameScreen panel, Packet item, int x, int y) {
        placeAt(panel, item, x, y);
    }

    public static void placePacket(GameScreen panel, Packet item, int page, int x, int y) {
        panel.currentPage = page;
        placeAt(panel, item, x, y);
    }

    public static Packet[] gemSlots(GameScreen panel) {
        return panel.gemSlots;
    }

    public static Packet[] getSlots(GameScreen panel) {
        return panel.gemSlots;
    }

    public static boolean isLocked(GameScreen panel) {
        return panel.locked;
    }

    public static void removeEntry(GameScreen panel, RecordEntry entry) {
        panel.entries.removeElement(entry);
    }

    public static void removeUnit(GameScreen panel, RecordEntry unit) {
        panel.units.removeElement(unit);
    }

    public static void clearItems(GameScreen panel, Vector items) {
        panel.items.removeAllElements();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                panel.items.addElement(items.elementAt(i));
            }
        }
    }

    public static void clearNames(GameScreen panel, String[] names) {
        panel.popupText = null;
    }

    public static void refresh(GameScreen panel) {
        panel.refresh();
    }

    /** Closes the popup and keeps the selection inside the item list. */
    public final void refresh() {
        this.popupText = null;
        if (this.selectedIndex >= this.cells.size()) {
            this.selectedIndex = this.cells.size() - 1;
        }
        if (this.selectedIndex < 0) {
            this.selectedIndex = 0;
        }
        // the arrows' cell too, which update copies into selectedIndex
        if (this.selected >= this.cells.size()) {
            this.selected = this.selectedIndex;
        }
    }

    public final void refresh(int mode) {
        this.viewMode = mode;
        refresh();
    }

    public final void sync(int mode) {
        this.viewMode = mode;
        refresh();
    }

    public final void reset() {
        this.items.removeAllElements();
        this.selectedIndex = 0;
        this.selected = 0;
        this.scrollOffset = 0;
        scrollY = 0;
        refresh();
    }

    public final void resetUi() {
        this.cursor = 0;
        this.selected = 0;
        this.selectedIndex = 0;
        this.popupText = null;
    }

    public final void cancelSelection() {
        this.selected = -1;
        this.popupText = null;
    }

    /** Free inventory cells; {@code countCart} also subtracts the cart's lines. */
    public final int capacityLeft(boolean countCart) {
        int left = this.capacity - this.inventory.size();
        if (countCart && this.cart != null) {
            left -= this.cart.size();
        }
        return left;
    }

    /**
     * Casts a learned skill (LearnSkillTask, SkillCastAction): back in the world, the player
     * attacks the target with it. It sent a skill point (SKILL_POINT) before, which is
     * AddSkillPointTask's request.
     */
    public final void castSkill(int skill, boolean reverse) {
        Game.world.enter();
        Game.world.attack(skill);
    }

    /** The left soft key. */
    public final void performPrimaryAction() {
        if (this.okCommand != null) {
            this.okCommand.action.execute();
        }
    }

    /** The right soft key. */
    public final void performSecondaryAction() {
        if (this.closeCommand != null) {
            this.closeCommand.action.execute();
        }
    }

    /** Per frame: the arrows move over the cells, then the soft keys. */
    public void update() {
        int n = this.cells.size();
        if (Game.isKeyPressed(4) && this.selected > 0) {
            this.selected--;
        } else if (Game.isKeyPressed(6) && this.selected < n - 1) {
            this.selected++;
        } else if (Game.isKeyPressed(2) && this.selected >= this.columns) {
            this.selected -= this.columns;
        } else if (Game.isKeyPressed(8) && this.selected + this.columns < n) {
            this.selected += this.columns;
        }
        this.selectedIndex = this.selected;
        // the selected row stays in sight above the soft-key bar
        int row = this.selected / this.columns * this.cellHeight;
        int view = Game.screenHeight - BaseScreen.screenHeight - 30 - this.cellHeight;
        scrollY = row < scrollY ? row : row - scrollY > view ? row - view : scrollY;
        super.update();
    }

    /**
     * What a cell draws through, centred on its middle: an entry itself, an item of the cells
     * (ItemCell; ItemSlotDrawer on the grid panel); null for the rest.
     */
    public MenuItem cellRenderer(int i, Object item) {
        if (this.cells != this.items) {
            // the sale list's panel: a cell of the list is drawn as its item, the bag beside it by its letter alone
            i = this.items.indexOf(item);
        }
        if (item instanceof MenuItem) {
            return (MenuItem) item;
        } else if (i < 0) {
            return null;
        } else if (this instanceof Opcodes && (item instanceof Packet || item instanceof Coords)) {
            return new ItemSlotDrawer((Opcodes) this, "", null, i);
        } else if (item instanceof Packet || item instanceof Coords) {
            return new ItemCell(this, "", null, i);
        }
        return null;
    }

    /** The cells (item names), the selected one framed, and the popup over them. */
    public void paint(Graphics g) {
        if (Game.world != null) {
            Game.world.paint(g);
        }
        super.paint(g);
        int x0 = (Game.screenWidth - this.columns * this.cellWidth) / 2;
        int y0 = 30 - scrollY;
        g.setClip(0, 0, Game.screenWidth, Game.screenHeight - BaseScreen.screenHeight);
        // the panel's ground, under its cells and the line above them, so the world shows only around it
        g.setColor(0x102030);
        g.fillRect(x0 - 2, y0 - 18, this.columns * this.cellWidth + 5, (this.cells.size() + this.columns - 1) / this.columns * this.cellHeight + 21);
        for (int i = 0; i < this.cells.size(); i++) {
            int x = x0 + i % this.columns * this.cellWidth;
            int y = y0 + i / this.columns * this.cellHeight;
            g.setColor(GameData.highlightColors[0]);
            g.drawRect(x, y, this.cellWidth, this.cellHeight);
            Object item = this.cells.elementAt(i);
            if (item instanceof Packet) {
                g.setColor(0xffffff);
                g.drawString(GameData.getTemplate(((Packet) item).templateId).label.substring(0, 1), x + 5, y + 3, 0);
            } else if (item instanceof Integer) {
                // A skill's level, and the points left above the cells
                g.setColor(0xffffff);
                g.drawString(item.toString(), x + 5, y + 3, 0);
                g.drawString("\u0110i\u1ec3m: " + Game.world.player.skillPoints, x0, y0 - 16, 0);
            } else if (item instanceof MenuItem && !(item instanceof ScrollingLabel) || item instanceof String) {
                // an entry's or a text's first letter (the character panel, the teacher's skills)
                g.setColor(0xffffff);
                g.drawString((item instanceof MenuItem ? ((MenuItem) item).label : (String) item).substring(0, 1), x + 5, y + 3, 0);
            } else if (item instanceof ItemData2) {
                // a potion's first letter
                g.setColor(0xffffff);
                g.drawString(((ItemData2) item).name.substring(0, 1), x + 5, y + 3, 0);
            }
            MenuItem cell = cellRenderer(i, item);
            if (cell != null) {
                cell.paint(g, x + this.cellWidth / 2, y + this.cellHeight / 2);
                // a row's renderer clips to its row (ScrollingLabel)
                g.setClip(0, 0, Game.screenWidth, Game.screenHeight - BaseScreen.screenHeight);
            }
        }
        if (this.selected >= 0 && this.selected < this.cells.size()) {
            GameData.drawCursor(g, x0 + this.selected % this.columns * this.cellWidth,
                    y0 + this.selected / this.columns * this.cellHeight, this.cellWidth, this.cellHeight);
        }
        if (this.popupText != null) {
            // its lines (name, description, price ...) one under the other, drawn as a message is
            MessageBox.drawLines(g, TextUtil.font.wrap(this.popupText, Game.screenWidth - 30), 16);
        }
    }
}
