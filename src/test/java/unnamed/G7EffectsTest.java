package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * A plain monster the player hits strikes back with the attack its mode names (the stand-in
 * goes through them from the last down): the first is TargetCollector, the third SpriteRenderer,
 * whose shot of kind 7 flies as a HomingMissile2; none falls back to SpriteSpawner or Missile.
 * A shot of kind 9 flies as an Actor3, a blow swipes (SwipeEffect), a line attack walks a path
 * (PathWalker), a status effect sits on the player (SpinEffect) until its time is up. The bag's
 * cells and an item's menu draw through their renderers, the character panel's rows show their
 * captions, the world shows the timed state and its bar.
 */
public class G7EffectsTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        StubServerHelper.stop(server);
    }

    /** The plain monster (no class of its own) with the most life. */
    private static ChaserSprite plainMonster() {
        ChaserSprite best = null;
        for (int i = 0; i < World.sprites.size(); i++) {
            Object o = World.sprites.elementAt(i);
            if (o.getClass() == ChaserSprite.class && ((ChaserSprite) o).kind == 1
                    && (best == null || ((ChaserSprite) o).life > best.life)) {
                best = (ChaserSprite) o;
            }
        }
        return best;
    }

    private static boolean shotShown() {
        for (int i = 0; i < World.effects.size(); i++) {
            if (World.effects.elementAt(i) instanceof HomingMissile2) {
                return true;
            }
        }
        return false;
    }

    /** The player hits the monster with the fire key; it strikes back. */
    private static void hit(final ChaserSprite monster) throws Exception {
        final int life = monster.life;
        Game.world.target = monster;
        ProgramHelper.press(Canvas.KEY_NUM5);
        assertTrue(StubServerHelper.waitFor(() -> monster.life < life));
    }

    @Test
    public void monsterStrikesBackWithTheAttacksItsModesName() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "g7fx", "Effects");
        assertTrue(StubServerHelper.waitFor(() -> plainMonster() != null && plainMonster().life >= 100));
        final ChaserSprite monster = plainMonster();
        hit(monster);
        assertTrue(StubServerHelper.waitFor(() -> monster.behavior instanceof TargetCollector));
        hit(monster);
        hit(monster);
        assertTrue(StubServerHelper.waitFor(() -> monster.behavior instanceof SpriteRenderer));
        assertTrue(StubServerHelper.waitFor(G7EffectsTest::shotShown));
    }

    private static boolean has(Vector list, Class type) {
        for (int i = 0; i < list.size(); i++) {
            if (type.isInstance(list.elementAt(i))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void shotsBlowsPathsAndStatusEffectsHaveTheirClasses() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "g7fx2", "Effects Two");
        final ChaserSprite monster = WorldHelper.firstMonster();
        final Player player = Game.world.player;
        ShotSpawner.spawnEffect(9, monster, player, monster.x, monster.y, 5, 0);
        assertTrue(has(World.effects, Actor3.class));
        ShotSpawner.strike(monster, player, 0, -10, 0, 5, 1);
        assertTrue(has(World.effects, SwipeEffect.class));
        assertTrue(StubServerHelper.waitFor(() -> !has(World.effects, SwipeEffect.class)));
        Vector targets = new Vector();
        targets.addElement(player);
        ShotSpawner.spawnLineAttack(monster.x, monster.y, targets);
        assertTrue(has(EffectList.backgroundEffects, PathWalker.class));
        Game.world.paint(Image.createImage(Game.screenWidth, Game.screenHeight).getGraphics());
        // a status effect on the player lasts its second; kind 5 halves the height until then
        final short height = player.height2;
        ShotSpawner.emit(player, 5, 1000L, 0, 0, 0);
        assertTrue(player.effects.elementAt(0) instanceof SpinEffect);
        assertEquals(height / 2, player.height2);
        player.drawSprite(Image.createImage(Game.screenWidth, Game.screenHeight).getGraphics());
        assertTrue(StubServerHelper.waitFor(() -> player.effects.size() == 0));
        assertEquals(height, player.height2);
    }

    /** The creature (kind 13) of that template on the map, once its animation sets arrived. */
    private static Creature creature(int template) {
        for (int i = 0; i < World.sprites.size(); i++) {
            Object o = World.sprites.elementAt(i);
            if (o instanceof Creature && ((Creature) o).typeIdx == template && ((Creature) o).frames.size() > 0) {
                return (Creature) o;
            }
        }
        return null;
    }

    /**
     * Whether an effect of the type flies in either effect list within five seconds (looked at
     * without pause); the world is painted with it.
     */
    private static boolean seen(Class type) {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; ) {
            Object[] all = EffectList.backgroundEffects.toArray();
            Object[] front = EffectList.foregroundEffects.toArray();
            for (int i = 0; i < all.length + front.length; i++) {
                if (type.isInstance(i < all.length ? all[i] : front[i - all.length])) {
                    Game.world.paint(Image.createImage(Game.screenWidth, Game.screenHeight).getGraphics());
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The creatures strike back with their own shots: template 50's falls onto the player from
     * where it stands above him (Bullet), 115's drops onto him from high above (Bullet2), 117's
     * second blow sends bolts to him (PathAnimator); none flies as a Missile.
     */
    @Test
    public void creaturesStrikeBackWithTheirOwnShots() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "g7fx3", "Effects Three");
        assertTrue(StubServerHelper.waitFor(() -> creature(50) != null && creature(115) != null && creature(117) != null));
        Creature faller = creature(50);
        faller.y = (short) (Game.world.player.y - 150);
        hit(faller);
        assertTrue(seen(Bullet.class));
        hit(creature(115));
        assertTrue(seen(Bullet2.class));
        hit(creature(117));
        hit(creature(117));
        assertTrue(seen(PathAnimator.class));
        assertTrue(!seen(Missile.class));
    }

    /** A monster the player kills comes back at its spawn point in a puff of sparks (Projectile4). */
    @Test
    public void aMonsterKilledRespawnsInSparks() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "g7fx4", "Effects Four");
        final ChaserSprite monster = WorldHelper.firstMonster();
        for (int i = 0; i < 40 && monster.life > 0; i++) {
            Game.world.target = monster;
            ProgramHelper.press(Canvas.KEY_NUM5);
        }
        assertEquals(0, monster.life);
        assertTrue(StubServerHelper.waitFor(() -> monster.life > 0));
        assertTrue(seen(Projectile4.class));
    }

    /** A way drawn as an animation (mode 0) gathers no rising bars while it is on screen. */
    @Test
    public void aWayDrawnAsAnAnimationGathersNoBars() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "g7fx5", "Effects Five");
        final Player player = Game.world.player;
        final RisingBars way = new RisingBars(player.x + 40, player.y, (short) Display2.mapId, (byte) 0, true);
        EffectList.addBackground(way);
        Thread.sleep(1000);
        assertTrue(EffectList.backgroundEffects.contains(way));
        assertEquals(0, way.particles.size());
    }

    /** How many pixels of the box differ from the world's ground colour. */
    private static int drawn(Image screen, int x, int y, int w, int h) {
        int[] rgb = new int[w * h];
        screen.getRGB(rgb, 0, w, x, y, w, h);
        int n = 0;
        for (int i = 0; i < rgb.length; i++) {
            n += (rgb[i] & 0xffffff) != 0x3a5a2a ? 1 : 0;
        }
        return n;
    }

    @Test
    public void panelsAndHudDrawThroughTheirRenderers() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "g7hud", "Hud Timer");
        Image screen = Image.createImage(Game.screenWidth, Game.screenHeight);
        Graphics g = screen.getGraphics();
        Game.world.paint(g);
        int before = drawn(screen, Game.screenWidth / 2, 2, Game.screenWidth / 2, 14);
        int barBefore = drawn(screen, Game.screenWidth / 2 - 30, 19, 60, 12);
        Game.world.player.note = "";
        PanelsHelper.worldMenu("Nh\u00e2n v\u1eadt");
        assertTrue(StubServerHelper.waitFor(() -> Game.world.player.timer != null && Game.currentScreen instanceof Opcodes));
        // the character panel lists its entries one a row, each caption beside its icon
        Opcodes character = (Opcodes) Game.currentScreen;
        assertEquals(1, character.columns);
        for (int i = 0; i < character.items.size(); i++) {
            ScrollingLabel row = (ScrollingLabel) character.items.elementAt(i);
            assertEquals(row.label, Game.world.labels[row.itemIndex].text);
        }
        character.paint(g);
        Game.world.enter();
        Game.world.paint(g);
        assertTrue(before + " " + drawn(screen, Game.screenWidth / 2, 2, Game.screenWidth / 2, 14), drawn(screen, Game.screenWidth / 2, 2, Game.screenWidth / 2, 14) > before);
        // the timed state's bar, its name and share of time gone, under it
        assertTrue(barBefore + " " + drawn(screen, Game.screenWidth / 2 - 30, 19, 60, 12), drawn(screen, Game.screenWidth / 2 - 30, 19, 60, 12) > barBefore);

        PanelsHelper.worldMenu("H\u00e0nh trang");
        final Opcodes bag = (Opcodes) Game.currentScreen;
        assertTrue(StubServerHelper.waitFor(() -> bag.items.size() > 1 && bag.items.elementAt(1) instanceof Packet));
        bag.selected = 1;
        bag.okCommand.action.execute();
        bag.okCommand.action.execute();
        TextItem discard = (TextItem) ModHelper.entry("B\u1ecf");
        assertEquals(((Packet) bag.items.elementAt(1)).templateId, discard.data.key);
        assertEquals(Opcodes.stackOf((Packet) bag.items.elementAt(1)).value, discard.data.value);
        assertTrue(ModHelper.entry("M\u1eb7c") instanceof LabelItem2);
        // "Bỏ bớt" shows how many of it the bag holds
        assertEquals(discard.data.key, ((LevelBadge) ModHelper.entry("B\u1ecf b\u1edbt")).source.width);
        bag.paint(g);
        Game.uiState.paint(g);
        // the stack's count beside "Dùng" and "Bán hết", the item's level beside "Luyện"; none beside "Tháo"
        assertTrue(countDrawn("D\u00f9ng") > 0 && countDrawn("Luy\u1ec7n") > 0 && countDrawn("B\u00e1n h\u1ebft") > 0);
        assertEquals(0, countDrawn("Th\u00e1o"));
    }

    /** The popup scrolled to the row of that label: its pixels in the counts' yellow (font 3). */
    private static int countDrawn(String label) {
        ItemList list = Game.uiState;
        list.scrollOffset = list.scrollPos = list.items.indexOf(ModHelper.entry(label)) * Metrics.itemHeight;
        list.animateRow();
        Image screen = Image.createImage(Game.screenWidth, Game.screenHeight);
        list.paintItems(screen.getGraphics());
        int[] rgb = new int[list.width * Metrics.itemHeight];
        screen.getRGB(rgb, 0, list.width, list.left, list.rowY + 2, list.width, Metrics.itemHeight);
        int n = 0;
        for (int i = 0; i < rgb.length; i++) {
            n += (rgb[i] & 0xffffff) == 0xffff00 ? 1 : 0;
        }
        return n;
    }
}
