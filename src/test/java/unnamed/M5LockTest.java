package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * M5: lock 21%. The crafted item (the bag's only one) is put in the "Khóa đồ thú" panel ("Chọn" →
 * "Bỏ vào"); "Khóa 21%" (mmm) then asks the stand-in to roll its lines again until one reads a 21%
 * attack or defence bonus, and stops there; so does it in "Khóa trang bị", which reads the lines from
 * line 5 on.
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
        server = ModHelper.enterWorld(1);
        ModHelper.star();
        ModHelper.choose("Reroll");
        ModHelper.choose(FirstItemSetMenu.displayName());
        ModHelper.choose(UnitSelectionMenu.getTitle());
        ModHelper.choose(ScreenBuilder.getLabel());
        ModHelper.choose("Xuy\u00ean gi\u00e1p");
        ModHelper.waitLong(() -> SkillRotationThread.index == 0);
        Game.uiState.closeItem.action.execute();
        // the server's answer is shown; its soft key closes it
        Game.closeDialog();

        ModHelper.star();
        ModHelper.choose("Menu 1");
        ModHelper.choose(MainMenu.menuNames[3]);
        ModHelper.choose("Kh\u00f3a \u0111\u1ed3 th\u00fa");
        ModHelper.putItemIn();
        assertEquals(EffectApplier.lastRecord().id, GameSession.currentProfile.id);
        ModHelper.star();
        ModHelper.choose("Kh\u00f3a");
        ModHelper.choose("Kh\u00f3a 21%");
        ModHelper.waitLong(() -> Counter34.index == 0);
        assertEquals(0, Counter34.index);
        assertTrue(GameSession.serverName, GameSession.serverName.indexOf("21%") >= 0);

        // "Khóa trang bị" (equipment) reads the item's lines from line 5 on, and stops there too
        Thread.sleep(500);
        Game.closeDialog();
        Game.uiState.closeItem.action.execute();
        GameSession.serverName = "";
        ModHelper.star();
        ModHelper.choose("Menu 1");
        ModHelper.choose(MainMenu.menuNames[3]);
        ModHelper.choose("Kh\u00f3a trang b\u1ecb");
        ModHelper.putItemIn();
        ModHelper.star();
        ModHelper.choose("Kh\u00f3a");
        ModHelper.choose("Kh\u00f3a 21%");
        ModHelper.waitLong(() -> Counter34.index == 0);
        assertEquals(0, Counter34.index);
        assertTrue(GameSession.serverName, GameSession.serverName.indexOf("21%") >= 0);
    }
}
