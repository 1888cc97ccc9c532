package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * Smash. With the crafted item put in the panel ("Chọn" → "Bỏ vào"), "Đập" → "Đập" smashes it
 * once (the stand-in answers with its lines, which the panel then lists); "Tốc độ" sets the loops' pause; "Đập Auto" → "Sét Lan
 * 0.5%" asks the stand-in to roll the item's lines again until they hold "Sét" and "0.5", then turns
 * itself OFF.
 */
public class M6SmashTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        LightningLan05Task.labelIndex = 0;
        StubServerHelper.stop(server);
    }

    /** The option of each line the item tools' panel lists. */
    private static String keys() {
        String keys = "";
        for (int i = 0; i < ActionSender.entries.size(); i++) {
            keys += ((RecordEntry) ActionSender.entries.elementAt(i)).key + " ";
        }
        return keys;
    }

    @Test
    public void smashRollsUntilItsLine() throws Exception {
        server = ModHelper.enterWorld(1);
        ModHelper.putCraftedItemIn();
        ModHelper.star();
        String before = keys();
        ModHelper.choose("\u0110\u1eadp");
        ModHelper.choose("\u0110\u1eadp");
        StubServerHelper.waitFor(() -> Game.currentDialog == Game.messageScreen);
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf('%') >= 0);
        Game.messageScreen.okCommand.action.execute();
        Game.uiState.closeItem.action.execute();
        // the panel shows the item's new lines
        StubServerHelper.waitFor(() -> !keys().equals(before));
        assertTrue(before, !keys().equals(before));
        // the loops' speed: "Tốc độ" takes the pause between passes (above 100 ms)
        openSpeedDialog();
        Game.inputDialog.layout.setText("101");
        Game.inputDialog.okCommand.action.execute();
        StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("101ms") >= 0);
        assertEquals(101, MenuCommandList.pollInterval);
        Game.messageScreen.inputCommand.action.execute();
        ModHelper.star();
        ModHelper.choose("\u0110\u1eadp");
        ModHelper.choose("\u0110\u1eadp Auto");
        ModHelper.choose("S\u00e9t Lan 0.5%");
        ModHelper.waitLong(() -> LightningLan05Task.labelIndex == 0);
        assertEquals(0, LightningLan05Task.labelIndex);
        // the toggle's own rule: the text holds "Sét" and "0.5" (not necessarily on one line)
        assertTrue(GameSession.authToken, GameSession.authToken.indexOf("S\u00e9t") >= 0
                && GameSession.authToken.indexOf("0.5") >= 0);
    }

    /** Đập → "Tốc độ" from the tool menu: the dialog that takes the pause between passes. */
    private static void openSpeedDialog() throws Exception {
        ModHelper.star();
        ModHelper.choose("\u0110\u1eadp");
        ModHelper.choose("T\u1ed1c \u0111\u1ed9");
        Game.uiState.closeItem.action.execute();
    }

    @Test
    public void anEmptySpeedIsRefused() throws Exception {
        server = ModHelper.enterWorld(0);
        int before = MenuCommandList.pollInterval;
        openSpeedDialog();
        Game.inputDialog.layout.setText("");
        Game.inputDialog.okCommand.action.execute();
        StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("l\u1edbn h\u01a1n 100") >= 0);
        assertSame(Game.messageScreen, Game.currentDialog);
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("l\u1edbn h\u01a1n 100") >= 0);
        assertEquals(before, MenuCommandList.pollInterval);
        Game.messageScreen.inputCommand.action.execute();
    }
}
