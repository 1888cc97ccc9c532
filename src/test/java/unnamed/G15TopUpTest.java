package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * G15: billing. The top-up entry without a web link (link "-1") opens the card form ("Seri / Mã
 * thẻ"), which sends the card, and the stand-in answers it unpaid; a top-up SMS can't be sent, so
 * the failure is reported.
 */
public class G15TopUpTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        PanelsHelper.leave(server);
    }

    @Test
    public void cardIsAnsweredUnpaid() throws Exception {
        server = StubServerHelper.start();
        PanelsHelper.enterWorld(server, "nap1", "Nap The");
        new LogoutTask(new MathUtil(), "-1", "Viettel").execute();
        MenuScreen3 form = MenuScreen3.getInstance();
        assertSame(form, Game.currentScreen);
        MenuScreen card = (MenuScreen) form.content;
        card.update();
        for (char c : "1234".toCharArray()) {
            form.isFullScreen(c);
        }
        card.secondaryPanel.focused = false;
        card.primaryPanel.focused = true;
        card.update();
        for (char c : "5678".toCharArray()) {
            form.isFullScreen(c);
        }
        assertTrue(card.secondaryPanel.getText(), "1234".equals(card.secondaryPanel.getText()));
        assertTrue(card.primaryPanel.getText(), "5678".equals(card.primaryPanel.getText()));
        form.closeCommand.action.execute();
        StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("1234") >= 0);
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("kh\u00f4ng h\u1ee3p l\u1ec7") >= 0);
    }

    @Test
    public void smsIsNotPaid() throws Exception {
        ProgramHelper.start();
        Game.currentDialog = null;
        if (Game.messageScreen == null) {
            Game.messageScreen = new MessageBox();
        }
        new SmsSendTask(null, "NAP 10000", "8785").execute();
        StubServerHelper.waitFor(() -> Game.currentDialog != null);
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("th\u1ea5t b\u1ea1i") >= 0);
    }
}
