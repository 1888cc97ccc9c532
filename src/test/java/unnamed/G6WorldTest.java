package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * In the world (entered from the program's start against the stand-in) the player walks by
 * keys and by the pointer, the monsters the server put on the map wander, and another player the
 * server reports appears and moves.
 */
public class G6WorldTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        StubServerHelper.stop(server);
    }

    @Test
    public void playerWalksByKeysAndPointer() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "g6walk", "Walker");
        final Player player = Game.world.player;
        final int x0 = player.x;
        final int y0 = player.y;
        ProgramHelper.press(Canvas.KEY_NUM6);
        ProgramHelper.press(Canvas.KEY_NUM6);
        assertTrue(StubServerHelper.waitFor(() -> player.x > x0 && player.state == 0));
        assertEquals(y0, player.y);
        assertEquals(3, player.direction);

        // a tap on the map where nothing stands: the player walks to that point
        int dx = -30;
        while (WorldHelper.covered(player, player.x + dx, player.y + 20)) {
            dx -= 16;
        }
        final int tx = player.x + dx;
        final int ty = player.y + 20;
        Game.instance.pointerPressed(tx - World.centerX, ty - World.centerY);
        Game.instance.pointerReleased(tx - World.centerX, ty - World.centerY);
        assertTrue(StubServerHelper.waitFor(() -> player.x == tx && player.y == ty));
    }

    /** "Right" on the on-screen keypad, let go off the keypad, is let go: the player stops. */
    @Test
    public void aPadArrowLetGoOffThePadIsReleased() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "g6pad", "Padder");
        final TextInputPad pad = Game.pad;
        TextInputPad.alternateLayout = false;
        int x = 2 * pad.symbolCellWidth + pad.symbolCellWidth / 2;
        int y = pad.altOriginY + pad.symbolCellHeight + pad.symbolCellHeight / 2;
        Game.instance.pointerPressed(x, y);
        StubServerHelper.waitFor(() -> !Game.pointerPressed);
        assertEquals(6, pad.selectedIndex);
        Game.instance.pointerReleased(x, Game.screenHeight / 2);
        assertTrue(StubServerHelper.waitFor(() -> pad.selectedIndex == -1));
        for (boolean held : Game.held) {
            assertTrue(!held);
        }
    }

    @Test
    public void monstersWanderAndAnotherPlayerMoves() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "g6look", "Looker");
        final ChaserSprite monster = WorldHelper.firstMonster();
        assertNotNull(monster);
        final int mx = monster.x;
        final int my = monster.y;
        // its template comes from the server, then it walks around its spawn point
        assertTrue(StubServerHelper.waitFor(() -> monster.x != mx || monster.y != my));
        assertTrue(Math.abs(monster.x - monster.spawnX) <= 60);

        // another player the server keeps on the map is reported; the server moves it as we walk
        assertTrue(StubServerHelper.waitFor(() -> WorldHelper.player("kiemkhach1") != null));
        final Player other = WorldHelper.player("kiemkhach1");
        final int ox = other.x;
        ProgramHelper.press(Canvas.KEY_NUM6);
        assertTrue(StubServerHelper.waitFor(() -> other.x != ox));
    }

    @Test
    public void petFollowsThePlayer() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "g6pet", "ChuPet");
        final Player player = Game.world.player;
        assertTrue(StubServerHelper.waitFor(() -> pet(player) != null));
        final Walker pet = pet(player);
        // the owner walks away: the pet trails it and ends up near it again
        int dx = 150;
        while (WorldHelper.covered(player, player.x + dx, player.y)) {
            dx += 16;
        }
        final int tx = player.x + dx;
        final int ty = player.y;
        Game.instance.pointerPressed(tx - World.centerX, ty - World.centerY);
        Game.instance.pointerReleased(tx - World.centerX, ty - World.centerY);
        assertTrue(StubServerHelper.waitFor(() -> player.x == tx && player.state == 0));
        assertTrue(StubServerHelper.waitFor(() -> FixedMath.distance(pet.x, pet.y, player.x, player.y) < 60));
        // a tap on the pet's spot, once no monster stands there too, walks there: the pet can't be selected
        for (int i = 0; i < 50 && WorldHelper.covered(pet, pet.x, pet.y - 8); i++) {
            Thread.sleep(100);
        }
        final int px = pet.x;
        final int py = pet.y - 8;
        Game.instance.pointerPressed(px - World.centerX, py - World.centerY);
        Game.instance.pointerReleased(px - World.centerX, py - World.centerY);
        assertTrue(StubServerHelper.waitFor(new StubServerHelper.Condition() {
            public boolean holds() {
                return player.x == px && player.y == py;
            }
        }));
        assertTrue(Game.world.target != pet);
        // it leaves the map with its owner
        World.removeObject(player.id);
        assertTrue(!World.sprites.contains(pet));
    }

    @Test
    public void monstersDrawnFromASpriteSheetGetIt() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "g6sheet", "Painter");
        final ChaserSprite unit = kind(Unit.class);
        final ChaserSprite scene = kind(GameScene.class);
        // drawn by the world, they ask again for their sprite sheet every 10 s until it comes
        StubServerHelper.Condition sheets = new StubServerHelper.Condition() {
            public boolean holds() {
                return GameData.sheets[unit.typeIdx].sheet != null && GameData.sheets[scene.typeIdx].sheet != null;
            }
        };
        assertTrue(StubServerHelper.waitFor(sheets) || StubServerHelper.waitFor(sheets));
        javax.microedition.lcdui.Graphics g = javax.microedition.lcdui.Image.createImage(Game.screenWidth, Game.screenHeight).getGraphics();
        unit.paint(g);
        scene.paint(g);
    }

    private static ChaserSprite kind(Class kind) {
        for (int i = 0; i < World.sprites.size(); i++) {
            if (kind.isInstance(World.sprites.elementAt(i))) {
                return (ChaserSprite) World.sprites.elementAt(i);
            }
        }
        return null;
    }

    private static Walker pet(Player owner) {
        for (int i = 0; i < World.sprites.size(); i++) {
            Object o = World.sprites.elementAt(i);
            if (o instanceof Walker && ((Walker) o).player == owner) {
                return (Walker) o;
            }
        }
        return null;
    }
}
