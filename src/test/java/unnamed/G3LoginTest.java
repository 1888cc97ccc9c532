package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * Log in against the stand-in server. The login opens the character list; a wrong password
 * and a stopped server each show their message.
 */
public class G3LoginTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        StubServerHelper.stop(server);
    }

    @Test
    public void loginOpensTheCharacterList() throws Exception {
        server = StubServerHelper.start();
        server.addAccount("alice", "secret");
        SlotSelectScreen.instance = null;
        // the login screen's command, with the chosen server entry pointing at the stand-in
        Task2 login = Task2.getInstance();
        String[] names = Task2.names;
        short[] values = Task2.values;
        int selected = Task2.selectedIndex;
        Task2.names = new String[] {"localhost"};
        Task2.values = new short[] {(short) server.getPort()};
        Task2.selectedIndex = 0;
        login.firstField.setText("alice");
        login.secondField.setText("secret");
        login.execute();
        StubServerHelper.waitFor(() -> SlotSelectScreen.instance != null && Game.currentScreen == SlotSelectScreen.instance);
        Task2.names = names;
        Task2.values = values;
        Task2.selectedIndex = selected;
        assertSame(SlotSelectScreen.getInstance(), Game.currentScreen);
        assertEquals(0, SlotSelectScreen.getInstance().records.length);
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        server = StubServerHelper.start();
        server.addAccount("alice", "secret");
        StubServerHelper.login(server, "alice", "wrong");
        StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("m\u1eadt kh\u1ea9u") >= 0);
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("m\u1eadt kh\u1ea9u") >= 0);
        assertFalse(NetworkClient.getInstance().ready);
    }

    @Test
    public void stoppedServerIsReported() throws Exception {
        server = StubServerHelper.start();
        StubServerHelper.login(server, "bob", "pw");
        StubServerHelper.waitFor(() -> SlotSelectScreen.instance != null && Game.currentScreen == SlotSelectScreen.instance);
        server.close();
        StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("m\u00e1y ch\u1ee7") >= 0);
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("m\u00e1y ch\u1ee7") >= 0);
    }
}
