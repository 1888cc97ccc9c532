package unnamed;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * M2: '*' in the world opens the tool menu; "Chọn Người" turns its target filter ON (the label
 * says so when the menu is built again) and the filter moves the target off a monster; Menu 2's
 * "Chỉ Đại Bàn STH" moves it off a name not in its list.
 */
public class M2ToolMenuTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        PlayerSelector.index = 0;
        BoardToggleThread.index = 0;
        NetworkClient.getInstance().reset();
        server.close();
    }

    @Test
    public void toolMenuOpensFromTheCanvasAndItsFilterRuns() throws Exception {
        server = ModHelper.enterWorld(0);
        Game.instance.keyPressed(Canvas.KEY_STAR);
        ModHelper.choose("Menu 1");
        assertTrue(ModHelper.label("Ch\u1ecdn Ng\u01b0\u1eddi").endsWith("OFF"));
        ModHelper.choose("Ch\u1ecdn Ng\u01b0\u1eddi");
        Game.openModMenu();
        ModHelper.choose("Menu 1");
        assertTrue(ModHelper.label("Ch\u1ecdn Ng\u01b0\u1eddi").endsWith("ON"));

        World world = Game.world;
        Player monster = World.spawnPlayer(30001, "quai", 30, 30);
        Player other = World.spawnPlayer(30002, "nguoi", 40, 40);
        monster.actorType = 1;
        monster.setLife(10);
        other.setLife(10);
        world.target = monster;
        StubServerHelper.waitFor(() -> world.target != monster);
        assertNotSame(monster, world.target);

        // Menu 2's "Chỉ Đại Bàn STH" (BoardToggleThread) moves the target off a name not in its list
        PlayerSelector.index = 0;
        Game.openModMenu();
        ModHelper.choose("Menu 2");
        ModHelper.choose("Ch\u1ec9 \u0110\u1ea1i B\u00e0n");
        Game.openModMenu();
        ModHelper.choose("Menu 2");
        assertTrue(ModHelper.label("Ch\u1ec9 \u0110\u1ea1i B\u00e0n").endsWith("ON"));
        world.target = other;
        StubServerHelper.waitFor(() -> world.target != other);
        assertNotSame(other, world.target);
    }
}
