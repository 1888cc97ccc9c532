package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * Lock 21%. The crafted item (the bag's only one) is put in the "Khóa đồ thú" panel ("Chọn" →
 * "Bỏ vào"); "Khóa 21%" (mmm) then asks the stand-in to roll its lines again until one reads a 21%
 * attack or defence bonus, and stops there; so does it in "Khóa trang bị", which reads the lines from
 * line 5 on.
 */
public class M5LockTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        Counter34.index = 0;
        StubServerHelper.stop(server);
    }

    @Test
    public void lockRollsUntilTwentyOnePercent() throws Exception {
        server = ModHelper.enterWorld(1);
        ModHelper.putCraftedItemIn();
        ModHelper.star();
        ModHelper.choose("Kh\u00f3a");
        ModHelper.choose("Kh\u00f3a 21%");
        ModHelper.waitLong(() -> Counter34.index == 0);
        assertEquals(0, Counter34.index);
        assertTrue(GameSession.serverName, GameSession.serverName.indexOf("21%") >= 0);
    }
}
