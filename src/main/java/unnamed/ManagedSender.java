package unnamed;

import java.io.IOException;
import java.util.Vector;

/**
 * The outgoing side of the protocol: one method per message, each named by what it writes. Every
 * method builds a DataStream of its CommandCodes type and queues it on the NetworkClient; the
 * client's MessageSender thread sends the queue once the key exchange is done.
 */
public final class ManagedSender {
    private static ManagedSender instance;
    public NetworkClient connection;

    public ManagedSender(NetworkClient connection) {
        this.connection = connection;
    }

    public static ManagedSender getInstance() {
        if (instance == null) {
            instance = new ManagedSender(NetworkClient.getInstance());
        }
        return instance;
    }

    /** Builds one message; a write error is printed and the message is still sent. */
    static final class Out {
        final DataStream stream;

        Out(byte type) {
            stream = new DataStream(type);
        }

        Out b(int v) {
            try { stream.getDataOut().writeByte(v); } catch (IOException e) { e.printStackTrace(); }
            return this;
        }

        Out s(int v) {
            try { stream.getDataOut().writeShort(v); } catch (IOException e) { e.printStackTrace(); }
            return this;
        }

        Out i(int v) {
            try { stream.getDataOut().writeInt(v); } catch (IOException e) { e.printStackTrace(); }
            return this;
        }

        Out z(boolean v) {
            return b(v ? 1 : 0);
        }

        Out u(String v) {
            try { stream.getDataOut().writeUTF(v); } catch (IOException e) { e.printStackTrace(); }
            return this;
        }

        Out bytes(byte[] v) {
            b(v.length);
            try { stream.getDataOut().write(v); } catch (IOException e) { e.printStackTrace(); }
            return this;
        }

        /** Rows: a count, then each row as a length and its bytes. */
        Out rows(byte[][] v) {
            s(v == null ? 0 : v.length);
            for (int k = 0; v != null && k < v.length; k++) {
                s(v[k].length);
                try { stream.getDataOut().write(v[k]); } catch (IOException e) { e.printStackTrace(); }
            }
            return this;
        }

        /** A list: a count, then each entry as an int: an item or entry by its id, a number as is. */
        Out list(Vector v) {
            s(v == null ? 0 : v.size());
            for (int k = 0; v != null && k < v.size(); k++) {
                Object o = v.elementAt(k);
                if (o instanceof Packet) {
                    i(((Packet) o).id);
                } else if (o instanceof RecordEntry) {
                    i(((RecordEntry) o).id);
                } else {
                    i(o instanceof Number ? ((Number) o).intValue() : -1);
                }
            }
            return this;
        }
    }

    private void post(Out m) {
        connection.enqueue(m.stream);
    }

    /** Client information sent before the login: the byte 1. */
    public final void sendByteOne() {
        post(new Out(CommandCodes.CLIENT_INFO).b(1));
    }

    /** Login: user, password and the client version. */
    public final void sendLoginInfo(String user, String password, String version) {
        post(new Out(CommandCodes.LOGIN).u(user).u(password).u(version));
    }

    /** Character action on the select screen: 1 pick, 2 delete, 3 restore. */
    public final void sendIntByte(int characterId, int action) {
        post(new Out(CommandCodes.CHARACTER_ACTION).i(characterId).b(action));
    }

    /** New character: name, class and the look options. */
    public final void sendStringFourBytes(String name, int classIndex, int value, int optionIndex, int secondOptionIndex) {
        post(new Out(CommandCodes.CREATE_CHARACTER).u(name).b(classIndex).b(value).b(optionIndex).b(secondOptionIndex));
    }

    /** Travel to a map cell (map, entry, index). */
    public final void sendThreeShortsSelect(int row, int col, int index) {
        post(new Out(CommandCodes.MAP_TRAVEL).s(row).s(col).s(index));
    }

    /** Chat line to the current area. */
    public final void sendStringFlush(String text) {
        post(new Out(CommandCodes.CHAT).u(text));
    }

    /** Chat line typed on the public tab. */
    public final void sendStringChecked(String text) {
        post(new Out(CommandCodes.CHAT).u(text));
    }

    /** Private chat line to a named player. */
    public final void sendTwoStrings(String to, String text) {
        post(new Out(CommandCodes.CHAT_PRIVATE).u(to).u(text));
    }

    /** Chat line to a channel. */
    public final void sendStringByteInt(String text, byte channel, int extra) {
        post(new Out(CommandCodes.CHAT_CHANNEL).u(text).b(channel).i(extra));
    }

    /** A name (friend/entry) to remove. */
    public final void sendString(String name) {
        post(new Out(CommandCodes.STRING).u(name));
    }

    /** Crafting panel setting: panel code, key and value. */
    public final void sendShortByteByte(int code, byte key, int value) {
        post(new Out(CommandCodes.PANEL_SETTING).s(code).b(key).b(value));
    }

    /** A code and an id (item, target or event). */
    public final void sendPair(int code, int id) {
        post(new Out(CommandCodes.ITEM_PAIR).i(code).i(id));
    }

    /** Item key, slot and mode. */
    public final void sendShortIntByte(int key, int slot, int mode) {
        post(new Out(CommandCodes.ITEM_ENTRY).s(key).i(slot).b(mode));
    }

    /** The crafting panel's rows: count, list code, rows. */
    public final void sendByteArrays(int count, int code, byte[][] rows) {
        post(new Out(CommandCodes.ITEM_LIST).s(count).b(code).rows(rows));
    }

    /** A list of selected items (ids) with a code; null sends none. */
    public final void sendByteVector(int code, java.util.Vector items) {
        post(new Out(CommandCodes.ITEM_VECTOR).b(code).list(items));
    }

    /** Buy one shop item. */
    public final void sendByteFlushed(int shopItem) {
        post(new Out(CommandCodes.SHOP_BUY).b(shopItem));
    }

    /** Buy one shop item. */
    public final void sendByteFlushed2(int shopItem) {
        post(new Out(CommandCodes.SHOP_BUY).b(shopItem));
    }

    /** Refines the refine panel's item with the piece in its reserved cell (BuyAction2, mode 1): mode, item id, piece id. */
    public final void sendByteSend(int mode, Packet item, Packet gem) {
        post(new Out(CommandCodes.REFINE).b(mode).i(item.id).i(gem.id));
    }

    /** Closes or leaves a panel. */
    public final void sendByte(int code) {
        post(new Out(CommandCodes.PANEL_CLOSE).b(code));
    }

    /** Closes a chest or shop. */
    public final void sendByteLog(byte code) {
        post(new Out(CommandCodes.PANEL_CLOSE).b(code));
    }

    /** A one-byte request. */
    public final void sendByteValue(int code) {
        post(new Out(CommandCodes.REQUEST).b(code));
    }

    /** The chosen menu index. */
    public final void sendByteWrite(int index) {
        post(new Out(CommandCodes.MENU_CHOICE).b(index));
    }

    /** A one-byte request. */
    public final void sendRaw(int code) {
        post(new Out(CommandCodes.REQUEST).b(code));
    }

    /** Request 2. */
    public final void sendByteTwo() {
        post(new Out(CommandCodes.REQUEST).b(2));
    }

    /** Request 60. */
    public final void sendByteSixty() {
        post(new Out(CommandCodes.REQUEST).b(60));
    }

    /** Request 3. */
    public final void sendByteConst() {
        post(new Out(CommandCodes.REQUEST).b(3));
    }

    /** Request 4. */
    public final void sendNoArg() {
        post(new Out(CommandCodes.REQUEST).b(4));
    }

    /** Adds a point to a skill. */
    public final void sendByteFlushOnly(int skill) {
        post(new Out(CommandCodes.SKILL_POINT).b(skill));
    }

    /** Slot flags: code, slot, level. */
    public final void sendByteShortByte(int code, int slot, int level) {
        post(new Out(CommandCodes.STAT_POINT).b(code).s(slot).b(level));
    }

    /** Uses an item (or removes a friend) by id. */
    public final void sendShortOnlyFlush(int id) {
        post(new Out(CommandCodes.ITEM_USE).s(id));
    }

    /** Sells an item. */
    public final void sendShortByteFlush(int id, byte code) {
        post(new Out(CommandCodes.ITEM_SELL).s(id).b(code));
    }

    /** Equips or unequips an item. */
    public final void sendShortByteComp(int key, byte code) {
        post(new Out(CommandCodes.ITEM_EQUIP).s(key).b(code));
    }

    /** Swaps an item. */
    public final void sendShortByteSwap(int key, byte code) {
        post(new Out(CommandCodes.ITEM_EQUIP).s(key).b(code));
    }

    /** Warp with a ticket of a type. */
    public final void sendShortByteType(int quantity, int type) {
        post(new Out(CommandCodes.WARP).s(quantity).b(type));
    }

    /** Uses a short-coded item. */
    public final void sendShortByteBool(int code, byte kind, boolean flag) {
        post(new Out(CommandCodes.ITEM_USE).s(code).b(kind).z(flag));
    }

    /** Clears a slot. */
    public final void sendShortNoFlush(int slot) {
        post(new Out(CommandCodes.ITEM_REMOVE).s(slot));
    }

    /** Item lock: profile, type, entry key, on/off. */
    public final void sendShortInts(int profile, int type, int key, int flag) {
        post(new Out(CommandCodes.ENTRY_ACTION).s(profile).b(type).s(key).b(flag));
    }

    /** Item lock: profile, type, entry key, on/off. */
    public final void sendEntryAction(int profile, int type, int key, int flag) {
        post(new Out(CommandCodes.ENTRY_ACTION).s(profile).b(type).s(key).b(flag));
    }

    /** Menu request: id, kind, label, extra. */
    public final void sendShortByteStringInt(int id, byte kind, String label, int extra) {
        post(new Out(CommandCodes.MENU_REQUEST).s(id).b(kind).u(label).i(extra));
    }

    /** Item or skill use: id, kind, count, extra. */
    public final void sendMixed(int id, byte kind, byte count, short extra) {
        post(new Out(CommandCodes.ITEM_MIXED).s(id).b(kind).b(count).s(extra));
    }

    /** Trade: code, id, price, extra. */
    public final void sendFourInts(int code, int id, int price, int extra) {
        post(new Out(CommandCodes.ITEM_FOUR).i(code).i(id).i(price).i(extra));
    }

    /** Sale offer: code, item, index, count. */
    public final void sendSellInfo(int code, int id, int index, int count) {
        post(new Out(CommandCodes.TRADE).b(code).i(id).b(index).s(count));
    }

    /** Purchase: command, target, index, item, argument. */
    public final void sendFiveFields(int command, int targetId, int targetIndex, int itemId, int arg) {
        post(new Out(CommandCodes.ITEM_FIVE).b(command).i(targetId).b(targetIndex).s(itemId).b(arg));
    }

    /** Auction: index, code, slot. */
    public final void sendByteIntInt(int index, int code, int slot) {
        post(new Out(CommandCodes.AUCTION).b(index).i(code).i(slot));
    }

    /** Confirmed sale: index, id. */
    public final void sendByteInt(byte index, int id) {
        post(new Out(CommandCodes.AUCTION).b(index).i(id));
    }

    /** A code and an item id. */
    public final void sendByteIntPair(int code, int id) {
        post(new Out(CommandCodes.ITEM_PAIR).i(code).i(id));
    }

    /** Friend list action. */
    public final void sendBytePairSimple(int x, int counter) {
        post(new Out(CommandCodes.FRIEND_ACTION).b(x).b(counter));
    }

    /** Friend list action. */
    public final void sendTwoBytes(int count, int counter) {
        post(new Out(CommandCodes.FRIEND_ACTION).b(count).b(counter));
    }

    /** Position and sprite. */
    public final void sendTwoBytesShort(int x, int y, int spriteId) {
        post(new Out(CommandCodes.PLAYER_STATE).b(x).b(y).s(spriteId));
    }

    /** Requests a sprite type. */
    public final void sendByteShortAlt(int code, int typeIndex) {
        post(new Out(CommandCodes.SPRITE_REQUEST).b(code).s(typeIndex));
    }

    /** Requests a resource. */
    public final void sendByteConditional(int flags, int a, int b) {
        post(new Out(CommandCodes.RESOURCE_REQUEST).b(flags).b(a).b(b));
    }

    /** Asks another player to be friends (his id, the own id). */
    public final void sendActorAction(int actorId, int heroId) {
        post(new Out(CommandCodes.FRIEND_ASK).i(actorId).i(heroId));
    }

    /** Applies an action to an entity. */
    public final void sendAction(int id, int code, int index) {
        post(new Out(CommandCodes.ACTOR_ACTION).i(id).b(code).b(index));
    }

    /** Removes a panel entry. */
    public final void sendCommand(Object unused, byte code, int id) {
        post(new Out(CommandCodes.ITEM_REMOVE).b(code).s(id));
    }

    /** Sequence step. */
    public final void sendByteSequence(int sequence, int index) {
        post(new Out(CommandCodes.SEQUENCE).b(sequence).b(index));
    }

    /** Play request with two lists. */
    public final void sendParsedPairs(int sessionId, java.util.Vector items, int index, java.util.Vector others, int extra) {
        post(new Out(CommandCodes.SEQUENCE).i(sessionId).list(items).b(index).list(others).i(extra));
    }

    /** Gathering (chop) action. */
    public final void sendTwoByteValues(byte code, byte id) {
        post(new Out(CommandCodes.GATHER).b(code).b(id));
    }

    /** A request about an id. */
    public final void sendRequest(int id, byte code) {
        post(new Out(CommandCodes.REQUEST).b(code).i(id));
    }

    /** Item action. */
    public final void sendItemAction(int id, int code, int value) {
        post(new Out(CommandCodes.ITEM_ENTRY).s(id).i(code).b(value));
    }

    /** A setting. */
    public final void sendOptionalByte(byte code, byte value) {
        post(new Out(CommandCodes.SETTING).b(code).b(value));
    }

    /** Quick slot update. */
    public final void updateSlot(int slot, int value) {
        post(new Out(CommandCodes.SLOT_UPDATE).s(slot).b(value));
    }

    /** The player walks to x, y. */
    public final void sendMove(int x, int y) {
        post(new Out(CommandCodes.MOVE).s(x).s(y));
    }

    /** The player attacks a target with a skill. */
    public final void sendAttack(int targetId, int skill) {
        post(new Out(CommandCodes.ATTACK).i(targetId).b(skill));
    }

    /** Wanted option values for the listed items. */
    public final void roman(java.util.Vector items, byte[] optionValues) {
        post(new Out(CommandCodes.ENTRY_OPTIONS).list(items).bytes(optionValues));
    }

    /** A top-up card: kind (xu / lượng), label, serial and code. */
    public final void sendTopUp(int type, String label, String serial, String code) {
        post(new Out(CommandCodes.TOP_UP).b(type).u(label).u(serial).u(code));
    }

    /** Repairs the worn items (kind 0 all, 1 one). */
    public final void sendRepair(int kind) {
        post(new Out(CommandCodes.REPAIR).b(kind));
    }

    /** Picks up the loot of that id (ItemSprite). */
    public final void sendPickUp(int id) {
        post(new Out(CommandCodes.PICK_UP).i(id));
    }

    /** The game's auto-play switched on or off, with its pick-up option and slot rows (GameController). */
    public final void sendAutoPlay(boolean on, boolean pickUp, int[] upper, int[] lower) {
        Out out = new Out(CommandCodes.AUTO_PLAY).z(on).z(pickUp);
        for (int i = 0; i < upper.length; i++) {
            out.b(upper[i]).b(lower[i]);
        }
        post(out);
    }

    /** Asks the server for a panel (GameScreen.SHOP, GameScreen.LUCKY_BOARD). */
    public final void sendPanelOpen(int code) {
        post(new Out(CommandCodes.PANEL_OPEN).b(code));
    }

    /** The crafting panel's mode (drill and inlay are mode 0): the panel setting -8, key 0. */
    public final void selectMode(int mode) {
        sendShortByteByte(-8, (byte) 0, mode);
    }

    /** Starts refining in the crafting panel (TrainAction, mode 0): the panel setting -8, key 11. */
    public final void startTraining(int mode) {
        sendShortByteByte(-8, (byte) 11, mode);
    }

    /** A lucky spin with a board piece (its type and value). */
    public final void sendSpin(int type, int value) {
        post(new Out(CommandCodes.LUCKY_SPIN).b(type).i(value));
    }

    /** Restarts the round in the state given (ResetStateTask: state 2, value 100). */
    public final void setState(byte state, byte value) {
        post(new Out(CommandCodes.RESET).b(state).b(value));
    }

    /** Moves a quick slot one place (step 1 or -1). */
    public final void moveSlot(int slot, int step) {
        post(new Out(CommandCodes.SLOT_MOVE).b(slot).b(step));
    }

    /** The guild name the player typed, with the code of the guild entry it is for. */
    public final void sendGuildName(int code, String name) {
        post(new Out(CommandCodes.GUILD_NAME).s(code).u(name));
    }

    /** The slogan typed for a guild (its id, the text). */
    public final void sendGuildSlogan(int guildId, String slogan) {
        post(new Out(CommandCodes.GUILD_SLOGAN).s(guildId).u(slogan));
    }

    /** Learn the skill offered under this id. */
    public final void sendLearnSkill(int skillId) {
        post(new Out(CommandCodes.SKILL_LEARN).s(skillId));
    }

    /** SendRequest under the name the item panel's actions use (ItemSlotAction, ItemUseAction2). */
    public final void request(int id, byte code) {
        sendRequest(id, code);
    }

    /**
     * SendItemAction under the name of the quantity dialog (QuantityInput: row, 1, amount; its
     * twin SelectLevelTask calls sendItemAction).
     */
    public final void requestItem(int id, int code, int value) {
        sendItemAction(id, code, value);
    }

    /**
     * SendItemAction under the name of the item detail request (ShowDetail: an item by id with
     * kind 0, a record with kind 2; its twin PaintTask calls sendItemAction).
     */
    public final void requestDetail(int id, int code, int value) {
        sendItemAction(id, code, value);
    }

    /** An action on another player (TARGET): the action, the player's id, an argument. */
    private void sendTarget(int action, int id, int arg) {
        post(new Out(CommandCodes.TARGET).b(action).i(id).b(arg));
    }

    /** A party invite (InvitePlayerTask); with no party yet the own id is sent, which makes one. */
    public final void invite(int id) {
        sendTarget(0, id, 0);
    }

    /** An invite of a kind to a player: 0 into the party (InvitePlayerTask), 3 to a fight (FightActionTask). */
    public final void inviteWithMode(int id, int mode) {
        sendTarget(1, id, mode);
    }

    /** The player menu's entries on the selected player (Logger.actor): id and a byte (SelectItemAction2). */
    public final void sendTargetByte(int id, byte arg) {
        sendTarget(2, id, arg);
    }

    /** Id and a number (SetDisplayModeAction). */
    public final void sendTargetInt(int id, int arg) {
        sendTarget(3, id, arg);
    }

    /** Id, a byte and a flag (ToggleOptionAction). */
    public final void sendTargetFlag(int id, byte arg, boolean flag) {
        post(new Out(CommandCodes.TARGET).b(4).i(id).b(arg).z(flag));
    }

    /** The selected player's name (RefreshListAction). */
    public final void sendTargetName(String name) {
        post(new Out(CommandCodes.TARGET).b(5).u(name));
    }

    /**
     * Asks for a character's worn items under the name World.inventory's callers use: the
     * selected player's with mode 1 (OpenInventoryTask, as its twin TargetSelectAction2 sends).
     */
    public final void open(int id, byte mode) {
        sendRequest(id, mode);
    }

    /** Asks for the own character's worn items (WaitTask). */
    public final void showItem(int id) {
        sendRequest(id, (byte) 1);
    }

    /** Puts a bag item into the storage (SlotUseAction, storage tab 22). */
    public final void storeItem(int id) {
        post(new Out(CommandCodes.ITEM_MOVE).b(0).i(id).b(0).b(0));
    }

    /** Takes an item out of the storage (SlotUseAction, storage tab 22). */
    public final void takeItem(int id) {
        post(new Out(CommandCodes.ITEM_MOVE).b(1).i(id).b(0).b(0));
    }

    /** Puts an item onto the trade list, World.roster (AddItemAction2, ListAddAction: both arguments 0). */
    public final void add(int id, int first, int second) {
        post(new Out(CommandCodes.ITEM_MOVE).b(2).i(id).b(first).b(second));
    }

    /**
     * The selected tree's other two requests under the name ApplyBuffAction and ReturnAction
     * use (codes 0 and 1; TreeAction sends 2, ChopConfirmAction 3): the gathering message.
     */
    public final void applyEffect(byte code, byte id) {
        sendTwoByteValues(code, id);
    }

    /** An action on the selected player (SelectTargetTask): its id. */
    public final void selectTarget(int id) {
        sendTarget(6, id, 0);
    }

    /** A party answer (ResetSelectionTask: 0, refusing the invite). */
    public final void reset(byte code) {
        post(new Out(CommandCodes.PARTY).b(code));
    }

    /** A party action (ClearListTask: 3, leaving the party). */
    public final void clearRange(int code) {
        post(new Out(CommandCodes.PARTY).b(code));
    }

    /** Adds amount to the character's value number index (ResumeGameTask: 1). */
    public final void addAmount(int index, int amount) {
        post(new Out(CommandCodes.ADD_AMOUNT).b(index).b(amount));
    }

    /**
     * Travel to map, with the slot byte of the list it was picked from (SetTextTask: the
     * first of a destination's three values), as sendThreeShortsSelect writes it.
     */
    public final void setSlot(byte slot, int map) {
        sendThreeShortsSelect(map, slot, 0);
    }

    /** A pointer tap at x, y (PendingActionLoop, through GameData.sendPointer). */
    public final void sendPointer(int x, int y) {
        post(new Out(CommandCodes.POINTER).s(x).s(y));
    }

    /** A pointer drag to x, y in the session given (PendingActionLoop, through GameData.sendDrag). */
    public final void sendDrag(int x, int y, int sessionId) {
        post(new Out(CommandCodes.DRAG).s(x).s(y).i(sessionId));
    }

    /** A key code (PendingActionLoop, through GameData.sendKey). */
    public final void sendKey(int key) {
        post(new Out(CommandCodes.KEY).i(key));
    }
}
