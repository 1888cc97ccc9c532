package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * Web links, from the world menu's "Nạp xu" options. The server's card page comes as a link
 * message that asks first; "Có" is the task that hands the URL to the platform (PlatformLinkTask,
 * which then ends the program, so it is not run here). A card provider with a web link warns that
 * the game will close; "Có" opens it (ShowMessageTask).
 */
public class G16OpenLinkTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        PanelsHelper.leave(server);
    }

    @Test
    public void linkAsksBeforeOpening() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "web1", "Trang Web");
        G15TopUpTest.openTopUp();
        ModHelper.choose("Trang n\u1ea1p th\u1ebb");
        StubServerHelper.waitFor(() -> Game.currentDialog != null);
        assertSame(Game.messageScreen, Game.currentDialog);
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("n\u1ea1p th\u1ebb") >= 0);
        Task yes = Game.messageScreen.okCommand.action;
        assertTrue(yes instanceof PlatformLinkTask);
        assertEquals("http://localhost/napthe", ((PlatformLinkTask) yes).url);
        Game.messageScreen.closeCommand.action.execute();
        assertEquals(null, Game.currentDialog);
    }

    @Test
    public void topUpLinkWarnsTheGameCloses() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "web2", "Nap Web");
        G15TopUpTest.openTopUp();
        ModHelper.choose("N\u1ea1p qua web");
        assertSame(Game.messageScreen, Game.currentDialog);
        String text = StubServerHelper.dialogText();
        assertTrue(text, text.indexOf("t\u1ef1 \u0111\u1ed9ng tho\u00e1t") >= 0);
        Task yes = Game.messageScreen.okCommand.action;
        assertTrue(yes instanceof ShowMessageTask);
        assertEquals("http://localhost/nap", ((ShowMessageTask) yes).link);
        Game.messageScreen.closeCommand.action.execute();
        assertEquals(null, Game.currentDialog);
    }
}
