package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * M3: '*' → "Tên Nick" → "Tên Nick Rồng STH": the "Rồng STH" name list is edited in its form,
 * kept in RMS ("chonrong1") and used by its target filter ('*' → "Menu 1" → "Chọn Rồng STH" =
 * ToggleCycler), which skips targets not on the list.
 */
public class M3NameListTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        NetworkClient.getInstance().reset();
        server.close();
    }

    @Test
    public void listIsKeptAndUsedByItsFilter() throws Exception {
        server = ModHelper.enterWorld(0);
        Game.instance.keyPressed(Canvas.KEY_STAR);
        ModHelper.choose("T\u00ean Nick");
        ModHelper.choose("T\u00ean Nick R\u1ed3ng STH");
        CharacterSelectForm form = SettingsStore.worker;
        form.character1Field.setString("rong xanh");
        form.commandAction(form.saveCommand, form.form);
        assertEquals("rong xanh", SettingsStore.getInstance().get("chonrong1"));

        World world = Game.world;
        Player other = World.spawnPlayer(30901, "ke la", 10, 10);
        Player dragon = World.spawnPlayer(30902, "rong xanh", 20, 20);
        other.setLife(10);
        dragon.setLife(10);
        world.target = other;
        Game.openModMenu();
        ModHelper.choose("Menu 1");
        ModHelper.choose("Ch\u1ecdn R\u1ed3ng STH");
        StubServerHelper.waitFor(() -> world.target == dragon);
        Game.openModMenu();
        ModHelper.choose("Menu 1");
        assertTrue(ModHelper.label("Ch\u1ecdn R\u1ed3ng STH").endsWith("ON"));
        ModHelper.choose("Ch\u1ecdn R\u1ed3ng STH");
        assertSame(dragon, world.target);
    }
}
