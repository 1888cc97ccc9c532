package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * Travel from the tool menu ('*', "Menu 2"). "Load Map" lists places and their entries and
 * takes the player to the one picked; the coachman offers the destinations the server
 * lists: a covered fare takes the player to that map and is paid, one the money left does not
 * cover is refused.
 */
public class G14TravelTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        PanelsHelper.leave(server);
    }

    @Test
    public void loadMapThenTheCoachmanTakesThePlayerBack() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "xe1", "Khach Di Xa");
        StubServerHelper.waitFor(() -> "B\u1ea3n \u0111\u1ed3 1".equals(MathUtil.currentName));

        // "Load Map": a place, then its first entry; the server puts the player on that map
        ModHelper.star();
        ModHelper.choose("Menu 2");
        ModHelper.choose(StringTable.strings[0]);
        ModHelper.choose(((MenuItem) Game.uiState.items.elementAt(0)).label);
        ModHelper.choose(((MenuItem) Game.uiState.items.elementAt(0)).label);
        StubServerHelper.waitFor(() -> MathUtil.currentName.startsWith("B\u1ea3n \u0111\u1ed3 ")
                && !"B\u1ea3n \u0111\u1ed3 1".equals(MathUtil.currentName));
        assertTrue(MathUtil.currentName, !"B\u1ea3n \u0111\u1ed3 1".equals(MathUtil.currentName));

        StubServerHelper.waitFor(() -> GameData.getShop() != null && GameData.getShop().secondArray.length == 4);
        // the coachman: maps 1..4, the town free, the others 1000 xu a map: 4000 and 3000 of the
        // 10000 xu are paid, then 4000 is more than is left
        coachman("B\u1ea3n \u0111\u1ed3 4");
        StubServerHelper.waitFor(() -> Game.world.player.money == 6000);
        coachman("B\u1ea3n \u0111\u1ed3 3");
        StubServerHelper.waitFor(() -> Game.world.player.money == 3000);
        assertEquals("B\u1ea3n \u0111\u1ed3 3", MathUtil.currentName);
        coachman("B\u1ea3n \u0111\u1ed3 4");
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("Kh\u00f4ng c\u00f2n \u0111\u1ee7 ti\u1ec1n") >= 0);
        coachman("B\u1ea3n \u0111\u1ed3 1");
        StubServerHelper.waitFor(() -> "B\u1ea3n \u0111\u1ed3 1".equals(MathUtil.currentName));
        assertEquals("B\u1ea3n \u0111\u1ed3 1", MathUtil.currentName);
        assertEquals(3000, Game.world.player.money);
    }

    /** The tool menu's coachman ("Menu 2"): the destinations, then the one of that name. */
    private static void coachman(String map) throws Exception {
        Game.openModMenu();
        ModHelper.choose("Menu 2");
        ModHelper.choose(StringTable.strings[1]);
        ModHelper.choose(map);
    }
}
