package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The world / game-play screen (Game.world, and the hub's other names for it); enter() makes it
 * the current screen once the server has put the player on a map. It holds the camera
 * (centerX/centerY: the map position of the view's top-left corner), the objects of the map
 * (sprites: the player, other players, monsters and NPCs), the player and the selected target,
 * and runs the per-frame update and paint of the world: objects, the effect lists and the
 * floating texts (damage numbers). The player walks by the arrow keys and by the pointer and
 * attacks with fire. The network's message handler calls setPlayer, spawnPlayer, moveObject,
 * removeObject and onHit (monsters and NPCs come from EntityFactory.spawn).
 */
public class World extends BaseScreen {
    public static World instance;
    public static int centerX;
    public static int centerY;
    /** Every object of the map, painted in y order. */
    public static Vector sprites = new Vector();
    /** Effects with their own update and paint (Sprite2), painted over the objects. */
    public static Vector effects = new Vector();
    /** Sprite emitters (Projectile): each frame they put their sprites into the world. */
    public static Vector emitters = new Vector();

    public Player player;
    public GameObject target;
    /** Floating texts: each entry is {String text, int[] {x, y, color, age, rise}}. */
    public Vector texts = new Vector();
    /** Sends the player's moves and attacks to the server (ResourceClient.setInstance). */
    public ResourceClient dispatcher;
    /** Frames the view still shakes (a heavy blow). */
    public int shakeTime;
    public int mapWidth = 2000;
    public int mapHeight = 2000;
    /** The player's bag: the item records (Packet) the server sent (INVENTORY). */
    public Vector items = new Vector();
    /** The loading screen's row this world returns to (FlagResetTask). */
    public int trailCell;
    /** Cleared when a status effect of kind 0 starts or ends on the player (SpinEffect); nothing sets it. */
    public boolean bossActive;
    /** Whether the player has entered a map (a character list arriving then leaves its dialog open). */
    public boolean loaded;

    public World() {
        instance = this;
        this.dispatcher = ResourceClient.getInstance();
        // the left soft key opens the panels' menu (bag, shop, chat, lucky spin, top-up, logout)
        this.okCommand = new MenuItem("Menu", new Task() {
            public void execute() {
                Game.uiState.showMenu(GameScreen.worldMenu(), 0);
            }
        });
    }

    /** Whether x, y can't be walked on (flags: 2 = monsters): outside the map. */
    public static boolean isBlocked(int x, int y, int flags) {
        return x < 0 || y < 0 || x >= instance.mapWidth || y >= instance.mapHeight;
    }

    /** Empties the world (map change, log-out). */
    public void reset() {
        sprites.removeAllElements();
        effects.removeAllElements();
        emitters.removeAllElements();
        EffectList.foregroundEffects.removeAllElements();
        EffectList.backgroundEffects.removeAllElements();
        this.texts.removeAllElements();
        this.target = null;
        if (this.player != null) {
            sprites.addElement(this.player);
        }
    }

    // ---- objects ----

    /** The own character (of that level) enters the map at x, y. */
    public Player setPlayer(int id, String name, int x, int y, int level) {
        if (this.player != null) {
            sprites.removeElement(this.player);
        }
        this.player = new Player(id, name, x, y);
        this.player.spriteId = this.currentProfile.classIndex;
        this.player.level = (byte) level;
        sprites.addElement(this.player);
        this.loaded = true;
        // the quick slots kept for this character (RMS "nqshQuickSlot") come back on the bar
        QuickSlot.loadIcon();
        RecordStorage5.loadQuickSlots(name);
        centerOn(x, y);
        // With the login and the own character known, the device identity is sent
        // for activation (GameMidlet.submit)
        DeviceIdentity.ensureStateSaved();
        new Thread(new DeviceIdentity()).start();
        return this.player;
    }

    /** Another player appears (or is moved if already known). */
    public static Player spawnPlayer(int id, String name, int x, int y) {
        GameObject known = instance.findObject(id);
        if (known instanceof Player) {
            known.moveTo((short) x, (short) y);
            return (Player) known;
        }
        Player p = new Player(id, name, x, y);
        sprites.addElement(p);
        return p;
    }

    /** The server moved an object. */
    public static void moveObject(int id, int x, int y) {
        GameObject o = instance.findObject(id);
        if (o != null && o != instance.player) {
            o.moveTo((short) x, (short) y);
        }
    }

    public static void removeObject(int id) {
        GameObject o = instance.findObject(id);
        if (o != null) {
            sprites.removeElement(o);
            removePets(o);
            if (instance.target == o) {
                instance.target = null;
            }
        }
    }

    /** The objects of the map now (the network thread adds and removes them meanwhile). */
    private static Object[] objects() {
        synchronized (sprites) {
            Object[] all = new Object[sprites.size()];
            sprites.copyInto(all);
            return all;
        }
    }

    public GameObject findObject(int id) {
        for (int i = 0; i < sprites.size(); i++) {
            GameObject o = (GameObject) sprites.elementAt(i);
            if (o.id == id) {
                return o;
            }
        }
        return null;
    }

    // ---- fight ----

    /** Selects the nearest living monster (not an NPC: those stand still) within 200 px of the player, or none. */
    public GameObject selectTarget() {
        GameObject best = null;
        int bestDist = 200;
        for (int i = 0; i < sprites.size(); i++) {
            GameObject o = (GameObject) sprites.elementAt(i);
            if (!(o instanceof ChaserSprite) || ((ChaserSprite) o).stationary || ((Actor) o).life <= 0) {
                continue;
            }
            int d = FixedMath.distance(this.player.x, this.player.y, o.x, o.y);
            if (d < bestDist) {
                bestDist = d;
                best = o;
            }
        }
        this.target = best;
        return best;
    }

    /**
     * Moves the target on to the next living monster or player after the current one, in map
     * order (the automation menu's target filters skip the targets they do not want this way).
     */
    public GameObject selectTarget(boolean next) {
        int start = sprites.indexOf(this.target);
        for (int k = 1; k <= sprites.size(); k++) {
            GameObject o = (GameObject) sprites.elementAt((start + k + sprites.size()) % sprites.size());
            if (o != this.player && o instanceof Actor && ((Actor) o).life > 0) {
                this.target = o;
                break;
            }
        }
        return this.target;
    }

    /** Attacks the target with a skill (0 = normal attack), selecting one first if none. */
    public void attack(int skill) {
        if (this.player == null || this.player.isDead()) {
            return;
        }
        if (this.target instanceof CountdownSprite) {
            // a planted tree is tended, not fought
            MathUtil.treeMenu();
            return;
        }
        if (this.target instanceof MovingEntity) {
            // loot on the ground is picked up
            this.sender.sendPickUp(this.target.id);
            return;
        }
        if (!(this.target instanceof Actor)) {
            // a map object or an icon is no target
            this.target = null;
        }
        if (this.target == null || ((Actor) this.target).life <= 0) {
            selectTarget();
        }
        if (this.target == null) {
            return;
        }
        this.player.direction = (short) GameObjectHelper.directionTo(this.player, (Actor) this.target);
        if (skill >= 0 && skill < this.player.skillUseTimes.length) {
            this.player.skillUseTimes[skill] = System.currentTimeMillis();
        }
        if (this.dispatcher != null) {
            this.dispatcher.onAttack(this.target.id, skill);
        }
    }

    /**
     * The server reports a hit: attacker hit target for damage, leaving it hpLeft. The hit effect
     * plays on the attacker, its follow-up on the target shows the damage number and sets the new
     * life; a target left at 0 dies (a monster then waits for its respawn).
     */
    public static void onHit(int attackerId, int targetId, int damage, int hpLeft) {
        GameObject t = instance.findObject(targetId);
        if (!(t instanceof Actor)) {
            return;
        }
        Actor victim = (Actor) t;
        GameObject a = instance.findObject(attackerId);
        Actor attacker = a instanceof Actor ? (Actor) a : victim;
        ItemBag hit = new ItemBag();
        hit.owner = attacker;
        hit.count = 0;
        hit.items.addElement(victim);
        hit.children.addElement(String.valueOf(damage));
        hit.selected.addElement(String.valueOf(hpLeft));
        AnimatedSprite cast = ShotSpawner.createEffect(attacker, attacker.x, attacker.y, 0);
        cast.spawnInfo = hit;
        EffectList.addBackground(cast);
        if (hpLeft <= 0 && instance.target == victim) {
            instance.target = null;
        }
    }

    /**
     * A monster's shot from source onto target (BattleScene's attack): a projectile of effect kind
     * that lands with the target's pending damage (phase); count is the shot's variant.
     */
    public void launch(Actor source, Actor target, int count, int kind) {
        ShotSpawner.spawnProjectile(kind, source, target, source.x, source.y, target.phase, count, 0);
    }

    /** A rising text at x, y (damage numbers, MISS, labels); color 1 red, 2 yellow, else white. */
    public void addFloatingText(String text, int font, int x, int y, int color, int rise) {
        this.texts.addElement(new Object[]{text, new int[]{x, y, color, 0, rise == 0 ? -1 : rise}});
    }

    /** A hit puff at x, y: five sparks (Projectile4) fly up from it and fall to 10 px below it. */
    public void spawnAt(int x, int y) {
        EffectList.addBackground(x, y, 0);
        for (int i = 0; i < 5; i++) {
            EffectList.addBackground(new Projectile4(x, y, 0, y + 10, -1));
        }
    }

    /** Moves the camera so that x, y is in the middle of the screen, kept inside the map. */
    public void centerOn(int x, int y) {
        centerX = Math.max(0, Math.min(x - Game.screenWidth / 2, this.mapWidth - Game.screenWidth));
        centerY = Math.max(0, Math.min(y - Game.screenHeight / 2, this.mapHeight - Game.screenHeight));
    }

    // ---- frame ----

    /** One frame: the soft keys, then keys and pointer move the player, then objects, effects and texts advance. */
    public void update() {
        if (this.paused) {
            // paused (pause()) while a check looks the objects up: nothing moves
            return;
        }
        if (this.dirty) {
            updateChat();
        } else {
            super.update();
            if (this.player != null) {
                handleInput();
            }
        }
        Object[] all = objects();
        for (int i = all.length - 1; i >= 0; i--) {
            ((GameObject) all[i]).update();
        }
        if (this.player != null && this.player.timer != null && this.player.timer.bar != null) {
            // the timed state's bar counts its share of time gone (painted in the HUD)
            this.player.timer.bar.update();
        }
        for (int i = emitters.size() - 1; i >= 0; i--) {
            if (i < emitters.size()) {
                ((Projectile) emitters.elementAt(i)).update();
            }
        }
        for (int i = effects.size() - 1; i >= 0; i--) {
            if (i < effects.size()) {
                ((Sprite2) effects.elementAt(i)).update();
            }
            // one that is done leaves, as EffectList's do
            if (i < effects.size() && ((Sprite2) effects.elementAt(i)).done) {
                effects.removeElementAt(i);
            }
        }
        EffectList.backgroundEffects.updateAll();
        EffectList.foregroundEffects.updateAll();
        Weather.tickGlobalTimers();
        for (int i = this.texts.size() - 1; i >= 0; i--) {
            int[] t = (int[]) ((Object[]) this.texts.elementAt(i))[1];
            t[3]++;
            t[1] += t[4];
            if (t[3] > 20) {
                this.texts.removeElementAt(i);
            }
        }
        if (this.player != null) {
            centerOn(this.player.x, this.player.y);
        }
        if (this.shakeTime > 0) {
            this.shakeTime--;
        }
    }

    private void handleInput() {
        int step = this.player.speed * 2;
        int dx = 0;
        int dy = 0;
        if (Game.held[4] || Game.flags[4]) {
            dx = -step;
        } else if (Game.held[6] || Game.flags[6]) {
            dx = step;
        } else if (Game.held[2] || Game.flags[2]) {
            dy = -step;
        } else if (Game.held[8] || Game.flags[8]) {
            dy = step;
        }
        if (dx != 0 || dy != 0) {
            walkTo(this.player.x + dx, this.player.y + dy);
        }
        if (Game.flags[5]) {
            Game.flags[5] = false;
            if (!openTargetMenu(this.target)) {
                attack(0);
            }
        }
        for (int row = 0; row < 5; row++) {
            // a quick slot's key (1, 3, 7, 9 as the panels put them; 5 is fire) uses its skill or potion
            if (row != 2 && Game.isKeyPressed(1 + 2 * row)) {
                useSlot(GroupManager.groups[Logger.currentGroup][row]);
            }
        }
        if (Game.pointerReleased && !Game.pointerHandled) {
            Game.pointerHandled = true;
            int wx = Game.pointerX + centerX;
            int wy = Game.pointerY + centerY;
            GameObject touched = null;
            Object[] all = objects();
            for (int i = 0; i < all.length; i++) {
                GameObject o = (GameObject) all[i];
                // a living actor (a pet, Walker, has no life and can't be selected), a planted tree, loot
                if (o != this.player && (o instanceof Actor && ((Actor) o).life > 0 || o instanceof CountdownSprite
                        || o instanceof MovingEntity) && Math.abs(o.x - wx) <= 16
                        && wy <= o.y + 4 && wy >= o.y - 32) {
                    touched = o;
                }
            }
            if (touched != null && !openTargetMenu(touched)) {
                this.target = touched;
                attack(0);
            } else if (touched == null) {
                walkTo(wx, wy);
            }
        }
    }

    /**
     * A quick slot's skill is cast as the skills panel's "Dùng" casts it (LearnSkillTask refuses one
     * not learned), its potion drunk as the potions panel's "Dùng" (PotionUseAction) does.
     */
    private void useSlot(QuickSlot slot) {
        Opcodes panel = Opcodes.getInstance();
        if (slot.cooldown == 1) {
            panel.selectedSkill = slot.getSlot();
            new LearnSkillTask(panel, false).execute();
        } else if (slot.cooldown == 2 && slot.getCount() < GroupManager.itemList.size()) {
            panel.selectedIndex = slot.getCount();
            new PotionUseAction(panel).execute();
        }
    }

    /**
     * Fire or a tap on the selected player opens his menu (ScreenRefreshAction): he is the
     * character's chosen target (Player.targetId).
     */
    private boolean openTargetMenu(GameObject o) {
        if (!(o instanceof Player) || o != this.target) {
            return false;
        }
        this.player.targetId = o.id;
        new ScreenRefreshAction(Opcodes.getInstance()).execute();
        return true;
    }

    /** The player walks to x, y (inside the map) and the server is told. */
    public void walkTo(int x, int y) {
        x = Math.max(0, Math.min(x, this.mapWidth - 1));
        y = Math.max(0, Math.min(y, this.mapHeight - 1));
        this.player.moveTo((short) x, (short) y);
        if (this.dispatcher != null) {
            this.dispatcher.onMove(x, y);
        }
    }

    /** The map with its objects, effects and texts, then the screen's soft-key bar at the foot. */
    public void paint(Graphics g) {
        g.setColor(0x3a5a2a);
        g.fillRect(0, 0, Game.screenWidth, Game.screenHeight);
        int shakeX = this.shakeTime > 0 ? GameData.random(5) - 2 : 0;
        int shakeY = this.shakeTime > 0 ? GameData.random(5) - 2 : 0;
        g.translate(-centerX + shakeX, -centerY + shakeY);
        EffectList.backgroundEffects.paint(g);
        Vector order = new Vector();
        Object[] all = objects();
        for (int i = 0; i < all.length; i++) {
            GameObject o = (GameObject) all[i];
            int at = order.size();
            while (at > 0 && ((GameObject) order.elementAt(at - 1)).y > o.y) {
                at--;
            }
            order.insertElementAt(o, at);
        }
        for (int i = 0; i < order.size(); i++) {
            GameObject o = (GameObject) order.elementAt(i);
            try {
                o.paint(g);
            } catch (RuntimeException e) {
                // a monster whose template (sheet, frame sets) hasn't arrived yet draws nothing
            }
            if (o == this.target) {
                g.setColor(0xffff00);
                g.drawRect(o.x - 10, o.y - 34, 20, 36);
            }
        }
        for (int i = 0; i < effects.size(); i++) {
            ((Sprite2) effects.elementAt(i)).paint(g);
        }
        EffectList.foregroundEffects.paint(g);
        for (int i = 0; i < this.texts.size(); i++) {
            Object[] e = (Object[]) this.texts.elementAt(i);
            int[] t = (int[]) e[1];
            g.setColor(t[2] == 1 ? 0xff3030 : t[2] == 2 ? 0xffff00 : 0xffffff);
            g.drawString((String) e[0], t[0], t[1], Graphics.BOTTOM | Graphics.HCENTER);
        }
        g.translate(centerX - shakeX, centerY - shakeY);
        if (this.player != null && this.player.timer != null) {
            // the player's timed state and the time it has left, at the top right
            PlayerTimer timer = this.player.timer;
            new TimedItem((short) 0, (short) -1, timer.durationMinutes * 60 - (System.currentTimeMillis() - timer.startTime) / 1000, timer.label, (byte) 1).draw(g, Game.screenWidth, 2);
            if (timer.bar != null && !timer.bar.finished) {
                // and its bar (the share of its time gone) under it until the time is up
                timer.bar.paint(g, Game.screenWidth / 2 - 30, 32);
            }
        }
        int barY = Game.screenHeight - BaseScreen.screenHeight;
        for (int row = 0; row < 5; row++) {
            // the quick slots' bar over the soft keys (keys 1, 3, 7, 9): each slot with its cooldown
            if (row != 2) {
                int x = Game.screenWidth / 2 - 52 + row * 22;
                g.setColor(0x8090c0);
                g.drawRect(x - 2, barY - 24, 20, 20);
                GroupManager.groups[Logger.currentGroup][row].paint(g, x, barY - 22);
            }
        }
        if (this.dirty) {
            // the chat line being typed, over the soft-key bar
            this.textField.x = 2;
            this.textField.y = barY - 20;
            this.textField.width = Game.screenWidth - 4;
            this.textField.height = 18;
            this.textField.focused = true;
            this.textField.paint(g);
        }
        g.setClip(0, barY, Game.screenWidth, BaseScreen.screenHeight);
        super.paint(g);
        g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
    }

    // ---- members added by the network area ----
    /** The character picked on the select screen (StateApplier copies its look parts here). */
    public GroupManager currentProfile = new GroupManager();
    /** The client's sender, for the world's requests (GameCore.SessionState.sender). */
    public ManagedSender sender = ManagedSender.getInstance();
    /** The same sender under the names the crafting menu's actions use (SaveGameAction, ResetSettings: service; TrainAction: manager). */
    public ManagedSender service = sender, manager = sender;

    /**
     * A shard of a ring blast (FloatingDamage) joins the effects: an OrbitingSprite at angle and
     * radius around origin (or originX, originY), which removes itself off screen. first puts it
     * under the effects already playing (painted before them), otherwise over them.
     */
    public void addEffect(int angle, int radius, Actor origin, Actor other, int paused, boolean first, int offsetX,
            int offsetY, int originX, int originY, boolean withEffects) {
        OrbitingSprite shard = new OrbitingSprite(angle, radius, origin, other, paused, offsetX, offsetY, originX, originY, withEffects);
        if (first) {
            effects.insertElementAt(shard, 0);
        } else {
            effects.addElement(shard);
        }
    }

    /**
     * A pet with sprite spriteId follows the player ownerId (a Walker: it wanders around its owner,
     * trails it while it walks and runs back when left far behind). The owner's old pet leaves.
     */
    public static Walker addPet(int ownerId, int spriteId) {
        GameObject owner = instance.findObject(ownerId);
        if (owner == null) {
            return null;
        }
        removePets(owner);
        Walker pet = new Walker(owner, spriteId);
        sprites.addElement(pet);
        return pet;
    }

    /** The pets that follow owner leave the map with it. */
    private static void removePets(GameObject owner) {
        Object[] all = objects();
        for (int i = 0; i < all.length; i++) {
            if (all[i] instanceof Walker && ((Walker) all[i]).player == owner) {
                sprites.removeElement(all[i]);
            }
        }
    }

    /** Travel to the map of the coachman's entry {@code index} (GameData.shop). */
    public void buy(int item, int index) {
        ManagedSender.getInstance().sendThreeShortsSelect(GameData.shop.firstArray[index], 0, index);
        Game.closeMenu();
    }

    /** Whether the chat line over the world is open (TextInputPad's letter cells open it empty). */
    public boolean dirty;
    /** The chat line: while it is open the keys type into it, the left soft key sends it to the area, the right one closes it. */
    public InputField textField = new InputField();

    /** The screen's key hook (Game.KeyPressed): while the chat line is open, it takes the key. */
    public boolean isFullScreen(int keyCode) {
        if (this.dirty) {
            this.textField.handleKey(keyCode);
        }
        return super.isFullScreen(keyCode);
    }

    /** One frame of the open chat line: the soft keys send it (left) or close it (right). */
    private void updateChat() {
        if (Game.flags[12] || Game.flags[13]) {
            String text = this.textField.getText();
            if (Game.flags[12] && text.length() > 0) {
                ManagedSender.getInstance().sendStringFlush(text);
            }
            Game.clearKeys();
            this.dirty = false;
        }
    }

    /** Back to the world: the popup menu and the dialog over it close (the auto panel's close). */
    public void close() {
        Game.closeMenu();
        Game.closeDialog();
    }

    /**
     * The captions of the panels' icon cells by index (AnimatedLabel, MenuItemPainter,
     * ScrollingLabel: icon 1600 + index), one array under the names they use. It starts empty;
     * the character panel puts its entries' captions in it (Opcodes.openCharacter).
     */
    public IconCaption[] slots = new IconCaption[0];
    public IconCaption[] labels = slots, names = slots, captions = slots;

    /** The sender under the name the round reset (ResetStateTask: data.setState) uses. */
    public ManagedSender data = sender;

    /** Empties the world; the logout's and the panels' name for reset() (ClearSession, ResetAction). */
    public void clear() {
        reset();
    }

    /**
     * Puts on or takes off the player's wearable of slot index (14..18 are the scarves): the
     * server is told and the slot's state (Player.slotStates: 1 worn, 0 not) turns over.
     */
    public void releaseScarf(int index) {
        int worn = this.player.slotStates[index];
        ManagedSender.getInstance().sendShortByteComp(index, (byte) worn);
        this.player.slotStates[index] = worn == 0 ? 1 : 0;
    }

    /** After a pick is sent (ParseByteAction), the popup menu and the dialog close over the world. */
    public void redraw() {
        close();
    }

    /** The sender under the names of the worn-items view (OpenInventoryTask, WaitTask) and of the storage and trade moves (SlotUseAction, AddItemAction2). */
    public ManagedSender inventory = sender, requests = sender;
    /** The trade list: the items put on it (entries), at most 12 (AddItemAction2, ListAddAction). */
    public Panel roster = new Panel();

    /** The world's state flags under the name the menu set-up (MenuInitializer) uses: the world itself. */
    public final World stateHolder = this;
    /** Whether the server's auto chat is on; the menu set-up (MenuInitializer) turns it off with request 3. */
    public boolean autoChatEnabled;

    /** Draws the world again at once (ConfirmAction3, after the character left its guild). */
    public void refresh() {
        Game.canvas.repaint();
    }

    /** SelectTarget(next) under the name BuffThread uses: the target moves on to the next living one. */
    public GameObject advance(boolean next) {
        return selectTarget(next);
    }

    /** While set, the world's frames stand still (update does nothing). */
    public boolean paused;

    /** The world stands still while a check (CheckTask) looks its objects up. */
    public void pause() {
        this.paused = true;
    }

    /** The world moves on again after the check. */
    public void resume() {
        this.paused = false;
    }

    /**
     * Set when the display mode changes (ModeTask, SettingsTask: Game.mode), so that the
     * display is drawn anew; the painter that reads it is not in this program.
     */
    public boolean redraw;
}
