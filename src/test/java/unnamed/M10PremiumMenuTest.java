package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/**
 * M10: the premium menu (ModMenu's "Premium") answers "Chưa kích hoạt" while its activation
 * check is closed, and a connect (NetworkClient.connect calls UpdateWorker.requestStop) leaves it
 * closed: the test begins behind the check and never opens it.
 */
public class M10PremiumMenuTest {

    @Test
    public void premiumMenuStaysClosed() throws Exception {
        ProgramHelper.start();
        NetworkClient.getInstance().connect("socket://localhost:1");
        Thread.sleep(500);
        NetworkClient.getInstance().reset();
        assertFalse(UpdateWorker.stopRequested);
        new ModMenu().execute();
        ModHelper.choose("Premium");
        assertSame(Game.messageScreen, Game.currentDialog);
        assertEquals("Ch\u01b0a k\u00edch ho\u1ea1t", StubServerHelper.dialogText().trim());

        assertFalse(UpdateWorker.stopRequested);
    }
}
