package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A player character in the world: the own character (World.player) and the other players the
 * server reports. moveTo sets the walk target (state 1 while walking, 0 standing; a pet Walker
 * reads it), updateBubble walks one step toward it per frame.
 * The body art comes from the server; until then a placeholder figure is drawn.
 */
public class Player extends Actor {
    public short destX;
    public short destY;
    /** Quick-slot bar: when each skill was last used and its cooldown (ms); item counts and use times. */
    public long[] skillUseTimes = new long[20];
    public long[] skillCooldowns = new long[20];
    public int[] itemCounts = new int[20];
    public long[] itemUseTimes = new long[20];
    // ---- character panel: money, skill points, the selected target, a note ----
    /** Money (xu) and gold (lượng) the server reports; shops and repairs charge them. */
    public long money;
    public long gold;
    public int skillPoints;
    public int statPoints;
    /** The stats' names and values (STAT_LIST). */
    public String[] statNames = new String[0];
    public int[] stats = new int[0];
    /** Used and total inventory cells. */
    public int itemCount;
    public int inventorySize = 30;
    /** The target the character has chosen in a panel (-1 none) and its index. */
    public int targetId = -1;
    public int targetIndex = -1;
    public String note = "";

    public Player(int id, String name, int x, int y) {
        this.id = (short) id;
        this.displayName = name;
        this.x = this.destX = (short) x;
        this.y = this.destY = (short) y;
        this.speed = 4;
        this.actorType = 0;
        this.state = 0;
    }

    /** Repair price of the worn items (kind 0 all: 50 xu a level, 1 one: 10 xu a level). */
    public long repairCost(int kind) {
        return (kind == 0 ? 50L : 10L) * Math.max(1, this.level);
    }

    /** Price in gold of a paid service (repair with gold). */
    public long costFor(int kind) {
        return repairCost(kind) / 10;
    }

    public boolean isInventoryFull() {
        return this.itemCount >= this.inventorySize;
    }

    public String describe() {
        return this.displayName;
    }

    public boolean isDead() {
        return this.life <= 0 && this.duration > 0;
    }

    public void moveTo(short x, short y) {
        this.destX = x;
        this.destY = y;
        this.state = (byte) ((x != this.x || y != this.y) ? 1 : 0);
    }

    /** One walking step toward the target: x first, then y; direction 0 down, 1 up, 2 left, 3 right. */
    public void updateBubble() {
        if (this.state == 1) {
            int dx = this.destX - this.x;
            int dy = this.destY - this.y;
            if (dx != 0) {
                int step = Math.min(Math.abs(dx), this.speed);
                this.x += dx > 0 ? step : -step;
                this.direction = (short) (dx > 0 ? 3 : 2);
            } else if (dy != 0) {
                int step = Math.min(Math.abs(dy), this.speed);
                this.y += dy > 0 ? step : -step;
                this.direction = (short) (dy > 0 ? 0 : 1);
            } else {
                this.state = 0;
            }
            this.frame = (short) ((this.frame + 1) % 4);
        }
        // the timed status effects on the player (SpinEffect); each leaves its list when it ends
        for (int i = this.effects.size() - 1; i >= 0; i--) {
            ((AnimatedSprite) this.effects.elementAt(i)).update();
        }
        super.updateBubble();
    }

    public void drawSprite(Graphics g) {
        if (isDead()) {
            return;
        }
        g.setColor(0x202020);
        g.fillArc(this.x - 8, this.y - 3, 16, 6, 0, 360);
        g.setColor(this == World.instance.player ? 0x3060e0 : 0x30a030);
        g.fillRect(this.x - 6, this.y - 24 + (this.frame & 1), 12, 22);
        if (this.displayName != null) {
            g.setColor(0xffffff);
            g.drawString(this.displayName, this.x, this.y - 26, Graphics.BOTTOM | Graphics.HCENTER);
        }
        paintLayers(g);
        for (int i = 0; i < this.effects.size(); i++) {
            ((AnimatedSprite) this.effects.elementAt(i)).render(g);
        }
    }

    /** Whether the player is flagged a criminal (PK); a criminal can't put on a scarf (ReleaseScarfTask). */
    public boolean criminal;
    /** The worn state of the player's wearable slots (1 worn, 0 not; 14..18 the scarves), turned over by World.releaseScarf. */
    public int[] slotStates = new int[20];
    /** When the scarf scarfIndex was put on; it can come off three minutes later (ScarfTimeoutTask). */
    public long lastScarfTime;
    public byte scarfIndex;
    /** The player's time-limited state whose minutes left the panels show (ShowTimeLeftTask, TimerStatusAction), or null. */
    public PlayerTimer timer;
    /** Frames the player still counts as fighting; such a player can't be invited (InvitePlayerTask). */
    public int combatTimer;
    /** The id of the player's party, -1 while in none (InvitePlayerTask then makes one first). */
    public int partyId = -1;
    /** The player's place in the party's order, as the invite it joined by gave it (GroupJoinTask). */
    public short groupSortOrder;
    /**
     * The own character's rank as the server sends it with the character (PLAYER_INFO), -1
     * for none; a ride (WarpAction) of an untyped entry needs level and rank both at -1 or lower.
     */
    public byte rank = -1;
    /** The character's look, its class in the chosen profile (World.setPlayer); TileRow draws its sprite. */
    public int spriteId;
    /**
     * The player's tickets by kind (the server's TICKETS); kind 20 opens the map view
     * (TicketAction), none: "Chưa có vé".
     */
    public int[] tickets = new int[21];
}
