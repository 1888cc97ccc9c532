package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The item tools' side panel (the "Khác" menu: add attribute, auto-train, lock pet gear, lock
 * equipment, add a line: modes 0 to 4; the same panel is CommandPanel and Registry in other
 * files). It holds the items that can be put in (slots: the bag) and the option lines of the item
 * put in (entries), what was picked, and the working copies of the pick that the automation
 * threads (lock, smash) take before each request; after a request they set the mode again, which
 * reads the lines anew.
 */
public class ActionSender extends BaseScreen {
    private static ActionSender instance;
    /** The items that can be put in, and one entry (key = option template) per line of the pick. */
    public static Vector slots = new Vector();
    public static Vector entries = new Vector();
    /** Whether a pick is allowed (not while auto-training). */
    public static boolean selectable = true;
    /** The item put in and its lines picked. */
    public static Packet chosenSlot;
    public static RecordEntry chosenMain;
    public static RecordEntry chosenSecond;
    public static RecordEntry chosenThird;
    /** The automation threads' working copies of the pick. */
    public static Packet profile;
    public static Packet currentProfile;
    public static Packet activeProfile;
    public static Packet selectedProfile;
    public static RecordEntry keyHandler;
    public static RecordEntry secondaryHandler;
    public static RecordEntry entry;
    public static RecordEntry selectedEntry;

    /** The world the panel belongs to, its title and its mode. */
    public World panel;
    public String status = "";
    public byte mode;

    public ActionSender() {
        if (instance != null) {
            this.panel = instance.panel;
            this.mode = instance.mode;
        }
    }

    public static ActionSender getInstance() {
        if (instance == null) {
            instance = new ActionSender();
        }
        return instance;
    }

    public final void setPanel(World panel) {
        this.panel = panel;
        open();
    }

    /**
     * Sets the mode. The bag's items can be put in; the lines of the item put in (the one picked in
     * the panel, GameSession.currentProfile) become the entries, a line picked as the main one
     * marked active. Opening (keep false) drops the pick.
     */
    public final void setMode(byte mode, boolean keep) {
        this.mode = mode;
        getInstance().mode = mode;
        // the type the lock threads send with the item (Counter33, Counter34)
        GameSession.itemType = mode;
        if (!keep) {
            chosenSlot = null;
            chosenMain = chosenSecond = chosenThird = null;
        }
        slots = (Vector) Game.world.items.clone();
        entries = new Vector();
        Packet item = chosenSlot != null ? chosenSlot : GameSession.currentProfile;
        linesOf = item;
        linesRead = item == null ? null : item.versions;
        for (int k = 1; item != null && k < item.versions.size(); k++) {
            VersionNumber line = (VersionNumber) item.versions.elementAt(k);
            RecordEntry e = new RecordEntry(line.major);
            e.id = line.major;
            e.active = chosenMain != null && chosenMain.id == line.major;
            entries.addElement(e);
        }
    }

    /** Which list the cursor is in: 0 the lines (entries), 1 the bag (slots). */
    public int tab = 1;
    /** The cursor in the bag (-1: nothing highlighted yet) and in the lines. */
    public int slotIndex = -1;
    public int entryIndex;
    /**
     * 5 once a command of the panel's menu ran from a tap (SelectionHandler, ItemInfoAction):
     * the panel then takes no pointer until the pointer is lifted, so that tap does not move the
     * cursor too; 0 otherwise.
     */
    public byte screenState;
    /** Whether the info text (lines) is shown instead of the two lists (ItemInfoAction). */
    public boolean editing;
    /** The info text's lines and the first one shown. */
    public String[] lines = { "" };
    public int scroll;
    /**
     * The lists' soft keys: left "Chọn" opens the panel's menu (MenuBuilder4: put in, info),
     * right "Đóng" (GameResetAction) leaves the info text or, from the lists, closes the panel.
     */
    public MenuItem defaultLeftAction;
    public MenuItem closeItem;

    /** Shows the panel over its world with the lists' soft keys (the "Khác" actions, setPanel). */
    public final void open() {
        this.defaultLeftAction = new MenuItem("Ch\u1ecdn", new MenuBuilder4(this));
        this.closeItem = new MenuItem("\u0110\u00f3ng", new GameResetAction(this));
        this.okCommand = this.defaultLeftAction;
        // the panel's operation on the item put in (UseItemCommand)
        this.inputCommand = new MenuItem("OK", new UseItemCommand(this));
        this.closeCommand = this.closeItem;
        close();
        enter();
    }

    /** Puts the cursor back on the bag's top and drops the info text (GameResetAction, ResumeCommand). */
    public final void close() {
        this.editing = false;
        this.lines = new String[] { "" };
        this.scroll = 0;
        this.tab = 1;
        this.slotIndex = 0;
        this.entryIndex = 0;
        this.screenState = 0;
    }

    /**
     * Shows the highlighted thing's info text: a bag item's name and option lines, or a line's
     * name. The right soft key then leaves the text (GameResetAction).
     */
    public final void showInfo() {
        Vector text = new Vector();
        if (this.tab == 1 && this.slotIndex >= 0 && this.slotIndex < slots.size()) {
            Packet item = (Packet) slots.elementAt(this.slotIndex);
            text.addElement(GameData.getTemplate(item.templateId).label);
            for (int k = 1; k < item.versions.size(); k++) {
                VersionNumber line = (VersionNumber) item.versions.elementAt(k);
                text.addElement(line.prefix(item.level) + line.toVersionString());
            }
        } else if (this.tab == 0 && this.entryIndex < entries.size()) {
            text.addElement(optionName((RecordEntry) entries.elementAt(this.entryIndex)));
        } else {
            return;
        }
        this.lines = new String[text.size()];
        text.copyInto(this.lines);
        this.scroll = 0;
        this.editing = true;
        this.okCommand = null;
    }

    /**
     * Which option templates / item categories make a line the main, second or third pick of
     * modes 1 and 4 (SelectionHandler). The program's item data names none, so every line counts
     * as a main one and none as a second or third one.
     */
    public static short[] secondKeys = new short[0];
    public static short[] thirdKeys = new short[0];
    public static byte[] secondCategories = new byte[0];

    /** Whether an item category is a main pick in mode 4 (SelectionHandler). */
    public static boolean isMainCategory(byte category) {
        return !isSecondCategory(category);
    }

    /** Whether an item category is a second pick in mode 4 (SelectionHandler). */
    public static boolean isSecondCategory(byte category) {
        for (int k = 0; k < secondCategories.length; k++) {
            if (secondCategories[k] == category) {
                return true;
            }
        }
        return false;
    }

    /** Whether a line's key is a main pick in mode 1 (SelectionHandler). */
    public static boolean isMainKey(short key) {
        return !isSecondKey(key) && !isThirdKey(key);
    }

    /** Whether a line's key is a second pick in mode 1 (SelectionHandler). */
    public static boolean isSecondKey(short key) {
        return contains(secondKeys, key);
    }

    /** Whether a line's key is a third pick in mode 1 (SelectionHandler). */
    public static boolean isThirdKey(short key) {
        return contains(thirdKeys, key);
    }

    private static boolean contains(short[] keys, short key) {
        for (int k = 0; k < keys.length; k++) {
            if (keys[k] == key) {
                return true;
            }
        }
        return false;
    }

    /**
     * Per frame: up/down move the cursor in its list, left/right switch between the lines and
     * the bag (in the info text up/down scroll it); a tap on a row highlights it and a tap on the
     * highlighted row opens the panel's menu; then the soft keys.
     */
    public void update() {
        if (Game.currentScreen != this) {
            return;
        }
        if (this.editing) {
            if (Game.isKeyPressed(2) && this.scroll > 0) {
                this.scroll--;
            } else if (Game.isKeyPressed(8) && this.scroll < this.lines.length - 1) {
                this.scroll++;
            }
        } else {
            Packet item = chosenSlot != null ? chosenSlot : GameSession.currentProfile;
            if (item != linesOf || item != null && item.versions != linesRead) {
                // An item just put in ("Bỏ vào", SelectionHandler), or the server's answer with
                // its new lines (Config): its lines become the entries
                setMode(this.mode, true);
            }
            int size = this.tab == 1 ? slots.size() : entries.size();
            int index = this.tab == 1 ? this.slotIndex : this.entryIndex;
            if (Game.isKeyPressed(2) && index > 0) {
                index--;
            } else if (Game.isKeyPressed(8) && index < size - 1) {
                index++;
            } else if (Game.isKeyPressed(4) || Game.isKeyPressed(6)) {
                this.tab = 1 - this.tab;
                size = this.tab == 1 ? slots.size() : entries.size();
                index = size == 0 ? -1 : 0;
            }
            if (this.screenState == 5) {
                if (!Game.pointerHeld) {
                    this.screenState = 0;
                }
            } else if (Game.pointerReleased && !Game.pointerHandled && Game.pointerY < Game.screenHeight - screenHeight) {
                int half = Game.pointerX < Game.centerX ? 1 : 0;
                int row = (Game.pointerY - 30) / ROW + firstRow(half == 1 ? this.slotIndex : this.entryIndex);
                int rows = half == 1 ? slots.size() : entries.size();
                if (row >= 0 && row < rows) {
                    Game.pointerHandled = true;
                    if (half == this.tab && row == index) {
                        new MenuBuilder4(this).execute();
                    }
                    this.tab = half;
                    index = row;
                }
            }
            if (this.tab == 1) {
                this.slotIndex = index;
            } else {
                this.entryIndex = index;
            }
        }
        super.update();
    }

    /** The play the panel's moves belong to (WaitAction sends its id with them). */
    public static PlayScreen session = new PlayScreen();
    /** Whether a move waits to go out; cleared once WaitAction has sent it. */
    public static boolean waiting;

    /** The item whose lines the entries hold (setMode reads them; update reads them again after a pick). */
    private static Packet linesOf;
    /** The lines read then: the server's answer brings a new list (Config), which is read again. */
    private static Vector linesRead;

    /** Row height of the lists and the info text. */
    private static final int ROW = 14;

    /** The rows a list shows. */
    private static int rows() {
        return (Game.screenHeight - screenHeight - 44) / ROW;
    }

    /** The first row a list shows, so that its cursor at index stays on screen. */
    private static int firstRow(int index) {
        return index < rows() ? 0 : index - rows() + 1;
    }

    /** The name of the option a line carries (the server's ITEM_OPTIONS). */
    static String optionName(RecordEntry line) {
        return ((ItemDef) ItemDef2.cache.get(String.valueOf(line.key))).label;
    }

    /** The title, the bag (left) and the lines (right), or the info text; the soft keys. */
    public void paint(Graphics g) {
        g.setColor(0x202040);
        g.fillRect(4, 10, Game.screenWidth - 8, Game.screenHeight - 10 - screenHeight);
        g.setColor(0xffffff);
        g.drawString(this.status, Game.centerX, 12, Graphics.TOP | Graphics.HCENTER);
        if (session.playing) {
            // the play's line while a move is out (WaitAction: "Xin chờ")
            g.drawString(session.statusText, Game.centerX, Game.screenHeight - screenHeight - 14, Graphics.TOP | Graphics.HCENTER);
        }
        if (this.editing) {
            for (int k = this.scroll; k < this.lines.length; k++) {
                g.drawString(this.lines[k], 8, 30 + (k - this.scroll) * ROW, 0);
            }
        } else {
            int top = firstRow(this.slotIndex);
            for (int k = top; k < slots.size() && k < top + rows(); k++) {
                Packet item = (Packet) slots.elementAt(k);
                g.setColor(this.tab == 1 && k == this.slotIndex ? 0xffff00 : item == chosenSlot ? 0x00ff00 : 0xffffff);
                g.drawString(GameData.getTemplate(item.templateId).label, 8, 30 + (k - top) * ROW, 0);
            }
            top = firstRow(this.entryIndex);
            for (int k = top; k < entries.size() && k < top + rows(); k++) {
                RecordEntry e = (RecordEntry) entries.elementAt(k);
                boolean chosen = e == chosenMain || e == chosenSecond || e == chosenThird;
                g.setColor(this.tab == 0 && k == this.entryIndex ? 0xffff00 : chosen ? 0x00ff00 : 0xffffff);
                g.drawString(optionName(e), Game.centerX + 4, 30 + (k - top) * ROW, 0);
            }
        }
        super.paint(g);
    }
}
