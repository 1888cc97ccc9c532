package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * From the canvas ('*', "Reroll", Găng, Kiếm khách, Vật lý), a reroll toggle re-crafts the
 * item against the stand-in until its option text appears; another stops on "Không đủ nguyên".
 */
public class M4RerollTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        GameSession.enabled = false;
        StubServerHelper.stop(server);
    }

    private void openPhysical() throws Exception {
        ModHelper.star();
        ModHelper.choose("Reroll");
        ModHelper.choose(FirstItemSetMenu.displayName());
        ModHelper.choose(UnitSelectionMenu.getTitle());
        ModHelper.choose(ScreenBuilder.getLabel());
    }

    @Test
    public void toggleRunsUntilItsTextAppears() throws Exception {
        server = ModHelper.enterWorld(30);
        openPhysical();
        ModHelper.choose("Gi\u1ea3m st ma 8%");
        assertEquals(1, X36.d);
        ModHelper.waitLong(() -> X36.d == 0);
        assertTrue(X36.i);
        assertTrue(EffectApplier.optionText(EffectApplier.lastRecord()).indexOf("Gi\u1ea3m st ma") >= 0);
        assertTrue(MagicReducerCycler.describe().endsWith("OFF"));
    }

    @Test
    public void toggleStopsWhenMaterialsRunOut() throws Exception {
        server = ModHelper.enterWorld(1);
        openPhysical();
        ModHelper.choose("Ph\u1ea3n st 9%");
        ModHelper.waitLong(() -> X41.d == 0);
        assertEquals(0, X41.d);
        assertTrue(X41.i);
        assertTrue(GameSession.authToken.indexOf("Kh\u00f4ng \u0111\u1ee7 nguy\u00ean") >= 0);
        assertTrue(StubServerHelper.dialogText().indexOf("Kh\u00f4ng \u0111\u1ee7 nguy\u00ean") >= 0);
    }

    @Test
    public void reflectNinePercentRunsItsOwnToggle() throws Exception {
        server = ModHelper.enterWorld(1);
        ModHelper.star();
        ModHelper.choose("Reroll");
        ModHelper.choose(HatClassList.getDisplayName());
        ModHelper.choose(UnitSelectionMenu.getTitle());
        ModHelper.choose(SubjectListBuilder.getLabel());
        ModHelper.choose("Ph\u1ea3n st 9%");
        assertEquals(1, ToggleThread.d);
        assertEquals(0, SequenceThread.d);
        ModHelper.waitLong(() -> ToggleThread.d == 0);
        assertTrue(ToggleThread.i);
    }
}
