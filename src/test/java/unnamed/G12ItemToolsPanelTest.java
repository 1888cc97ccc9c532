package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * The item tools' panel ("Khác" → "Khóa đồ thú"): it lists the bag; "Chọn" → "Bỏ vào" puts the
 * highlighted item in (the pick the automation threads work on), "Thông tin" shows its text, and
 * "Đóng" leaves the text, then the panel. Its command ("Thêm Dòng 2") asks the server to change the
 * item put in: a line is added, listed under its option's name; "Cộng thuộc tính" raises it.
 */
public class G12ItemToolsPanelTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        StubServerHelper.stop(server);
    }

    @Test
    public void putInInfoAndClose() throws Exception {
        server = ModHelper.enterWorld(2);
        ActionSender panel = ActionSender.getInstance();
        synchronized (Game.class) {
            Game.openModMenu();
            ModHelper.choose("Menu 1");
            ModHelper.choose(MainMenu.menuNames[3]);
            ModHelper.choose("Kh\u00f3a \u0111\u1ed3 th\u00fa");
            assertSame(panel, Game.currentScreen);
            assertEquals(0, panel.slotIndex);

            panel.okCommand.action.execute();
            ModHelper.choose("B\u1ecf v\u00e0o");
            assertSame(Game.world.items.elementAt(0), ActionSender.chosenSlot);
            assertSame(ActionSender.chosenSlot, GameSession.currentProfile);

            panel.okCommand.action.execute();
            ModHelper.choose("Th\u00f4ng tin");
            assertTrue(panel.editing);
            panel.closeCommand.action.execute();
            assertTrue(!panel.editing);
            assertSame(panel, Game.currentScreen);
            panel.closeCommand.action.execute();
            assertSame(Game.world, Game.currentScreen);
        }
    }

    @Test
    public void commandAddsALine() throws Exception {
        server = ModHelper.enterWorld(2);
        ActionSender panel = ActionSender.getInstance();
        Game.openModMenu();
        ModHelper.choose("Menu 1");
        ModHelper.choose(MainMenu.menuNames[3]);
        ModHelper.choose("Th\u00eam D\u00f2ng 2");
        panel.inputCommand.action.execute();
        assertTrue(StubServerHelper.dialogText().indexOf("ch\u01b0a b\u1ecf trang b\u1ecb v\u00e0o") >= 0);
        Game.closeDialog();
        panel.okCommand.action.execute();
        Game.uiState.confirmItem.action.execute();
        assertEquals(0, ActionSender.entries.size());
        // the server adds a line, which the panel lists under its option's name
        panel.inputCommand.action.execute();
        StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf('%') >= 0);
        String line = StubServerHelper.dialogText();
        Game.closeDialog();
        StubServerHelper.waitFor(() -> ActionSender.entries.size() == 1);
        assertEquals(line, 1, ActionSender.entries.size());
        panel.tab = 0;
        panel.okCommand.action.execute();
        ModHelper.choose("Th\u00f4ng tin");
        assertTrue(panel.lines[0], panel.lines[0].indexOf('%') < 0 && panel.lines[0].indexOf("V\u1eadt ph\u1ea9m") < 0
                && line.indexOf(panel.lines[0]) >= 0);
        // "Cộng thuộc tính" on the same item raises that line instead of adding one
        panel.closeCommand.action.execute();
        panel.closeCommand.action.execute();
        Game.openModMenu();
        ModHelper.choose("Menu 1");
        ModHelper.choose(MainMenu.menuNames[3]);
        ModHelper.choose("C\u1ed9ng thu\u1ed9c t\u00ednh");
        panel.okCommand.action.execute();
        Game.uiState.confirmItem.action.execute();
        panel.inputCommand.action.execute();
        StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf('%') >= 0);
        String raised = StubServerHelper.dialogText();
        Game.closeDialog();
        assertTrue(raised, !raised.equals(line) && raised.startsWith(line.substring(0, line.indexOf(':') + 1)));
        assertEquals(1, ActionSender.entries.size());
    }
}
