package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * '*' in the world opens the tool menu; "Chọn Người" turns its target filter ON (the label
 * says so when the menu is built again) and the filter moves the target the user tapped, a
 * monster, on to one of the players the server keeps on the map; Menu 2's "Chỉ Đại Bàn STH"
 * moves it off that player, whose name is not in its list. Changing gear and dismounting are
 * answered by the server; Menu 5's crafting entry opens the crafting grid.
 */
public class M2ToolMenuTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        PlayerSelector.index = 0;
        BoardToggleThread.index = 0;
        StubServerHelper.stop(server);
    }

    @Test
    public void toolMenuOpensFromTheCanvasAndItsFilterRuns() throws Exception {
        server = ModHelper.enterWorld(0);
        ModHelper.star();
        ModHelper.choose("Menu 1");
        assertTrue(ModHelper.entry("Ch\u1ecdn Ng\u01b0\u1eddi").label.endsWith("OFF"));
        ModHelper.choose("Ch\u1ecdn Ng\u01b0\u1eddi");
        Game.openModMenu();
        ModHelper.choose("Menu 1");
        assertTrue(ModHelper.entry("Ch\u1ecdn Ng\u01b0\u1eddi").label.endsWith("ON"));

        // the user closes the menu (right soft key) and taps a monster; the filter moves the
        // target on to a player the server reported
        ProgramHelper.press(-7);
        World world = Game.world;
        StubServerHelper.waitFor(() -> WorldHelper.player("rongxanh1") != null);
        final ChaserSprite monster = WorldHelper.firstMonster();
        assertNotNull(monster);
        WorldHelper.tap(monster);
        assertTrue(StubServerHelper.waitFor(() -> world.target instanceof Player));
        final Player other = (Player) world.target;
        assertTrue(other.displayName, other == WorldHelper.player("kiemkhach1") || other == WorldHelper.player("rongxanh1"));

        // Menu 1's "Chọn Người" off, Menu 2's "Chỉ Đại Bàn STH" (BoardToggleThread) on: it moves
        // the target off that player, whose name is not in its list
        Game.openModMenu();
        ModHelper.choose("Menu 1");
        ModHelper.choose("Ch\u1ecdn Ng\u01b0\u1eddi");
        Game.openModMenu();
        ModHelper.choose("Menu 2");
        ModHelper.choose("Ch\u1ec9 \u0110\u1ea1i B\u00e0n");
        Game.openModMenu();
        ModHelper.choose("Menu 2");
        assertTrue(ModHelper.entry("Ch\u1ec9 \u0110\u1ea1i B\u00e0n").label.endsWith("ON"));
        assertTrue(StubServerHelper.waitFor(() -> world.target != other));
        assertNotNull(world.target);

        // Menu 1's last entry changes gear, Menu 2's "Xuống Ngựa" dismounts: the server answers each;
        // Menu 5's first entry opens the crafting grid
        Game.openModMenu();
        ModHelper.choose("Menu 1");
        ModHelper.choose(MainMenu.menuNames[4]);
        StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("thay b\u1ed9") >= 0);
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("thay b\u1ed9") >= 0);
        Game.messageScreen.okCommand.action.execute();
        Game.openModMenu();
        ModHelper.choose("Menu 2");
        ModHelper.choose("Xu\u1ed1ng Ng\u1ef1a");
        StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("xu\u1ed1ng ng\u1ef1a") >= 0);
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("xu\u1ed1ng ng\u1ef1a") >= 0);
        Game.messageScreen.okCommand.action.execute();
        Game.openModMenu();
        ModHelper.choose("Menu 5");
        ((MenuItem) Game.uiState.items.elementAt(0)).action.execute();
        StubServerHelper.waitFor(() -> Game.currentScreen instanceof Opcodes);
        assertEquals("H\u1ee3p th\u00e0nh", ((Opcodes) Game.currentScreen).title);
    }
}
