package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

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

    @Test
    public void creatureWalksAttacksDiesAndRespawns() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "g7creature", "Creator");
        final Creature creature = (Creature) EntityFactory.spawn(13, 99999, 50, 300, 300, 60, 2000);
        assertTrue(StubServerHelper.waitFor(() -> creature.speed > 0 && creature.frames.size() == 3));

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
}
