package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * G6/G7 for the monster the server spawns as kind 13 (Creature, drawn from its template's
 * animation set): it walks where the server moves it, plays an attack to its end, dies and
 * respawns at its spawn point with full life after its respawn delay. Its template and animation
 * sets (front, back, side) come from the stand-in.
 */
public class G7CreatureTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        StubServerHelper.stop(server);
    }

    /** In the world as a new character, a creature (kind 13) is spawned at 300, 300 and has its frames. */
    private Creature spawnCreature(String user, String name, int id) throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, user, name);
        final Creature creature = (Creature) EntityFactory.spawn(13, id, 50, 300, 300, 60, 2000);
        assertTrue(StubServerHelper.waitFor(() -> creature.speed > 0 && creature.frames.size() == 3));
        return creature;
    }

    @Test
    public void creatureWalksAttacksDiesAndRespawns() throws Exception {
        final Creature creature = spawnCreature("g7creature", "Creator", 99999);

        creature.moveTo((short) 340, (short) 300);
        assertTrue(StubServerHelper.waitFor(() -> creature.x == 340 && creature.state == 0));
        assertEquals(3, creature.direction);

        Vector targets = new Vector();
        targets.addElement(Game.world.player);
        creature.setEffects(targets, (byte) 0);
        assertEquals(3, creature.state);
        assertTrue(StubServerHelper.waitFor(() -> creature.state == 0));

        creature.life = 0;
        creature.die();
        assertTrue(StubServerHelper.waitFor(() -> creature.state == 8));
        Thread.sleep(1000);
        assertEquals(0, creature.life);
        assertTrue(StubServerHelper.waitFor(() -> creature.life == 60));
        assertEquals(300, creature.x);
        assertEquals(300, creature.y);
    }

    /** A creature's ranged blow (action 1) hits its target, then the creature stands again. */
    @Test
    public void aRangedBlowEndsOnceItsTargetIsHit() throws Exception {
        final Creature creature = spawnCreature("g7ranged", "Ranger", 99997);
        Vector targets = new Vector();
        targets.addElement(Game.world.player);
        creature.setEffects(targets, (byte) 1);
        assertEquals(3, creature.state);
        assertTrue(StubServerHelper.waitFor(() -> creature.state == 0));
        assertEquals(0, targets.size());
    }

    @Test
    public void aTapOnAShooterWhereItIsDrawnSelectsIt() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "g7bomber", "Shooter");
        Player player = Game.world.player;
        final Bomber bomber = (Bomber) EntityFactory.spawn(7, 99998, 60, player.x + 60, player.y + 40, 60, 2000);
        assertTrue(StubServerHelper.waitFor(() -> GameData.sheets[60].image != null));
        // where it is drawn: its pixels painted on a white square around it
        Image image = Image.createImage(100, 100);
        Graphics g = image.getGraphics();
        g.translate(50 - bomber.x, 50 - bomber.y);
        bomber.paint(g);
        int[] rgb = new int[100 * 100];
        image.getRGB(rgb, 0, 100, 0, 0, 100, 100);
        int left = 100, right = 0, top = 100, bottom = 0;
        for (int i = 0; i < rgb.length; i++) {
            if ((rgb[i] & 0xffffff) != 0xffffff) {
                left = Math.min(left, i % 100);
                right = Math.max(right, i % 100);
                top = Math.min(top, i / 100);
                bottom = Math.max(bottom, i / 100);
            }
        }
        assertTrue(left < right && top < bottom);
        int x = bomber.x - 50 + (left + right) / 2 - World.centerX;
        int y = bomber.y - 50 + (top + bottom) / 2 - World.centerY;
        Game.instance.pointerPressed(x, y);
        Game.instance.pointerReleased(x, y);
        assertTrue(StubServerHelper.waitFor(() -> Game.world.target == bomber));
    }
}
