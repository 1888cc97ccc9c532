package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * M5: lock 21%. A crafted item is put in the "Khóa đồ thú" panel; "Khóa 21%" (mmm) then asks the
 * stand-in to roll its lines again until one reads a 21% attack or defence bonus, and stops there.
 */
public class M5LockTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        Counter34.index = 0;
        NetworkClient.getInstance().reset();
        server.close();
    }

    @Test
    public void lockRollsUntilTwentyOnePercent() throws Exception {
        server = ModHelper.enterWorld(2);
        Game.openModMenu();
        ModHelper.choose("Auto d");
        ModHelper.choose(FirstItemSetMenu.displayName());
        ModHelper.choose(UnitSelectionMenu.getTitle());
        ModHelper.choose(ScreenBuilder.getLabel());
        ModHelper.choose("Xuy\u00ean gi\u00e1p");
        ModHelper.waitLong(() -> SkillRotationThread.index == 0);

        Game.openModMenu();
        ModHelper.choose("Menu 1");
        ModHelper.choose(MainMenu.menuNames[3]);
        ModHelper.choose("Kh\u00f3a \u0111\u1ed3 th\u00fa");
        GameSession.currentProfile = ActionSender.chosenSlot = EffectApplier.lastRecord();
        GameSession.itemType = 2;
        ActionSender.getInstance().setMode((byte) 2, true);
        Game.openModMenu();
        ModHelper.choose("Kh\u00f3a");
        ModHelper.choose("Kh\u00f3a 21%");
        ModHelper.waitLong(() -> Counter34.index == 0);
        assertEquals(0, Counter34.index);
        assertTrue(GameSession.serverName, GameSession.serverName.indexOf("21%") >= 0);
    }
}
