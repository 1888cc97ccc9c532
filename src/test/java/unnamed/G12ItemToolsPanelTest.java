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
 * "Đóng" leaves the text, then the panel.
 */
public class G12ItemToolsPanelTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        NetworkClient.getInstance().reset();
        server.close();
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
}
