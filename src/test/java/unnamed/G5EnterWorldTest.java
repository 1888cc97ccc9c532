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
        listWithOneCharacter("dave", "Dave");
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

    @Test
    public void aRefusedPickLeavesTheListShown() throws Exception {
        listWithOneCharacter("erin", "Erin");
        // deleted (not restored): "Chọn" is refused, and once the refusal is closed the list is shown
        ManagedSender.getInstance().sendIntByte(SlotSelectScreen.getInstance().records[0].id, 2);
        StubServerHelper.waitFor(() -> SlotSelectScreen.getInstance().records[0].state == 0);
        synchronized (Game.class) {
            SlotSelectScreen.getInstance().selectButton.action.execute();
        }
        StubServerHelper.waitFor(() -> StubServerHelper.dialogText().contains("x\u00f3a"));
        synchronized (Game.class) {
            Game.messageScreen.okCommand.action.execute();
        }
        StubServerHelper.waitFor(() -> Game.currentScreen == SlotSelectScreen.instance);
        assertTrue(SlotSelectScreen.instance != null && Game.currentScreen == SlotSelectScreen.instance);
        assertSame(null, Game.currentDialog);
    }

    /** The user logged in, a character made: the list shows it. */
    private void listWithOneCharacter(String user, String name) throws Exception {
        server = StubServerHelper.start();
        SlotSelectScreen.instance = null;
        StubServerHelper.login(server, user, "pw");
        StubServerHelper.waitFor(() -> SlotSelectScreen.instance != null && Game.currentScreen == SlotSelectScreen.instance);
        ManagedSender.getInstance().sendStringFourBytes(name, 1, 8, 0, 0);
        StubServerHelper.waitFor(() -> SlotSelectScreen.getInstance().records.length == 1);
    }
}
