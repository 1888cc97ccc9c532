package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * The world menu's "Bản đồ" needs a ticket ("Chưa có vé"); an NPC gives one. The map view then
 * opens centred on the target's cell; "Tải lại" asks for the map again and waits ("xin chờ") until
 * it arrives.
 */
public class G26MapViewTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        StubServerHelper.stop(server);
    }

    @Test
    public void mapViewNeedsATicketAndIsCentred() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "g26", "Ban Do");
        assertTrue(StubServerHelper.waitFor(() -> Game.world.findObject(10104) != null));
        Game.world.okCommand.action.execute();
        G18OtherPlayersTest.choose("B\u1ea3n \u0111\u1ed3");
        assertTrue(StubServerHelper.dialogText().indexOf("Ch\u01b0a c\u00f3 v\u00e9") >= 0);
        assertTrue(Game.currentScreen == Game.world);

        Game.closeDialog();
        final GameObject npc = Game.world.findObject(10104);
        takeTicket(npc);

        Game.world.okCommand.action.execute();
        G18OtherPlayersTest.choose("B\u1ea3n \u0111\u1ed3");
        assertTrue(Game.currentScreen instanceof MapView);
        MapView view = (MapView) Game.currentScreen;
        assertEquals(npc.x / 16, view.cellX);
        assertEquals(npc.y / 16, view.cellY);
        view.okCommand.action.execute();
        assertTrue(StubServerHelper.dialogText().indexOf("xin ch\u1edd") >= 0);
        assertTrue(StubServerHelper.waitFor(() -> Game.currentDialog == null && Game.currentScreen == Game.world));
    }

    @Test
    public void aTicketIsKeptAfterARestart() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "g26b", "Giu Ve");
        assertTrue(StubServerHelper.waitFor(() -> Game.world.findObject(10104) != null));
        takeTicket(Game.world.findObject(10104));

        // the program started again: the character entered anew has its ticket
        WorldHelper.login(server, "g26b");
        ManagedSender.getInstance().sendIntByte(SlotSelectScreen.getInstance().records[0].id, 1);
        assertTrue(StubServerHelper.waitFor(() -> Game.currentScreen == Game.world && Game.world.player.tickets[20] == 1));
        Game.world.okCommand.action.execute();
        G18OtherPlayersTest.choose("B\u1ea3n \u0111\u1ed3");
        assertTrue(StubServerHelper.dialogText().indexOf("Ch\u01b0a c\u00f3 v\u00e9") < 0);
        assertTrue(Game.currentScreen instanceof MapView);
    }

    /** The NPC, talked to ("Nói chuyện"), hands over a ticket on "Có". */
    private static void takeTicket(GameObject npc) throws Exception {
        Game.world.target = npc;
        ProgramHelper.press(Canvas.KEY_NUM5);
        StubServerHelper.waitFor(() -> Game.uiState.visible);
        WorldHelper.pick("N\u00f3i chuy\u1ec7n");
        assertTrue(StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("v\u00e9 b\u1ea3n \u0111\u1ed3?") >= 0));
        Game.messageScreen.okCommand.action.execute();
        assertTrue(StubServerHelper.waitFor(() -> Game.world.player.tickets[20] == 1));
    }
}
