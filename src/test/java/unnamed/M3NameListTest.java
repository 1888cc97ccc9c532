package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.net.URL;
import java.net.URLClassLoader;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * '*' → "Tên Nick" → "Tên Nick Rồng STH": the "Rồng STH" name list is edited in its form with
 * the name of a player the server keeps on the map, kept in RMS ("chonrong1") and used by its
 * target filter ('*' → "Menu 1" → "Chọn Rồng STH" = ToggleCycler), which moves the target the user
 * tapped on to that player. A restart (the program's classes loaded anew over the same RMS) reads
 * the list back.
 */
public class M3NameListTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        StubServerHelper.stop(server);
    }

    @Test
    public void listIsKeptAndUsedByItsFilter() throws Exception {
        server = ModHelper.enterWorld(0);
        ModHelper.star();
        ModHelper.choose("T\u00ean Nick");
        ModHelper.choose("T\u00ean Nick R\u1ed3ng STH");
        CharacterSelectForm form = SettingsStore.worker;
        form.character1Field.setString("rongxanh1");
        form.commandAction(form.saveCommand, form.form);
        assertEquals("rongxanh1", SettingsStore.getInstance().get("chonrong1"));

        // the user closes the menu (right soft key) and taps the other player the server keeps
        // here; the filter moves the target on to the listed one
        World world = Game.world;
        StubServerHelper.waitFor(() -> WorldHelper.player("kiemkhach1") != null && WorldHelper.player("rongxanh1") != null);
        final Player dragon = WorldHelper.player("rongxanh1");
        assertNotNull(dragon);
        ProgramHelper.press(-7);
        WorldHelper.tap(WorldHelper.player("kiemkhach1"));
        assertTrue(StubServerHelper.waitFor(() -> world.target == WorldHelper.player("kiemkhach1")));
        Game.openModMenu();
        ModHelper.choose("Menu 1");
        ModHelper.choose("Ch\u1ecdn R\u1ed3ng STH");
        assertTrue(StubServerHelper.waitFor(() -> world.target == dragon));
        Game.openModMenu();
        ModHelper.choose("Menu 1");
        assertTrue(ModHelper.entry("Ch\u1ecdn R\u1ed3ng STH").label.endsWith("ON"));
        ModHelper.choose("Ch\u1ecdn R\u1ed3ng STH");
        assertSame(dragon, world.target);

        // restarted, the program reads the list back from RMS when the form's class loads
        ClassLoader restarted = restart();
        assertEquals("rongxanh1", restarted.loadClass("unnamed.CharacterSelectForm").getField("savedCharacter1").get(null));
        assertEquals(Boolean.TRUE, restarted.loadClass("unnamed.StringHashMatcher").getMethod("chonrong", String.class)
                .invoke(null, "rongxanh1"));
    }

    /**
     * The program's classes (package unnamed) loaded anew, as a restart does; the rest (the
     * device's RMS, the LCDUI) is the running emulator's, so the stores are the same.
     */
    private static ClassLoader restart() {
        URL classes = CharacterSelectForm.class.getProtectionDomain().getCodeSource().getLocation();
        return new URLClassLoader(new URL[] {classes}, M3NameListTest.class.getClassLoader()) {
            protected Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
                synchronized (getClassLoadingLock(name)) {
                    Class c = findLoadedClass(name);
                    return c != null ? c : name.startsWith("unnamed.") ? findClass(name) : super.loadClass(name, resolve);
                }
            }
        };
    }
}
