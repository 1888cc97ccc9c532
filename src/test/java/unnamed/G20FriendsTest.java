package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * G20: the friends list (the world menu's "Bạn bè") sends a message to the friends ("Nhắn tin",
 * "Nội dung"): an empty one is not sent, a typed one is ("Đã gửi tin"). "Tải lại" shows the list
 * again from its top.
 */
public class G20FriendsTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        PanelsHelper.leave(server);
    }

    @Test
    public void messageTheFriendsAndReload() throws Exception {
        server = StubServerHelper.start();
        PanelsHelper.enterWorld(server, "g20a", "Ban Cu");
        PanelsHelper.worldMenu("\u0110\u0103ng xu\u1ea5t");
        StubServerHelper.waitFor(() -> !NetworkClient.getInstance().ready);
        PanelsHelper.enterWorld(server, "g20b", "Ban Moi");
        StubServerHelper.waitFor(() -> GroupManager.friendPanel.rows.size() == 1);

        Game.world.okCommand.action.execute();
        G18OtherPlayersTest.choose("B\u1ea1n b\u00e8");
        G18OtherPlayersTest.choose("Nh\u1eafn tin");
        assertTrue(Game.currentDialog == Game.dialog);
        assertEquals("N\u1ed9i dung", Game.dialog.text);
        Game.messageScreen.lines = new String[0];
        Game.dialog.okCommand.action.execute();
        assertFalse(StubServerHelper.dialogText().indexOf("\u0110\u00e3 g\u1eedi tin") >= 0);
        Game.dialog.layout.setText("chao ban");
        Game.dialog.okCommand.action.execute();
        assertTrue(StubServerHelper.dialogText().indexOf("\u0110\u00e3 g\u1eedi tin") >= 0);

        Game.closeDialog();
        Game.world.okCommand.action.execute();
        G18OtherPlayersTest.choose("B\u1ea1n b\u00e8");
        Panel.selectedIndex = 1;
        G18OtherPlayersTest.choose("T\u1ea3i l\u1ea1i");
        assertTrue(Game.uiState.visible);
        assertEquals(0, Panel.selectedIndex);
        assertEquals("Ban Cu", ((MenuItem) Game.uiState.items.elementAt(0)).label);
    }
}
