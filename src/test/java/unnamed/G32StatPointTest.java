package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * The world menu's "Chỉ số" lists the stats; picking one adds a stat point to it and the list
 * counts it. With no point left the server refuses.
 */
public class G32StatPointTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        PanelsHelper.leave(server);
    }

    @Test
    public void statPointIsCountedUntilNoneIsLeft() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "stat1", "Tiem Nang");
        StubServerHelper.waitFor(() -> Game.world.player.stats.length == 4);
        for (int i = 0; i < 5; i++) {
            final int points = 4 - i;
            PanelsHelper.worldMenu("Ch\u1ec9 s\u1ed1");
            ((MenuItem) Game.uiState.items.elementAt(1)).action.execute();
            StubServerHelper.waitFor(() -> Game.world.player.statPoints == points);
        }
        PanelsHelper.worldMenu("Ch\u1ec9 s\u1ed1");
        assertEquals("Nhanh nh\u1eb9n: 10", ((MenuItem) Game.uiState.items.elementAt(1)).label);
        ((MenuItem) Game.uiState.items.elementAt(1)).action.execute();
        StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("h\u1ebft \u0111i\u1ec3m") >= 0);
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("\u0110\u00e3 h\u1ebft \u0111i\u1ec3m ti\u1ec1m n\u0103ng") >= 0);
        assertEquals(10, Game.world.player.stats[1]);
    }
}
