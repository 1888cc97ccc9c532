package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * "Đăng xuất" in the world menu closes the connection and shows the login screen again; a
 * connection the server closes does the same and says so.
 */
public class G17LogoutTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        StubServerHelper.stop(server);
    }

    @Test
    public void logoutShowsTheLoginScreen() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "out1", "Ve Nha");
        PanelsHelper.worldMenu("\u0110\u0103ng xu\u1ea5t");
        assertSame(Task2.getInstance(), Game.currentScreen);
        StubServerHelper.waitFor(() -> !NetworkClient.getInstance().ready);
        assertFalse(NetworkClient.getInstance().ready);

        // back in, then the server goes away
        WorldHelper.enterWorld(server, "out2", "Ve Nha Lan Hai");
        server.close();
        StubServerHelper.waitFor(() -> Game.currentScreen == Task2.getInstance() && Game.currentDialog != null);
        assertSame(Task2.getInstance(), Game.currentScreen);
        assertFalse(NetworkClient.getInstance().ready);
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("m\u00e1y ch\u1ee7") >= 0);
    }
}
