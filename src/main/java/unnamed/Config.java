package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import game.GameMidlet;

/**
 * The client's message handler: NetworkClient's listener. ReadLoop hands it every frame after the
 * key exchange (onMessage); it reads each message type and passes it to the class that uses it.
 * ConnectTask and ReadLoop report the connection's state through the on... methods. It is also the
 * world's ResourceClient: the player's moves and attacks and the world's requests go out through it.
 */
public final class Config extends ResourceClient {
    private static Config instance;
    /** Where the tasks this handler builds send their answers. */
    public final ManagedSender network = ManagedSender.getInstance();

    public static Config getInstance() {
        if (instance == null) {
            instance = new Config();
            ResourceClient.setInstance(instance);
        }
        return instance;
    }

    public void onConnected() {
        NetworkClient.getInstance().lastActivity = System.currentTimeMillis();
    }

    public void onConnectionFailed() {
        synchronized (Game.class) {
            Game.showMessage("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i \u0111\u1ebfn m\u00e1y ch\u1ee7");
        }
    }

    public void onConnectionTimeout() {
        backToLogin(new ShutdownTask(), "H\u1ebft th\u1eddi gian ch\u1edd m\u00e1y ch\u1ee7");
    }

    public void onConnectionLost() {
        backToLogin(new ResetTask(null), "M\u1ea5t k\u1ebft n\u1ed1i v\u1edbi m\u00e1y ch\u1ee7");
    }

    /**
     * The client's own way back to the login screen (ShutdownTask after a timeout: the world is
     * cleared too; ResetTask after a lost connection), then the reason.
     */
    private static void backToLogin(Task logout, String text) {
        synchronized (Game.class) {
            logout.execute();
            Game.showMessage(text);
        }
    }

    /** Runs on the reader thread, under the frame loop's lock, so a frame sees a message whole. */
    public void onMessage(DataStream message) {
        NetworkClient.getInstance().lastActivity = System.currentTimeMillis();
        synchronized (Game.class) {
            handle(message);
        }
    }

    private void handle(DataStream message) {
        try {
            DataInputStream in = message.getDataIn();
            switch (message.type) {
                case CommandCodes.LOGIN_FAILED:
                    NetworkClient.getInstance().reset();
                    Game.showMessage(in.readUTF());
                    break;
                case CommandCodes.REGISTER_SMS: {
                    // the account is registered by an SMS the server words; its result is reported
                    String prompt = in.readUTF();
                    final String account = in.readUTF();
                    final String text = in.readUTF();
                    final String number = in.readUTF();
                    Game.showConfirm(prompt, new Task() {
                        public void execute() {
                            GameMidlet.sendSms(text, "sms://" + number, new RegisterNoticeTask(Config.this, account),
                                    new RegisterErrorTask(Config.this));
                        }
                    });
                    break;
                }
                case CommandCodes.SERVER_MESSAGE:
                    SessionLauncher.startSession(in.readUTF(), false);
                    break;
                case CommandCodes.ITEM_TEXT:
                    GameSession.authToken = in.readUTF();
                    // shown as the server's other texts are (unless notifications are off)
                    SessionLauncher.startSession(GameSession.authToken, false);
                    break;
                case CommandCodes.ITEM_RECORD: {
                    // the same item again keeps its record, which the lock threads hold
                    Packet item = readItem(in);
                    Packet last = EffectApplier.record;
                    if (last != null && last.id == item.id) {
                        last.versions = item.versions;
                        last.level = item.level;
                    } else {
                        EffectApplier.record = item;
                    }
                    break;
                }
                case CommandCodes.ITEM_OPTIONS:
                    for (int n = in.readByte(), i = 0; i < n; i++) {
                        short id = in.readShort();
                        ItemDef def = new ItemDef(id, in.readUTF(), in.readByte(), in.readByte());
                        ItemDef2.cache.put(String.valueOf(id), def);
                        BehaviorFactory.nameOption(id, def.label);
                    }
                    break;
                case CommandCodes.GOLD_ADD:
                    new GoldAddTask(this, in.readInt()).execute();
                    break;
                case CommandCodes.MONEY:
                    Game.world.player.money = in.readInt();
                    break;
                case CommandCodes.INVENTORY: {
                    // An item already in the bag keeps its record, which takes the new lines (the
                    // lock and smash threads hold the record they picked).
                    Vector bag = Game.world.items;
                    Vector known = (Vector) bag.clone();
                    bag.removeAllElements();
                    for (int n = in.readShort(), i = 0; i < n; i++) {
                        Packet item = readItem(in);
                        for (int k = 0; k < known.size(); k++) {
                            Packet old = (Packet) known.elementAt(k);
                            if (old.id == item.id) {
                                old.versions = item.versions;
                                old.level = item.level;
                                item = old;
                                break;
                            }
                        }
                        bag.addElement(item);
                    }
                    // The bag's stacks (RecordEntry): key = the template, value = how many, id = its first item
                    GroupManager.entries.removeAllElements();
                    for (int k = 0; k < bag.size(); k++) {
                        Packet item = (Packet) bag.elementAt(k);
                        RecordEntry stack = RecordEntry.findByKey(item.templateId);
                        if (stack == null) {
                            stack = new RecordEntry();
                            stack.key = item.templateId;
                            stack.id = (short) item.id;
                            GroupManager.entries.addElement(stack);
                        }
                        stack.value++;
                    }
                    // the stack rows the quantity dialog checks
                    ItemTable.refresh(Opcodes.getInstance().selection);
                    // The open bag panel shows the new bag
                    Opcodes panel = Opcodes.getInstance();
                    if (Game.currentScreen == panel && panel.inputCommand != null && panel.inputCommand.label.equals("B\u00e1n")) {
                        GameScreen.clearItems(panel, bag);
                        panel.refresh();
                    }
                    break;
                }
                case CommandCodes.CHARACTER_LIST:
                    readCharacters(in);
                    break;
                case CommandCodes.SERVER_LIST: {
                    // The server's list of servers; NameListUploadTask keeps it and shows the login screen
                    String[] names = new String[in.readByte()];
                    short[] ports = new short[names.length];
                    String[] labels = new String[names.length];
                    for (int i = 0; i < names.length; i++) {
                        names[i] = in.readUTF();
                        ports[i] = in.readShort();
                        labels[i] = in.readUTF();
                    }
                    new NameListUploadTask(this, names, ports, labels).execute();
                    break;
                }
                case CommandCodes.PLAYER_INFO:
                    // the own character: id, name, position, level; H3: then its rank (-1 none; WarpAction); its money
                    Game.world.setPlayer(in.readInt(), in.readUTF(), in.readShort(), in.readShort(), in.readByte()).rank = in.readByte();
                    Game.world.player.money = in.readInt();
                    break;
                case CommandCodes.MAP_INFO:
                    // the map entered: id, name, size; the objects follow as OBJECT_ADD
                    readMap(in);
                    break;
                case CommandCodes.OBJECT_ADD:
                    readObject(in);
                    break;
                case CommandCodes.TREE: {
                    // a tree planted on the map; a known one is set anew (icon id -1 takes its icon off)
                    int id = in.readInt();
                    int icon = in.readShort();
                    int x = in.readShort();
                    int y = in.readShort();
                    String name = in.readUTF();
                    int iconType = in.readByte();
                    int seconds = in.readInt();
                    boolean grown = in.readBoolean();
                    byte offset = in.readByte();
                    byte font = in.readByte();
                    GameObject known = Game.world.findObject(id);
                    if (known instanceof CountdownSprite) {
                        ((CountdownSprite) known).reset(id, icon, x, y, name, iconType, seconds, grown, offset, font);
                    } else {
                        World.sprites.addElement(new CountdownSprite(id, icon, x, y, name, iconType, seconds, grown, offset, font));
                    }
                    break;
                }
                case CommandCodes.LOOT: {
                    // loot flies from where it dropped to the ground, and lies there; its item's icon
                    ItemSprite loot = new ItemSprite();
                    loot.id = (short) in.readInt();
                    loot.actorType = 4;
                    loot.setSpeed(in.readShort());
                    ItemDef2 item = GameData.findItem(loot.speed2);
                    item.requiredLevel = in.readShort();
                    loot.start(in.readShort(), in.readShort(), in.readShort(), in.readShort());
                    byte[] png = new byte[in.readInt()];
                    in.readFully(png);
                    if (png.length > 0) {
                        Drawer.getTile(item.requiredLevel).image = GameData.decodeImage(png);
                    }
                    World.sprites.addElement(loot);
                    break;
                }
                case CommandCodes.MAP_OBJECT: {
                    // an object of the map drawn from its picture: still, or cycling the frames stacked in it
                    int id = in.readInt();
                    short imageId = in.readShort();
                    short x = in.readShort();
                    short y = in.readShort();
                    byte frames = in.readByte();
                    byte[] png = new byte[in.readInt()];
                    in.readFully(png);
                    if (png.length > 0) {
                        GameData.putImage(imageId, png);
                    }
                    GameObject thing;
                    if (frames > 0) {
                        AnimatedSprite2 animated = new AnimatedSprite2();
                        animated.image = MathUtil.getImage(imageId);
                        animated.frameCount = frames;
                        animated.offsetY = (short) (animated.image.getHeight() / frames);
                        thing = animated;
                    } else {
                        ItemSprite2 still = new ItemSprite2();
                        still.imageId = imageId;
                        still.height = still.offsetY = Drawer.SIZE;
                        thing = still;
                    }
                    thing.id = (short) id;
                    thing.moveTo(x, y);
                    World.sprites.addElement(thing);
                    break;
                }
                case CommandCodes.SLOT_ROWS:
                    // the auto-play panel's rows as a slot move left them (SlotClearTask, SlotClearNegTask)
                    for (int i = 0; i < GameController.instance.upperSlots.length; i++) {
                        new SlotUpdateTask(GameController.instance, true, i, in.readByte()).execute();
                        new SlotUpdateTask(GameController.instance, false, i, in.readByte()).execute();
                    }
                    break;
                case CommandCodes.WAYPOINT:
                    // a way to another map, which the player walks into
                    EffectList.addBackground(new RisingBars(in.readShort(), in.readShort(), in.readShort(), in.readByte(), true));
                    break;
                case CommandCodes.WEATHER:
                    // drawn over the map, and gone (recycle) once its time is up and its particles have left the view
                    EffectList.addForeground(new Weather(in.readByte(), false, in.readShort(), in.readInt()));
                    break;
                case CommandCodes.OBJECT_MOVE:
                    World.moveObject(in.readInt(), in.readShort(), in.readShort());
                    break;
                case CommandCodes.OBJECT_REMOVE:
                    World.removeObject(in.readInt());
                    break;
                case CommandCodes.HIT:
                    World.onHit(in.readInt(), in.readInt(), in.readInt(), in.readInt());
                    break;
                case CommandCodes.MONSTER_TEMPLATE: {
                    // the template ChaserSprite.setType asked for
                    short id = in.readShort();
                    AnimationSheet sheet = GameData.sheets[id] != null ? GameData.sheets[id] : new AnimationSheet();
                    sheet.setup(id, in.readUTF(), in.readByte(), (byte) 0, (byte) 4, in.readByte(), in.readByte(),
                            in.readByte(), in.readByte(), (byte) 0, (byte) 0);
                    sheet.speed = in.readByte();
                    byte[] image = new byte[in.readInt()];
                    in.readFully(image);
                    sheet.setImageData(image);
                    // its animation sets, which Creature draws (loadFrames)
                    byte[] sets = new byte[in.readInt()];
                    in.readFully(sets);
                    sheet.loadData(sets);
                    GameData.sheets[id] = sheet;
                    // the monsters of this template that run their own update take its walk speed now
                    for (int i = 0; i < World.sprites.size(); i++) {
                        Object o = World.sprites.elementAt(i);
                        if (o instanceof ChaserSprite && ((ChaserSprite) o).typeIdx == id) {
                            ((ChaserSprite) o).speed = sheet.speed;
                        }
                    }
                    break;
                }
                case CommandCodes.BOSS_STATE: {
                    // The art a template's retry (AnimationSheet.saveState) asked for: template,
                    // the stage it is read as (39, 40: a sprite sheet), the data
                    AnimationSheet sheet = GameData.sheets[in.readShort()];
                    sheet.stage = in.readByte();
                    byte[] data = new byte[in.readInt()];
                    in.readFully(data);
                    sheet.setImageData(data);
                    break;
                }
                case CommandCodes.MONSTER_ATTACK: {
                    // a monster attacks: each target keeps the damage its effects show (phase)
                    GameObject monster = Game.world.findObject(in.readInt());
                    byte mode = in.readByte();
                    Vector targets = new Vector();
                    for (int n = in.readByte(), i = 0; i < n; i++) {
                        GameObject target = Game.world.findObject(in.readInt());
                        int damage = in.readInt();
                        if (target instanceof Actor) {
                            ((Actor) target).phase = damage;
                            targets.addElement(target);
                        }
                    }
                    if (monster instanceof ChaserSprite && targets.size() > 0) {
                        ((ChaserSprite) monster).setEffects(targets, mode);
                    }
                    break;
                }
                case CommandCodes.PET: {
                    // the pet's sprite data (Walker.frameCache, by sprite id), then the pet
                    int owner = in.readInt();
                    short sprite = in.readShort();
                    byte[] data = new byte[in.readInt()];
                    in.readFully(data);
                    if (data.length > 0) {
                        Walker.frameCache.put(String.valueOf(sprite), new SpriteData2(data, 0));
                    }
                    World.addPet(owner, sprite);
                    break;
                }
                case CommandCodes.EQUIPMENT: {
                    // another player's worn items (his menu's "Trang b\u1ecb")
                    Vector worn = new Vector();
                    for (int n = in.readShort(), i = 0; i < n; i++) {
                        worn.addElement(readItem(in));
                    }
                    Opcodes.getInstance().openEquipment(worn);
                    break;
                }
                case CommandCodes.PARTY_INVITE: {
                    // yes joins (GroupJoinTask reads the members left in the message), no refuses
                    MathUtil menu = new MathUtil();
                    short handle = in.readShort();
                    String leader = in.readUTF();
                    GroupJoinTask join = new GroupJoinTask(menu, new DataStream(CommandCodes.PARTY), handle, leader,
                            in.readInt(), message, in.readShort());
                    Game.showConfirm(leader + " m\u1eddi b\u1ea1n v\u00e0o nh\u00f3m", join, new ResetSelectionTask(menu));
                    break;
                }
                case CommandCodes.PARTY_STATE:
                    // a party made for an invite (InvitePlayerTask): the player asked is invited now
                    Game.world.player.partyId = in.readShort();
                    if (Game.world.player.partyId != -1 && MathUtil.lastInvitee != 0) {
                        network.inviteWithMode(MathUtil.lastInvitee, 0);
                        MathUtil.lastInvitee = 0;
                    }
                    break;
                case CommandCodes.PROMPT: {
                    byte kind = in.readByte();
                    short id = in.readShort();
                    String text = in.readUTF();
                    if (kind == 0) {
                        Game.showConfirm(text, new SlotSelectTask(this, id), new SlotResetTask(this, id));
                    } else {
                        Game.showConfirm(text, new SessionSendTask(this, new DataStream(CommandCodes.PARTY), id));
                    }
                    break;
                }
                case CommandCodes.TICKETS:
                    Game.world.player.tickets[in.readByte()] = in.readShort();
                    break;
                case CommandCodes.GUILD_INFO: {
                    Player player = Game.world.player;
                    Codec guild = MenuScreen4.getInstance().guild;
                    guild.id = player.targetX = in.readShort();
                    player.score = in.readInt();
                    guild.flag = in.readByte();
                    guild.sloganEnabled = in.readByte();
                    break;
                }
                case CommandCodes.GUILD_MEMBERS: {
                    String[] names = new String[in.readByte()];
                    for (int i = 0; i < names.length; i++) {
                        names[i] = in.readUTF();
                    }
                    Game.showMessage(names);
                    break;
                }
                case CommandCodes.CHAT_LINE:
                    addMessage(new ChatMessage(in.readUTF(), in.readUTF()));
                    break;
                case CommandCodes.SERVER_MENU:
                    readMenu(in);
                    break;
                case CommandCodes.TEXT_VIEW: {
                    // a long text (guide, news) opens over the screen and scrolls
                    String title = in.readUTF();
                    ScrollTextScreen.getInstance().setContent(in.readUTF(), title);
                    break;
                }
                case CommandCodes.REPAIR_OFFER:
                    // the repair of the worn items, for a fee in gold (CategoryMenu sends it)
                    new RepairAction(new CategoryMenu(Game.world)).execute();
                    break;
                case CommandCodes.LOTTERY: {
                    // the lottery's grid of the numbers on sale, over the world
                    SelectMenu lottery = SelectMenu.getInstance();
                    lottery.loadItems(message);
                    lottery.enter();
                    break;
                }
                case CommandCodes.LINK: {
                    String text = in.readUTF();
                    Game.showConfirm(text, new PlatformLinkTask(this, in.readUTF()));
                    break;
                }
                case CommandCodes.SHOP: {
                    // the shop's offer, items as ITEM_RECORD writes them
                    Vector offer = new Vector();
                    for (int n = in.readShort(), i = 0; i < n; i++) {
                        Packet item = readItem(in);
                        // its price and description (ItemPriceLabel)
                        ItemDef2 def = GameData.findItem(item.templateId);
                        def.price = in.readInt();
                        def.description = in.readUTF();
                        offer.addElement(item);
                    }
                    Shop.open(offer);
                    break;
                }
                case CommandCodes.AUCTION_LIST: {
                    // the auction's lots, one page on the item grid; the code its menu sends
                    int code = in.readByte();
                    Vector lots = new Vector();
                    for (int n = in.readShort(), i = 0; i < n; i++) {
                        lots.addElement(readItem(in));
                    }
                    ItemGrid.openAuction(code, lots);
                    break;
                }
                case CommandCodes.BOUGHT: {
                    // a lot bought: its price is taken, the item goes into the bag (BuyItemAction3)
                    Packet item = readItem(in);
                    ItemDef2 def = GameData.findItem(item.templateId);
                    def.price = in.readInt();
                    new BuyItemAction3(new Inventory(Game.world), def, item).execute();
                    break;
                }
                case CommandCodes.LUCKY_BOARD: {
                    // the lucky-spin board's pieces; it opens over the current screen
                    BoardScreen board = BoardScreen.getInstance();
                    board.reset();
                    for (int n = in.readByte(), i = 0; i < n; i++) {
                        ItemRenderer piece = new ItemRenderer();
                        piece.category = in.readByte();
                        piece.type = in.readByte();
                        piece.value = in.readInt();
                        piece.label = in.readUTF();
                        BoardScreen.pieces.addElement(piece);
                    }
                    BoardScreen.cellCount = (short) BoardScreen.pieces.size();
                    board.overlay = Game.currentScreen;
                    board.enter();
                    break;
                }
                case CommandCodes.TRAVEL_LIST: {
                    // where the coachman goes from this map, and the fares
                    int n = in.readByte();
                    IntArrayHolder offer = new IntArrayHolder();
                    offer.firstArray = new int[n];
                    offer.secondArray = new int[n];
                    offer.thirdArray = new int[n];
                    String[] names = new String[n];
                    for (int i = 0; i < n; i++) {
                        offer.firstArray[i] = in.readShort();
                        offer.thirdArray[i] = in.readInt();
                        names[i] = in.readUTF();
                        offer.secondArray[i] = i;
                    }
                    GameData.itemNames = names;
                    GameData.shop = offer;
                    break;
                }
                case CommandCodes.TOP_UP_LIST: {
                    // the top-up options ("N\u1ea1p xu"): a card provider (LogoutTask: "-1" the
                    // card form, otherwise its web page), an SMS (SmsSendTask), or a server entry
                    MathUtil menu = new MathUtil();
                    Vector options = new Vector();
                    // each row shows the picture of its kind (IconButton: 1000 + kind)
                    short[] kinds = new short[in.readByte()];
                    for (int i = 0; i < kinds.length; i++) {
                        byte kind = in.readByte();
                        kinds[i] = kind;
                        String label = in.readUTF();
                        String first = in.readUTF();
                        String second = in.readUTF();
                        options.addElement(new IconButton(menu, label, kind == 0 ? new LogoutTask(menu, first, second)
                                : kind == 1 ? (Task) new SmsSendTask(menu, first, second)
                                : new MenuAction(this, GameScreen.TOP_UP, kind, label), kinds, i));
                    }
                    Game.uiState.showMenu(options, 0);
                    break;
                }
                case CommandCodes.LUCKY_RESULT: {
                    // the prize of the lucky spin; the wheel shows it when it stops
                    String[] lines = new String[in.readByte()];
                    for (int i = 0; i < lines.length; i++) {
                        lines[i] = in.readUTF();
                    }
                    Screen2.showResult(lines);
                    break;
                }
                case CommandCodes.SKILL_LIST: {
                    // the answer to a skill point (AddSkillPointTask): it ends the wait
                    Game.world.player.skillPoints = in.readByte();
                    int[] levels = new int[in.readByte()];
                    for (int i = 0; i < levels.length; i++) {
                        levels[i] = in.readByte();
                    }
                    GroupManager.skillLevels = levels;
                    Game.closeDialog();
                    // The open skills panel shows the new levels
                    Opcodes panel = Opcodes.getInstance();
                    if (Game.currentScreen == panel && panel.okCommand != null && panel.okCommand.label.equals("C\u1ed9ng")) {
                        panel.skillCells();
                    }
                    break;
                }
                case CommandCodes.SKILL_TEACH: {
                    // no teacher here: go and see one (ErrorTask); else the skills to learn
                    Vector skills = new Vector();
                    for (int n = in.readByte(), i = 0; i < n; i++) {
                        skills.addElement(new ConfigEntry(in.readShort(), in.readUTF(), in.readInt()));
                    }
                    if (skills.size() == 0) {
                        new ErrorTask(new Logger()).execute();
                    } else {
                        Opcodes.getInstance().openTeacher(skills);
                    }
                    break;
                }
                case CommandCodes.STORAGE: {
                    // the chest's items; the chest panel opens, or shows them
                    GroupManager.storeItems.removeAllElements();
                    for (int n = in.readShort(), i = 0; i < n; i++) {
                        GroupManager.storeItems.addElement(readItem(in));
                    }
                    new Opcodes().openStorage();
                    break;
                }
                case CommandCodes.CHARACTER_INFO: {
                    // the note, the timed state, the slots and the mounts; the character panel opens
                    Player player = Game.world.player;
                    player.note = in.readUTF();
                    String timed = in.readUTF();
                    int minutes = in.readShort();
                    player.timer = timed.length() == 0 ? null : new PlayerTimer(timed, minutes, System.currentTimeMillis());
                    Vector entries = new Vector();
                    // a panel of its own: its rows are laid out as a list (Opcodes.openCharacter)
                    Opcodes panel = new Opcodes();
                    for (int n = in.readByte(), i = 0; i < n; i++) {
                        int slot = in.readByte();
                        player.slotStates[slot] = in.readByte();
                        final String worn = in.readUTF();
                        entries.addElement(new MenuItem(worn, new ReleaseScarfTask(panel, slot)));
                        // its "Xóa" empties the slot after a confirm (ClearSlotTask drops the entry chosen)
                        final Task clear = new ClearSlotTask(new Menu(panel), slot);
                        entries.addElement(new MenuItem("X\u00f3a " + worn, new Task() {
                            public void execute() {
                                Game.showConfirm("B\u1ea1n c\u00f3 mu\u1ed1n x\u00f3a " + worn + " kh\u00f4ng ?", clear);
                            }
                        }));
                    }
                    for (int n = in.readByte(), i = 0; i < n; i++) {
                        PaintableEntry mount = new PaintableEntry();
                        mount.type = in.readByte();
                        mount.quantity = in.readShort();
                        mount.label = in.readUTF();
                        entries.addElement(new MenuItem(mount.label, new WarpAction(panel, mount)));
                    }
                    panel.openCharacter(entries);
                    break;
                }
                case CommandCodes.SALE_LIST: {
                    // the sale list (World.roster); the bag's items on it are marked as on sale
                    Vector list = Game.world.roster.entries;
                    list.removeAllElements();
                    for (int n = in.readShort(), i = 0; i < n; i++) {
                        list.addElement(readItem(in));
                    }
                    for (int i = 0; i < Game.world.items.size(); i++) {
                        Packet item = (Packet) Game.world.items.elementAt(i);
                        item.highlighted = false;
                        for (int k = 0; k < list.size(); k++) {
                            item.highlighted |= ((Packet) list.elementAt(k)).id == item.id;
                        }
                    }
                    if (Game.currentScreen == Opcodes.saleList) {
                        Opcodes.saleList.openSaleList();
                    }
                    break;
                }
                case CommandCodes.STAT_LIST: {
                    // the answer to a stat point (ResumeGameTask): the points left and each stat
                    Player player = Game.world.player;
                    int points = in.readByte();
                    String[] names = new String[in.readByte()];
                    int[] stats = new int[names.length];
                    for (int i = 0; i < stats.length; i++) {
                        names[i] = in.readUTF();
                        stats[i] = in.readShort();
                    }
                    player.statNames = names;
                    player.stats = stats;
                    player.statPoints = points;
                    break;
                }
                case CommandCodes.REFINE_PANEL:
                    // refining ("Luyện Đồ", TrainAction) opens the grid panel on the server's item (ScreenOpenAction)
                    new ScreenOpenAction(Opcodes.getInstance(), readItem(in)).execute();
                    break;
                case CommandCodes.CRAFT_PANEL:
                    // drilling / inlaying or combining opens the crafting grid on the bag
                    Opcodes.getInstance().openCraft(in.readByte());
                    break;
                case CommandCodes.FRIEND_LIST: {
                    // the friends panel's records and names (DeleteFriendAction removes from both)
                    Panel panel = GroupManager.friendPanel;
                    panel.friends.removeAllElements();
                    panel.rows.removeAllElements();
                    for (int n = in.readByte(), i = 0; i < n; i++) {
                        GroupManager friend = new GroupManager();
                        friend.id = (short) in.readInt();
                        friend.name = in.readUTF();
                        panel.friends.addElement(friend);
                        panel.rows.addElement(friend.name);
                        // a request of one who is a friend now is answered
                        for (int j = panel.entries.size() - 1; j >= 0; j--) {
                            if (((PlayerRecord) panel.entries.elementAt(j)).cols == friend.id) {
                                panel.entries.removeElementAt(j);
                            }
                        }
                    }
                    panel.reload();
                    break;
                }
                case CommandCodes.FRIEND_ASK: {
                    // another player asks to be friends: a request row of the friends panel
                    PlayerRecord request = new PlayerRecord();
                    request.cols = (short) in.readInt();
                    request.name = in.readUTF();
                    GroupManager.friendPanel.entries.addElement(request);
                    break;
                }
                case CommandCodes.POTION_LIST: {
                    // the potions PotionUseAction picks from; an open potion panel shows the new list
                    Vector potions = GroupManager.itemList;
                    potions.removeAllElements();
                    for (int n = in.readByte(), i = 0; i < n; i++) {
                        potions.addElement(new ItemData2(in.readInt(), in.readUTF(), in.readByte(), 0));
                    }
                    Opcodes panel = Opcodes.getInstance();
                    if (panel.okCommand != null && panel.okCommand.action instanceof PotionUseAction) {
                        GameScreen.clearItems(panel, potions);
                        panel.refresh();
                        // none left: nothing to use
                        panel.okCommand = potions.size() > 0 ? panel.okCommand : null;
                    }
                    break;
                }
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** A chat line goes to the chat tab of its sender, or to the shared tab. */
    public void addMessage(ChatMessage message) {
        ChatScreen.getInstance().receiveMessage(message.text, message.from.length() == 0 ? null : message.from);
        if (message.from.length() == 0) {
            // the shared lines are also the world channel's list (ChannelScreen), the last 50
            MathUtil.bubbles.addElement(new TextBubble(message.text));
            if (MathUtil.bubbles.size() > 50) {
                MathUtil.bubbles.removeElementAt(0);
            }
        }
    }

    /** The account's characters: count, then per character its record. Opens the select screen. */
    private static void readCharacters(DataInputStream in) throws IOException {
        GroupManager[] records = new GroupManager[in.readByte()];
        for (int i = 0; i < records.length; i++) {
            GroupManager r = new GroupManager();
            r.id = (short) in.readInt();
            r.name = in.readUTF();
            r.level = in.readByte();
            r.classIndex = in.readByte();
            r.state = in.readByte();
            r.days = in.readShort();
            r.iconIndex = in.readByte();
            r.slotResetTask = in.readShort();
            r.slotSelectTask = in.readShort();
            r.task = in.readShort();
            records[i] = r;
        }
        Game.closeDialog();
        SlotSelectScreen screen = SlotSelectScreen.getInstance();
        screen.setRecords(records);
        screen.enter();
    }

    /** An item: id, template, level, then its option lines (template, value). */
    public static Packet readItem(DataInputStream in) throws IOException {
        Packet item = new Packet();
        item.id = in.readInt();
        item.templateId = in.readShort();
        item.level = in.readByte();
        for (int n = in.readByte(), i = 0; i < n; i++) {
            item.versions.addElement(new VersionNumber(in.readShort(), in.readShort()));
        }
        return item;
    }

    /** The map entered: its id, name and size. The world is emptied and shown. */
    private static void readMap(DataInputStream in) throws IOException {
        int mapId = in.readShort();
        MathUtil.currentName = in.readUTF();
        World world = Game.world;
        world.mapWidth = in.readShort();
        world.mapHeight = in.readShort();
        // the map's id and grid for the auto-play (AutoToggle, AllocateTask)
        Display2.enter(mapId, world.mapWidth, world.mapHeight);
        world.reset();
        // the auto-play's walk map of the map entered is made (AllocateTask); that ends the wait
        new AllocateTask(new Logger()).execute();
        world.enter();
    }

    /** An object of the map: kind (0 player, else monster or NPC), id, type, position, life, name. */
    private static void readObject(DataInputStream in) throws IOException {
        byte kind = in.readByte();
        int id = in.readInt();
        short type = in.readShort();
        short x = in.readShort();
        short y = in.readShort();
        int hp = in.readInt();
        String name = in.readUTF();
        if (kind == 0) {
            // another player, with the life the server reports (a living one can be targeted)
            World.spawnPlayer(id, name, x, y).setLife(hp);
        } else {
            EntityFactory.spawn(kind, id, type, x, y, hp, 5000);
        }
    }

    public void request(int kind, int id) {
        network.sendByteShortAlt(kind, id);
    }

    public void requestEntity(int id) {
        network.sendRequest(id, (byte) 0);
    }

    public void onMove(int x, int y) {
        network.sendMove(x, y);
    }

    public void onAttack(int targetId, int skill) {
        network.sendAttack(targetId, skill);
    }

    /** A server menu: its id, then per entry a kind byte and a label. */
    private void readMenu(DataInputStream in) throws IOException {
        short menuId = in.readShort();
        Vector items = new Vector();
        for (int n = in.readByte(), i = 0; i < n; i++) {
            byte kind = in.readByte();
            String label = in.readUTF();
            items.addElement(new MenuItem(label, new MenuAction(this, menuId, kind, label)));
        }
        Game.uiState.showMenu(items, 0);
    }
}
