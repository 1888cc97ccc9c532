package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * An NPC's "Sửa đồ" asks whether to pay the repair fee; "Có" pays it in gold and the server
 * repairs the worn items. Once the gold is spent the repair is refused ("Hết tiền").
 */
public class G22RepairTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        StubServerHelper.stop(server);
    }

    @Test
    public void repairsUntilTheGoldIsSpent() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "g22fix", "Tho Ren");
        assertTrue(StubServerHelper.waitFor(() -> Game.world.player.gold == 100));
        for (int i = 1; i <= 10; i++) {
            WorldHelper.talkToNpc();
            WorldHelper.pick("S\u1eeda \u0111\u1ed3");
            assertTrue(StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("Ph\u00ed s\u1eeda ch\u1eefa l\u00e0 10 l\u01b0\u1ee3ng") >= 0));
            Game.messageScreen.okCommand.action.execute();
            final String left = "C\u00f2n " + (100 - 10 * i) + " l\u01b0\u1ee3ng";
            assertTrue(StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf(left) >= 0));
            Game.messageScreen.okCommand.action.execute();
        }
        assertEquals(0, Game.world.player.gold);

        WorldHelper.talkToNpc();
        WorldHelper.pick("S\u1eeda \u0111\u1ed3");
        assertTrue(StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("H\u1ebft ti\u1ec1n") >= 0));
    }
}
