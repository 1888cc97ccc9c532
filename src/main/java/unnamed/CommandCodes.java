package unnamed;

/**
 * Message type bytes of the game protocol. The client sends with ManagedSender and reads with
 * Config.onMessage; the stand-in server (stubs/java/server) uses the same table. The values the
 * first commit writes inline keep their own numbers: -40 key exchange, -47 boss state
 * (AnimationSheet), -53 row code (SendCodeAction), -63 parsed byte (ParseByteAction), -68 item
 * option request of the automation threads.
 */
public final class CommandCodes {
    // both directions
    public static final byte KEY_EXCHANGE = -40;
    public static final byte BOSS_STATE = -47;
    public static final byte ROW_CODE = -53;
    /** Friendship: the client asks a player (his id, the own id; ItemDispatcher); the server hands on
     * a request from another (his id, name), which ROW_CODE with his id accepts and ITEM_REMOVE 2 refuses. */
    public static final byte FRIEND_ASK = -46;
    public static final byte PARSED_BYTE = -63;

    // client to server
    public static final byte CLIENT_INFO = 1;
    public static final byte LOGIN = 2;
    public static final byte CHARACTER_ACTION = 3;
    public static final byte CREATE_CHARACTER = 4;
    public static final byte MAP_TRAVEL = 5;
    public static final byte CHAT = 6;
    public static final byte CHAT_PRIVATE = 7;
    public static final byte CHAT_CHANNEL = 8;
    public static final byte PANEL_SETTING = 9;
    public static final byte ITEM_PAIR = 10;
    public static final byte ITEM_LIST = 11;
    public static final byte ITEM_VECTOR = 12;
    public static final byte ITEM_ENTRY = 13;
    public static final byte ITEM_USE = 14;
    public static final byte ITEM_EQUIP = 15;
    public static final byte ITEM_SELL = 16;
    public static final byte ITEM_REMOVE = 17;
    public static final byte SHOP_BUY = 18;
    /** Refining starts ("Luyện" confirmed, BuyAction2): mode, the panel's item id, the id of the piece in
     * its reserved cell; the server answers as it does drill / inlay, then REFINE_PANEL on the refined item. */
    public static final byte REFINE = 19;
    public static final byte TRADE = 20;
    public static final byte AUCTION = 21;
    public static final byte SKILL_POINT = 22;
    public static final byte STAT_POINT = 23;
    public static final byte FRIEND_ACTION = 25;
    public static final byte MENU_REQUEST = 26;
    public static final byte MENU_CHOICE = 27;
    public static final byte PANEL_CLOSE = 28;
    public static final byte PANEL_OPEN = 29;
    public static final byte TARGET = 30;
    public static final byte ACTOR_ACTION = 31;
    public static final byte SPRITE_REQUEST = 32;
    public static final byte RESOURCE_REQUEST = 33;
    public static final byte GATHER = 34;
    public static final byte WARP = 35;
    public static final byte PLAYER_STATE = 36;
    public static final byte SETTING = 37;
    public static final byte SLOT_UPDATE = 38;
    public static final byte REQUEST = 39;
    public static final byte ITEM_MIXED = 41;
    public static final byte ITEM_FOUR = 42;
    public static final byte ITEM_FIVE = 43;
    public static final byte ENTRY_ACTION = 44;
    public static final byte ENTRY_OPTIONS = 45;
    public static final byte SEQUENCE = 46;
    public static final byte RESET = 49;
    public static final byte STRING = 50;
    public static final byte MOVE = 51;
    public static final byte ATTACK = 52;
    /** A top-up card (type, label, serial, code) and a lucky-spin with a board piece. */
    public static final byte TOP_UP = 53;
    public static final byte LUCKY_SPIN = 54;
    public static final byte REPAIR = 55;
    /** The game's auto-play (GameController): on, the pick-up option, then per slot its upper and lower value. */
    public static final byte AUTO_PLAY = -15;

    // server to client
    public static final byte SERVER_MESSAGE = 60;
    public static final byte LOGIN_FAILED = 61;
    public static final byte CHARACTER_LIST = 62;
    /** The servers the login screen offers (count; host, port, label), kept by NameListUploadTask. */
    public static final byte SERVER_LIST = 104;
    public static final byte PLAYER_INFO = 63;
    public static final byte MAP_INFO = 64;
    public static final byte OBJECT_ADD = 65;
    public static final byte OBJECT_MOVE = 66;
    public static final byte OBJECT_REMOVE = 67;
    public static final byte CHAT_LINE = 68;
    public static final byte ITEM_TEXT = 69;
    public static final byte INVENTORY = 70;
    public static final byte SHOP = 71;
    public static final byte SERVER_MENU = 72;
    /** A long text to read (guide, news): title, text; ScrollTextScreen shows it. */
    public static final byte TEXT_VIEW = -11;
    /** The lottery's numbers on sale (count; numbers 0..99); SelectMenu opens on them. A number is
     * bought with PARSED_BYTE. */
    public static final byte LOTTERY = -12;
    /** The repair offer (no fields): the client asks whether to pay the fee (RepairAction), then sends REPAIR. */
    public static final byte REPAIR_OFFER = -13;
    /** An unregistered account's login is answered with the offer to register it by SMS: prompt,
     * account, SMS text, number. */
    public static final byte REGISTER_SMS = -14;
    /** A planted tree (CountdownSprite): id, icon id (-1 none), x, y, name, icon type, seconds left,
     * grown, icon offset, font. Its actions go out as GATHER (action, the id's low byte). */
    public static final byte TREE = -16;
    /** Loot dropped (ItemSprite): its id, item template, the item's icon id, where it falls from (x, y)
     * and lands (x, y), then the icon (int length, PNG bytes; 0 when the client has it). */
    public static final byte LOOT = -17;
    /** The loot of that id is picked up (client to server). */
    public static final byte PICK_UP = -18;
    /** An object of the map: id, picture id, x, y, frames (0 a still object, ItemSprite2; else that many
     * frames stacked in the picture, cycled, AnimatedSprite2), then the picture (int length, PNG bytes;
     * 0 when the client has it). */
    public static final byte MAP_OBJECT = -19;
    /** A way to another map (RisingBars): x, y, the map it stands on, mode (0 an animation, else rising
     * bars). The player who walks into it sends PLAYER_STATE. */
    public static final byte WAYPOINT = -20;
    /** The map's weather (Weather): kind (0 rain drawn as streaks, 1..5 from pictures 801..805), particles,
     * seconds it lasts (0 for good). */
    public static final byte WEATHER = 107;
    public static final byte LINK = 73;
    public static final byte HIT = 74;
    /** Another player's worn items, the answer to REQUEST code 1 (TargetSelectAction2): count, then the items as ITEM_RECORD writes them. */
    public static final byte EQUIPMENT = -1;
    /** An invite into another player's party: the party's handle, its leader's name, its size, the
     * place the invited player would take, a byte, then per member id (short), name, level, class. */
    public static final byte PARTY_INVITE = -2;
    /** The party the character is in now (its handle, -1 none): made at its invite, or left. */
    public static final byte PARTY_STATE = -3;
    /** A question of the server (kind, id, text): kind 0 is answered yes or no under its id (SLOT_UPDATE
     * id, 1 or -1); kind 1, a player asking into the party, is let in by yes (PARTY 2, his id). */
    public static final byte PROMPT = -4;
    /** The character's tickets of a kind (kind, count; kind 20 opens the map view, TicketAction). */
    public static final byte TICKETS = -5;
    /** The character's guild: id (-1 none; Player.targetX), score (Player.score), whether he may not
     * manage it, whether its slogan is set (Codec). */
    public static final byte GUILD_INFO = -6;
    /** A guild's members, the answer to StateTask (ITEM_EQUIP guild id, -71): count, names. */
    public static final byte GUILD_MEMBERS = -7;
    /** The prize of a lucky spin (line count, lines). */
    public static final byte LUCKY_RESULT = 78;
    /** The lucky-spin board's pieces (count; category, type, value, label). */
    public static final byte LUCKY_BOARD = 79;
    /** The coachman's destinations (count; map, fare, name). */
    public static final byte TRAVEL_LIST = 90;
    public static final byte ITEM_RECORD = 75;
    /** The item option templates (ItemDef2.cache): count, then id, label, kind, level. */
    public static final byte ITEM_OPTIONS = 76;
    /** Gold (lượng) added to the player, negative when spent (GoldAddTask). */
    public static final byte GOLD_ADD = 77;
    /** The character's money in xu (Player.money), sent after each buy, sale, spin and fare. */
    public static final byte MONEY = 105;
    /** A monster/NPC template (GameData.sheets), the answer to SPRITE_REQUEST kind 0: id, name,
     * sheet type, frame width and height, draw offsets x and y, walk speed. */
    public static final byte MONSTER_TEMPLATE = 80;
    /** The character's skill points left and each skill's level (count, levels). */
    public static final byte SKILL_LIST = 81;
    /** The character's stat points left and its stats (points; count; per stat its name and value). */
    public static final byte STAT_LIST = -21;
    /** The skills a teacher offers, the answer to PANEL_OPEN GameScreen.TEACHER (count; per skill id, name, price in xu). */
    public static final byte SKILL_TEACH = -22;
    /** The storage chest's items, the answer to PANEL_OPEN GameScreen.STORAGE and to ITEM_MOVE 0/1 (count, items as ITEM_RECORD writes them). */
    public static final byte STORAGE = -23;
    /** The character panel, the answer to PANEL_OPEN GameScreen.CHARACTER: note, the timed state's label ("" none)
     * and minutes left, then the slots (count; slot, state, label) and the mounts (count; type, quantity, label). */
    public static final byte CHARACTER_INFO = -24;
    /** The items on the character's sale list, the answer to ITEM_MOVE 2 (count, items as ITEM_RECORD writes them). */
    public static final byte SALE_LIST = -25;
    /** The character's potions (count; id, name, level), sent again after one is used. */
    public static final byte POTION_LIST = 82;
    /** The character's friends (count; id, name). */
    public static final byte FRIEND_LIST = 83;
    /** The item the refining panel opens on (as ITEM_RECORD writes it), the answer to startTraining and to REFINE. */
    public static final byte REFINE_PANEL = 84;
    /** A pet (Walker) follows a player: owner id, pet sprite id, then its sprite data
     * (int length, bytes as SpriteData2 reads them; 0 when the client has it). */
    public static final byte PET = 88;
    /** A monster's attack (ChaserSprite.setEffects): monster id, mode (which of its attacks),
     * count, then per target its id and the damage it takes. */
    public static final byte MONSTER_ATTACK = 89;

    /** The list code sent after the crafting panel's rows (the automation threads pass it). */
    public static final int entryListCode = 1;

    /** A quick slot moves one place (slot, step +1 or -1; SlotClearTask, SlotClearNegTask). */
    public static final byte SLOT_MOVE = 101;
    /** The auto-play's slot rows as the server holds them after a move: five pairs (skill, item). */
    public static final byte SLOT_ROWS = 106;
    /** The guild name chosen (code, name; GuildNameTask). */
    public static final byte GUILD_NAME = 102;
    /** A guild's slogan (guild id, text; ValidationStep). */
    public static final byte GUILD_SLOGAN = 115;
    /** Learn a skill (skill id; SkillLearnConfirm). */
    public static final byte SKILL_LEARN = 116;
    /** An item moves between the bag and the storage or the trade list (action 0 into the
     * storage, 1 out of it, 2 onto the trade list; item id, two arguments). */
    public static final byte ITEM_MOVE = 103;
    /** The party (group): an action byte (0 refuse an invite, 1 join: the group's handle
     * follows, 3 leave; ResetSelectionTask, GroupJoinTask, ClearListTask). */
    public static final byte PARTY = 120;
    /** Adds an amount to the character's value number index (index, amount; ResumeGameTask). */
    public static final byte ADD_AMOUNT = 121;
    /** A pointer tap at x, y (x, y; PendingActionLoop). */
    public static final byte POINTER = 125;
    /** A pointer drag to x, y in a session (x, y, session id; PendingActionLoop). */
    public static final byte DRAG = 126;
    /** A key (key code; PendingActionLoop). */
    public static final byte KEY = 127;
    /** The auction's lots (the answer to PANEL_OPEN GameScreen.AUCTION): the action code the
     * lots' menu sends (0 buy/bid, AuctionMenuAction; other codes MenuBuilder2), count, then the
     * items as ITEM_RECORD writes them. */
    public static final byte AUCTION_LIST = 97;
    /** An auction lot bought (the answer to its "Mua"): the item as ITEM_RECORD writes it, its price. */
    public static final byte BOUGHT = 85;
    /** The top-up options, the answer to PANEL_OPEN GameScreen.TOP_UP (count; kind 0 a card
     * provider: label, link ("-1" the card form), provider; kind 1 an SMS: label, text, number;
     * other kinds a server entry: label, "", ""). */
    public static final byte TOP_UP_LIST = 92;
    /** The crafting grid opens (kind: 0 drill / inlay, the answer to setting -8 key 0;
     * 1 combine, the answer to ITEM_VECTOR code 0; Opcodes.openCraft). */
    public static final byte CRAFT_PANEL = 113;
}
