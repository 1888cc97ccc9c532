package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * The world menu's "Tự động" panel: a slot takes the next skill, the pick-up option turns on,
 * auto is switched on (the server confirms the slots) and off, a slot moves left (not past the first);
 * on map 70 it is refused.
 */
public class G30AutoPlayTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        StubServerHelper.stop(server);
    }

    private static void panel(String entry) {
        PanelsHelper.worldMenu("T\u1ef1 \u0111\u1ed9ng");
        WorldHelper.pick(ModHelper.entry(entry).label);
    }

    @Test
    public void autoGoesOnWithItsSlotsAndIsRefusedOnAnArena() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "g30auto", "Tu Dong");
        panel("\u00d4 2: ");
        assertEquals(1, GameController.instance.upperSlots[1]);
        assertEquals(1, GroupManager.groups[1][1].slot);
        panel("Nh\u1eb7t \u0111\u1ed3");
        panel("B\u1eadt auto");
        assertTrue(StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("k\u1ef9 n\u0103ng 1, 2, 1, 1, 1, nh\u1eb7t \u0111\u1ed3") >= 0));
        Game.messageScreen.okCommand.action.execute();
        panel("T\u1eaft auto");
        assertTrue(StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("\u0110\u00e3 t\u1eaft auto") >= 0));
        Game.messageScreen.okCommand.action.execute();
        // the first slot cannot go further left; the second one moves there, and the server's rows come back
        panel("\u00d4 1 sang tr\u00e1i");
        panel("\u00d4 2 sang tr\u00e1i");
        assertTrue(StubServerHelper.waitFor(() -> GameController.instance.upperSlots[0] == 1 && GameController.instance.upperSlots[1] == 0));
        assertEquals(1, GroupManager.groups[1][0].slot);

        // map 70, where the game's auto is not allowed
        ManagedSender.getInstance().sendThreeShortsSelect(70, 0, 0);
        assertTrue(StubServerHelper.waitFor(() -> Display2.mapId == 70));
        panel("B\u1eadt auto");
        assertTrue(StubServerHelper.dialogText().indexOf("Kh\u00f4ng th\u1ec3 b\u1eadt auto \u1edf \u0111\u00e2y.") >= 0);
        assertTrue(!GameController.instance.auto);
    }
}
