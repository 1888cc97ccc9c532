package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * G6/G7 for the monster the server spawns as kind 13 (Creature, drawn from its template's
 * animation set): it walks where the server moves it, plays an attack to its end, dies and
 * respawns at its spawn point with full life after its respawn delay. The stand-in sends no
 * animation sets, so the test gives the creature three sets (front, back, side) of one frame.
 */
public class G7CreatureTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        NetworkClient.getInstance().reset();
        server.close();
    }

    /** One 8x8 region, one frame of one cell, and four blocks of 8 steps (SpriteSet's layout). */
    private static byte[] animationSet() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.write(new byte[]{1, 0, 0, 0, 8, 8});
        out.writeShort(1);
        out.writeByte(1);
        out.writeShort(0);
        out.writeShort(0);
        out.writeByte(0);
        out.writeShort(1);
        out.writeShort(0);
        out.write(new byte[]{0, 0});
        for (int k = 0; k < 4; k++) {
            out.writeByte(8);
            out.write(new byte[8]);
        }
        return bytes.toByteArray();
    }

    @Test
    public void creatureWalksAttacksDiesAndRespawns() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "g7creature", "Creator");
        final Creature creature = (Creature) EntityFactory.spawn(13, 99999, 50, 300, 300, 60, 2000);
        Vector frames = new Vector();
        for (int set = 0; set < 3; set++) {
            frames.addElement(new SpriteSet(animationSet()));
        }
        creature.frames = frames;
        assertTrue(StubServerHelper.waitFor(() -> creature.speed > 0));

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
