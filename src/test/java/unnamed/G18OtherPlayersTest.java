package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * A tap on another player selects him (and only strikes, no menu); a second tap opens his
 * menu. "Trang bị" shows his worn items; back in the world, fire on him opens the menu again and
 * "Chọn mục tiêu" makes him the target, which the server confirms.
 */
public class G18OtherPlayersTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        StubServerHelper.stop(server);
    }

    /** The user moves the popup menu's cursor to the entry of that label and presses "Chọn". */
    static void choose(String label) {
        ItemList menu = Game.uiState;
        assertTrue(label, menu.visible);
        for (int i = 0; i < menu.items.size(); i++) {
            if (((MenuItem) menu.items.elementAt(i)).label.equals(label)) {
                menu.mode = i;
                menu.confirmItem.action.execute();
                return;
            }
        }
        throw new AssertionError("no menu entry " + label);
    }

    @Test
    public void playerMenuShowsHisItemsAndMakesHimTheTarget() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "g18", "Nguoi Xem");
        assertTrue(StubServerHelper.waitFor(() -> WorldHelper.player("kiemkhach1") != null));
        final Player other = WorldHelper.player("kiemkhach1");
        assertTrue(WorldHelper.tapUntil(other, () -> Game.world.target == other));
        assertFalse(Game.uiState.visible);

        assertTrue(WorldHelper.tapUntil(other, () -> Game.uiState.visible));
        assertEquals(other.id, Game.world.player.targetId);
        choose("Trang b\u1ecb");
        assertTrue(StubServerHelper.waitFor(() -> Game.currentScreen instanceof Opcodes));
        Opcodes worn = (Opcodes) Game.currentScreen;
        assertEquals(2, worn.items.size());
        assertEquals(1, ((Packet) worn.items.elementAt(0)).templateId);
        // "Chi tiết" asks the server for the selected worn item's details (PaintTask)
        worn.okCommand.action.execute();
        StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("V\u1eadt ph\u1ea9m 1 +") >= 0);
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("V\u1eadt ph\u1ea9m 1 +") >= 0);
        Game.messageScreen.okCommand.action.execute();

        worn.closeCommand.action.execute();
        assertTrue(Game.currentScreen == Game.world);
        ProgramHelper.press(Canvas.KEY_NUM5);
        assertTrue(StubServerHelper.waitFor(() -> Game.uiState.visible));
        choose("Ch\u1ecdn m\u1ee5c ti\u00eau");
        assertTrue(StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("kiemkhach1 l\u00e0 m\u1ee5c ti\u00eau") >= 0));
        assertTrue(Game.world.target == other);
    }

    /** "Yêu cầu" asks first: "Không" only closes the question, "Có" sends the request with his id, which the server names. */
    @Test
    public void requestAboutHimGoesWithHisId() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "g18r", "Nguoi Hoi");
        assertTrue(StubServerHelper.waitFor(() -> WorldHelper.player("kiemkhach1") != null));
        final Player other = WorldHelper.player("kiemkhach1");
        G19PartyTest.fromMenuOf(other, "Y\u00eau c\u1ea7u");
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("kiemkhach1?") >= 0);
        Game.messageScreen.closeCommand.action.execute();
        assertTrue(Game.currentDialog == null);

        G19PartyTest.fromMenuOf(other, "Y\u00eau c\u1ea7u");
        Game.messageScreen.okCommand.action.execute();
        assertTrue(StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("\u0110\u00e3 g\u1eedi y\u00eau c\u1ea7u t\u1edbi kiemkhach1") >= 0));
    }
}
