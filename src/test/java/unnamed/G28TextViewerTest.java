package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * An NPC's "Hướng dẫn" opens the server's guide in the text viewer; up at the top stays at the
 * top, down scrolls it, "Đóng" closes it.
 */
public class G28TextViewerTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        StubServerHelper.stop(server);
    }

    @Test
    public void guideOpensScrollsAndCloses() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "g28guide", "Doc Sach");
        WorldHelper.talkToNpc();
        WorldHelper.pick("H\u01b0\u1edbng d\u1eabn");
        assertTrue(StubServerHelper.waitFor(() -> Game.currentDialog instanceof ScrollTextScreen));
        final ScrollTextScreen viewer = (ScrollTextScreen) Game.currentDialog;
        assertEquals("H\u01b0\u1edbng d\u1eabn", viewer.title);
        assertTrue(String.join(" ", viewer.lines).indexOf("Doc Sach") >= 0);

        // up at the top: the text stays where it is
        ProgramHelper.press(Canvas.KEY_NUM2);
        Thread.sleep(300);
        assertEquals(0, ScrollTextScreen.scrollPos);
        for (int i = 0; i < 10; i++) {
            ProgramHelper.press(Canvas.KEY_NUM8);
        }
        assertTrue(StubServerHelper.waitFor(() -> ScrollTextScreen.scrollPos > 0));

        viewer.closeCommand.action.execute();
        assertNull(Game.currentDialog);
        assertSame(Game.world, Game.currentScreen);
    }
}
