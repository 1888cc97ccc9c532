package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

import server.GameServerStub;

/**
 * On the login screen the server ("Chọn máy chủ") and the connection type ("Trạng thái kết
 * nối") are chosen through the menu and are read back from RMS when the program starts again.
 */
public class G2LoginSettingsTest {

    /** Left soft key, then menu entries by index. */
    private static void menu(int... entries) throws Exception {
        ProgramHelper.press(-6);
        for (int i = 0; i < entries.length; i++) {
            assertTrue(Game.uiState.visible);
            for (int j = 0; j < entries[i]; j++) {
                ProgramHelper.press(-2);
            }
            ProgramHelper.press(-5);
        }
    }

    @Test
    public void serverAndConnectionTypeAreKeptAcrossARestart() throws Exception {
        GameServerStub server = StubServerHelper.start();
        server.servers = new Vector();
        server.servers.addElement("Server A=localhost:19129");
        server.servers.addElement("Server B=127.0.0.1:19130");
        // the first login from this machine gets the server's list, which puts the login screen back
        StubServerHelper.login(server, "g2", "pw");
        StubServerHelper.waitFor(() -> Task2.labels.length == 2);
        server.close();
        assertTrue(Game.currentScreen instanceof Task2);

        menu(0, 1, 1);      // Kết nối -> Trạng thái kết nối -> Wifi
        assertTrue(Game.wifiEnabled);
        menu(1, 1);         // Chọn máy chủ -> Server B
        assertEquals("Server B", Task2.labels[0]);
        assertFalse(Game.uiState.visible);

        // restart: the in-memory settings are gone, the start reads them from RMS
        Game.wifiEnabled = false;
        Task2.names = null;
        Task2.loadServers();
        Game.start(Game.instance);
        assertTrue(Game.wifiEnabled);
        assertEquals("127.0.0.1", Task2.names[0]);
        assertEquals(19130, Task2.values[0]);
        assertEquals("socket://127.0.0.1:19130", Task2.serverUrl());

        menu(0, 1, 0);      // GPRS
        Game.wifiEnabled = true;
        Game.start(Game.instance);
        assertFalse(Game.wifiEnabled);
    }

    @Test
    public void serverNameShowsClearOfTheUserField() throws Exception {
        ProgramHelper.start();
        Task2 login = Task2.getInstance();
        String shown = ProgramHelper.shown(login);
        int at = shown.indexOf(" " + Task2.labels[Task2.selectedIndex] + "\n");
        assertTrue(shown, at >= 0);
        int y = Integer.parseInt(shown.substring(shown.lastIndexOf('\n', at) + 1, at));
        assertTrue(y + " in " + login.firstField.y, y >= login.firstField.y + login.firstField.height
                || y + TextUtil.font.getHeight() <= login.firstField.y);
    }
}
