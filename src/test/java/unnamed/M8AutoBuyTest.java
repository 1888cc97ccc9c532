package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * Auto buy. "Auto mua vải" asks for the quantity and buys that many, while the player's gold
 * (lượng) lasts; the stand-in charges 5 gold an item and the bought items come into the bag.
 */
public class M8AutoBuyTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        StubServerHelper.stop(server);
    }

    @Test
    public void autoBuyBuysTheQuantity() throws Exception {
        server = ModHelper.enterWorld(0);
        StubServerHelper.waitFor(() -> Game.world.player.gold == 100);
        Game.openModMenu();
        ModHelper.choose("Auto mua");
        ModHelper.choose(AutoBuyClothTask.getTitle());
        assertTrue(Game.currentDialog == Game.inputDialog);
        Game.inputDialog.layout.setText("3");
        Game.inputDialog.okAction.execute();
        ModHelper.waitLong(() -> Game.world.items.size() == 3 && Game.world.player.gold == 85);
        assertEquals(3, Game.world.items.size());
        assertEquals(85, Game.world.player.gold);
    }
}
