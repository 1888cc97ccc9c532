/*
 * Stand-in for the game server (the real one is not part of this project). A plain ServerSocket on
 * this machine that speaks the client's framing: a type byte, a 2-byte length (or -128, the type
 * and a 4-byte length for long frames) and the body; the client's first frame (-40) is answered
 * with the cipher key, and every later frame in both directions is XOR-ciphered with it. It
 * answers from what the client sends, keeping accounts and characters in memory: login (an unknown
 * user gets a new account, a wrong password is refused), the character list, create, delete,
 * restore and pick, the map with the player, a few monsters and NPCs, moves, attacks and chat.
 * On each map it also keeps two other players (playersOf), who pace when someone moves.
 *
 * Start: java -cp <classes> server.GameServerStub [port] [user:password ...] [label=host:port ...]
 * (port 19129; the label=host:port entries are the server list a client gets, this server by default)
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
        /** Money (xu) shops charge and sales pay. */
        long money = 10000;
        /** The bag (Item); a new character gets materialCount crafting materials. */
        final Vector items = new Vector();
        /** The crafting panel's options (-8 key -> value), the item put back in, rounds crafted. */
        final Hashtable craft = new Hashtable();
        int craftItem;
        int crafts;
        /** The item crafted last (a new one comes into the bag, as a real server puts it there). */
        Item crafted;
        /** Gold (lượng), which auto buy spends. */
        int gold = 100;
        /** The gear set worn (request 6 changes it) and whether the character rides (request 7 gets off). */
        int gearSet;
        boolean riding = true;
        /** Skill points left and each skill's level. */
        int skillPoints = 3;
        final int[] skills = new int[SKILLS];
        /** The potions (Item; level = hp it gives back). */
        final Vector potions = new Vector();
        /** The friends (Character): the other accounts' characters when it was made. */
        final Vector friends = new Vector();
        /** Stat points left and the stats (STAT_NAMES). */
        int statPoints = 5;
        final int[] stats = { 5, 5, 5, 5 };
        /** When it was picked (its timed state runs from then). */
        long pickedAt;
        /** The items on the sale list (Item, still in the bag). */
        final Vector saleList = new Vector();
        /** The storage chest's items (Item). */
        final Vector chest = new Vector();
        /** The wearable slots put on (ITEM_EQUIP or "Mặc": slot -> slot). */
        final Hashtable wornSlots = new Hashtable();
        /** The slots emptied for good (ITEM_REMOVE with a slot alone): slot -> slot. */
        final Hashtable emptiedSlots = new Hashtable();
        /** Steps a character the server keeps on a map has paced (playersOf, movePlayers). */
        int steps;
        /** The party it is in (the handle of parties), -1 none. */
        int party = -1;
        /** Map tickets (kind 20): each opens the map view. */
        int tickets;
        /** The lottery numbers offered to it last (LOTTERY), which it may buy. */
        final Vector lottery = new Vector();
        /** The NPC it talked to last (his menu's "Nói chuyện" asks his question). */
        MapObject npc;
        /** The guild it founded (its id, -1 none), the guild's name and slogan. */
        int guild = -1;
        String guildName;
        String slogan;
    }

    /** One item of a bag: id, template, level and option lines (option template, value). */
    static final class Item {
        int id;
        int template;
        int level;
        int[][] options = new int[0][];
        /** The item tools' lock: 2 as pet gear, 3 as equipment, 0 none. */
        int locked;
    }

    /** Potions a new character gets, and the hp one gives back. */
    static final int POTIONS = 3;
    static final int POTION_HP = 50;

    /** The type of the mount a character can ride (WARP). */
    static final int MOUNT = 20;

    static final String[] STAT_NAMES = { "S\u1ee9c m\u1ea1nh", "Nhanh nh\u1eb9n", "Tr\u00ed tu\u1ec7", "Th\u1ec3 l\u1ef1c" };

    /** The skills a character has. */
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
    /** The requests the stand-in has no data for (type, code), in the order they came. */
    public final Vector bareRequests = new Vector();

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
        /** How often it has struck back (its attack mode alternates). */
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
    /** The server list ("label=host:port") sent once to each client host (null: none is sent; main sets it). */
    public Vector servers;
    final Hashtable listed = new Hashtable();
    /** Each auction lot's highest bid (lot index -> Integer). */
    final Hashtable bids = new Hashtable();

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
        Object[] all = sessions.toArray();
        for (int i = 0; i < all.length; i++) {
            ((Session) all[i]).close();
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
        server.servers = new Vector();
        for (int i = 1; i < args.length; i++) {
            int colon = args[i].indexOf(':');
            if (args[i].indexOf('=') > 0) {
                server.servers.addElement(args[i]);
            } else {
                server.addAccount(args[i].substring(0, colon), args[i].substring(colon + 1));
            }
        }
        if (server.servers.isEmpty()) {
            server.servers.addElement("M\u00e1y ch\u1ee7 1=localhost:" + server.getPort());
        }
        System.out.println("Game server stand-in listening on port " + server.getPort());
        server.run();
    }

    /** The monsters and NPCs of a map, made the first time someone enters it. */
    synchronized Vector objectsOf(int map) {
        Vector objects = (Vector) maps.get(Integer.valueOf(map));
        if (objects == null) {
            objects = new Vector();
            // three plain monsters, two NPCs, then one monster of each class the client's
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
            // and three creatures (kind 13), whose templates shoot each its own way: 50 a falling
            // shot, 115 its own shot, 117 bolts to all it strikes
            for (int i = 0; i < 3; i++) {
                MapObject o = new MapObject();
                o.kind = 13;
                o.id = 10000 + map * 100 + 11 + i;
                o.type = i == 0 ? 50 : 113 + 2 * i;
                o.x = 100 + random.nextInt(600);
                o.y = 100 + random.nextInt(600);
                o.hp = o.maxHp = 150;
                o.name = "Qu\u00e1i " + (12 + i);
                objects.addElement(o);
            }
            maps.put(Integer.valueOf(map), objects);
        }
        return objects;
    }

    // ---- requests: one case per message type ----

    void handle(Session s, byte type, DataInputStream in) throws IOException {
        switch (type) {
            case CommandCodes.CLIENT_INFO: {
                // A client host that hasn't got the server list gets it (it goes back to its login screen)
                in.readByte();
                String host = s.socket.getInetAddress().getHostAddress();
                if (servers != null && listed.put(host, host) == null) {
                    Frame f = new Frame(CommandCodes.SERVER_LIST).b(servers.size());
                    for (int i = 0; i < servers.size(); i++) {
                        String entry = (String) servers.elementAt(i);
                        int eq = entry.indexOf('='), colon = entry.lastIndexOf(':');
                        f.u(entry.substring(eq + 1, colon)).s(Integer.parseInt(entry.substring(colon + 1))).u(entry.substring(0, eq));
                    }
                    s.send(f);
                }
                break;
            }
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
                    int map = in.readShort();
                    // The coachman's trips (entry 0) cost the fare of his list
                    int fare = in.readShort() == 0 && map >= 2 && map <= 4 ? 1000 * map : 0;
                    if (s.character.money < fare) {
                        s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("Kh\u00f4ng \u0111\u1ee7 ti\u1ec1n"));
                        break;
                    }
                    s.character.money -= fare;
                    s.character.map = map;
                    enterMap(s);
                    sendMoney(s);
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
            case CommandCodes.BOSS_STATE: {
                // A template drawn from a sprite sheet (Unit, GameScene) asks for it again
                // while it is missing (stage, boss id, template): blank art read as a sheet (39)
                in.readByte();
                byte[] sheet = bossSheet(in.readByte());
                Frame reply = new Frame(CommandCodes.BOSS_STATE).s(in.readShort()).b(39).i(sheet.length);
                for (int i = 0; i < sheet.length; i++) {
                    reply.b(sheet[i]);
                }
                s.send(reply);
                break;
            }
            case CommandCodes.SPRITE_REQUEST: {
                // a monster/NPC template: one 24x24 frame sheet, walking 2 px a step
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
                    byte[] sets = animationSets();
                    reply.i(sets.length);
                    for (int i = 0; i < sets.length; i++) {
                        reply.b(sets[i]);
                    }
                    s.send(reply);
                }
                break;
            }
            case CommandCodes.CHAT:
            case CommandCodes.CHAT_CHANNEL:
                if (s.character != null) {
                    String line = s.character.name + ": " + in.readUTF();
                    broadcast(null, new Frame(CommandCodes.CHAT_LINE).u("").u(line));
                    // the players kept on the map in no party ask a party leader who speaks to let them in
                    Vector players = playersOf(s.character.map);
                    for (int i = 0; s.character.party == s.character.id && i < players.size(); i++) {
                        Character other = (Character) players.elementAt(i);
                        if (other.party == -1) {
                            s.send(new Frame(CommandCodes.PROMPT).b(1).s(other.id).u(other.name + " xin v\u00e0o nh\u00f3m"));
                        }
                    }
                }
                break;
            case CommandCodes.SLOT_UPDATE: {
                // the answer to a question (PROMPT kind 0) of an NPC: 1 takes the potion or the ticket he offers
                int id = in.readShort();
                if (s.character != null && in.readByte() == 1) {
                    Vector objects = objectsOf(s.character.map);
                    for (int i = 0; i < objects.size(); i++) {
                        if (((MapObject) objects.elementAt(i)).id == id && id % 2 == 0) {
                            s.send(new Frame(CommandCodes.TICKETS).b(20).s(++s.character.tickets));
                        } else if (((MapObject) objects.elementAt(i)).id == id) {
                            Item p = new Item();
                            p.id = nextId++;
                            p.level = POTION_HP;
                            s.character.potions.addElement(p);
                            sendPotions(s);
                        }
                    }
                }
                break;
            }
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
                        // drill / inlay (SaveGameAction, ResetSettings) opens the crafting grid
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
                if (s.character != null && (code == 11 || code >= 13 && code <= 15)) {
                    // the bag item menu's other item codes ("Lệnh 11", 13, 14, 15): noted for a bag item
                    Item item = itemOf(s.character, id);
                    s.send(new Frame(CommandCodes.SERVER_MESSAGE).u(item == null ? "Kh\u00f4ng c\u00f3 v\u1eadt ph\u1ea9m n\u00e0y"
                            : "L\u1ec7nh " + code + ": v\u1eadt ph\u1ea9m " + item.template + " +" + item.level));
                }
                if (s.character != null && code == 12 && itemOf(s.character, id) != null) {
                    // "Mặc" (EquipItemAction): the bag item is worn, its template's slot taken
                    Integer slot = Integer.valueOf(itemOf(s.character, id).template);
                    s.character.wornSlots.put(slot, slot);
                    s.character.items.removeElement(itemOf(s.character, id));
                    sendItems(s);
                    s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("\u0110\u00e3 m\u1eb7c v\u1eadt ph\u1ea9m"));
                }
                break;
            }
            case CommandCodes.ITEM_MIXED: {
                // a quick slot of the bar (row 0..4, key 1 + 2 * row) takes a learned skill (its number) or a potion (its id)
                int id = in.readShort();
                in.readByte();
                int row = in.readByte();
                Character c = s.character;
                Item potion = c == null ? null : itemIn(c.potions, id);
                if (c != null && (potion != null || id >= 0 && id < SKILLS && c.skills[id] > 0) && row >= 0 && row < 5) {
                    s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("Ph\u00edm s\u1ed1 " + (1 + 2 * row) + ": "
                            + (potion != null ? "B\u00ecnh m\u00e1u" : "k\u1ef9 n\u0103ng " + (id + 1))));
                } else if (c != null) {
                    s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("Ch\u01b0a h\u1ecdc k\u1ef9 n\u0103ng n\u00e0y"));
                }
                break;
            }
            case CommandCodes.ITEM_LIST:
                craft(s, in);
                break;
            case CommandCodes.ITEM_VECTOR: {
                // Code 0 with no items ("Hợp thành", RefreshPanel) opens the grid to combine in;
                // code 1 combines the materials listed (MergeConfirm), then the grid opens anew
                int code = in.readByte();
                int[] ids = new int[in.readShort()];
                for (int i = 0; i < ids.length; i++) {
                    ids[i] = in.readInt();
                }
                if (s.character != null && code == 0 && ids.length == 0) {
                    s.send(new Frame(CommandCodes.CRAFT_PANEL).b(1));
                } else if (s.character != null && code == 1) {
                    combine(s, ids);
                    s.send(new Frame(CommandCodes.CRAFT_PANEL).b(1));
                }
                break;
            }
            case CommandCodes.ENTRY_ACTION:
                entryAction(s, in.readShort(), in.readByte(), in.readShort(), in.readByte());
                break;
            case CommandCodes.SHOP_BUY:
                // auto buy, one item of the code's template a request, for GOLD_PRICE gold
                if (s.character != null) {
                    buyWithGold(s, in.readByte());
                }
                break;
            case CommandCodes.REFINE:
                // refining ("Luyện" confirmed, BuyAction2; its price is 0): mode, the item, the gem
                if (s.character != null) {
                    in.readByte();
                    refine(s, s.character, in.readInt(), in.readInt());
                }
                break;
            case CommandCodes.REQUEST: {
                // Code 0 with the id of one of the character's potions uses it (PotionUseAction);
                // the one-byte requests carry no id: 6 changes gear (MenuTask), 7 dismounts (ExitScreen)
                int code = in.readByte();
                if (in.available() == 0) {
                    // a code alone (MiningThread's "Đào Mỏ", MenuTask, ExitScreen): noted too
                    bareRequests.addElement(new int[] {type, code});
                }
                if (s.character != null && code == 4) {
                    // the character leaves its guild
                    s.character.guild = -1;
                    sendGuild(s);
                    break;
                }
                int id = in.available() >= 4 ? in.readInt() : -1;
                if (s.character != null && code == 0) {
                    usePotion(s, id);
                } else if (s.character != null && code == 6) {
                    s.character.gearSet = 1 - s.character.gearSet;
                    s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("\u0110\u00e3 thay b\u1ed9 \u0111\u1ed3 " + (s.character.gearSet + 1)));
                } else if (s.character != null && code == 7) {
                    s.send(new Frame(CommandCodes.SERVER_MESSAGE).u(s.character.riding ? "\u0110\u00e3 xu\u1ed1ng ng\u1ef1a" : "B\u1ea1n kh\u00f4ng c\u01b0\u1ee1i ng\u1ef1a"));
                    s.character.riding = false;
                }
                Character other = s.character == null ? null : playerOn(s.character.map, id);
                if (code == 1 && other != null) {
                    // another player's worn items: a weapon of his class and a robe, at his level
                    Frame f = new Frame(CommandCodes.EQUIPMENT).s(2);
                    for (int t = 0; t < 2; t++) {
                        Item worn = new Item();
                        worn.id = other.id * 10 + t;
                        worn.template = t == 0 ? 1 + other.classIndex : 4;
                        worn.level = other.level;
                        itemFrame(f, worn);
                    }
                    s.send(f);
                }
                break;
            }
            case CommandCodes.TARGET: {
                // an action on another player (his menu): the action, his id, an argument
                int action = in.readByte();
                int id = in.readInt();
                int arg = in.readByte();
                Character other = s.character == null ? null : playerOn(s.character.map, id);
                if (action == 6 && other != null) {
                    s.send(new Frame(CommandCodes.SERVER_MESSAGE).u(other.name + " l\u00e0 m\u1ee5c ti\u00eau c\u1ee7a b\u1ea1n"));
                }
                if (action == 0 && s.character != null && id == s.character.id && s.character.party == -1) {
                    // an invite with the own id makes a party, led by the character
                    join(s.character, s.character.id);
                    s.send(new Frame(CommandCodes.PARTY_STATE).s(s.character.id));
                }
                if (action == 1 && other != null) {
                    invite(s, other, arg);
                }
                break;
            }
            case CommandCodes.PARTY: {
                // 0 refuses an invite, 1 joins the party of the handle that follows, 2 lets in, 3 leaves
                int action = in.readByte();
                Character c = s.character;
                if (c != null && action == 1) {
                    join(c, in.readShort());
                } else if (c != null && action == 2) {
                    // the leader lets a player who asked (PROMPT kind 1) into the party
                    Character other = playerOn(c.map, in.readShort());
                    if (other != null && c.party == c.id && other.party == -1) {
                        join(other, c.party);
                        s.send(new Frame(CommandCodes.CHAT_LINE).u("").u(other.name + " \u0111\u00e3 v\u00e0o nh\u00f3m"));
                    }
                } else if (c != null && action == 3) {
                    join(c, -1);
                    s.send(new Frame(CommandCodes.PARTY_STATE).s(-1));
                    s.send(new Frame(CommandCodes.CHAT_LINE).u("").u("B\u1ea1n \u0111\u00e3 r\u1eddi nh\u00f3m"));
                }
                break;
            }
            case CommandCodes.ITEM_USE: {
                // an id of one of the character's friends removes that friend (RemoveFriendAction)
                int id = in.readShort();
                if (s.character != null) {
                    for (int i = 0; i < s.character.friends.size(); i++) {
                        if ((short) ((Character) s.character.friends.elementAt(i)).id == id) {
                            s.character.friends.removeElementAt(i);
                            id = -1;
                            break;
                        }
                    }
                    // else the bag item of that id is used up ("Dùng", ItemUseAction)
                    useItem(s, id);
                }
                break;
            }
            case CommandCodes.FRIEND_ASK: {
                // a player asked to be friends (his id, the asker's id): one logged in gets the request;
                // of the two the server keeps on the map, the first agrees, the second refuses and asks back
                Character c = s.character;
                Character other = c == null ? null : playerOn(c.map, in.readInt());
                Session his = other == null ? null : sessionOf(other.name);
                if (other == null || other == c) {
                    break;
                } else if (c.friends.contains(other)) {
                    s.send(new Frame(CommandCodes.SERVER_MESSAGE).u(other.name + " \u0111\u00e3 l\u00e0 b\u1ea1n"));
                } else if (his != null) {
                    his.send(new Frame(CommandCodes.FRIEND_ASK).i(c.id).u(c.name));
                    his.send(new Frame(CommandCodes.CHAT_LINE).u("").u(c.name + " mu\u1ed1n k\u1ebft b\u1ea1n"));
                } else if (other.name.startsWith(MAP_PLAYERS[1])) {
                    s.send(new Frame(CommandCodes.CHAT_LINE).u("").u(other.name + " t\u1eeb ch\u1ed1i k\u1ebft b\u1ea1n"));
                    s.send(new Frame(CommandCodes.FRIEND_ASK).i(other.id).u(other.name));
                    s.send(new Frame(CommandCodes.CHAT_LINE).u("").u(other.name + " mu\u1ed1n k\u1ebft b\u1ea1n"));
                } else {
                    befriend(s, other);
                }
                break;
            }
            case CommandCodes.FRIEND_ACTION:
                // the friends panel asks for its list again (kind, sequence number)
                if (s.character != null) {
                    sendFriends(s);
                }
                break;
            case CommandCodes.ROW_CODE: {
                // a request accepted: the asker's id
                Character other = s.character == null ? null : playerOn(s.character.map, in.readShort());
                if (other != null && other != s.character && !s.character.friends.contains(other)) {
                    befriend(s, other);
                }
                break;
            }
            case CommandCodes.ITEM_REMOVE: {
                if (s.character != null && in.available() == 2) {
                    // a slot emptied (its number alone; ClearSlotTask): off and gone, and the panel sent again
                    Integer slot = Integer.valueOf(in.readShort());
                    s.character.wornSlots.remove(slot);
                    s.character.emptiedSlots.put(slot, slot);
                    sendCharacter(s);
                    break;
                }
                // code 2: a request refused (the asker's id); one logged in is told
                Character other = s.character == null || in.readByte() != 2 ? null : playerOn(s.character.map, in.readShort());
                Session his = other == null ? null : sessionOf(other.name);
                if (his != null) {
                    his.send(new Frame(CommandCodes.CHAT_LINE).u("").u(s.character.name + " t\u1eeb ch\u1ed1i k\u1ebft b\u1ea1n"));
                }
                break;
            }
            case CommandCodes.ITEM_EQUIP: {
                // a wearable slot (the item's template, or a scarf slot 14..18) is put on (0) or taken off (1);
                // code -71: the members of the guild of that id (StateTask)
                Integer slot = Integer.valueOf(in.readShort());
                int code = in.readByte();
                boolean off = code == 1;
                if (s.character != null && code == -71) {
                    sendMembers(s, slot.intValue());
                } else if (s.character != null) {
                    if (off && s.character.wornSlots.remove(slot) == null) {
                        s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("Ch\u01b0a m\u1eb7c v\u1eadt ph\u1ea9m n\u00e0y"));
                    } else if (!off) {
                        s.character.wornSlots.put(slot, slot);
                        if (slot.intValue() < 14 || slot.intValue() > 18) {
                            // not a scarf: the one of the template is worn again (ItemEquipAction)
                            s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("\u0110\u00e3 m\u1eb7c v\u1eadt ph\u1ea9m"));
                        }
                    }
                }
                break;
            }
            case CommandCodes.ADD_AMOUNT: {
                // a stat point (stat, amount; ResumeGameTask), while points are left
                int stat = in.readByte();
                int amount = in.readByte();
                if (s.character != null && stat >= 0 && stat < STAT_NAMES.length) {
                    if (s.character.statPoints < amount) {
                        s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("\u0110\u00e3 h\u1ebft \u0111i\u1ec3m ti\u1ec1m n\u0103ng"));
                    } else {
                        s.character.statPoints -= amount;
                        s.character.stats[stat] += amount;
                        sendStats(s);
                    }
                }
                break;
            }
            case CommandCodes.ITEM_MOVE: {
                // an item into the chest (0) or out of it (1), by id (SlotUseAction), or onto the sale list (2)
                int action = in.readByte();
                int id = in.readInt();
                Character c = s.character;
                if (c != null && action == 2) {
                    // onto the sale list (AddItemAction2)
                    putOnSale(s, id);
                }
                if (c != null && action < 2) {
                    Vector from = action == 0 ? c.items : c.chest;
                    Vector to = action == 0 ? c.chest : c.items;
                    for (int i = 0; i < from.size(); i++) {
                        if (((Item) from.elementAt(i)).id == id) {
                            to.addElement(from.elementAt(i));
                            from.removeElementAt(i);
                            sendItems(s);
                            sendStorage(s);
                            break;
                        }
                    }
                }
                break;
            }
            case CommandCodes.TRADE: {
                // an offer from the sale list's panel (SellInfoSender: code 0, item id, index, count):
                // the item goes onto the sale list, as by ITEM_MOVE 2
                in.readByte();
                int id = in.readInt();
                if (s.character != null) {
                    putOnSale(s, id);
                }
                break;
            }
            case CommandCodes.WARP: {
                // riding a mount (quantity, type; WarpAction), or a quantity of a shop item (quantity, template; QuantityConfirmAction)
                int quantity = in.readShort();
                int kind = in.readByte();
                if (s.character != null && kind == MOUNT) {
                    s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("\u0110\u00e3 c\u01b0\u1ee1i Ng\u1ef1a \u00f4"));
                } else if (s.character != null && kind >= 1 && kind <= 6) {
                    if (s.character.money < (long) quantity * priceOf(kind)) {
                        s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("Kh\u00f4ng \u0111\u1ee7 ti\u1ec1n"));
                        break;
                    }
                    for (int i = 0; i < quantity; i++) {
                        buy(s, kind);
                    }
                }
                break;
            }
            case CommandCodes.PANEL_CLOSE: {
                // the tool menu's crafting entry (-8, PanelCloseTask) and "NPC đấu trường" (-31,
                // ReloadAction) open the crafting grid
                int panel = in.readByte();
                // every one is noted (the tool menu's "Lệnh" entries, a panel closed)
                bareRequests.addElement(new int[] {type, panel});
                if (s.character != null && (panel == -8 || panel == -31)) {
                    s.send(new Frame(CommandCodes.CRAFT_PANEL).b(1));
                }
                // 1: the shop closes (ReturnToMainAction); the client emptied its world, which is sent again
                if (s.character != null && panel == 1) {
                    enterMap(s);
                }
                // 2: the chest closes with the fashion items (the bag's, not the crafting materials) put in
                // (CloseChestAction); the client emptied its world, which is sent again
                if (s.character != null && panel == 2) {
                    for (int i = s.character.items.size() - 1; i >= 0; i--) {
                        if (((Item) s.character.items.elementAt(i)).template != MATERIAL) {
                            s.character.chest.addElement(s.character.items.elementAt(i));
                            s.character.items.removeElementAt(i);
                        }
                    }
                    enterMap(s);
                }
                break;
            }
            case CommandCodes.SKILL_LEARN: {
                // a skill not learned yet, paid 1000 xu a skill's number (SkillLearnConfirm)
                int skill = in.readShort();
                Character c = s.character;
                if (c != null && skill >= 0 && skill < SKILLS) {
                    if (c.skills[skill] > 0) {
                        s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("\u0110\u00e3 h\u1ecdc k\u1ef9 n\u0103ng n\u00e0y r\u1ed3i"));
                    } else if (c.money < 1000 * (skill + 1)) {
                        s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("Kh\u00f4ng \u0111\u1ee7 ti\u1ec1n"));
                    } else {
                        c.money -= 1000 * (skill + 1);
                        c.skills[skill] = 1;
                        sendSkills(s);
                        s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("\u0110\u00e3 h\u1ecdc K\u1ef9 n\u0103ng " + (skill + 1) + ". C\u00f2n " + c.money + " xu"));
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
            case CommandCodes.GUILD_NAME: {
                // a name for the guild: with code -1 a character in none founds one, led by him
                int code = in.readShort();
                String name = in.readUTF();
                Character c = s.character;
                if (c != null && (code == -1 && c.guild == -1 || code == c.guild && code != -1)) {
                    if (code == -1) {
                        c.guild = nextId++;
                        c.slogan = null;
                    }
                    c.guildName = name;
                    sendGuild(s);
                    s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("Bang h\u1ed9i: " + name));
                }
                break;
            }
            case CommandCodes.GUILD_SLOGAN: {
                int id = in.readShort();
                String slogan = in.readUTF();
                if (s.character != null && id == s.character.guild) {
                    s.character.slogan = slogan;
                    sendGuild(s);
                }
                break;
            }
            case CommandCodes.MENU_REQUEST: {
                // an entry of a server menu (menu id, kind, label, extra); the top-up menu's
                // server entry answers with the card page's link, which the client asks to open
                int menu = in.readShort();
                int kind = in.readByte();
                in.readUTF();
                in.readInt();
                // kind -1 on a player's id: a request about a player of the map (his menu's "Y\u00eau c\u1ea7u")
                Character other = s.character == null ? null : playerOn(s.character.map, menu);
                if (kind == -1 && other != null) {
                    s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("\u0110\u00e3 g\u1eedi y\u00eau c\u1ea7u t\u1edbi " + other.name));
                    break;
                }
                if (s.character != null && menu == 4) {
                    s.send(new Frame(CommandCodes.LINK).u("M\u1edf trang n\u1ea1p th\u1ebb?").u("http://localhost/napthe"));
                }
                if (s.character != null && menu == NPC_MENU) {
                    npcService(s, kind);
                }
                break;
            }
            case CommandCodes.PANEL_OPEN: {
                // 1 the shop (templates 1..6, priced by priceOf), 2 the lucky-spin board, 3 the auction
                int code = in.readByte();
                if (s.character == null) {
                    break;
                }
                if (code == CommandCodes.CHARACTER_INFO) {
                    sendCharacter(s);
                    break;
                }
                if (code == CommandCodes.STORAGE) {
                    sendStorage(s);
                    break;
                }
                if (code == CommandCodes.SKILL_TEACH) {
                    // the teacher is in the village (map 1): the skills not learned yet, 1000 xu a skill's number
                    Frame f = new Frame(CommandCodes.SKILL_TEACH);
                    Vector offer = new Vector();
                    for (int i = 0; i < SKILLS && s.character.map == 1; i++) {
                        if (s.character.skills[i] == 0) {
                            offer.addElement(Integer.valueOf(i));
                        }
                    }
                    f.b(offer.size());
                    for (int i = 0; i < offer.size(); i++) {
                        int skill = ((Integer) offer.elementAt(i)).intValue();
                        f.s(skill).u("K\u1ef9 n\u0103ng " + (skill + 1)).i(1000 * (skill + 1));
                    }
                    s.send(f);
                    break;
                }
                if (code == 4) {
                    // the top-up options: the card form (link "-1"), a card paid on the web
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
                        f.i(priceOf(t)).u("C\u1ea5p " + t);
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
                    // the auction's lots (templates 3..5, bought or bid on with code 0; the
                    // bid is answered on AUCTION)
                    Frame f = new Frame(CommandCodes.AUCTION_LIST).b(0).s(3);
                    // one with items on his sale list is shown them, to price them (code 1, ITEM_FOUR)
                    Vector own = s.character.saleList;
                    if (own.size() > 0) {
                        f = new Frame(CommandCodes.AUCTION_LIST).b(1).s(own.size());
                        for (int i = 0; i < own.size(); i++) {
                            itemFrame(f, (Item) own.elementAt(i));
                        }
                    }
                    for (int t = 3; t <= 5 && own.size() == 0; t++) {
                        Item lot = new Item();
                        lot.id = 1000 + t;
                        lot.template = t;
                        itemFrame(f, lot);
                    }
                    s.send(f);
                }
                break;
            }
            case CommandCodes.ITEM_FOUR: {
                // the item tools' command (UseItemCommand: item id, the panel's mode): 4 adds a
                // line, 0 raises an attribute, 2 and 3 lock the item; kind 0 with -1 splits the
                // item back into its materials (SplitConfirmAction); code 0,
                // an item id and a price: the sale price of an item of the sale list (SendItemTask)
                int first = in.readInt();
                int kind = in.readInt();
                int price = in.readInt();
                Item item = s.character == null ? null : itemOf(s.character, first);
                if (item != null && kind == 4) {
                    addLine(s, item);
                } else if (item != null && kind == 0 && price == 0) {
                    raiseLine(s, item);
                } else if (item != null && (kind == 2 || kind == 3)) {
                    lock(s, item, kind);
                } else if (item != null && kind == 0) {
                    split(s, item);
                } else if (s.character != null && first == 0 && price < MIN_BID) {
                    s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("Gi\u00e1 b\u00e1n ph\u1ea3i t\u1eeb " + MIN_BID + " xu"));
                }
                break;
            }
            case CommandCodes.ITEM_FIVE: {
                // a shop purchase of one item of a template (command 0)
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
                // throw away count items of a template from the bag ("Bỏ")
                int template = in.readShort();
                int count = in.readInt();
                int value = in.readByte();
                if (s.character != null && count == 1 && template >= 1003 && template <= 1005) {
                    // code 1 on an auction lot ("Xem", NavigateAction): its name and price
                    s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("V\u1eadt ph\u1ea9m " + (template - 1000) + ": " + priceOf(template - 1000) + " xu"));
                } else if (s.character != null && count == 1 && value > 0) {
                    // code 1: value items of the bag's stack at that row (the client's stacks in the bag's order) thrown away
                    discard(s, stackTemplate(s.character, template), value);
                } else if (s.character != null && count == 0 && template >= 1003 && template <= 1005) {
                    // Code 0 on an auction lot ("Mua", BidAction2) buys it
                    buyLot(s, template - 1000);
                } else if (count == 0) {
                    // the details of a bag item (id; "Chi tiết", ShowDetail)
                    itemDetail(s, template);
                } else {
                    discard(s, template, count);
                }
                break;
            }
            case CommandCodes.SEQUENCE: {
                // a quantity of an auction lot ordered (WaitSendAction): the lot's index, how many; each one bought is sent (BOUGHT)
                int lot = in.readByte();
                int quantity = in.readByte();
                if (s.character != null && quantity < 1) {
                    s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("S\u1ed1 l\u01b0\u1ee3ng ph\u1ea3i t\u1eeb 1"));
                }
                for (int i = 0; s.character != null && i < quantity && lot >= 0 && lot < 3; i++) {
                    buyLot(s, 3 + lot);
                }
                break;
            }
            case CommandCodes.ITEM_SELL: {
                // sell one bag item (by id); flag 0 sells every item of its template ("Bán hết")
                int id = in.readShort();
                if (in.available() > 0 && in.readByte() == 0) {
                    sellAll(s, id);
                } else {
                    sell(s, id);
                }
                break;
            }
            case CommandCodes.AUCTION: {
                // A bid (index, code, price) or the sale of a bag item (index, item id)
                int index = in.readByte();
                Integer lot = Integer.valueOf(index);
                int value = in.readInt();
                if (in.available() >= 4 && value == 2) {
                    // the lot at index put up for sale at a price (code 2, ConfirmAction)
                    int price = in.readInt();
                    s.send(new Frame(CommandCodes.SERVER_MESSAGE).u(price < MIN_BID
                            ? "Gi\u00e1 b\u00e1n ph\u1ea3i t\u1eeb " + MIN_BID + " xu"
                            : "\u0110\u00e3 \u0111\u0103ng b\u00e1n v\u1eadt ph\u1ea9m " + (3 + index) + " gi\u00e1 " + price + " xu"));
                } else if (in.available() >= 4) {
                    int price = in.readInt();
                    // A bid must beat the lot's highest, which it then is
                    Integer best = (Integer) bids.get(lot);
                    if (price >= MIN_BID && (best == null || price > best.intValue())) {
                        bids.put(lot, Integer.valueOf(price));
                    }
                    s.send(new Frame(CommandCodes.SERVER_MESSAGE).u(price < MIN_BID
                            ? "Gi\u00e1 \u0111\u1eb7t ph\u1ea3i t\u1eeb " + MIN_BID + " xu"
                            : best != null && price <= best.intValue() ? "Gi\u00e1 \u0111\u1eb7t ph\u1ea3i cao h\u01a1n " + best + " xu"
                            : "\u0110\u1eb7t gi\u00e1 " + price + " xu th\u00e0nh c\u00f4ng"));
                } else {
                    sell(s, value);
                }
                break;
            }
            case CommandCodes.TOP_UP: {
                // billing stand-in, no card is ever paid; the card kind is its currency (0 l\u01b0\u1ee3ng, 1 xu)
                int kind = in.readByte();
                in.readUTF();
                String serial = in.readUTF();
                in.readUTF();
                s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("Th\u1ebb " + (kind == 0 ? "l\u01b0\u1ee3ng " : "xu ") + serial + " kh\u00f4ng h\u1ee3p l\u1ec7 ho\u1eb7c \u0111\u00e3 \u0111\u01b0\u1ee3c s\u1eed d\u1ee5ng"));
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
                for (int i = 0; in.available() >= 2 && i < s.slotRows.length; i += 2) {
                    s.slotRows[i] = in.readByte();
                    s.slotRows[i + 1] = in.readByte();
                    skills.append(skills.length() == 0 ? "" : ", ").append(s.slotRows[i] + 1);
                }
                s.send(new Frame(CommandCodes.SERVER_MESSAGE).u(on ? "\u0110\u00e3 b\u1eadt auto, k\u1ef9 n\u0103ng " + skills
                        + (pickUp ? ", nh\u1eb7t \u0111\u1ed3" : "") : "\u0110\u00e3 t\u1eaft auto"));
                break;
            }
            case CommandCodes.SLOT_MOVE: {
                // a slot of the auto-play (its skill and item) trades places with its neighbour; none past the ends
                int from = in.readByte();
                int to = from + in.readByte();
                if (from >= 0 && to >= 0 && Math.max(from, to) < s.slotRows.length / 2) {
                    for (int k = 0; k < 2; k++) {
                        byte kept = s.slotRows[2 * from + k];
                        s.slotRows[2 * from + k] = s.slotRows[2 * to + k];
                        s.slotRows[2 * to + k] = kept;
                    }
                }
                Frame rows = new Frame(CommandCodes.SLOT_ROWS);
                rows.out.write(s.slotRows);
                s.send(rows);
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
                // the prize is worked out from the piece spun (type, value)
                int kind = in.readByte();
                int value = in.readInt();
                int prize = (value * 7 + kind * 3) % 10 + 1;
                s.send(new Frame(CommandCodes.LUCKY_RESULT).b(1).u("Nh\u1eadn \u0111\u01b0\u1ee3c " + prize * 1000 + " xu"));
                if (s.character != null) {
                    s.character.money += prize * 1000;
                    sendMoney(s);
                }
                break;
            }
            default:
                break;
        }
    }

    /** Price of a shop item (xu, by template), what a sold item brings, the lowest bid. */
    static int priceOf(int template) {
        return 500 * template;
    }

    static final int SELL_PRICE = 100;
    static final int MIN_BID = 1000;

    /** An auction lot bought: its price taken, a new item of its template in the bag, sent with the price (BOUGHT). */
    synchronized void buyLot(Session s, int template) throws IOException {
        Item item = pay(s, template);
        if (item != null) {
            s.send(itemFrame(new Frame(CommandCodes.BOUGHT), item).i(priceOf(template)));
        }
    }

    /** A new item of the template into the bag for its price; null, and "Không đủ tiền" sent, when the money is short. */
    synchronized Item pay(Session s, int template) throws IOException {
        Character c = s.character;
        if (c.money < priceOf(template)) {
            s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("Kh\u00f4ng \u0111\u1ee7 ti\u1ec1n"));
            return null;
        }
        c.money -= priceOf(template);
        Item item = new Item();
        item.id = nextId++;
        item.template = template;
        c.items.addElement(item);
        return item;
    }

    synchronized void buy(Session s, int template) throws IOException {
        Character c = s.character;
        if (pay(s, template) == null) {
            return;
        }
        sendItems(s);
        sendMoney(s);
        s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("\u0110\u00e3 mua. C\u00f2n " + c.money + " xu"));
    }

    /**
     * A skill point goes into a skill if one is left and the character's level reaches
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

    /** Drinks the potion of that id, if the character has it: hp back, up to 100. */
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

    /** Refining (setting -8 key 11) opens on the item put in (ITEM_PAIR 10), else the bag's first. */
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

    /** Two players become friends: both lists grow, each logged in gets his list again. */
    void befriend(Session s, Character other) throws IOException {
        s.character.friends.addElement(other);
        if (!other.friends.contains(s.character)) {
            other.friends.addElement(s.character);
        }
        sendFriends(s);
        Session his = sessionOf(other.name);
        if (his != null) {
            sendFriends(his);
        }
        s.send(new Frame(CommandCodes.CHAT_LINE).u("").u("\u0110\u00e3 k\u1ebft b\u1ea1n v\u1edbi " + other.name));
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

    /** The character's money (the client's Player.money, which the coachman's fares are checked against). */
    void sendMoney(Session s) throws IOException {
        s.send(new Frame(CommandCodes.MONEY).i((int) s.character.money));
    }

    /** The members of the guild of that id: the characters who founded it. */
    void sendMembers(Session s, int id) throws IOException {
        Vector members = new Vector();
        for (java.util.Enumeration e = accounts.elements(); e.hasMoreElements();) {
            Vector list = ((Account) e.nextElement()).characters;
            for (int i = 0; i < list.size(); i++) {
                if (((Character) list.elementAt(i)).guild == id) {
                    members.addElement(((Character) list.elementAt(i)).name);
                }
            }
        }
        Frame f = new Frame(CommandCodes.GUILD_MEMBERS).b(members.size());
        for (int i = 0; i < members.size(); i++) {
            f.u((String) members.elementAt(i));
        }
        s.send(f);
    }

    /** The character's guild: id, score (its level), 0: he leads it, whether its slogan is set. */
    void sendGuild(Session s) throws IOException {
        Character c = s.character;
        s.send(new Frame(CommandCodes.GUILD_INFO).s(c.guild).i(c.guild == -1 ? 0 : c.level).b(0).b(c.slogan == null ? 0 : 1));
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

    /** The note, a 30-minute double experience from the pick, the scarf slot 14 (unless emptied) and two mounts. */
    void sendCharacter(Session s) throws IOException {
        Character c = s.character;
        int left = 30 - (int) ((System.currentTimeMillis() - c.pickedAt) / 60000);
        Frame f = new Frame(CommandCodes.CHARACTER_INFO).u("T\u00e2n th\u1ee7 " + c.name).u("Nh\u00e2n \u0111\u00f4i kinh nghi\u1ec7m").s(left);
        if (c.emptiedSlots.get(Integer.valueOf(14)) == null) {
            f.b(1).b(14).b(c.wornSlots.get(Integer.valueOf(14)) != null ? 1 : 0).u("Kh\u0103n \u0111\u1ecf");
        } else {
            f.b(0);
        }
        s.send(f.b(2).b(0).s(1).u("Ng\u1ef1a g\u1ed7").b(MOUNT).s(1).u("Ng\u1ef1a \u00f4"));
    }

    void sendStorage(Session s) throws IOException {
        Vector chest = s.character.chest;
        Frame f = new Frame(CommandCodes.STORAGE).s(chest.size());
        for (int i = 0; i < chest.size(); i++) {
            itemFrame(f, (Item) chest.elementAt(i));
        }
        s.send(f);
    }

    void sendStats(Session s) throws IOException {
        Character c = s.character;
        Frame f = new Frame(CommandCodes.STAT_LIST).b(c.statPoints).b(STAT_NAMES.length);
        for (int i = 0; i < STAT_NAMES.length; i++) {
            f.u(STAT_NAMES[i]).s(c.stats[i]);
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

    /** The bag item of that id is used up, and the bag sent again. */
    synchronized void useItem(Session s, int id) throws IOException {
        Item item = itemOf(s.character, id);
        if (item != null) {
            s.character.items.removeElement(item);
            sendItems(s);
            s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("\u0110\u00e3 d\u00f9ng v\u1eadt ph\u1ea9m " + item.template));
        }
    }

    /** The details of a bag item: its template, level and option lines. */
    synchronized void itemDetail(Session s, int id) throws IOException {
        Item item = itemOf(s.character, id);
        // one of another player's worn items (EQUIPMENT numbers them his id * 10 + 0 or 1; the request carries its low 16 bits)
        for (int full = id & 0xFFFF; item == null && full < 1 << 20; full += 1 << 16) {
            Character other = full % 10 < 2 ? playerOn(s.character.map, full / 10) : null;
            if (other != null) {
                item = new Item();
                item.template = full % 10 == 0 ? 1 + other.classIndex : 4;
                item.level = other.level;
            }
        }
        if (item == null) {
            s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("Kh\u00f4ng c\u00f3 v\u1eadt ph\u1ea9m n\u00e0y"));
            return;
        }
        StringBuffer text = new StringBuffer("V\u1eadt ph\u1ea9m " + item.template + " +" + item.level);
        for (int i = 0; i < item.options.length; i++) {
            text.append(", ").append(OPTIONS[item.options[i][0] % OPTIONS.length][1]).append(": ").append(item.options[i][1]);
        }
        s.send(new Frame(CommandCodes.SERVER_MESSAGE).u(text.toString()));
    }

    /** The template of the bag's stack at a row: the templates in the order of their first item in the bag. */
    static int stackTemplate(Character c, int row) {
        Vector seen = new Vector();
        for (int i = 0; i < c.items.size(); i++) {
            Integer t = Integer.valueOf(((Item) c.items.elementAt(i)).template);
            if (!seen.contains(t)) {
                seen.addElement(t);
            }
        }
        return row >= 0 && row < seen.size() ? ((Integer) seen.elementAt(row)).intValue() : -1;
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

    /** Sells the bag item of that id and every other of its template, SELL_PRICE each. */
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
        sendMoney(s);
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
                sendMoney(s);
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
            // levels 30..37: the grid presses pieces of level 30 on, 5 levels apart at most
            m.level = 30 + i % 8;
            c.items.addElement(m);
        }
        // the friends are the characters of the server's other accounts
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
            // the client left the list for the loading screen: the list again, the refusal over it
            sendCharacters(s);
            s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("Nh\u00e2n v\u1eadt \u0111\u00e3 b\u1ecb x\u00f3a"));
        } else if (action == 1) {
            s.character = c;
            c.pickedAt = System.currentTimeMillis();
            s.send(new Frame(CommandCodes.PLAYER_INFO).i(c.id).u(c.name).s(c.x).s(c.y).b(c.level).b(-1).i((int) c.money));
            s.send(new Frame(CommandCodes.GOLD_ADD).i(c.gold));
            // the map tickets NPCs gave are kept with the character
            s.send(new Frame(CommandCodes.TICKETS).b(20).s(c.tickets));
            sendSkills(s);
            sendStats(s);
            sendPotions(s);
            sendFriends(s);
            sendGuild(s);
            enterMap(s);
            sendSaleList(s);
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
        // the coachman's destinations: the other maps, map 1 (the town) free, others 1000 xu a map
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
        if (c.map % 2 == 0) {
            // rain on the even maps, for good
            s.send(new Frame(CommandCodes.WEATHER).b(0).s(80).i(0));
        }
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
        // The other players the server keeps on this map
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
        // the character's pet (a sprite of its class) follows it on every map
        byte[] pet = petSprite();
        Frame petFrame = new Frame(CommandCodes.PET).i(c.id).s(c.classIndex).i(pet.length);
        for (int i = 0; i < pet.length; i++) {
            petFrame.b(pet[i]);
        }
        s.send(petFrame);
    }

    /**
     * A pet's sprite data as the client's SpriteData2 reads it: one 16x16 region, one frame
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
     * The animation sets of a template (front, back, side) as AnimationSheet.loadData reads them:
     * a count, then each set's length and its SpriteSet: one 8x8 region, one frame of one cell and
     * four blocks of eight steps.
     */
    static byte[] animationSets() throws IOException {
        ByteArrayOutputStream set = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(set);
        out.write(new byte[] {1, 0, 0, 0, 8, 8});
        out.writeShort(1);
        out.writeByte(1);
        out.writeShort(0);
        out.writeShort(0);
        out.writeByte(0);
        out.writeShort(1);
        out.writeShort(0);
        out.write(new byte[] {0, 0});
        for (int k = 0; k < 4; k++) {
            out.writeByte(8);
            out.write(new byte[8]);
        }
        ByteArrayOutputStream sets = new ByteArrayOutputStream();
        DataOutputStream all = new DataOutputStream(sets);
        all.writeByte(3);
        for (int n = 0; n < 3; n++) {
            all.writeShort(set.size());
            all.write(set.toByteArray());
        }
        return sets.toByteArray();
    }

    /**
     * The sheet of a monster template as the client's AnimationSheet.setImageData reads it:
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

    /**
     * A sprite sheet as the client's SpriteSheet reads it from an archive: "BOSS_h" and
     * "data", the two parts of a blank 24x24 PNG, and "pos", 24 frames of that whole image (frame,
     * x, y, width, height, draw offsets x and y).
     */
    static byte[] bossSheet(int boss) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(24, 24, java.awt.image.BufferedImage.TYPE_INT_ARGB), "png", png);
        byte[] bytes = png.toByteArray();
        ByteArrayOutputStream archive = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(archive);
        out.writeShort(3);
        out.writeUTF(boss + "_h");
        out.writeInt(33);
        out.write(bytes, 0, 33);
        out.writeUTF("data");
        out.writeInt(bytes.length - 33);
        out.write(bytes, 33, bytes.length - 33);
        out.writeUTF("pos");
        out.writeInt(1 + 24 * 7);
        out.writeByte(24);
        for (int i = 0; i < 24; i++) {
            out.write(new byte[] {(byte) i, 0, 0, 24, 24, 0, -12});
        }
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
     * The monsters of the classes (kind 7..12) go where the server moves them: each living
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
    static final String[] NPC_SERVICES = { "H\u01b0\u1edbng d\u1eabn", "X\u1ed5 s\u1ed1", "S\u1eeda \u0111\u1ed3", "N\u00f3i chuy\u1ec7n" };
    /** A lottery number's price (xu), and what a number that is drawn wins. */
    static final int LOTTERY_PRICE = 1000;
    static final int LOTTERY_PRIZE = 70000;

    /** An entry of an NPC's menu: 0 the guide to the character's map (TEXT_VIEW), 1 the lottery, 2 the repair, 3 his question. */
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
        } else if (kind == 3 && c.npc != null) {
            // his question (PROMPT kind 0): he offers a potion (odd id) or a map ticket
            s.send(new Frame(CommandCodes.PROMPT).b(0).s(c.npc.id).u(c.npc.name + (c.npc.id % 2 == 1 ? ": nh\u1eadn m\u1ed9t b\u00ecnh m\u00e1u?"
                    : ": nh\u1eadn m\u1ed9t v\u00e9 b\u1ea3n \u0111\u1ed3?")));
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
                s.character.npc = o;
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
                } else if (o.kind == 8 || o.kind == 1 || o.kind == 13) {
                    // A gunner that survives strikes back at its attacker, its shot (mode 0)
                    // and its ring blast (mode 1) in turn, a plain monster with its attacks in turn, from
                    // the last (mode 20) down to the first (the client's BehaviorFactory kinds), for 3..7 damage
                    // and a creature its shot (mode 1) and its blow (mode 0) in turn
                    int hit = 3 + random.nextInt(5);
                    s.character.hp = Math.max(0, s.character.hp - hit);
                    s.send(new Frame(CommandCodes.MONSTER_ATTACK).i(o.id).b(o.kind == 8 ? o.strikes++ % 2 : o.kind == 13 ? 1 - o.strikes++ % 2 : 20 - o.strikes++ % 21).b(1).i(s.character.id).i(hit));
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
        if (in.readByte() == 3) {
            press(s, c, in);
            return;
        }
        int[] ids = new int[in.readShort()];
        for (int r = 0; r < ids.length; r++) {
            byte[] row = new byte[in.readShort()];
            in.readFully(row);
            ids[r] = new DataInputStream(new java.io.ByteArrayInputStream(row)).readInt();
        }
        combine(s, ids);
    }

    /** The materials of these ids are used up and the crafted item comes back (see craft). */
    synchronized void combine(Session s, int[] ids) throws IOException {
        Character c = s.character;
        int used = 0;
        int seed = c.craftItem * 31 + c.crafts * 17 + c.craft.hashCode();
        for (int r = 0; r < ids.length; r++) {
            int id = ids[r];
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
            // the crafted item goes into the bag (the item tools' panel lists the bag)
            c.items.addElement(item);
        }
        c.crafted = item;
        item.template = ((Integer) c.craft.getOrDefault(Integer.valueOf(3), Integer.valueOf(1))).intValue();
        item.level = used;
        // lines 0..7: the equipment lock reads lines 5 on (Counter33, Counter34), the pet-gear lock 1 on
        item.options = new int[8][];
        item.options[0] = new int[] { 0, used };
        String text = reroll(item, new Random(seed), -1);
        s.send(new Frame(CommandCodes.ITEM_TEXT).u(text));
        s.send(itemFrame(new Frame(CommandCodes.ITEM_RECORD), item));
        sendItems(s);
    }

    /**
     * Drill / inlay: the rows are the grid's filled cells, the item worked on first. The other
     * pieces are used up and pressed into it: its level rises by one a piece; the grid opens anew.
     * Nothing to press into: "Không đủ nguyên liệu".
     */
    void press(Session s, Character c, DataInputStream in) throws IOException {
        Item main = null;
        int used = 0;
        for (int rows = in.readShort(), r = 0; r < rows; r++) {
            byte[] row = new byte[in.readShort()];
            in.readFully(row);
            Item item = itemOf(c, new DataInputStream(new java.io.ByteArrayInputStream(row)).readInt());
            if (main == null) {
                main = item;
            } else if (item != null && item != main) {
                c.items.removeElement(item);
                used++;
            }
        }
        if (main == null || used == 0) {
            s.send(new Frame(CommandCodes.ITEM_TEXT).u("Kh\u00f4ng \u0111\u1ee7 nguy\u00ean li\u1ec7u"));
            return;
        }
        raise(s, main, used);
        s.send(new Frame(CommandCodes.CRAFT_PANEL).b(0));
    }

    /** The pieces used up raise the item, a level each: its level shown ("Cấp ..."), its record and the bag sent. */
    void raise(Session s, Item main, int used) throws IOException {
        main.level += used;
        s.send(new Frame(CommandCodes.ITEM_TEXT).u("C\u1ea5p " + main.level));
        s.send(itemFrame(new Frame(CommandCodes.ITEM_RECORD), main));
        sendItems(s);
    }

    /**
     * Refining: the gem (placed in the panel's reserved cell) is used up and raises the panel's item
     * as drill / inlay do; the panel opens anew on it. Either not in the bag: "Không đủ nguyên liệu".
     */
    synchronized void refine(Session s, Character c, int id, int gemId) throws IOException {
        Item item = itemOf(c, id);
        Item gem = itemOf(c, gemId);
        if (item == null || gem == null || gem == item) {
            s.send(new Frame(CommandCodes.ITEM_TEXT).u("Kh\u00f4ng \u0111\u1ee7 nguy\u00ean li\u1ec7u"));
            return;
        }
        c.items.removeElement(gem);
        raise(s, item, 1);
        s.send(itemFrame(new Frame(CommandCodes.REFINE_PANEL), item));
    }

    /**
     * A crafted item goes back into the materials it was made of (its line 0 counts them); a piece
     * that was not crafted can't be split.
     */
    synchronized void split(Session s, Item item) throws IOException {
        Character c = s.character;
        if (item.template == MATERIAL || item.options.length == 0) {
            s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("Kh\u00f4ng th\u1ec3 t\u00e1ch v\u1eadt ph\u1ea9m n\u00e0y"));
            return;
        }
        c.items.removeElement(item);
        for (int i = 0; i < item.options[0][1]; i++) {
            Item m = new Item();
            m.id = nextId++;
            m.template = MATERIAL;
            m.level = 30 + i % 8;
            c.items.addElement(m);
        }
        sendItems(s);
        s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("\u0110\u00e3 t\u00e1ch " + item.options[0][1] + " nguy\u00ean li\u1ec7u"));
        s.send(new Frame(CommandCodes.CRAFT_PANEL).b(1));
    }

    /** A line rolled from the item's id and line count is added (up to 8); the text and the item go back. */
    synchronized void addLine(Session s, Item item) throws IOException {
        if (item.options.length >= 8) {
            s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("\u0110\u1ee7 d\u00f2ng"));
            return;
        }
        int[][] lines = new int[Math.max(item.options.length, 1) + 1][];
        System.arraycopy(item.options, 0, lines, 0, item.options.length);
        if (lines[0] == null) {
            lines[0] = new int[] { 0, item.level };
        }
        Random roll = new Random(item.id * 31L + lines.length);
        int option = 1 + roll.nextInt(OPTIONS.length - 1);
        lines[lines.length - 1] = new int[] { option, 5 + roll.nextInt(5) };
        item.options = lines;
        s.send(new Frame(CommandCodes.ITEM_TEXT).u(lineText(option, lines[lines.length - 1][1])));
        s.send(itemFrame(new Frame(CommandCodes.ITEM_RECORD), item));
        sendItems(s);
    }

    /** The item's first line is raised by one; the text and the item go back. */
    synchronized void raiseLine(Session s, Item item) throws IOException {
        if (item.options.length < 2) {
            s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("Ch\u01b0a c\u00f3 d\u00f2ng \u0111\u1ec3 c\u1ed9ng"));
            return;
        }
        item.options[1][1]++;
        s.send(new Frame(CommandCodes.ITEM_TEXT).u(lineText(item.options[1][0], item.options[1][1])));
        s.send(itemFrame(new Frame(CommandCodes.ITEM_RECORD), item));
        sendItems(s);
    }

    /** The item is locked as pet gear (2) or equipment (3), once. */
    synchronized void lock(Session s, Item item, int kind) throws IOException {
        s.send(new Frame(CommandCodes.ITEM_TEXT).u(item.locked != 0 ? "V\u1eadt ph\u1ea9m \u0111\u00e3 kh\u00f3a"
                : kind == 2 ? "\u0110\u00e3 kh\u00f3a \u0111\u1ed3 th\u00fa" : "\u0110\u00e3 kh\u00f3a trang b\u1ecb"));
        if (item.locked == 0) {
            item.locked = kind;
        }
    }

    /** A bag item by id, or null. */
    static Item itemOf(Character c, int id) {
        return itemIn(c.items, id);
    }

    /** The item of that id in a list of Items (the bag, the potions), or null. */
    static Item itemIn(Vector list, int id) {
        for (int i = 0; i < list.size(); i++) {
            if (((Item) list.elementAt(i)).id == id) {
                return (Item) list.elementAt(i);
            }
        }
        return null;
    }

    /**
     * The lock and smash requests (item, type, locked line's option, lock on): the item's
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

    /** What one auto-bought item costs in gold. */
    static final int GOLD_PRICE = 5;

    /** The character's sale list (on entering the world, and after each item put on it). */
    void sendSaleList(Session s) throws IOException {
        Vector list = s.character.saleList;
        Frame f = new Frame(CommandCodes.SALE_LIST).s(list.size());
        for (int i = 0; i < list.size(); i++) {
            itemFrame(f, (Item) list.elementAt(i));
        }
        s.send(f);
    }

    /** A bag item onto the character's sale list, if it is not on it; the list (SALE_LIST) and its size go back. */
    void putOnSale(Session s, int id) throws IOException {
        Character c = s.character;
        if (itemOf(c, id) != null && !c.saleList.contains(itemOf(c, id))) {
            c.saleList.addElement(itemOf(c, id));
            sendSaleList(s);
            s.send(new Frame(CommandCodes.SERVER_MESSAGE).u("Danh s\u00e1ch b\u00e1n: " + c.saleList.size() + " v\u1eadt ph\u1ea9m"));
        }
    }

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

    /** The names of the two players the server keeps on each map (the map's number follows). */
    public static final String[] MAP_PLAYERS = { "kiemkhach", "rongxanh" };
    /** Map -> the characters (Character) the server keeps there: other players, not of an account that logs in here. */
    final Hashtable mapPlayers = new Hashtable();

    /** The players the server keeps on a map (ids 20000 + map * 10 + i), made near its entry point the first time someone enters it. */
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
                if (i == 1) {
                    // the second leads a party of his own
                    join(c, c.id);
                }
                players.addElement(c);
            }
            mapPlayers.put(Integer.valueOf(map), players);
        }
        return players;
    }

    /** Another player on the map by id: one the server keeps there or one logged in, or null. */
    synchronized Character playerOn(int map, int id) {
        Vector players = playersOf(map);
        for (int i = 0; i < players.size(); i++) {
            if (((Character) players.elementAt(i)).id == id) {
                return (Character) players.elementAt(i);
            }
        }
        for (int i = 0; i < sessions.size(); i++) {
            Character c = ((Session) sessions.elementAt(i)).character;
            if (c != null && c.id == id && c.map == map) {
                return c;
            }
        }
        return null;
    }

    /** party handle -> its members (Character), the leader first. */
    final Hashtable parties = new Hashtable();

    /** The character leaves its party (the party ends when its leader leaves) and joins the one of handle (-1: none). */
    synchronized void join(Character c, int handle) {
        Vector old = (Vector) parties.get(Integer.valueOf(c.party));
        if (old != null) {
            old.removeElement(c);
            if (c.party == c.id) {
                parties.remove(Integer.valueOf(c.party));
                for (int i = 0; i < old.size(); i++) {
                    ((Character) old.elementAt(i)).party = -1;
                }
            }
        }
        c.party = handle;
        if (handle != -1) {
            Vector members = (Vector) parties.get(Integer.valueOf(handle));
            if (members == null) {
                members = new Vector();
                parties.put(Integer.valueOf(handle), members);
            }
            members.addElement(c);
        }
    }

    /**
     * An invite of another player (mode 0 into the party, 3 to a fight). A player the server keeps
     * joins, unless he leads a party of his own: then he refuses and invites the character into his.
     * He refuses a fight with a member of his party and takes up any other.
     */
    synchronized void invite(Session s, Character other, int mode) throws IOException {
        Character c = s.character;
        if (mode == 3) {
            s.send(new Frame(CommandCodes.SERVER_MESSAGE).u(other.name + (other.party != -1 && other.party == c.party
                    ? " kh\u00f4ng \u0111\u1ea5u v\u1edbi ng\u01b0\u1eddi c\u00f9ng nh\u00f3m" : " nh\u1eadn l\u1eddi th\u00e1ch \u0111\u1ea5u")));
        } else if (other.party != -1 && other.party == c.party) {
            s.send(new Frame(CommandCodes.SERVER_MESSAGE).u(other.name + " \u0111\u00e3 \u1edf trong nh\u00f3m"));
        } else if (other.party == other.id) {
            s.send(new Frame(CommandCodes.CHAT_LINE).u("").u(other.name + " t\u1eeb ch\u1ed1i l\u1eddi m\u1eddi"));
            Vector members = (Vector) parties.get(Integer.valueOf(other.party));
            Frame f = new Frame(CommandCodes.PARTY_INVITE).s(other.party).u(other.name).i(members.size()).s(members.size()).b(0);
            for (int i = 0; i < members.size(); i++) {
                Character m = (Character) members.elementAt(i);
                f.s(m.id).u(m.name).b(m.level).b(m.classIndex);
            }
            s.send(f);
        } else if (c.party != -1) {
            join(other, c.party);
            s.send(new Frame(CommandCodes.CHAT_LINE).u("").u(other.name + " \u0111\u00e3 v\u00e0o nh\u00f3m"));
        }
    }

    /** When someone moves on a map, each player kept there takes a 16 px step: three east, three back. */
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
        /** The auto-play's slots as the client last sent them: skill and item of each of five. */
        final byte[] slotRows = new byte[10];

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
