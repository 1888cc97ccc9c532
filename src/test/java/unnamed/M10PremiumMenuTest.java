package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * The premium menu ('*' in the world, then "Premium") answers "Chưa kích hoạt" while its
 * activation check is closed; the program's own connect (NetworkClient.connect calls
 * UpdateWorker.requestStop) leaves it closed. The test never opens the check.
 */
public class M10PremiumMenuTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        StubServerHelper.stop(server);
    }

    @Test
    public void premiumMenuStaysClosed() throws Exception {
        server = ModHelper.enterWorld(0);
        ModHelper.star();
        ModHelper.choose("Premium");
        assertSame(Game.messageScreen, Game.currentDialog);
        assertEquals("Ch\u01b0a k\u00edch ho\u1ea1t", StubServerHelper.dialogText().trim());
    }
}
