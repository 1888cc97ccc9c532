package unnamed;

import java.util.Vector;

/**
 * An item as the server describes it: its id, template, level and option lines (versions: one
 * VersionNumber per line, option template and value; line 0 is the item's own). format builds one
 * line of an item's (or any) popup text.
 */
public class Packet {
    public int id;
    public short templateId;
    public byte level;
    public Vector versions = new Vector();

    /** One popup line: the text and its colour code, ended by a line break. */
    public static String format(String text, String color) {
        return text + "\n";
    }

    /** format under the names the option scanners use. */
    public static String combine(String text, String color) {
        return format(text, color);
    }

    public static String build(String text, String color) {
        return format(text, color);
    }

    /** Locked items (bound, or in a trade) can't be put into the crafting grid. */
    public int locked;
    /** The equipment slot the item goes into (0 is the crafting grid's main cell kind). */
    public int slotType;
    /** Marked in a grid (selected for a craft or a sale). */
    public boolean highlighted;

    /** The image id of the item's icon. */
    public short getIcon() {
        return GameData.getTemplate(this.templateId).iconId;
    }

    /** Draws the item's icon centred on x, y. */
    public void paint(javax.microedition.lcdui.Graphics g, int x, int y) {
        Drawer.drawImage(g, getIcon(), x, y);
    }

    /** The item's tile in a grid: its template's icon. */
    public Tile getPayload() {
        return Drawer.getTile(this.templateId);
    }

    /** The item's popup text: name, level, then its option lines. */
    public String getDetail() {
        StringBuffer text = new StringBuffer(GameData.getTemplate(this.templateId).label);
        if (this.level > 0) {
            text.append(" +").append(this.level);
        }
        text.append('\n');
        for (int i = 1; i < this.versions.size(); i++) {
            VersionNumber line = (VersionNumber) this.versions.elementAt(i);
            ItemDef option = (ItemDef) ItemDef2.cache.get(String.valueOf(line.major));
            text.append(option == null ? String.valueOf(line.major) : option.label).append(": ").append(line.minor).append('\n');
        }
        return text.toString();
    }

    /**
     * Set once the item's id went out with the player's (ITEM_PAIR: ConfirmCommand, and the grid
     * panel's TargetSelectAction asking for its details); their next run acts on the item.
     */
    public boolean confirmed;

    /** GetPayload under the name ItemPositionUpdater uses: the item's tile in a grid. */
    public Tile getSprite() {
        return getPayload();
    }

    /**
     * The item as a grid piece (ConfirmCommand places it): the item itself, or with copy a new
     * item of the same id, template, level and option lines.
     */
    public Packet build(boolean copy) {
        if (!copy) {
            return this;
        }
        Packet piece = new Packet();
        piece.id = this.id;
        piece.templateId = this.templateId;
        piece.level = this.level;
        piece.versions = this.versions;
        return piece;
    }

    /**
     * The option menu the grid panel shows over the item once its details were asked
     * (TargetSelectAction): the open panel's menu entries, as Opcodes.groupOptions gives them.
     */
    public Vector getOptions(boolean all) {
        return Opcodes.groupOptions(Opcodes.getInstance(), 0);
    }
}
