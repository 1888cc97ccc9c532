/*
 * Stand-in for the game server (the real one is not part of this project). A plain ServerSocket on
 * this machine that speaks the client's framing: a type byte, a 2-byte length (or -128, the type
 * and a 4-byte length for long frames) and the body; the client's first frame (-40) is answered
 * with the cipher key, and every later frame in both directions is XOR-ciphered with it. It
 * answers from what the client sends, keeping accounts and characters in memory: login (an unknown
 * user gets a new account, a wrong password is refused), the character list, create, delete,
 * restore and pick, the map with the player, a few monsters and NPCs, moves, attacks and chat.
 * K1: on each map it also keeps two other players (playersOf), who pace when someone moves.
 *
 * Start: java -cp <classes> server.GameServerStub [port] [user:password ...]   (port 19129)
 * Other requests are added as cases of handle(), one per message type.
 */
package server;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Hashtable;
import java.util.Random;
import java.util.Vector;

import unnamed.CommandCodes;

public final class GameServerStub implements Runnable {
    public static final int DEFAULT_PORT = 19129;
    static final int MAX_CHARACTERS = 3;
    static final int RESTORE_DAYS = 7;

    /** One account: password and characters. */
    static final class Account {
        final String user;
        final String password;
        final Vector characters = new Vector();

        Account(String user, String password) {
            this.user = user;
            this.password = password;
        }
    }

    /** One character: the record the select screen shows, and where it stands. */
    static final class Character {
        int id;
        String name;
        int level = 1;
        int classIndex;
        int state = 1;
        int days;
        int weapon;
        int look;
        int map = 1;
        int x = 200;
        int y = 200;
        int hp = 100;
        /** PANELS: money (xu) shops charge and sales pay. */
        long money = 10000;
        /** The bag (Item); a new character gets materialCount crafting materials. */
        final Vector items = new Vector();
        /** The crafting panel's options (-8 key -> value), the item put back in, rounds crafted. */
        final Hashtable craft = new Hashtable();
        int craftItem;
        int crafts;
        /** The item crafted last (K2: a new one comes into the bag, as a real server puts it there). */
        Item crafted;
        /** MOD: gold (lượng), which auto buy spends. */
        int gold = 100;
        /** G9: skill points left and each skill's level. */
        int skillPoints = 3;
        final int[] skills = new int[SKILLS];
        /** G9: the potions (Item; level = hp it gives back). */
        final Vector potions = new Vector();
        /** G9: the friends (Character): the other accounts' characters when it was made. */
        final Vector friends = new Vector();
        /** K1: steps a character the server keeps on a map has paced (playersOf, movePlayers). */
        int steps;
        /** The lottery numbers offered to it last (LOTTERY), which it may buy. */
        final Vector lottery = new Vector();
    }

    /** One item of a bag: id, template, level and option lines (option template, value). */
    static final class Item {
        int id;
        int template;
        int level;
        int[][] options = new int[0][];
    }

    /** G9: potions a new character gets, and the hp one gives back. */
    static final int POTIONS = 3;
    static final int POTION_HP = 50;

    /** G9: the skills a character has. */
    static final int SKILLS = 5;

    /** Crafting materials have this template (inside every range the reroll toggles ask for). */
    static final int MATERIAL = 101;
    /** The option templates: id, label, kind (1: "N%", 2: "N.N%"). */
    static final Object[][] OPTIONS = {
        { Integer.valueOf(0), "C\u1ea5p", Integer.valueOf(0) },
        { Integer.valueOf(1), "T\u0103ng t\u1ea5n c\u00f4ng", Integer.valueOf(1) },
        { Integer.valueOf(2), "Gi\u1ea3m st ma", Integer.valueOf(1) },
        { Integer.valueOf(3), "Gi\u1ea3m st v\u1eadt", Integer.valueOf(1) },
        { Integer.valueOf(4), "Ph\u1ea3n st", Integer.valueOf(1) },
        { Integer.valueOf(5), "Xuy\u00ean gi\u00e1p", Integer.valueOf(1) },
        { Integer.valueOf(6), "S\u00e9t Lan", Integer.valueOf(2) },
        { Integer.valueOf(7), "B\u0103ng Lan", Integer.valueOf(2) },
        { Integer.valueOf(8), "L\u1eeda Lan", Integer.valueOf(2) },
        { Integer.valueOf(9), "T\u0103ng c\u00f4ng", Integer.valueOf(3) },
        { Integer.valueOf(10), "T\u0103ng th\u1ee7 ma", Integer.valueOf(3) },
        { Integer.valueOf(11), "T\u0103ng th\u1ee7 v\u1eadt", Integer.valueOf(3) },
    };
    /** Materials a new character starts with. */
    public int materialCount = 20;

    /** One monster or NPC of a map. */
    static final class MapObject {
        int kind;
        int id;
        int type;
        int x;
        int y;
        int hp;
        int maxHp;
        long respawnAt;
        String name;
        /** FIGHT: how often it has struck back (its attack mode alternates). */
        int strikes;
    }

    /** ms a killed monster stays dead (the client's EntityFactory.spawn gets the same). */
    static final int RESPAWN_DELAY = 5000;

    final ServerSocket socket;
    final Hashtable accounts = new Hashtable();
    final Vector sessions = new Vector();
    final Hashtable maps = new Hashtable();
    final Random random = new Random();
    int nextId = 1;

    public GameServerStub(int port) throws IOException {
        socket = new ServerSocket(port);
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    public synchronized void addAccount(String user, String password) {
        accounts.put(user, new Account(user, password));
    }

    public void close() {
        try {
            socket.close();
        } catch (IOException e) {
        }
        for (int i = 0; i < sessions.size(); i++) {
            ((Session) sessions.elementAt(i)).close();
        }
    }

    public void run() {
        try {
            while (true) {
                Session s = new Session(this, socket.accept());
                sessions.addElement(s);
                new Thread(s).start();
            }
        } catch (IOException e) {
            // closed
        }
    }

    public static void main(String[] args) throws IOException {
        GameServerStub server = new GameServerStub(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        for (int i = 1; i < args.length; i++) {
            int colon = args[i].indexOf(':');
            server.addAccount(args[i].substring(0, colon), args[i].substring(colon + 1));
        }
        System.out.println("Game server stand-in listening on port " + server.getPort());
        server.run();
    }

    /** The monsters and NPCs of a map, made the first time someone enters it. */
    synchronized Vector objectsOf(int map) {
        Vector objects = (Vector) maps.get(Integer.valueOf(map));
        if (objects == null) {
            objects = new Vector();
            // WORLD: three plain monsters, two NPCs, then one monster of each class the client's
            // EntityFactory knows by kind (7..12, templates 3..7 and the scene boss's 39)
            for (int i = 0; i < 11; i++) {
                MapObject o = new MapObject();
                o.kind = i < 3 ? 1 : i < 5 ? 2 : i + 2;
                o.id = 10000 + map * 100 + i;
                o.type = i < 3 ? i : i < 5 ? 0 : i < 10 ? i - 2 : 39;
                o.x = 100 + random.nextInt(600);
                o.y = 100 + random.nextInt(600);
                o.hp = o.maxHp = o.kind != 2 ? 50 + 25 * (i % 5) : 1;
                o.name = o.kind != 2 ? "Qu\u00e1i " + (i + 1) : "NPC " + (i - 2);
                objects.addElement(o);
            }
            maps.put(Integer.valueOf(map), objects);
        }
        return objects;
    }

    // ---- requests: one case per message type ----

    void handle(Session s, byte type, DataInputStream in) throws IOException {
        switch (type) {
            case CommandCodes.CLIENT_INFO:
                in.readByte();
                break;
            case CommandCodes.LOGIN:
                login(s, in.readUTF(), in.readUTF());
                break;
            case CommandCodes.CREATE_CHARACTER:
                create(s, in.readUTF(), in.readByte(), in.readByte(), in.readByte(), in.readByte());
                break;
            case CommandCodes.CHARACTER_ACTION:
                characterAction(s, in.readInt(), in.readByte());
                break;
            case CommandCodes.MAP_TRAVEL:
                if (s.character != null) {
                    s.character.map = in.readShort();
                    enterMap(s);
                }
                break;
            case CommandCodes.MOVE:
                if (s.character != null) {
                    s.character.x = in.readShort();
                    s.character.y = in.readShort();
                    broadcast(s, new Frame(CommandCodes.OBJECT_MOVE).i(s.character.id).s(s.character.x).s(s.character.y));
                    moveMonsters(s.character);
                    movePlayers(s.character.map);
                }
                break;
            case CommandCodes.ATTACK:
                attack(s, in.readInt(), in.readByte());
                break;
            case CommandCodes.SPRITE_REQUEST: {
                // WORLD: a monster/NPC template: one 24x24 frame sheet, walking 2 px a step
                byte kind = in.readByte();
                short template = in.readShort();
                if (kind == 0) {
                    // sheet type 0: four frames a direction; the classes' templates (3..8) type 1: one
                    // column of eight, mirrored for the other side
                    Frame reply = new Frame(CommandCodes.MONSTER_TEMPLATE).s(template).u("Qu\u00e1i " + template).b(template < 3 ? 0 : 1).b(24).b(24).b(12).b(24).b(2);
                    byte[] sheet = monsterSheet(template);
                    reply.i(sheet.length);
                    for (int i = 0; i < sheet.length; i++) {
                        reply.b(sheet[i]);
                    }
                    s.send(reply);
                }
                break;
            }
            case CommandCodes.CHAT:
                if (s.character != null) {
                    String line = s.character.name + ": " + in.readUTF();
                    broadcast(null, new Frame(CommandCodes.CHAT_LINE).u("").u(line));
                }
                break;
            case CommandCodes.PANEL_SETTING: {
                int code = in.readShort();
                int key = in.readByte();
                int value = in.readByte();
                if (s.character != null && code == -8) {
                    s.character.craft.put(Integer.valueOf(key), Integer.valueOf(value));
                    if (key == 11) {
                        openRefine(s);
                    }
                    if (key == 0 && value == 0) {
                        // J4: drill / inlay (SaveGameAction, ResetSettings) opens the crafting grid
                        s.send(new Frame(CommandCodes.CRAFT_PANEL).b(0));
                    }
                }
                break;
            }
            case CommandCodes.ITEM_PAIR: {
                int code = in.readInt();
                int id = in.readInt();
                if (s.character != null && code == 10) {
                    s.character.craftItem = id;
                }
                break;
            }
            case CommandCodes.ITEM_LIST:
                craft(s, in);
                break;
            case CommandCodes.ITEM_VECTOR:
                // J4: code 0 with no items ("Hợp thành", RefreshPanel) opens the grid to combine in
                if (s.character != null && in.readByte() == 0 && in.readShort() == 0) {
                    s.send(new Frame(CommandCodes.CRAFT_PANEL).b(1));
                }
                break;
            case CommandCodes.ENTRY_ACTION:
                entryAction(s, in.readShort(), in.readByte(), in.readShort(), in.readByte());
                break;
            case CommandCodes.SHOP_BUY:
                // MOD: auto buy, one item of the code's template a request, for GOLD_PRICE gold
                if (s.character != null) {
                    buyWithGold(s, in.readByte());
                }
                break;
            case CommandCodes.SHOP_BUY_ALT:
                // G10: one item of the code's template, paid in xu (BuyAction2)
                if (s.character != null) {
                    buy(s, in.readByte());
                }
                break;
            case CommandCodes.REQUEST: {
                // G9: code 0 with the id of one of the character's potions uses it (PotionUseAction)
                int code = in.readByte();
                int id = in.readInt();
                if (s.character != null && code == 0) {
                    usePotion(s, id);
                }
                break;
            }
            case CommandCodes.ITEM_USE: {
                // G9: an id of one of the character's friends removes that friend (RemoveFriendAction)
                int id = in.readShort();
                if (s.character != null) {
                    for (int i = 0; i < s.character.friends.size(); i++) {
                        if ((short) ((Character) s.character.friends.elementAt(i)).id == id) {
                            s.character.friends.removeElementAt(i);
                            break;
                        }
                    }
                }
                break;
            }
            case CommandCodes.SKILL_POINT:
                if (s.character != null) {
                    addSkillPoint(s, in.readByte());
                }
                break;
            case CommandCodes.CHAT_PRIVATE:
                if (s.character != null) {
                    String to = in.readUTF();
                    String text = in.readUTF();
                    Session target = sessionOf(to);
                    if (target == null) {
                        s.send(new Frame(CommandCodes.SERVER_MESSAGE).u(to + " kh\u00f4ng tr\u1ef1c tuy\u1ebfn"));
                    } else {
                        target.send(new Frame(CommandCodes.CHAT_LINE).u(s.character.name).u(s.character.name + ": " + text));
                    }
                }
                break;
            case CommandCodes.MENU_REQUEST: {
                // J5: an entry of a server menu (menu id, kind, label, extra); the top-up menu's
                // server entry answers with the card page's link, which the client asks to open
                int menu = in.readShort();
                int kind = in.readByte();
                in.readUTF();
                in.readInt();
                if (s.character != null && menu == 4) {
                    s.send(new Frame(CommandCodes.LINK).u("M\u1edf trang n\u1ea1p th\u1ebb?").u("http://localhost/napthe"));
                }
                if (s.character != null && menu == NPC_MENU) {
                    npcService(s, kind);
                }
                break;
            }
            case CommandCodes.PANEL_OPEN: {
                // PANELS: 1 the shop (templates 1..6, priced by priceOf), 2 the lucky-spin board, 3 the auction
                int code = in.readByte();
                if (s.character == null) {
                    break;
                }
                if (code == 4) {
                    // J5: the top-up options: the card form (link "-1"), a card paid on the web
                    // page, an SMS to 8785, and the server's own card page (a server entry)
                    s.send(new Frame(CommandCodes.TOP_UP_LIST).b(4)
                            .b(0).u("Th\u1ebb Viettel").u("-1").u("Viettel")
                            .b(0).u("N\u1ea1p qua web").u("http://localhost/nap").u("Web")
                            .b(1).u("Tin nh\u1eafn 10000").u("NAP 10000 " + s.character.name).u("8785")
                            .b(2).u("Trang n\u1ea1p th\u1ebb").u("").u(""));
                    break;
                }
                if (code == 1) {
                    Frame f = new Frame(CommandCodes.SHOP).s(6);
                    for (int t = 1; t <= 6; t++) {
                        Item offer = new Item();
                        offer.id = t;
                        offer.template = t;
                        itemFrame(f, offer);
                    }
                    s.send(f);
                } else if (code == 2) {
                    Vector bag = s.character.items;
                    int n = Math.min(bag.size(), 8);
                    Frame f = new Frame(CommandCodes.LUCKY_BOARD).b(n + 4);
                    for (int i = 0; i < n; i++) {
                        Item item = (Item) bag.elementAt(i);
                        f.b(1).b(item.template % 100).i(item.id).u("V\u1eadt ph\u1ea9m " + item.template);
                    }
                    for (int k = 1; k <= 4; k++) {
                        f.b(0).b(0).i(k * 1000).u(k * 1000 + " xu");
                    }
                    s.send(f);
                } else if (code == 3) {
                    // G11: the auction's lots (templates 3..5, bought or bid on with code 0; the
                    // bid is answered on AUCTION)
                    Frame f = new Frame(CommandCodes.AUCTION_LIST).b(0).s(3);
                    for (int t = 3; t <= 5; t++) {
                        Item lot = new Item();
                        lot.id = 1000 + t;
                        lot.template = t;
                        itemFrame(f, lot);
                    }
                    s.send(f);
                }
                break;
            }
            case CommandCodes.ITEM_FIVE: {
                // PANELS: a shop purchase of one item of a template (command 0)
                int command = in.readByte();
                in.readInt();
                in.readByte();
                int template = in.readShort();
                in.readByte();
                if (s.character != null && command == 0) {
                    buy(s, template);
                }
                break;
            }
            case CommandCodes.ITEM_ENTRY: {
                // PANELS: throw away count items of a template from the bag ("Bỏ")
                int template = in.readShort();
                int count = in.readInt();
                in.readByte();
                discard(s, template, count);
                break;
            }
            case CommandCodes.ITEM_SELL: {
                // PANELS: sell one bag item (by id); G10: flag 0 sells every item of its template ("Bán hết")
                int id = in.readShort();
                if (in.available() > 0 && in.readByte() == 0) {
                    sellAll(s, id);
                } else {
                    sell(s, id);
                }
                break;
            }
            case CommandCodes.AUCTION: {
                // PANELS: a bid (index, code, price) or the sale of a bag item (index, item id)
                in.readByte();
                int value = in.readInt();
                if (in.available() >= 4) {
                    int price = in.readInt();
                    s.send(new Frame(CommandCodes.SERVER_MESSAGE).u(price < MIN_BID
                            ? "Gi\u00e1 \u0111\u1eb7t ph\u1ea3i t\u1eeb " + MIN_BID + " xu"
                            : "\u0110\u1eb7t gi\u00e1 " + price + " xu th\u00e0nh c\u00f4ng"));
                } else {
                    sell(s, value);
                }
                break;
            }
            case CommandCodes.TOP_UP: {
                // PANELS: billing stand-in, no card is ever paid
                in.readByte();
                in.readUTF();
                String serial = in.readUTF();
                in.readUTF();
                s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("Th\u1ebb " + serial + " kh\u00f4ng h\u1ee3p l\u1ec7 ho\u1eb7c \u0111\u00e3 \u0111\u01b0\u1ee3c s\u1eed d\u1ee5ng"));
                break;
            }
            case CommandCodes.PLAYER_STATE:
                // the character walked into the way (WAYPOINT) of his map: on to the next map
                in.readByte();
                in.readByte();
                if (s.character != null && in.readShort() == s.character.map) {
                    s.character.map = s.character.map % 4 + 1;
                    enterMap(s);
                }
                break;
            case CommandCodes.PICK_UP:
                if (s.character != null) {
                    pickUp(s, in.readInt());
                }
                break;
            case CommandCodes.GATHER:
                // an action on a planted tree (ApplyBuffAction, ReturnAction, TreeAction, ChopConfirmAction)
                if (s.character != null) {
                    treeAction(s, in.readByte(), in.readByte());
                }
                break;
            case CommandCodes.AUTO_PLAY: {
                // the game's auto-play: on or off, the pick-up option, the slots' skills and items
                boolean on = in.readBoolean();
                boolean pickUp = in.readBoolean();
                StringBuffer skills = new StringBuffer();
                while (in.available() >= 2) {
                    skills.append(skills.length() == 0 ? "" : ", ").append(in.readByte() + 1);
                    in.readByte();
                }
                s.send(new Frame(CommandCodes.SERVER_MESSAGE).u(on ? "\u0110\u00e3 b\u1eadt auto, k\u1ef9 n\u0103ng " + skills
                        + (pickUp ? ", nh\u1eb7t \u0111\u1ed3" : "") : "\u0110\u00e3 t\u1eaft auto"));
                break;
            }
            case CommandCodes.REPAIR:
                if (s.character != null) {
                    repair(s, in.readByte());
                }
                break;
            case CommandCodes.PARSED_BYTE:
                // a lottery number bought (ParseByteAction)
                if (s.character != null) {
                    buyLottery(s, in.readByte());
                }
                break;
            case CommandCodes.LUCKY_SPIN: {
                // PANELS: the prize is worked out from the piece spun (type, value)
                int kind = in.readByte();
                int value = in.readInt();
                int prize = (value * 7 + kind * 3) % 10 + 1;
                s.send(new Frame(CommandCodes.LUCKY_RESULT).b(1).u("Nh\u1eadn \u0111\u01b0\u1ee3c " + prize * 1000 + " xu"));
                break;
            }
            default:
                break;
        }
    }

    /** PANELS: price of a shop item (xu, by template), what a sold item brings, the lowest bid. */
    static int priceOf(int template) {
        return 500 * template;
    }

    static final int SELL_PRICE = 100;
    static final int MIN_BID = 1000;

    synchronized void buy(Session s, int template) throws IOException {
        Character c = s.character;
        if (c.money < priceOf(template)) {
            s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("Kh\u00f4ng \u0111\u1ee7 ti\u1ec1n"));
            return;
        }
        c.money -= priceOf(template);
        Item item = new Item();
        item.id = nextId++;
        item.template = template;
        c.items.addElement(item);
        sendItems(s);
        s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("\u0110\u00e3 mua. C\u00f2n " + c.money + " xu"));
    }

    /**
     * G9: a skill point goes into a skill if one is left and the character's level reaches
     * 1 + 5 * the skill's level (the client's BehaviorFactory.requiredLevel); the answer is the
     * skill list either way (it ends the client's wait), then the reason of a refusal.
     */
    synchronized void addSkillPoint(Session s, int skill) throws IOException {
        Character c = s.character;
        String refusal = null;
        if (skill < 0 || skill >= SKILLS) {
            refusal = "Kh\u00f4ng c\u00f3 k\u1ef9 n\u0103ng n\u00e0y";
        } else if (c.skillPoints == 0) {
            refusal = "\u0110\u00e3 h\u1ebft \u0111i\u1ec3m k\u1ef9 n\u0103ng";
        } else if (c.level < 1 + 5 * c.skills[skill]) {
            refusal = "Ch\u01b0a \u0111\u1ee7 c\u1ea5p \u0111\u1ed9";
        } else {
            c.skills[skill]++;
            c.skillPoints--;
        }
        sendSkills(s);
        if (refusal != null) {
            s.send(new Frame(CommandCodes.SERVER_MESSAGE).u(refusal));
        }
    }

    /** G9: drinks the potion of that id, if the character has it: hp back, up to 100. */
    synchronized void usePotion(Session s, int id) throws IOException {
        Character c = s.character;
        for (int i = 0; i < c.potions.size(); i++) {
            Item p = (Item) c.potions.elementAt(i);
            if (p.id == id) {
                c.potions.removeElementAt(i);
                c.hp = Math.min(100, c.hp + p.level);
                sendPotions(s);
                s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("\u0110\u00e3 d\u00f9ng b\u00ecnh m\u00e1u. M\u00e1u: " + c.hp));
                return;
            }
        }
    }

    /** G10: refining (setting -8 key 11) opens on the item put in (ITEM_PAIR 10), else the bag's first. */
    synchronized void openRefine(Session s) throws IOException {
        Vector bag = s.character.items;
        Item chosen = null;
        for (int i = 0; i < bag.size(); i++) {
            Item item = (Item) bag.elementAt(i);
            if (chosen == null || item.id == s.character.craftItem) {
                chosen = item;
            }
        }
        if (chosen == null) {
            s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("Kh\u00f4ng c\u00f3 v\u1eadt ph\u1ea9m \u0111\u1ec3 luy\u1ec7n"));
            return;
        }
        s.send(itemFrame(new Frame(CommandCodes.REFINE_PANEL), chosen));
    }

    void sendFriends(Session s) throws IOException {
        Character c = s.character;
        Frame f = new Frame(CommandCodes.FRIEND_LIST).b(c.friends.size());
        for (int i = 0; i < c.friends.size(); i++) {
            Character friend = (Character) c.friends.elementAt(i);
            f.i(friend.id).u(friend.name);
        }
        s.send(f);
    }

    void sendPotions(Session s) throws IOException {
        Vector potions = s.character.potions;
        Frame f = new Frame(CommandCodes.POTION_LIST).b(potions.size());
        for (int i = 0; i < potions.size(); i++) {
            Item p = (Item) potions.elementAt(i);
            f.i(p.id).u("B\u00ecnh m\u00e1u").b(p.level);
        }
        s.send(f);
    }

    void sendSkills(Session s) throws IOException {
        Character c = s.character;
        Frame f = new Frame(CommandCodes.SKILL_LIST).b(c.skillPoints).b(SKILLS);
        for (int i = 0; i < SKILLS; i++) {
            f.b(c.skills[i]);
        }
        s.send(f);
    }

    synchronized void discard(Session s, int template, int count) throws IOException {
        Character c = s.character;
        if (c == null) {
            return;
        }
        int gone = 0;
        for (int i = c.items.size() - 1; i >= 0 && gone < count; i--) {
            if (((Item) c.items.elementAt(i)).template == template) {
                c.items.removeElementAt(i);
                gone++;
            }
        }
        if (gone == 0) {
            s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("Kh\u00f4ng c\u00f3 v\u1eadt ph\u1ea9m n\u00e0y"));
            return;
        }
        sendItems(s);
    }

    /** G10: sells the bag item of that id and every other of its template, SELL_PRICE each. */
    synchronized void sellAll(Session s, int id) throws IOException {
        Character c = s.character;
        if (c == null) {
            return;
        }
        int template = -1;
        for (int i = 0; i < c.items.size(); i++) {
            if (((Item) c.items.elementAt(i)).id == id) {
                template = ((Item) c.items.elementAt(i)).template;
            }
        }
        int sold = 0;
        for (int i = c.items.size() - 1; i >= 0 && template >= 0; i--) {
            if (((Item) c.items.elementAt(i)).template == template) {
                c.items.removeElementAt(i);
                c.money += SELL_PRICE;
                sold++;
            }
        }
        if (sold == 0) {
            s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("Kh\u00f4ng c\u00f3 v\u1eadt ph\u1ea9m n\u00e0y"));
            return;
        }
        sendItems(s);
        s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("\u0110\u00e3 b\u00e1n " + sold + " v\u1eadt ph\u1ea9m. C\u00f3 " + c.money + " xu"));
    }

    synchronized void sell(Session s, int id) throws IOException {
        Character c = s.character;
        if (c == null) {
            return;
        }
        for (int i = 0; i < c.items.size(); i++) {
            if (((Item) c.items.elementAt(i)).id == id) {
                c.items.removeElementAt(i);
                c.money += SELL_PRICE;
                sendItems(s);
                s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("\u0110\u00e3 b\u00e1n. C\u00f3 " + c.money + " xu"));
                return;
            }
        }
        s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("Kh\u00f4ng c\u00f3 v\u1eadt ph\u1ea9m n\u00e0y"));
    }

    synchronized void login(Session s, String user, String password) throws IOException {
        Account a = (Account) accounts.get(user);
        if (a == null && password.length() == 0) {
            // an unknown user without a password: the account is to be registered by SMS
            s.send(new Frame(CommandCodes.REGISTER_SMS).u("T\u00e0i kho\u1ea3n " + user + " ch\u01b0a \u0111\u0103ng k\u00fd. \u0110\u0103ng k\u00fd qua tin nh\u1eafn?")
                    .u(user).u("DK " + user).u("8785"));
            return;
        }
        if (a == null) {
            a = new Account(user, password);
            accounts.put(user, a);
        }
        if (!a.password.equals(password)) {
            s.send(new Frame(CommandCodes.LOGIN_FAILED).u("Sai t\u00ean \u0111\u0103ng nh\u1eadp ho\u1eb7c m\u1eadt kh\u1ea9u"));
            return;
        }
        s.account = a;
        sendCharacters(s);
    }

    synchronized void create(Session s, String name, int classIndex, int weapon, int option, int look)
            throws IOException {
        if (s.account == null) {
            return;
        }
        String refusal = null;
        if (name.length() < 4 || name.length() > 15) {
            refusal = "T\u00ean nh\u00e2n v\u1eadt ph\u1ea3i t\u1eeb 4 \u0111\u1ebfn 15 k\u00fd t\u1ef1";
        } else if (s.account.characters.size() >= MAX_CHARACTERS) {
            refusal = "\u0110\u00e3 \u0111\u1ee7 " + MAX_CHARACTERS + " nh\u00e2n v\u1eadt";
        } else if (characterNamed(name) != null) {
            refusal = "T\u00ean nh\u00e2n v\u1eadt \u0111\u00e3 c\u00f3 ng\u01b0\u1eddi d\u00f9ng";
        }
        if (refusal != null) {
            s.send(new Frame(CommandCodes.SERVER_MESSAGE).u(refusal));
            return;
        }
        Character c = new Character();
        c.id = nextId++;
        c.name = name;
        c.classIndex = classIndex;
        c.weapon = weapon;
        c.look = look;
        for (int i = 0; i < materialCount; i++) {
            Item m = new Item();
            m.id = nextId++;
            m.template = MATERIAL;
            c.items.addElement(m);
        }
        // G9: the friends are the characters of the server's other accounts
        for (java.util.Enumeration e = accounts.elements(); e.hasMoreElements();) {
            Account other = (Account) e.nextElement();
            for (int i = 0; other != s.account && i < other.characters.size(); i++) {
                c.friends.addElement(other.characters.elementAt(i));
            }
        }
        for (int i = 0; i < POTIONS; i++) {
            Item p = new Item();
            p.id = nextId++;
            p.level = POTION_HP;
            c.potions.addElement(p);
        }
        s.account.characters.addElement(c);
        sendCharacters(s);
    }

    /** 1 pick, 2 delete (restorable for some days), 3 restore. */
    synchronized void characterAction(Session s, int id, int action) throws IOException {
        Character c = s.account == null ? null : characterOf(s.account, id);
        if (c == null) {
            return;
        }
        if (action == 1 && c.state != 1) {
            s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("Nh\u00e2n v\u1eadt \u0111\u00e3 b\u1ecb x\u00f3a"));
        } else if (action == 1) {
            s.character = c;
            s.send(new Frame(CommandCodes.PLAYER_INFO).i(c.id).u(c.name).s(c.x).s(c.y).b(c.level).b(-1));
            s.send(new Frame(CommandCodes.GOLD_ADD).i(c.gold));
            sendSkills(s);
            sendPotions(s);
            sendFriends(s);
            enterMap(s);
        } else if (action == 2) {
            c.state = 0;
            c.days = RESTORE_DAYS;
            sendCharacters(s);
        } else if (action == 3) {
            c.state = 1;
            c.days = 0;
            sendCharacters(s);
        }
    }

    void enterMap(Session s) throws IOException {
        Character c = s.character;
        s.send(new Frame(CommandCodes.MAP_INFO).s(c.map).u("B\u1ea3n \u0111\u1ed3 " + c.map).s(2000).s(2000));
        Frame options = new Frame(CommandCodes.ITEM_OPTIONS).b(OPTIONS.length);
        for (int i = 0; i < OPTIONS.length; i++) {
            options.s(((Integer) OPTIONS[i][0]).intValue()).u((String) OPTIONS[i][1]).b(((Integer) OPTIONS[i][2]).intValue() == 3 ? 1 : ((Integer) OPTIONS[i][2]).intValue()).b(0);
        }
        s.send(options);
        sendItems(s);
        // PANELS: the coachman's destinations: the other maps, map 1 (the town) free, others 1000 xu a map
        Frame travel = new Frame(CommandCodes.TRAVEL_LIST).b(c.map >= 1 && c.map <= 4 ? 3 : 4);
        for (int m = 1; m <= 4; m++) {
            if (m != c.map) {
                travel.s(m).i(m == 1 ? 0 : 1000 * m).u("B\u1ea3n \u0111\u1ed3 " + m);
            }
        }
        s.send(travel);
        Vector objects = objectsOf(c.map);
        for (int i = 0; i < objects.size(); i++) {
            MapObject o = (MapObject) objects.elementAt(i);
            s.send(new Frame(CommandCodes.OBJECT_ADD).b(o.kind).i(o.id).s(o.type).s(o.x).s(o.y).i(o.hp).u(o.name));
        }
        s.send(treeFrame(treeOf(c.map), 0));
        // the way to the next map, past where monsters stand: east of the start on odd maps, south on even ones
        s.send(new Frame(CommandCodes.WAYPOINT).s(c.map % 2 == 1 ? 900 : 200).s(c.map % 2 == 1 ? 200 : 900).s(c.map).b(1));
        // the map's objects: a well and a signpost, with their pictures, and a flickering torch (4 frames)
        for (int k = 0; k < 3; k++) {
            byte[] png = mapObjectPicture(k);
            Frame thing = new Frame(CommandCodes.MAP_OBJECT).i(31000 + c.map * 10 + k).s(900 + k).s(k == 2 ? 120 : 150 + 160 * k).s(k == 2 ? 240 : 170 + 90 * k)
                    .b(k == 2 ? 4 : 0).i(png.length);
            for (int i = 0; i < png.length; i++) {
                thing.b(png[i]);
            }
            s.send(thing);
        }
        // K1: the other players the server keeps on this map
        Vector players = playersOf(c.map);
        for (int i = 0; i < players.size(); i++) {
            s.send(playerFrame((Character) players.elementAt(i)));
        }
        for (int i = 0; i < sessions.size(); i++) {
            Session other = (Session) sessions.elementAt(i);
            if (other != s && other.character != null && other.character.map == c.map) {
                s.send(playerFrame(other.character));
                other.send(playerFrame(c));
            }
        }
        // FIGHT: the character's pet (a sprite of its class) follows it on every map
        byte[] pet = petSprite();
        Frame petFrame = new Frame(CommandCodes.PET).i(c.id).s(c.classIndex).i(pet.length);
        for (int i = 0; i < pet.length; i++) {
            petFrame.b(pet[i]);
        }
        s.send(petFrame);
    }

    /**
     * FIGHT: a pet's sprite data as the client's SpriteData2 reads it: one 16x16 region, one frame
     * of one cell standing on the origin, the index map, eight one-step animation chunks and the
     * frame's shadow offset.
     */
    static byte[] petSprite() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(1);
        out.write(new byte[] {0, 0, 0, 16, 16});
        out.writeShort(1);
        out.writeByte(1);
        out.writeShort(-8);
        out.writeShort(-16);
        out.write(new byte[] {0, 0, 0});
        out.writeShort(1);
        out.writeShort(0);
        for (int i = 0; i < 8; i++) {
            out.writeByte(1);
            out.writeByte(0);
        }
        out.writeByte(0);
        out.write(new byte[] {-8, -4});
        return bytes.toByteArray();
    }

    /**
     * WORLD: the sheet of a monster template as the client's AnimationSheet.setImageData reads it:
     * an archive (short count; UTF name, int length, bytes) whose "0_h" and "data" entries are the
     * two parts of a PNG of 24 frames of 24x24 stacked downward (the most a monster class shows):
     * a blob coloured by type.
     */
    static byte[] monsterSheet(int type) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(24, 24 * 24, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(0x40 + type * 0x50 & 0xff, 0xa0, 0x60 + type * 0x30 & 0xff));
        for (int frame = 0; frame < 24; frame++) {
            g.fillOval(2, frame * 24 + 6 + frame % 2, 20, 17);
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        byte[] bytes = png.toByteArray();
        ByteArrayOutputStream archive = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(archive);
        out.writeShort(2);
        out.writeUTF("0_h");
        out.writeInt(33);
        out.write(bytes, 0, 33);
        out.writeUTF("data");
        out.writeInt(bytes.length - 33);
        out.write(bytes, 33, bytes.length - 33);
        return archive.toByteArray();
    }

    /** An item's icon (PNG, 12x12): a gold coin-like disc tinted by its template. */
    static byte[] lootIcon(int template) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(12, 12, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(0xe0, 0xa0 + template * 10, 0x20 * template));
        g.fillOval(0, 0, 12, 12);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /**
     * A map object's picture (PNG, 24 wide): 0 a grey well, 1 a brown signpost (32 high), 2 a torch
     * whose flame grows in four 24x24 frames stacked downward.
     */
    static byte[] mapObjectPicture(int kind) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(24, kind == 2 ? 96 : 32, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(kind == 0 ? new java.awt.Color(0x80, 0x80, 0x90) : new java.awt.Color(0x90, 0x60, 0x30));
        if (kind == 0) {
            g.fillOval(0, 14, 24, 18);
        } else if (kind == 1) {
            g.fillRect(10, 8, 4, 24);
            g.fillRect(2, 4, 20, 8);
        } else {
            for (int frame = 0; frame < 4; frame++) {
                g.setColor(new java.awt.Color(0x90, 0x60, 0x30));
                g.fillRect(10, frame * 24 + 12, 4, 12);
                g.setColor(new java.awt.Color(0xff, 0x80 + 0x20 * frame, 0x20));
                g.fillOval(8 - frame, frame * 24 + 10 - 2 * frame, 8 + 2 * frame, 4 + 2 * frame);
            }
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    static Frame playerFrame(Character c) throws IOException {
        return new Frame(CommandCodes.OBJECT_ADD).b(0).i(c.id).s(c.classIndex).s(c.x).s(c.y).i(c.hp).u(c.name);
    }

    /**
     * WORLD: the monsters of the classes (kind 7..12) go where the server moves them: each living
     * one within 200 px of a player who moved steps up to 16 px a axis toward him, stopping 24 px off.
     */
    synchronized void moveMonsters(Character c) throws IOException {
        Vector objects = objectsOf(c.map);
        for (int i = 0; i < objects.size(); i++) {
            MapObject o = (MapObject) objects.elementAt(i);
            int dx = c.x - o.x;
            int dy = c.y - o.y;
            int far = Math.abs(dx) + Math.abs(dy);
            if (o.kind > 2 && o.hp > 0 && far <= 200 && far > 24) {
                o.x += Math.max(-16, Math.min(16, dx));
                o.y += Math.max(-16, Math.min(16, dy));
                broadcast(null, new Frame(CommandCodes.OBJECT_MOVE).i(o.id).s(o.x).s(o.y));
            }
        }
    }

    /** A map's planted tree (respawnAt: when it is ripe), planted anew when it was uprooted. */
    final Hashtable trees = new Hashtable();
    static final int TREE_SECONDS = 120;

    synchronized MapObject treeOf(int map) {
        MapObject tree = (MapObject) trees.get(Integer.valueOf(map));
        if (tree == null) {
            tree = new MapObject();
            tree.id = 30000 + map;
            tree.x = 260;
            tree.y = 220;
            tree.name = "C\u00e2y t\u00e1o";
            tree.respawnAt = System.currentTimeMillis() + TREE_SECONDS * 1000L;
            trees.put(Integer.valueOf(map), tree);
        }
        return tree;
    }

    static Frame treeFrame(MapObject tree, int icon) throws IOException {
        long left = Math.max(0, tree.respawnAt - System.currentTimeMillis()) / 1000;
        return new Frame(CommandCodes.TREE).i(tree.id).s(icon).s(tree.x).s(tree.y).u(tree.name).b(0).i((int) left)
                .b(1).b(0).b(0);
    }

    /**
     * An action on the map's tree (GATHER: the tree id's low byte): 0 water (ripe a minute
     * sooner), 1 feed (half a minute), 2 harvest when ripe (an apple into the bag, the tree grows
     * again), 3 uproot.
     */
    synchronized void treeAction(Session s, int action, int id) throws IOException {
        Character c = s.character;
        MapObject tree = (MapObject) trees.get(Integer.valueOf(c.map));
        if (tree == null || (byte) tree.id != id) {
            s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("Kh\u00f4ng c\u00f3 c\u00e2y n\u00e0y"));
            return;
        }
        long now = System.currentTimeMillis();
        String answer;
        if (action == 0 || action == 1) {
            tree.respawnAt = Math.max(now, tree.respawnAt - (action == 0 ? 60000 : 30000));
            answer = action == 0 ? "\u0110\u00e3 t\u01b0\u1edbi c\u00e2y" : "\u0110\u00e3 b\u00f3n ph\u00e2n";
        } else if (action == 2 && now < tree.respawnAt) {
            answer = "C\u00e2y ch\u01b0a ch\u00edn";
        } else if (action == 2) {
            Item apple = new Item();
            apple.id = nextId++;
            apple.template = 7;
            c.items.addElement(apple);
            sendItems(s);
            tree.respawnAt = now + TREE_SECONDS * 1000L;
            answer = "Thu ho\u1ea1ch \u0111\u01b0\u1ee3c 1 qu\u1ea3 t\u00e1o";
        } else {
            trees.remove(Integer.valueOf(c.map));
            s.send(treeFrame(tree, -1));
            s.send(new Frame(CommandCodes.OBJECT_REMOVE).i(tree.id));
            s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("\u0110\u00e3 nh\u1ed5 b\u1ecf c\u00e2y"));
            return;
        }
        s.send(treeFrame(tree, 0));
        s.send(new Frame(CommandCodes.SERVER_MESSAGE).u(answer + ", c\u00f2n " + Math.max(0, tree.respawnAt - now) / 1000 + " gi\u00e2y"));
    }

    /** Loot lying on the maps (id -> MapObject: kind the map, type the item template). */
    final Hashtable loot = new Hashtable();
    int nextLoot = 20000;

    /** A killed monster drops an item of a template 1..6 (by its type) a little below where it fell, for its killer. */
    synchronized void dropLoot(Session s, MapObject monster) throws IOException {
        MapObject item = new MapObject();
        item.id = nextLoot++;
        item.kind = s.character.map;
        item.type = 1 + monster.type % 6;
        item.x = monster.x + 20;
        item.y = monster.y + 30;
        loot.put(Integer.valueOf(item.id), item);
        byte[] png = lootIcon(item.type);
        Frame f = new Frame(CommandCodes.LOOT).i(item.id).s(item.type).s(1000 + item.type).s(monster.x).s(monster.y).s(item.x).s(item.y).i(png.length);
        for (int i = 0; i < png.length; i++) {
            f.b(png[i]);
        }
        s.send(f);
    }

    /** Loot picked up: into the bag if it lies on the character's map, else it is gone. */
    synchronized void pickUp(Session s, int id) throws IOException {
        Character c = s.character;
        MapObject item = (MapObject) loot.get(Integer.valueOf(id));
        if (item == null || item.kind != c.map) {
            s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("V\u1eadt ph\u1ea9m kh\u00f4ng c\u00f2n"));
            return;
        }
        loot.remove(Integer.valueOf(id));
        Item got = new Item();
        got.id = nextId++;
        got.template = item.type;
        c.items.addElement(got);
        sendItems(s);
        s.send(new Frame(CommandCodes.OBJECT_REMOVE).i(id));
        s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("Nh\u1eb7t \u0111\u01b0\u1ee3c v\u1eadt ph\u1ea9m " + item.type));
    }

    /** The NPCs' menu (SERVER_MENU id) and its entries; an entry's kind is its index. */
    static final int NPC_MENU = 6;
    static final String[] NPC_SERVICES = { "H\u01b0\u1edbng d\u1eabn", "X\u1ed5 s\u1ed1", "S\u1eeda \u0111\u1ed3" };
    /** A lottery number's price (xu), and what a number that is drawn wins. */
    static final int LOTTERY_PRICE = 1000;
    static final int LOTTERY_PRIZE = 70000;

    /** An entry of an NPC's menu: 0 the guide to the character's map (TEXT_VIEW), 1 the lottery, 2 the repair. */
    synchronized void npcService(Session s, int kind) throws IOException {
        Character c = s.character;
        if (kind == 0) {
            StringBuffer text = new StringBuffer("Ch\u00e0o " + c.name + ". B\u1ea3n \u0111\u1ed3 " + c.map
                    + " c\u00f3 nh\u1eefng \u0111\u1ed1i t\u01b0\u1ee3ng sau.");
            Vector objects = objectsOf(c.map);
            for (int i = 0; i < objects.size(); i++) {
                MapObject o = (MapObject) objects.elementAt(i);
                text.append(" " + o.name + (o.kind == 2 ? ": n\u00f3i chuy\u1ec7n \u0111\u1ec3 \u0111\u01b0\u1ee3c gi\u00fap \u0111\u1ee1."
                        : ": " + o.maxHp + " m\u00e1u, \u1edf " + o.x + ", " + o.y + "."));
            }
            s.send(new Frame(CommandCodes.TEXT_VIEW).u("H\u01b0\u1edbng d\u1eabn").u(text.toString()));
        } else if (kind == 2) {
            s.send(new Frame(CommandCodes.REPAIR_OFFER));
        } else if (kind == 1) {
            // the lottery: 20 numbers of 00..99 on sale, in order
            c.lottery.removeAllElements();
            for (int n = 0; n < 100; n++) {
                if (random.nextInt(100 - n) < 20 - c.lottery.size()) {
                    c.lottery.addElement(Integer.valueOf(n));
                }
            }
            Frame f = new Frame(CommandCodes.LOTTERY).b(c.lottery.size());
            for (int i = 0; i < c.lottery.size(); i++) {
                f.b(((Integer) c.lottery.elementAt(i)).intValue());
            }
            s.send(f);
        }
    }

    /** The repair of the worn items (kind 0 all, else one): 10 gold a level, as the client's prompt asks. */
    synchronized void repair(Session s, int kind) throws IOException {
        Character c = s.character;
        int fee = 10 * c.level;
        if (c.gold < fee) {
            s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("H\u1ebft ti\u1ec1n"));
            return;
        }
        c.gold -= fee;
        s.send(new Frame(CommandCodes.SERVER_MESSAGE).u((kind == 0 ? "\u0110\u00e3 s\u1eeda c\u00e1c trang b\u1ecb \u0111ang m\u1eb7c" : "\u0110\u00e3 s\u1eeda trang b\u1ecb")
                + ". C\u00f2n " + c.gold + " l\u01b0\u1ee3ng"));
    }

    /** A lottery number bought (PARSED_BYTE): it must be on sale and paid; then a number is drawn. */
    synchronized void buyLottery(Session s, int number) throws IOException {
        Character c = s.character;
        String answer;
        if (!c.lottery.removeElement(Integer.valueOf(number))) {
            answer = "S\u1ed1 n\u00e0y kh\u00f4ng c\u00f2n b\u00e1n";
        } else if (c.money < LOTTERY_PRICE) {
            answer = "Kh\u00f4ng \u0111\u1ee7 ti\u1ec1n";
        } else {
            c.money -= LOTTERY_PRICE;
            int drawn = random.nextInt(100);
            if (drawn == number) {
                c.money += LOTTERY_PRIZE;
            }
            answer = "B\u1ea1n mua s\u1ed1 " + (number < 10 ? "0" : "") + number + ". S\u1ed1 tr\u00fang: " + (drawn < 10 ? "0" : "") + drawn
                    + (drawn == number ? ". B\u1ea1n tr\u00fang " + LOTTERY_PRIZE + " xu" : ". Ch\u00fac may m\u1eafn l\u1ea7n sau") + ". C\u00f2n " + c.money + " xu";
        }
        s.send(new Frame(CommandCodes.SERVER_MESSAGE).u(answer));
    }

    /** Damage 5..14 plus 5 a skill level; a monster at 0 is removed. */
    synchronized void attack(Session s, int targetId, int skill) throws IOException {
        if (s.character == null) {
            return;
        }
        Vector objects = objectsOf(s.character.map);
        for (int i = 0; i < objects.size(); i++) {
            MapObject o = (MapObject) objects.elementAt(i);
            if (o.id == targetId && o.kind == 2) {
                // an NPC is talked to, not fought: the menu of its services
                Frame menu = new Frame(CommandCodes.SERVER_MENU).s(NPC_MENU).b(NPC_SERVICES.length);
                for (int k = 0; k < NPC_SERVICES.length; k++) {
                    menu.b(k).u(NPC_SERVICES[k]);
                }
                s.send(menu);
                return;
            }
            if (o.id == targetId && o.kind != 2) {
                if (o.hp == 0 && System.currentTimeMillis() >= o.respawnAt) {
                    o.hp = o.maxHp;
                }
                if (o.hp == 0) {
                    return;
                }
                int damage = 5 + random.nextInt(10) + 5 * skill;
                o.hp = Math.max(0, o.hp - damage);
                broadcast(null, new Frame(CommandCodes.HIT).i(s.character.id).i(o.id).i(damage).i(o.hp));
                if (o.hp == 0) {
                    // the client shows the death and brings it back after its respawn delay
                    // (EntityFactory.spawn); so does the server
                    o.respawnAt = System.currentTimeMillis() + RESPAWN_DELAY;
                    dropLoot(s, o);
                } else if (o.kind == 8) {
                    // FIGHT: a gunner that survives strikes back at its attacker, its shot (mode 0)
                    // and its ring blast (mode 1) in turn, for 3..7 damage
                    s.send(new Frame(CommandCodes.MONSTER_ATTACK).i(o.id).b(o.strikes++ % 2).b(1).i(s.character.id).i(3 + random.nextInt(5)));
                }
                return;
            }
        }
    }

    /**
     * A craft: the rows are the materials put in (item ids). None of them in the bag: "Không đủ
     * nguyên liệu". Otherwise they are used up and the item comes back with three option lines
     * computed from the request (options, item put back, materials, round), and its option text.
     */
    synchronized void craft(Session s, DataInputStream in) throws IOException {
        Character c = s.character;
        if (c == null) {
            return;
        }
        in.readShort();
        in.readByte();
        int used = 0;
        int seed = c.craftItem * 31 + c.crafts * 17 + c.craft.hashCode();
        for (int rows = in.readShort(), r = 0; r < rows; r++) {
            byte[] row = new byte[in.readShort()];
            in.readFully(row);
            int id = new DataInputStream(new java.io.ByteArrayInputStream(row)).readInt();
            for (int i = 0; i < c.items.size(); i++) {
                Item m = (Item) c.items.elementAt(i);
                if (m.id == id && m.template == MATERIAL) {
                    c.items.removeElementAt(i);
                    used++;
                    seed = seed * 131 + id;
                    break;
                }
            }
        }
        if (used == 0) {
            s.send(new Frame(CommandCodes.ITEM_TEXT).u("Kh\u00f4ng \u0111\u1ee7 nguy\u00ean li\u1ec7u"));
            return;
        }
        c.crafts++;
        Item item = c.crafted != null && c.crafted.id == c.craftItem ? c.crafted : itemOf(c, c.craftItem);
        if (item == null) {
            item = new Item();
            item.id = nextId++;
            // K2: the crafted item goes into the bag (the item tools' panel lists the bag)
            c.items.addElement(item);
        }
        c.crafted = item;
        item.template = ((Integer) c.craft.getOrDefault(Integer.valueOf(3), Integer.valueOf(1))).intValue();
        item.level = used;
        item.options = new int[4][];
        item.options[0] = new int[] { 0, used };
        String text = reroll(item, new Random(seed), -1);
        s.send(new Frame(CommandCodes.ITEM_TEXT).u(text));
        s.send(itemFrame(new Frame(CommandCodes.ITEM_RECORD), item));
        sendItems(s);
    }

    /** A bag item by id, or null. */
    static Item itemOf(Character c, int id) {
        for (int i = 0; i < c.items.size(); i++) {
            if (((Item) c.items.elementAt(i)).id == id) {
                return (Item) c.items.elementAt(i);
            }
        }
        return null;
    }

    /**
     * MOD: the lock and smash requests (item, type, locked line's option, lock on): the item's
     * other lines are rolled again from the request; the text and the item go back.
     */
    synchronized void entryAction(Session s, int id, int type, int key, int flag) throws IOException {
        Character c = s.character;
        Item item = c == null ? null : c.crafted != null && c.crafted.id == id ? c.crafted : itemOf(c, id);
        if (item == null || item.options.length < 2) {
            s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("Kh\u00f4ng c\u00f3 v\u1eadt ph\u1ea9m n\u00e0y"));
            return;
        }
        c.crafts++;
        int locked = -1;
        for (int k = 1; k < item.options.length && flag != 0; k++) {
            if (item.options[k][0] == key) {
                locked = k;
            }
        }
        String text = reroll(item, new Random(id * 31L + type * 7 + key * 13 + c.crafts * 17), locked);
        s.send(new Frame(CommandCodes.ITEM_TEXT).u(text));
        s.send(itemFrame(new Frame(CommandCodes.ITEM_RECORD), item));
        sendItems(s);
    }

    /** Rolls lines 1.. of the item (all but the locked one) and returns the item's option text. */
    static String reroll(Item item, Random lines, int locked) {
        String text = "";
        for (int k = 1; k < item.options.length; k++) {
            if (k == locked) {
                text += lineText(item.options[k][0], item.options[k][1]);
                continue;
            }
            int option = 1 + lines.nextInt(OPTIONS.length - 1);
            int kind = ((Integer) OPTIONS[option][2]).intValue();
            int value = kind == 2 ? 4 + lines.nextInt(2) : kind == 3 ? 15 + lines.nextInt(7) : 5 + lines.nextInt(5);
            item.options[k] = new int[] { option, value };
            text += lineText(option, value);
        }
        return text;
    }

    static String lineText(int option, int value) {
        boolean tenths = ((Integer) OPTIONS[option][2]).intValue() == 2;
        return OPTIONS[option][1] + ": " + (tenths ? "0." + value : String.valueOf(value)) + "%\n";
    }

    /** MOD: what one auto-bought item costs in gold. */
    static final int GOLD_PRICE = 5;

    synchronized void buyWithGold(Session s, int template) throws IOException {
        Character c = s.character;
        if (c.gold < GOLD_PRICE) {
            s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("Kh\u00f4ng \u0111\u1ee7 l\u01b0\u1ee3ng"));
            return;
        }
        c.gold -= GOLD_PRICE;
        Item item = new Item();
        item.id = nextId++;
        item.template = template;
        c.items.addElement(item);
        sendItems(s);
        s.send(new Frame(CommandCodes.GOLD_ADD).i(-GOLD_PRICE));
    }

    static Frame itemFrame(Frame f, Item item) throws IOException {
        f.i(item.id).s(item.template).b(item.level).b(item.options.length);
        for (int k = 0; k < item.options.length; k++) {
            f.s(item.options[k][0]).s(item.options[k][1]);
        }
        return f;
    }

    /** The bag: count, then each item as ITEM_RECORD writes it. */
    void sendItems(Session s) throws IOException {
        Vector items = s.character.items;
        Frame f = new Frame(CommandCodes.INVENTORY).s(items.size());
        for (int i = 0; i < items.size(); i++) {
            itemFrame(f, (Item) items.elementAt(i));
        }
        s.send(f);
    }

    void sendCharacters(Session s) throws IOException {
        Vector list = s.account.characters;
        Frame f = new Frame(CommandCodes.CHARACTER_LIST).b(list.size());
        for (int i = 0; i < list.size(); i++) {
            Character c = (Character) list.elementAt(i);
            f.i(c.id).u(c.name).b(c.level).b(c.classIndex).b(c.state).s(c.days).b(c.classIndex)
                    .s(c.look).s(c.classIndex).s(c.weapon);
        }
        s.send(f);
    }

    Character characterNamed(String name) {
        for (java.util.Enumeration e = accounts.elements(); e.hasMoreElements();) {
            Vector list = ((Account) e.nextElement()).characters;
            for (int i = 0; i < list.size(); i++) {
                if (((Character) list.elementAt(i)).name.equalsIgnoreCase(name)) {
                    return (Character) list.elementAt(i);
                }
            }
        }
        return null;
    }

    static Character characterOf(Account a, int id) {
        for (int i = 0; i < a.characters.size(); i++) {
            if (((Character) a.characters.elementAt(i)).id == id) {
                return (Character) a.characters.elementAt(i);
            }
        }
        return null;
    }

    Session sessionOf(String name) {
        for (int i = 0; i < sessions.size(); i++) {
            Session s = (Session) sessions.elementAt(i);
            if (s.character != null && s.character.name.equals(name)) {
                return s;
            }
        }
        return null;
    }

    /** Sends to every player in the world but one (null: all). */
    void broadcast(Session except, Frame f) throws IOException {
        Object[] all = sessions.toArray();
        for (int i = 0; i < all.length; i++) {
            Session s = (Session) all[i];
            if (s != except && s.character != null) {
                try {
                    s.send(f);
                } catch (IOException e) {
                    s.close();
                }
            }
        }
    }

    // ---- members added by other areas ----

    /** K1: the names of the two players the server keeps on each map (the map's number follows). */
    public static final String[] MAP_PLAYERS = { "kiemkhach", "rongxanh" };
    /** K1: map -> the characters (Character) the server keeps there: other players, not of an account that logs in here. */
    final Hashtable mapPlayers = new Hashtable();

    /** K1: the players the server keeps on a map (ids 20000 + map * 10 + i), made near its entry point the first time someone enters it. */
    synchronized Vector playersOf(int map) {
        Vector players = (Vector) mapPlayers.get(Integer.valueOf(map));
        if (players == null) {
            players = new Vector();
            for (int i = 0; i < MAP_PLAYERS.length; i++) {
                Character c = new Character();
                c.id = 20000 + map * 10 + i;
                c.name = MAP_PLAYERS[i] + map;
                c.classIndex = i;
                c.map = map;
                c.x = i == 0 ? 250 : 150;
                c.y = i == 0 ? 160 : 170;
                players.addElement(c);
            }
            mapPlayers.put(Integer.valueOf(map), players);
        }
        return players;
    }

    /** K1: when someone moves on a map, each player kept there takes a 16 px step: three east, three back. */
    synchronized void movePlayers(int map) throws IOException {
        Vector players = playersOf(map);
        for (int i = 0; i < players.size(); i++) {
            Character c = (Character) players.elementAt(i);
            c.x += c.steps++ % 6 < 3 ? 16 : -16;
            broadcast(null, new Frame(CommandCodes.OBJECT_MOVE).i(c.id).s(c.x).s(c.y));
        }
    }

    // ---- framing ----

    /** A message to send: its type and body. */
    public static final class Frame {
        final byte type;
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final DataOutputStream out = new DataOutputStream(bytes);

        public Frame(byte type) {
            this.type = type;
        }

        public Frame b(int v) throws IOException {
            out.writeByte(v);
            return this;
        }

        public Frame s(int v) throws IOException {
            out.writeShort(v);
            return this;
        }

        public Frame i(int v) throws IOException {
            out.writeInt(v);
            return this;
        }

        public Frame u(String v) throws IOException {
            out.writeUTF(v);
            return this;
        }
    }

    /** One client connection: reads its frames and hands them to handle(). */
    static final class Session implements Runnable {
        final GameServerStub server;
        final Socket socket;
        final InputStream in;
        final OutputStream out;
        byte[] key;
        int readIndex;
        int writeIndex;
        Account account;
        Character character;

        Session(GameServerStub server, Socket socket) throws IOException {
            this.server = server;
            this.socket = socket;
            this.in = socket.getInputStream();
            this.out = socket.getOutputStream();
        }

        public void run() {
            try {
                while (true) {
                    int type = readByte();
                    int length = (readByte() & 255) << 8 | readByte() & 255;
                    byte[] body = new byte[length];
                    for (int i = 0; i < length; i++) {
                        body[i] = (byte) readByte();
                    }
                    if (key == null) {
                        if (type == CommandCodes.KEY_EXCHANGE) {
                            exchangeKey();
                        }
                        continue;
                    }
                    try {
                        server.handle(this, (byte) type, new DataInputStream(new java.io.ByteArrayInputStream(body)));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // the client left
            }
            close();
        }

        /** Reads one byte, deciphered once the key is set. */
        int readByte() throws IOException {
            int b = in.read();
            if (b < 0) {
                throw new IOException("closed");
            }
            if (key != null) {
                b ^= key[readIndex] & 255;
                readIndex = (readIndex + 1) % key.length;
            }
            return (byte) b;
        }

        /**
         * Sends a random key (unciphered). Both sides then use it with each byte XOR-ed with all
         * the bytes before it, as the client does on receiving it.
         */
        synchronized void exchangeKey() throws IOException {
            byte[] raw = new byte[8];
            server.random.nextBytes(raw);
            for (int i = 0; i < raw.length; i++) {
                if (raw[i] == 0) {
                    raw[i] = 1;
                }
            }
            DataOutputStream d = new DataOutputStream(out);
            d.writeByte(CommandCodes.KEY_EXCHANGE);
            d.writeShort(raw.length + 1);
            d.writeByte(raw.length);
            d.write(raw);
            d.flush();
            for (int i = 0; i < raw.length - 1; i++) {
                raw[i + 1] ^= raw[i];
            }
            key = raw;
        }

        int cipher(int b) {
            int r = (b ^ key[writeIndex]) & 255;
            writeIndex = (writeIndex + 1) % key.length;
            return r;
        }

        /** Type, length, body, all ciphered; a body over 65535 bytes uses the -128 form. */
        synchronized void send(Frame f) throws IOException {
            byte[] body = f.bytes.toByteArray();
            ByteArrayOutputStream wire = new ByteArrayOutputStream();
            if (body.length > 65535) {
                wire.write(cipher(-128));
                wire.write(cipher(f.type));
                // the client deciphers the four length bytes last one first
                int[] len = {body.length >>> 24, body.length >>> 16, body.length >>> 8, body.length};
                int[] ciphered = new int[4];
                for (int i = 3; i >= 0; i--) {
                    ciphered[i] = cipher(len[i]);
                }
                for (int i = 0; i < 4; i++) {
                    wire.write(ciphered[i]);
                }
            } else {
                wire.write(cipher(f.type));
                wire.write(cipher(body.length >> 8));
                wire.write(cipher(body.length));
            }
            for (int i = 0; i < body.length; i++) {
                wire.write(cipher(body[i]));
            }
            out.write(wire.toByteArray());
            out.flush();
        }

        void close() {
            server.sessions.removeElement(this);
            try {
                socket.close();
            } catch (IOException e) {
            }
        }
    }
}
