package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * "Chọn" on a character shows OrbitTrail's loading screen until the server sends the player
 * and the map, then the world with the player, monsters and NPCs.
 */
public class G5EnterWorldTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        StubServerHelper.stop(server);
    }

    @Test
    public void pickingACharacterEntersTheWorld() throws Exception {
        server = StubServerHelper.start();
        SlotSelectScreen.instance = null;
        StubServerHelper.login(server, "dave", "pw");
        StubServerHelper.waitFor(() -> SlotSelectScreen.instance != null && Game.currentScreen == SlotSelectScreen.instance);
        ManagedSender.getInstance().sendStringFourBytes("Dave", 1, 8, 0, 0);
        StubServerHelper.waitFor(() -> SlotSelectScreen.getInstance().records.length == 1);
        SlotSelectScreen list = SlotSelectScreen.getInstance();
        list.setRecords(list.records);

        // the left soft key in a frame: the list gives way to the loading screen in that frame
        synchronized (Game.class) {
            Game.flags[12] = true;
            Game.tick();
        }
        assertTrue(Game.currentScreen == OrbitTrail.getInstance() || Game.currentScreen == Game.world);
        StubServerHelper.waitFor(() -> Game.currentScreen == Game.world && World.sprites.size() >= 6);
        assertSame(Game.world, Game.currentScreen);
        assertEquals("Dave", Game.world.player.displayName);
        assertTrue(World.sprites.size() >= 6);
    }
}
