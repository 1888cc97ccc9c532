package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * The server's questions. Fire on the NPC selected opens his menu, whose "Nói chuyện" brings his question; "Không" leaves things as they
 * are, "Có" answers yes and his potion arrives. A party leader who speaks is asked by a player to
 * let him in; "Có" lets him in.
 */
public class G34ServerPromptTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        StubServerHelper.stop(server);
    }

    @Test
    public void questionsAreAnswered() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "g34", "Hoi Dap");
        assertTrue(StubServerHelper.waitFor(() -> Game.world.findObject(10103) != null && GroupManager.itemList.size() == 3));
        final GameObject npc = Game.world.findObject(10103);
        final String question = "NPC 1: nh\u1eadn m\u1ed9t b\u00ecnh m\u00e1u?";
        Game.world.target = npc;
        ProgramHelper.press(Canvas.KEY_NUM5);
        StubServerHelper.waitFor(() -> Game.uiState.visible);
        WorldHelper.pick("N\u00f3i chuy\u1ec7n");
        assertTrue(StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf(question) >= 0));
        Game.messageScreen.closeCommand.action.execute();
        assertTrue(Game.currentDialog == null);
        Game.messageScreen.lines = new String[0];
        Game.world.target = npc;
        ProgramHelper.press(Canvas.KEY_NUM5);
        StubServerHelper.waitFor(() -> Game.uiState.visible);
        WorldHelper.pick("N\u00f3i chuy\u1ec7n");
        assertTrue(StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf(question) >= 0));
        assertEquals(3, GroupManager.itemList.size());
        Game.messageScreen.okCommand.action.execute();
        assertTrue(StubServerHelper.waitFor(() -> GroupManager.itemList.size() == 4));

        // a party of his own: the leader he invites refuses and invites back, which is refused
        assertTrue(StubServerHelper.waitFor(() -> WorldHelper.player("rongxanh1") != null));
        G19PartyTest.fromMenuOf(WorldHelper.player("rongxanh1"), "M\u1eddi v\u00e0o nh\u00f3m");
        assertTrue(StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("rongxanh1 m\u1eddi") >= 0));
        Game.messageScreen.closeCommand.action.execute();
        Game.world.dirty = true;
        Game.world.textField.setText("ai vao nhom");
        ProgramHelper.press(-6);
        assertTrue(StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("kiemkhach1 xin v\u00e0o nh\u00f3m") >= 0));
        Game.messageScreen.okCommand.action.execute();
        assertTrue(StubServerHelper.waitFor(() -> G19PartyTest.chatShows("kiemkhach1 \u0111\u00e3 v\u00e0o nh\u00f3m")));
    }
}
