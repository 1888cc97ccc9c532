package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * M11: the utilities. "Tác Giả" shows the credits and the tool menu's author line; the
 * menuTienIch entries 3..7 open the number-key menu (m12 = NumberKeyMenuTask) of their quick slot.
 */
public class M11UtilitiesTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        NetworkClient.getInstance().reset();
        server.close();
    }

    @Test
    public void authorAndNumberKeys() throws Exception {
        server = ModHelper.enterWorld(0);
        MainMenu.buildMenu();
        Game.openModMenu();
        ModHelper.choose("Ti\u1ec7n \u00edch");
        ModHelper.choose("T\u00e1c Gi\u1ea3");
        String text = StubServerHelper.dialogText();
        assertTrue(text, text.indexOf(Labels.creditLineOne) >= 0 && text.indexOf(MathUtil.author) >= 0);
        Game.closeDialog();
        new menuTienIch(3).execute();
        assertNotNull(ModHelper.label("Ph\u00edm s\u1ed1 1"));
        assertNotNull(ModHelper.label("Ph\u00edm s\u1ed1 9"));
    }
}
