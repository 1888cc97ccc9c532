package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.junit.Test;

/**
 * G16: a web link from the server. The message asks first; "Có" is the task that hands the URL to
 * the platform (PlatformLinkTask, which then ends the program, so it is not run here).
 */
public class G16OpenLinkTest {

    @Test
    public void linkAsksBeforeOpening() throws Exception {
        ProgramHelper.start();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeUTF("M\u1edf trang n\u1ea1p th\u1ebb?");
        out.writeUTF("http://localhost/napthe");
        Config.getInstance().onMessage(new DataStream(CommandCodes.LINK, bytes.toByteArray()));
        assertSame(Game.messageScreen, Game.currentDialog);
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("n\u1ea1p th\u1ebb") >= 0);
        Task yes = Game.messageScreen.okCommand.action;
        assertTrue(yes instanceof PlatformLinkTask);
        assertEquals("http://localhost/napthe", ((PlatformLinkTask) yes).url);
        Game.messageScreen.closeCommand.action.execute();
        assertEquals(null, Game.currentDialog);
    }

    /** A top-up entry with a web link warns that the game will close; "Có" opens it (ShowMessageTask). */
    @Test
    public void topUpLinkWarnsTheGameCloses() throws Exception {
        ProgramHelper.start();
        new LogoutTask(new MathUtil(), "http://localhost/nap", "VT").execute();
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
