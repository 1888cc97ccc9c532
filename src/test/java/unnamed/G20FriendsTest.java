package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * The friends list (the world menu's "Bạn bè") sends a message to the friends ("Nhắn tin",
 * "Nội dung"): an empty one is not sent, a typed one is ("Đã gửi tin"). "Tải lại" shows the list
 * again from its top. "Kết bạn" in a player's menu makes him a friend; one who refuses asks back,
 * and his request, agreed to, makes him one too; a friend's row opens his menu, "Xóa" removes him.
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
        WorldHelper.enterWorld(server, "g20a", "Ban Cu");
        PanelsHelper.worldMenu("\u0110\u0103ng xu\u1ea5t");
        StubServerHelper.waitFor(() -> !NetworkClient.getInstance().ready);
        WorldHelper.enterWorld(server, "g20b", "Ban Moi");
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

    @Test
    public void askAgreeAndRemove() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "g20c", "Ban Hoi");
        assertTrue(StubServerHelper.waitFor(() -> WorldHelper.player("kiemkhach1") != null && WorldHelper.player("rongxanh1") != null));
        Game.world.okCommand.action.execute();
        G18OtherPlayersTest.choose("B\u1ea1n b\u00e8");
        assertTrue(StubServerHelper.dialogText().indexOf("Danh s\u00e1ch tr\u1ed1ng") >= 0);

        G19PartyTest.fromMenuOf(WorldHelper.player("kiemkhach1"), "K\u1ebft b\u1ea1n");
        assertTrue(StubServerHelper.waitFor(() -> GroupManager.friendPanel.rows.size() == 1));
        G19PartyTest.fromMenuOf(WorldHelper.player("rongxanh1"), "K\u1ebft b\u1ea1n");
        assertTrue(StubServerHelper.waitFor(() -> GroupManager.friendPanel.entries.size() == 1));
        assertTrue(G19PartyTest.chatShows("rongxanh1 t\u1eeb ch\u1ed1i k\u1ebft b\u1ea1n"));
        Game.world.okCommand.action.execute();
        G18OtherPlayersTest.choose("B\u1ea1n b\u00e8");
        G18OtherPlayersTest.choose("rongxanh1 ?");
        G18OtherPlayersTest.choose("\u0110\u1ed3ng \u00fd");
        assertTrue(StubServerHelper.waitFor(() -> GroupManager.friendPanel.rows.size() == 2));
        assertEquals(0, GroupManager.friendPanel.entries.size());

        Game.world.okCommand.action.execute();
        G18OtherPlayersTest.choose("B\u1ea1n b\u00e8");
        G18OtherPlayersTest.choose("kiemkhach1");
        G18OtherPlayersTest.choose("X\u00f3a");
        Game.messageScreen.okCommand.action.execute();
        assertTrue(StubServerHelper.dialogText().indexOf("\u0110\u00e3 x\u00f3a b\u1ea1n") >= 0);
        assertEquals("rongxanh1", GroupManager.friendPanel.rows.elementAt(0));
    }
}
