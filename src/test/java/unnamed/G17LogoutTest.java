package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/** G17: "Đăng Xuất" from the world closes the connection and shows the login screen again. */
public class G17LogoutTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        NetworkClient.getInstance().reset();
        server.close();
    }

    @Test
    public void logoutShowsTheLoginScreen() throws Exception {
        server = StubServerHelper.start();
        PanelsHelper.enterWorld(server, "out1", "Ve Nha");
        new CleanupTask(Game.canvas).execute();
        assertSame(Task2.getInstance(), Game.currentScreen);
        StubServerHelper.waitFor(() -> !NetworkClient.getInstance().ready);
        assertFalse(NetworkClient.getInstance().ready);
    }
}
