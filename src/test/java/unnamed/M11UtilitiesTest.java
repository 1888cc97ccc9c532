package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * The utilities. "Tác Giả" (Menu 1's utilities, AuthorMenuScreen) shows the credits and the
 * tool menu's author line; the menuTienIch entries 3..7 open the number-key menu (m12 = NumberKeyMenuTask) of their quick slot.
 * "Luyện Đồ" (TrainAction, in the item tools' menu) only starts with a refining material in the bag
 * (the stand-in gives a new character its materials), else it tells where to buy one.
 */
public class M11UtilitiesTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        StubServerHelper.stop(server);
    }

    @Test
    public void authorAndNumberKeys() throws Exception {
        server = ModHelper.enterWorld(0);
        ModHelper.star();
        ModHelper.choose("Menu 1");
        ModHelper.choose(MainMenu.menuNames[2]);
        ModHelper.choose("T\u00e1c Gi\u1ea3");
        String text = StubServerHelper.dialogText();
        assertTrue(text, text.indexOf(Labels.creditLineOne) >= 0 && text.indexOf(MathUtil.author) >= 0);
        Game.closeDialog();
        new menuTienIch(3).execute();
        assertNotNull(ModHelper.entry("Ph\u00edm s\u1ed1 1"));
        assertNotNull(ModHelper.entry("Ph\u00edm s\u1ed1 9"));
    }

    /** '*', the first tool menu, its item-tools entry, then "Luyện Đồ". */
    private static void refine() throws InterruptedException {
        ModHelper.star();
        ModHelper.choose("Menu 1");
        ModHelper.choose(MainMenu.menuNames[3]);
        ModHelper.choose("Luy\u1ec7n \u0110\u1ed3");
    }

    @Test
    public void refineNeedsAMaterial() throws Exception {
        server = ModHelper.enterWorld(0);
        refine();
        String text = StubServerHelper.dialogText();
        assertTrue(text, text.indexOf("ch\u01b0a c\u00f3 nguy\u00ean t\u1ed1") >= 0);
        Game.closeDialog();
    }

    @Test
    public void refineStartsWithTheServersMaterial() throws Exception {
        server = ModHelper.enterWorld(1);
        refine();
        assertNull(Game.currentDialog);
    }
}
