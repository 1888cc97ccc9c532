package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * G14: travel with the coachman ("Xa phu"). The destinations the server lists are offered; a fare
 * the money does not cover is refused, a covered one takes the player to that map.
 */
public class G14TravelTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        PanelsHelper.leave(server);
    }

    @Test
    public void coachmanTakesThePlayerToThePaidMap() throws Exception {
        server = StubServerHelper.start();
        GameData.shop = null;
        PanelsHelper.enterWorld(server, "xe1", "Khach Di Xa");
        StubServerHelper.waitFor(() -> GameData.getShop() != null);
        Game.world.player.money = 0;
        new ShowItemList(Game.world).execute();
        assertEquals(3, Game.uiState.items.size());
        MenuItem far = (MenuItem) Game.uiState.items.elementAt(0);
        assertEquals("B\u1ea3n \u0111\u1ed3 2", far.label);
        far.action.execute();
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("Kh\u00f4ng c\u00f2n \u0111\u1ee7 ti\u1ec1n") >= 0);

        Game.world.player.money = 2000;
        far.action.execute();
        StubServerHelper.waitFor(() -> "B\u1ea3n \u0111\u1ed3 2".equals(MathUtil.currentName));
        assertEquals("B\u1ea3n \u0111\u1ed3 2", MathUtil.currentName);
    }
}
