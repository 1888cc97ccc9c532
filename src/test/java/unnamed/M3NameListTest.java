package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/**
 * M3: the "Rồng STH" name list is edited in its form (NickMenu), kept in RMS ("chonrong1") and
 * used by its target filter (Chọn Rồng STH = ToggleCycler), which skips targets not on the list.
 */
public class M3NameListTest {

    @Test
    public void listIsKeptAndUsedByItsFilter() throws Exception {
        ProgramHelper.start();
        new NickMenu().execute();
        ModHelper.choose("T\u00ean Nick R\u1ed3ng STH");
        CharacterSelectForm form = SettingsStore.worker;
        form.character1Field.setString("rong xanh");
        form.commandAction(form.saveCommand, form.form);
        assertEquals("rong xanh", SettingsStore.getInstance().get("chonrong1"));

        World world = Game.world;
        World.sprites.removeAllElements();
        Player other = World.spawnPlayer(901, "ke la", 10, 10);
        Player dragon = World.spawnPlayer(902, "rong xanh", 20, 20);
        other.setLife(10);
        dragon.setLife(10);
        world.target = other;
        new ToggleCycler().execute();
        StubServerHelper.waitFor(() -> world.target == dragon);
        new ToggleCycler().execute();
        assertSame(dragon, world.target);
    }
}
