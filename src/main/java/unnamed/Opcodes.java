package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.Graphics;

/**
 * The item grid panel (crafting: refine, drill, inlay, combine, gather): the in-game panel with an
 * 18-px cell grid where items and gems are placed. The open panel is {@link #current}
 * ({@link #getInstance()}). It also holds the list codes the crafting requests are sent with.
 */
public class Opcodes extends GameScreen {

    // ---- list codes of the crafting requests ----
    /** Code of the grid's rows request (ItemFlushTask): the cells pressed into the reserved cell's item (drill, inlay). */
    public static int actionCode = 3;
    /** Most materials one craft takes. */
    public static final int LIMIT = 5;

    /** The open grid panel. */
    public static Opcodes current;
    public static int activeState;
    public static Object focused;
    public static Vector cache;
    public static BaseScreen lastScreen;
    public static int menuSize;
    public static int scrollX;
    public static int centerY;
    /** Whether the open panel inlays (Khảm) rather than drills (Đục lỗ). */
    public static boolean inlayMode;
    public static int placementMode;
    /** Non-zero while moves wait for the other player's turn (trade). */
    public static int turnFlag;
    /** Kind and slot an item must have to go into the main cell. */
    public static int requiredKind;
    public static int slotType;

    public String title = "";
    public int baseState;
    public int scrollIndex;
    public int cellIndex;
    public int cellSize = 18;
    public int menuY;
    public int menuIndex;
    public int maxIndex;
    public int activeSlot;
    public int anchorX;
    public boolean scrolling;
    public int pageIndex;
    public int pageCount = 1;
    public int command;
    public int targetId;
    public int targetIndex;
    /** Price in xu of one craft. */
    public int cost;
    public int price;
    public Tile[][] map;
    public String lastPrompt;
    public BaseScreen homeScreen;
    public BaseScreen pendingScreen;
    public MenuItem startItem;
    public MenuItem waitItem;
    /** The option lines of the item in the main cell (RecordEntry key = option, value). */
    public Vector options = new Vector();
    public final Vector chosenItems = new Vector();
    public final Vector pendingItems = new Vector();
    public final Vector activeItems = new Vector();
    public final Vector allItems = new Vector();
    public final Vector selection = new Vector();
    public final Vector history = new Vector();
    public final Vector menuItems = new Vector();
    /** The tiles placed on the grid, by cell. */
    public Tile[] tiles = new Tile[64];

    public static Opcodes getInstance() {
        if (current == null) {
            current = new Opcodes();
        }
        return current;
    }

    /** Number of a material in the inventory. */
    public static int getCount(int templateId) {
        RecordEntry entry = RecordEntry.findByKey((short) templateId);
        return entry == null ? 0 : entry.value;
    }

    /**
     * Whether the bag holds a refining material (TrainAction): an item of a template from 73 to 136,
     * the range the re-craft toggles put their materials in from.
     */
    public static boolean hasTrainingResource() {
        for (int k = 0; k < Game.world.items.size(); k++) {
            int t = ((Packet) Game.world.items.elementAt(k)).templateId;
            if (t >= 73 && t <= 136) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the open grid panel has its piece (the gem, or the alchemy potion in mode 21) in the
     * reserved cell 2 that PlaceGemTask fills first: then refining can start and costs its price
     * (TrainAction2, TrainingAction); otherwise they say what is missing.
     */
    public static boolean requiresPayment() {
        return current != null && current.gemSlots[2] != null;
    }

    // ---- grid cells ----

    public static Packet[] getSlots(Opcodes panel) {
        return panel.gemSlots;
    }

    public static Packet[] slots(Opcodes panel) {
        return panel.gemSlots;
    }

    public static Packet[] slotsOf(Opcodes panel) {
        return panel.gemSlots;
    }

    public static Tile tileById(int id) {
        return Drawer.getTile((short) id);
    }

    public static Tile findTile(Opcodes panel, int typeId) {
        return tileById(typeId);
    }

    public static Tile iconAt(Opcodes panel, int cell) {
        return cell >= 0 && cell < panel.tiles.length ? panel.tiles[cell] : null;
    }

    /** Puts a tile in the grid cell at (x, y) (18-px cells). */
    public static void placeTile(Opcodes panel, Tile tile, int x, int y) {
        int cell = y / panel.cellSize * panel.columns + x / panel.cellSize;
        if (cell >= 0 && cell < panel.tiles.length) {
            panel.tiles[cell] = tile;
        }
    }

    public static void placeTile(Opcodes panel, Packet item, Tile[][] map, int x, int y) {
        placeTile(panel, item.getPayload(), x, y);
    }

    public static void placeSprite(Opcodes panel, Object sprite, int x, int y) {
        panel.popupX = x;
        panel.popupY = y;
    }

    public static void drawIcon(Opcodes panel, Object icon, int x, int y) {
        panel.popupX = x;
        panel.popupY = y;
    }

    public final void drawItem(Coords item, int x, int y) {
        showEntry(item, x, y);
    }

    // ---- menus over a cell ----

    public static Vector groupOptions(Opcodes panel, int group) {
        Vector v = new Vector();
        for (int i = 0; i < panel.menuItems.size(); i++) {
            v.addElement(panel.menuItems.elementAt(i));
        }
        return v;
    }

    public static void showOptions(Opcodes panel, Vector options, int x, int y) {
        panel.popupX = x;
        panel.popupY = y;
        Game.uiState.showMenu(options, 0);
    }

    /**
     * A bag cell's item (SelectTarget): its text, and its actions as the panel's menu: "Mặc"
     * wears it (EquipItemAction), "Bỏ" throws away the bag's whole stack of its template
     * (DiscardItemAction). The menu opens once the item's details were asked (TargetSelectAction:
     * its first run asks, the next shows the menu).
     */
    public static void showItemOptions(Opcodes panel, Packet item, int tab, int x, int y) {
        showItemInfo(panel, item, tab, x, y);
        RecordEntry stack = stackOf(item);
        panel.menuItems.removeAllElements();
        panel.menuItems.addElement(new LabelItem2(panel, "M\u1eb7c", new EquipItemAction(panel, item), item));
        panel.menuItems.addElement(new TextItem(panel, "B\u1ecf", new DiscardItemAction(panel, stack, stack.value, (byte) 0), stack));
        // "Bỏ bớt" asks how many of the stack to throw away (QuantityPrompt: 1 up to its row's total less what the panel holds); the row shows the bag's count of it
        panel.menuItems.addElement(new LevelBadge(panel, "B\u1ecf b\u1edbt", new QuantityPrompt(panel, GroupManager.entries.indexOf(stack)), GameData.getTemplate(item.templateId)));
        // "Tháo" takes off the worn one of its template, "Dùng" uses it up, "Chi tiết" asks the server for its details
        panel.menuItems.addElement(new MenuItem("Th\u00e1o", new ItemUnequipAction(panel, stack)));
        // puts the one of its template on again (ItemEquipAction, the same request as "Tháo" with flag 0)
        panel.menuItems.addElement(new MenuItem("M\u1eb7c l\u1ea1i", new ItemEquipAction(panel, stack)));
        // the item codes beside "Mặc"'s 12 (ITEM_PAIR with the item's id), listed by their code as the tool menu's "Lệnh" are
        panel.menuItems.addElement(new MenuItem("L\u1ec7nh 11", new SendNotifyAction(panel, item)));
        panel.menuItems.addElement(new MenuItem("L\u1ec7nh 13", new OpenMapAction(panel, item)));
        panel.menuItems.addElement(new MenuItem("L\u1ec7nh 14", new SendEventAction(panel, item)));
        panel.menuItems.addElement(new MenuItem("L\u1ec7nh 15", new SendCommandAction(panel, item)));
        // the rows draw the stack used from (its template's glow), the template's icon, below the item's level and the bag's count of it
        panel.menuItems.addElement(new AnimatedItem(panel, "D\u00f9ng", new ItemUseAction(panel, saleOf(item)), stack, GameData.getTemplate(item.templateId)));
        panel.menuItems.addElement(new ItemView(panel, "Chi ti\u1ebft", new ShowDetail(panel, panel.items, panel.selected, item), GameData.getTemplate(item.templateId)));
        // "Luyện" puts it in to refine (ShowScreenAction, code 10 as the re-craft toggles send it), then refining starts (TrainAction)
        final Task putIn = new ShowScreenAction(panel, item);
        panel.menuItems.addElement(new IconLabel(panel, "Luy\u1ec7n", new Task() {
            public void execute() {
                putIn.execute();
                new TrainAction(Game.world).execute();
            }
        }, item.getIcon(), "+" + item.level));
        // "Bán hết" sells the bag's whole stack of it (SellAllAction); "Cho thú cưng ăn" picks it as the pet's food (SellItemAction2)
        panel.menuItems.addElement(new ItemRow(panel, "B\u00e1n h\u1ebft", new SellAllAction(panel, saleOf(item), panel.selected), item.templateId));
        panel.menuItems.addElement(new MenuItem("B\u00e1n m\u1ed9t", new SellItemAction(panel, saleOf(item), panel.selected)));
        // puts it on the sale list (at most 12; one already on it is left as it is)
        panel.menuItems.addElement(new MenuItem("Th\u00eam v\u00e0o danh s\u00e1ch b\u00e1n", new AddItemAction2(panel, item)));
        panel.menuItems.addElement(new MenuItem("Cho th\u00fa c\u01b0ng \u0103n", new SellItemAction2(petFood(panel), -1)));
        new TargetSelectAction(panel, item).execute();
    }

    /** The pet's food choice: a list over the bag at its selected cell; AddToCartAction adds the chosen item to it. */
    public static Opcodes petFood;

    public static Opcodes petFood(Opcodes bag) {
        if (petFood == null) {
            petFood = new Opcodes();
        }
        clearItems(petFood, Game.world.items);
        petFood.selectedIndex = bag.selected;
        return petFood;
    }

    /** The bag's stack of an item's template (GroupManager.entries, as the server's INVENTORY filled it). */
    public static RecordEntry stackOf(Packet item) {
        return RecordEntry.findByKey(item.templateId);
    }

    public static void sendPacket(Opcodes panel, String text, int x, int y) {
        showPopup(panel, text, x, y);
    }

    public static void setItems(Opcodes panel, Vector items) {
        clearItems(panel, items);
    }

    public static void setNames(Opcodes panel, String[] names) {
        clearNames(panel, names);
    }

    public static void collect(Opcodes panel, RecordEntry entry) {
        panel.selection.addElement(entry);
    }

    public static void close(Opcodes panel) {
        panel.hide();
    }

    public static void g(Opcodes panel) {
        panel.performPrimaryAction();
    }

    public static void h(Opcodes panel) {
        panel.performSecondaryAction();
    }

    // ---- the panel ----

    /** Number of materials placed; {@code all} counts every line, else only the active ones. */
    public final int count(boolean all) {
        Vector v = all ? this.allItems : this.activeItems;
        int n = 0;
        for (int i = 0; i < v.size(); i++) {
            n += ((RecordEntry) v.elementAt(i)).value;
        }
        return n;
    }

    /** Opens the amount dialog for an item to put up (ParseAmountAction then offers it). */
    public final void askAmount(Packet item, short slot) {
        Game.inputDialog.show("S\u1ed1 l\u01b0\u1ee3ng", new ParseAmountAction(this, item, slot), 1, 4, true);
        Game.currentDialog = Game.inputDialog;
    }

    /**
     * Offers {@code amount} of an item (or of the bag's stack of template {@code slot}) for sale, from
     * the sale list's panel: a popup over the panel shows it, its "Bán" sends the offer
     * (SellInfoSender; an Owner is the popup's owner) and "Đóng" goes back to the panel.
     */
    public final void offer(Packet item, short slot, int amount, boolean send) {
        Game.closeDialog();
        for (int i = 0; item == null && i < Game.world.items.size(); i++) {
            if (((Packet) Game.world.items.elementAt(i)).templateId == slot) {
                item = (Packet) Game.world.items.elementAt(i);
            }
        }
        if (send) {
            final String text = "S\u1ed1 l\u01b0\u1ee3ng: " + amount;
            MenuScreen3 popup = MenuScreen3.getInstance();
            popup.content = new Item() {
                public void paint(Graphics g) {
                    TextUtil.font.drawString(g, text, 10, 30, 0);
                }
            };
            popup.open(Game.centerX - 70, Game.centerY - 40, 140, 80, GameData.getTemplate(item.templateId).label,
                    new MenuItem("B\u00e1n", new SellInfoSender(new Owner(), item, slot, amount)));
            popup.show(this);
        }
    }

    public final void removeTile(short key, int x, int y) {
        placeTile(this, (Tile) null, x, y);
    }

    public final void moveItem(short key, int x, int y) {
        this.popupX = x;
        this.popupY = y;
    }

    public final void moveItemOnTurn(short key, int x, int y) {
        moveItem(key, x, y);
    }

    public final void placeItem(short type, int x, int y) {
        moveItem(type, x, y);
    }

    public final void placeItemAlternate(short type, int x, int y) {
        moveItem(type, x, y);
    }

    /**
     * The bag: the items the server last sent (Game.world.items). "Chọn" shows the selected item
     * and its actions (showItemOptions), "Bán" sells it (ConfirmSellAction), "Đóng" goes back to the world.
     */
    public final void openBag() {
        clearItems(this, Game.world.items);
        this.selected = 0;
        // "Chọn" on a cell shows its item's text, then its actions (SelectTarget)
        this.okCommand = new MenuItem("Ch\u1ecdn", new Task() {
            public void execute() {
                Object item = itemForIndex(Opcodes.this, selected);
                if (item != null) {
                    new SelectTarget(Opcodes.this, item, selected % columns * cellWidth,
                            selected / columns * cellHeight - scrollY).execute();
                }
            }
        });
        this.inputCommand = new MenuItem("B\u00e1n", new Task() {
            public void execute() {
                Object item = itemForIndex(Opcodes.this, selected);
                if (item instanceof Packet) {
                    selectedItemName = "b\u00e1n " + GameData.getTemplate(((Packet) item).templateId).label;
                    selectedId = ((Packet) item).id;
                    new ConfirmSellAction(Opcodes.this).execute();
                }
            }
        });
        this.closeCommand = new MenuItem("\u0110\u00f3ng", new Task() {
            public void execute() {
                Game.world.enter();
            }
        });
        open();
    }

    /**
     * The skills, one cell each (its level); "Cộng" adds a skill point to the selected one
     * (AddSkillPointTask), "Dùng" casts it (LearnSkillTask), "Đóng" goes back to the world.
     */
    public final void openSkills() {
        skillCells();
        this.selected = 0;
        this.okCommand = new MenuItem("C\u1ed9ng", new Task() {
            public void execute() {
                selectedSkill = selected;
                new AddSkillPointTask(Opcodes.this).execute();
            }
        });
        // "Dùng" casts the selected skill at the target (LearnSkillTask refuses one not learned)
        this.inputCommand = new MenuItem("D\u00f9ng", new Task() {
            public void execute() {
                selectedSkill = selected;
                new LearnSkillTask(Opcodes.this, false).execute();
            }
        });
        this.closeCommand = new MenuItem("\u0110\u00f3ng", new Task() {
            public void execute() {
                Game.world.enter();
            }
        });
        open();
    }

    /** The skill cells, each skill's level (the server's SKILL_LIST fills the open panel again). */
    public final void skillCells() {
        this.items.removeAllElements();
        for (int i = 0; i < GroupManager.skillLevels.length; i++) {
            this.items.addElement(Integer.valueOf(GroupManager.skillLevels[i]));
        }
        refresh();
    }

    /** The skills a teacher offers (ConfigEntry); "Học" asks to learn the selected one at its price (SkillLearnPrompt). */
    public final void openTeacher(Vector skills) {
        this.items.removeAllElements();
        for (int i = 0; i < skills.size(); i++) {
            this.items.addElement(((ConfigEntry) skills.elementAt(i)).title);
        }
        this.selected = this.selectedIndex = 0;
        this.okCommand = new MenuItem("H\u1ecdc", new SkillLearnPrompt(this, skills));
        this.inputCommand = null;
        this.closeCommand = new MenuItem("\u0110\u00f3ng", new Task() {
            public void execute() {
                Game.world.enter();
            }
        });
        open();
    }

    /**
     * The storage chest (panel mode 22): three columns of the bag, three of the chest. "Chọn" shows
     * the selected item (ItemSlotClickAction), again moves it into or out of the chest
     * (SlotUseAction), "Cất" asks to put the fashion items in and close (ConfirmChestAction),
     * "Đóng" goes back to the world. A panel of its own, as its six columns are not the bag's five.
     */
    public final void openStorage() {
        openSides(22, GroupManager.storeItems, this.items);
        this.inputCommand = new MenuItem("C\u1ea5t", new ConfirmChestAction(this));
        open();
    }

    /** The sale list's panel while it is open (the server's SALE_LIST shows the new list in it). */
    public static Opcodes saleList;

    /**
     * The sale list's panel (mode 23): three columns of the bag, three of the sale list (World.roster,
     * the panel's items). "Chọn" shows the selected item (ItemSlotClickAction), again offers it
     * (SlotUseAction: a bag item on the list already is refused, for another the amount is asked),
     * and the offer's popup sends it (offer, SellInfoSender). "Đóng" goes back to the world.
     */
    public final void openSaleList() {
        saleList = this;
        clearItems(this, Game.world.roster.entries);
        openSides(23, this.items, this.cells = new Vector());
        open();
    }

    /**
     * The chest and the sale list: the panel's mode, the bag on the left (equipItems) and the other
     * side on the right, three columns each, row by row into cells; "Chọn" and "Đóng".
     */
    private void openSides(int mode, Vector right, Vector cells) {
        tabs = new int[] { mode };
        currentTab = 0;
        this.columns = 6;
        this.equipItems.removeAllElements();
        for (int i = 0; i < Game.world.items.size(); i++) {
            this.equipItems.addElement(Game.world.items.elementAt(i));
        }
        cells.removeAllElements();
        for (int i = 0; i < Math.max(this.equipItems.size(), right.size()); i += 3) {
            for (int k = 0; k < 6; k++) {
                Vector side = k < 3 ? this.equipItems : right;
                cells.addElement(i + k % 3 < side.size() ? side.elementAt(i + k % 3) : null);
            }
        }
        this.okCommand = new MenuItem("Ch\u1ecdn", new Task() {
            public void execute() {
                Opcodes panel = Opcodes.this;
                if (panel.popupText == null || panel.cursor != panel.selected) {
                    panel.cursor = panel.selected;
                    panel.popupText = null;
                    new ItemSlotClickAction(panel).execute();
                    if (panel.popupText != null) {
                        return;
                    }
                }
                panel.popupText = null;
                new SlotUseAction(panel).execute();
            }
        });
        this.closeCommand = new MenuItem("\u0110\u00f3ng", new Task() {
            public void execute() {
                Game.world.enter();
            }
        });
    }

    /**
     * The character panel: its entries are the slots (ReleaseScarfTask puts on or takes off; an
     * entry taken off goes), "Tháo khăn" (ScarfTimeoutTask), the mounts (WarpAction), "Biệt danh"
     * (ShowNameTask) and "Thời gian" (ShowTimeLeftTask). "Chọn" runs the selected entry, "Ghi chú"
     * shows the note if there is one (CheckNameTask), "Đóng" goes back to the world.
     */
    public final void openCharacter(Vector entries) {
        this.menuItems.removeAllElements();
        entries.addElement(new MenuItem("Th\u00e1o kh\u0103n", new ScarfTimeoutTask(this)));
        entries.addElement(new MenuItem("Bi\u1ec7t danh", new ShowNameTask(this)));
        entries.addElement(new MenuItem("Th\u1eddi gian", new ShowTimeLeftTask(this)));
        // one row per entry, the panel's width: its icon and its caption (ScrollingLabel, caption
        // i of World.slots), the selected one's caption scrolling when it is wider than the row
        IconCaption[] captions = new IconCaption[entries.size()];
        for (int i = 0; i < entries.size(); i++) {
            MenuItem entry = (MenuItem) entries.elementAt(i);
            captions[i] = new IconCaption(entry.label);
            this.menuItems.addElement(new ScrollingLabel(this, entry.label, entry.action, i, i));
        }
        Game.world.slots = Game.world.labels = Game.world.names = Game.world.captions = captions;
        this.columns = 1;
        this.cellWidth = this.width = Game.screenWidth - 20;
        this.cellHeight = this.height = 18;
        this.anchorX = this.panelWidth;
        clearItems(this, this.menuItems);
        this.selected = 0;
        this.okCommand = new MenuItem("Ch\u1ecdn", new Task() {
            public void execute() {
                Opcodes panel = Opcodes.this;
                if (panel.selected >= 0 && panel.selected < panel.menuItems.size()) {
                    panel.menuIndex = panel.selected;
                    ((MenuItem) panel.menuItems.elementAt(panel.selected)).action.execute();
                    clearItems(panel, panel.menuItems);
                }
            }
        });
        this.inputCommand = new MenuItem("Ghi ch\u00fa", new CheckNameTask(this));
        this.closeCommand = new MenuItem("\u0110\u00f3ng", new Task() {
            public void execute() {
                Game.world.enter();
            }
        });
        open();
    }

    /**
     * In the skills and the potions panels the quick slots' keys (1, 3, 7, 9 of NumberKeyMenuTask's
     * 1 + 2 * row; 5 is fire) put the selected skill (SendUseSkillTask) or potion (SendUseItemTask)
     * on that slot of the bar, as a record of its number or id; a skill not learned is refused.
     */
    public void update() {
        Object cell = itemForIndex(this, this.selected);
        for (int row = 0; row < 5 && (cell instanceof Integer || cell instanceof ItemData2); row++) {
            if (row != 2 && Game.isKeyPressed(1 + 2 * row)) {
                QuickSlot slot = GroupManager.groups[Logger.currentGroup][row];
                GroupManager record = new GroupManager();
                if (cell instanceof ItemData2) {
                    record.id = (short) ((ItemData2) cell).id;
                    slot.setCount(this.selected);
                    new SendUseItemTask(this, record, row).execute();
                } else if (((Integer) cell).intValue() > 0) {
                    record.id = (short) this.selected;
                    slot.assign(this.selected, true);
                    new SendUseSkillTask(this, record, row).execute();
                } else {
                    Game.showMessage("Ch\u01b0a h\u1ecdc k\u1ef9 n\u0103ng n\u00e0y");
                    break;
                }
                RecordStorage5.saveQuickSlots();
            }
        }
        super.update();
    }

    /** The potions; "Dùng" uses the selected one (PotionUseAction), "Đóng" goes back to the world. */
    public final void openPotions() {
        clearItems(this, GroupManager.itemList);
        this.selected = 0;
        this.okCommand = new MenuItem("D\u00f9ng", new PotionUseAction(this));
        this.inputCommand = null;
        this.closeCommand = new MenuItem("\u0110\u00f3ng", new Task() {
            public void execute() {
                Game.world.enter();
            }
        });
        open();
    }

    /**
     * Another player's worn items (his menu's "Trang bị", EQUIPMENT); "Chi tiết" asks the server for
     * the selected one's details (PaintTask), "Đóng" goes back to the world.
     */
    public final void openEquipment(Vector worn) {
        clearItems(this, worn);
        this.selected = 0;
        this.okCommand = new MenuItem("Chi ti\u1ebft", new Task() {
            public void execute() {
                if (selected < items.size()) {
                    new PaintTask(Opcodes.this, items, selected, items.elementAt(selected)).execute();
                }
            }
        });
        this.inputCommand = null;
        this.closeCommand = new MenuItem("\u0110\u00f3ng", new Task() {
            public void execute() {
                Game.world.enter();
            }
        });
        open();
    }

    public final void open() {
        this.hidden = false;
        // the last panel's text doesn't stay over this one
        this.popupText = null;
        // the material rows the quantity dialogs check, counted against what the panel holds
        ItemTable.refresh(this.selection);
        enter();
    }

    /**
     * The panel opened on an item to refine: the bag's pieces, the gem placed as on the crafting grid
     * ("Bỏ vào", PlaceGemTask); "Luyện" asks for the price first (TrainAction2).
     */
    public final void open(Packet item) {
        openCraft(0);
        this.target = item;
        this.okCommand = new MenuItem("Luy\u1ec7n", new TrainAction2(this));
        this.inputCommand = this.placeItem;
        this.closeCommand = new MenuItem("\u0110\u00f3ng", new Task() {
            public void execute() {
                Game.world.enter();
            }
        });
        open();
    }

    public final void hide() {
        this.hidden = true;
        if (this.homeScreen != null) {
            this.homeScreen.show(this);
        }
    }

    public final void choose() {
        performPrimaryAction();
    }

    public final void dispatch() {
        performPrimaryAction();
    }

    public final void cancel() {
        cancelSelection();
    }

    public final void clear(int slot) {
        if (slot >= 0 && slot < this.gemSlots.length) {
            this.gemSlots[slot] = null;
        }
    }

    public final void resetState() {
        this.activeItems.removeAllElements();
        this.allItems.removeAllElements();
        this.selection.removeAllElements();
        for (int i = 0; i < this.gemSlots.length; i++) {
            this.gemSlots[i] = null;
        }
    }

    public final void resetScreen() {
        resetState();
        resetUi();
    }

    public final void resetView() {
        resetUi();
    }

    public final void arrange(int x, int y, int columns, int height, int cellWidth, int cellHeight) {
        this.columns = columns;
        this.height = height;
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
    }

    public final void p() {
        this.busy = true;
    }

    public final void q() {
        this.busy = false;
    }

    public boolean hidden;

    /** The bag's stack of an item sold whole ("Bán hết"), with the id of the item the server finds it by. */
    public static RecordEntry saleOf(Packet item) {
        RecordEntry stack = stackOf(item);
        stack.id = (short) item.id;
        return stack;
    }

    /**
     * The crafting grid the server opens (CRAFT_PANEL) after "Đục lỗ" / "Khảm" (kind 0, the
     * title they set) or "Hợp thành" (kind 1); its cells are the bag's pieces (inventory). Kind 0:
     * "Chọn" presses the highlighted piece in (PlaceGemTask, which refuses one outside the rule),
     * "Thông tin" shows its text at its cell (TileClick). Kind 1: "Chọn" takes the piece as a
     * material (mergeItems), "Hợp thành" sends the materials (MergeCheck). "Đóng" goes back.
     */
    public final void openCraft(int kind) {
        resetState();
        this.mergeItems.removeAllElements();
        this.inventory.removeAllElements();
        for (int i = 0; i < Game.world.items.size(); i++) {
            this.inventory.addElement(Game.world.items.elementAt(i));
        }
        clearItems(this, this.inventory);
        layTiles();
        this.selected = 0;
        if (kind == 0) {
            // "Chọn": "Bỏ vào" places the highlighted piece, the title ("Đục lỗ" / "Khảm") sends the
            // filled cells, the reserved cell's item first (ItemFlushTask)
            this.okCommand = new MenuItem("Ch\u1ecdn", new Task() {
                public void execute() {
                    Vector menu = new Vector();
                    menu.addElement(placeItem);
                    // "Bỏ ra": the last filled cell's piece goes back, the reserved cell's last (SlotClearTask2)
                    for (int i = gemSlots.length - 1; i >= -1 && menu.size() == 1; i--) {
                        if (i < 0 ? gemSlots[2] != null : i != 2 && gemSlots[i] != null) {
                            cursor = i < 0 ? 2 : i;
                            final Task back = new SlotClearTask2(Opcodes.this, gemSlots[cursor]);
                            menu.addElement(new MenuItem("B\u1ecf ra", new Task() {
                                public void execute() {
                                    back.execute();
                                    clearItems(Opcodes.this, inventory);
                                    layTiles();
                                }
                            }));
                        }
                    }
                    menu.addElement(new MenuItem(title, new Task() {
                        public void execute() {
                            Vector cells = new Vector();
                            for (int i = 0; i < gemSlots.length; i++) {
                                if (gemSlots[(i + 2) % gemSlots.length] != null) {
                                    cells.addElement(gemSlots[(i + 2) % gemSlots.length]);
                                }
                            }
                            new ItemFlushTask(Opcodes.this, rowsOf(cells)).execute();
                        }
                    }));
                    Game.uiState.showMenu(menu, 3);
                }
            });
            this.inputCommand = new MenuItem("Th\u00f4ng tin", new Task() {
                public void execute() {
                    if (itemForIndex(Opcodes.this, selected) != null) {
                        new TileClick(Opcodes.this, selected).execute();
                    }
                }
            });
        } else {
            this.title = "H\u1ee3p th\u00e0nh";
            // "Chọn": "Bỏ vào" takes the highlighted piece as a material (BuyItemAction2 refuses
            // one past Opcodes.LIMIT), "Tách nguyên liệu" asks to split it (ResourceSplitPrompt)
            this.okCommand = new MenuItem("Ch\u1ecdn", new Task() {
                public void execute() {
                    final Object piece = itemForIndex(Opcodes.this, selected);
                    if (!(piece instanceof Packet)) {
                        return;
                    }
                    Vector menu = new Vector();
                    if (mergeItems.size() > 0) {
                        // "Bỏ ra": the last material taken goes back (AddItemAction)
                        menu.addElement(new MenuItem("B\u1ecf ra", new Task() {
                            public void execute() {
                                Packet last = (Packet) mergeItems.lastElement();
                                for (int i = 0; i < activeItems.size(); i++) {
                                    if (((RecordEntry) activeItems.elementAt(i)).key == (byte) last.templateId) {
                                        new AddItemAction(Opcodes.this, (RecordEntry) activeItems.elementAt(i)).execute();
                                        mergeItems.removeElement(last);
                                        inventory.addElement(last);
                                        clearItems(Opcodes.this, inventory);
                                        layTiles();
                                        return;
                                    }
                                }
                            }
                        }));
                    }
                    // the row shows the piece, framed while it is highlighted (SelectionFrame)
                    menu.addElement(new SelectionFrame(Opcodes.this, "B\u1ecf v\u00e0o", new Task() {
                        public void execute() {
                            RecordEntry line = new RecordEntry(((Packet) piece).templateId);
                            line.id = (short) ((Packet) piece).id;
                            line.value = 1;
                            new BuyItemAction2(Opcodes.this, line).execute();
                            if (line.value == 0) {
                                mergeItems.addElement(piece);
                                inventory.removeElement(piece);
                                clearItems(Opcodes.this, inventory);
                                layTiles();
                                refresh();
                            }
                        }
                    }, (Packet) piece));
                    menu.addElement(new MenuItem("T\u00e1ch nguy\u00ean li\u1ec7u", new ResourceSplitPrompt(Opcodes.this, (Packet) piece)));
                    Game.uiState.showMenu(menu, 3);
                }
            });
            // at least 3 materials, the price confirmed, then they are sent (MergeCheck, MergeConfirm)
            this.inputCommand = new MenuItem("H\u1ee3p th\u00e0nh", new MergeCheck(this));
        }
        this.closeCommand = new MenuItem("\u0110\u00f3ng", new Task() {
            public void execute() {
                items.removeAllElements();
                layTiles();
                Game.world.enter();
            }
        });
        open();
    }

    /** The crafting grid's and the refine panel's "Bỏ vào": the highlighted piece into a cell (PlaceGemTask). */
    public final MenuItem placeItem = new MenuItem("B\u1ecf v\u00e0o", new Task() {
        public void execute() {
            Object piece = itemForIndex(Opcodes.this, selected);
            if (piece instanceof Packet) {
                new PlaceGemTask(Opcodes.this, (Packet) piece).execute();
                clearItems(Opcodes.this, inventory);
                layTiles();
            }
        }
    });

    /** Each cell's tile, the icon of the piece in it, put on the grid (PlaceTileAction) for paint. */
    public final void layTiles() {
        for (int i = 0; i < this.tiles.length; i++) {
            this.tiles[i] = null;
        }
        for (int i = 0; i < this.items.size() && i < this.tiles.length; i++) {
            if (this.items.elementAt(i) instanceof Packet) {
                new PlaceTileAction(this, (Packet) this.items.elementAt(i), i).execute();
            }
        }
    }

    /** The cells, then the tiles placed on them (a tile without art draws nothing). */
    public void paint(javax.microedition.lcdui.Graphics g) {
        this.activeSlot = this.selected;
        super.paint(g);
        int x0 = (Game.screenWidth - this.columns * this.cellWidth) / 2;
        int y0 = 30 - scrollY;
        for (int i = 0; i < this.tiles.length; i++) {
            if (this.tiles[i] != null && this.tiles[i].image != null) {
                g.drawImage(this.tiles[i].image, x0 + i % this.columns * this.cellWidth, y0 + i / this.columns * this.cellHeight, 0);
            }
        }
    }

    /** One row per item (its id), as the combine request sends them. */
    static byte[][] rowsOf(Vector items) {
        byte[][] rows = new byte[items.size()][];
        for (int i = 0; i < rows.length; i++) {
            int id = ((Packet) items.elementAt(i)).id;
            rows[i] = new byte[] { (byte) (id >> 24), (byte) (id >> 16), (byte) (id >> 8), (byte) id };
        }
        return rows;
    }
}
