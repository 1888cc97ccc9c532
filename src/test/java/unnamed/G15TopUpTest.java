package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * Billing. The world menu's "Nạp xu" lists the server's top-up options. A card provider
 * without a web link (link "-1") opens the card form ("Seri / Mã thẻ"), which sends the card, and
 * the stand-in answers it unpaid (digits are typed, Down moves to the next field); the top-up SMS
 * can't be sent, so the failure is reported.
 */
public class G15TopUpTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        PanelsHelper.leave(server);
    }

    /** The world's "Menu", "Nạp xu", and the server's top-up options shown. */
    static void openTopUp() throws Exception {
        PanelsHelper.worldMenu("N\u1ea1p xu");
        StubServerHelper.waitFor(() -> ModHelper.entry("Tin nh\u1eafn") != null);
    }

    @Test
    public void cardIsAnsweredUnpaid() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "nap1", "Nap The");
        openTopUp();
        ModHelper.choose("Th\u1ebb Viettel");
        ModHelper.choose("Xu");
        Game.uiState.reset();
        MenuScreen3 form = MenuScreen3.getInstance();
        assertSame(form, Game.currentScreen);
        // the left soft key "Đóng" is drawn whole, left of the popup's edge too
        javax.microedition.lcdui.Image shot = javax.microedition.lcdui.Image.createImage(Game.screenWidth, Game.screenHeight);
        form.paint(shot.getGraphics());
        int[] bar = new int[form.x * BaseScreen.screenHeight];
        shot.getRGB(bar, 0, form.x, 0, Game.screenHeight - BaseScreen.screenHeight, form.x, BaseScreen.screenHeight);
        assertTrue(java.util.Arrays.stream(bar).anyMatch(p -> (p & 0xffffff) == 0xffffff));
        MenuScreen card = (MenuScreen) form.content;
        card.update();
        // the digits 2 and 8 are typed; Down moves to the card code
        for (char c : "1238".toCharArray()) {
            ProgramHelper.press(c);
        }
        ProgramHelper.press(Game.instance.getKeyCode(javax.microedition.lcdui.Canvas.DOWN));
        for (char c : "5678".toCharArray()) {
            ProgramHelper.press(c);
        }
        assertTrue(card.secondaryPanel.getText(), "1238".equals(card.secondaryPanel.getText()));
        assertTrue(card.primaryPanel.getText(), "5678".equals(card.primaryPanel.getText()));
        form.closeCommand.action.execute();
        StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("1238") >= 0);
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("kh\u00f4ng h\u1ee3p l\u1ec7") >= 0);
    }

    /** The card for the other currency (lượng, card kind 0): a letter in its numeric serial is not taken. */
    @Test
    public void otherCurrencyCardGoesWithItsKind() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "nap3", "Nap Luong");
        openTopUp();
        ModHelper.choose("Th\u1ebb Viettel");
        ModHelper.choose("L\u01b0\u1ee3ng");
        Game.uiState.reset();
        MenuScreen3 form = MenuScreen3.getInstance();
        assertSame(form, Game.currentScreen);
        MenuScreen card = (MenuScreen) form.content;
        card.update();
        for (char c : "a4321".toCharArray()) {
            ProgramHelper.press(c);
        }
        assertTrue(card.secondaryPanel.getText(), "4321".equals(card.secondaryPanel.getText()));
        form.closeCommand.action.execute();
        StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("4321") >= 0);
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("l\u01b0\u1ee3ng 4321") >= 0);
    }

    @Test
    public void smsIsNotPaid() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "nap2", "Nap Tin Nhan");
        openTopUp();
        Game.currentDialog = null;
        ModHelper.choose("Tin nh\u1eafn");
        StubServerHelper.waitFor(() -> Game.currentDialog != null);
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("th\u1ea5t b\u1ea1i") >= 0);
    }
}
