package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * The map's planted tree: a tap on it opens its menu; harvesting before it is ripe is refused,
 * two waterings ripen it, the harvest brings an apple into the bag, and it is uprooted after a confirm.
 */
public class G23TreeTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        StubServerHelper.stop(server);
    }

    private static CountdownSprite tree() {
        for (int i = 0; i < World.sprites.size(); i++) {
            if (World.sprites.elementAt(i) instanceof CountdownSprite) {
                return (CountdownSprite) World.sprites.elementAt(i);
            }
        }
        return null;
    }

    /** A tap on the tree, its menu's entry, and the server's answer (then closed). */
    private static void act(String entry, String answer) throws Exception {
        Game.closeMenu();
        assertTrue(WorldHelper.tapUntil(tree(), () -> Game.uiState.visible));
        WorldHelper.pick(entry);
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf(answer) >= 0));
        Game.messageScreen.okCommand.action.execute();
    }

    @Test
    public void treeIsWateredHarvestedAndUprooted() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "g23tree", "Lam Vuon");
        assertTrue(StubServerHelper.waitFor(() -> tree() != null));
        act("Thu ho\u1ea1ch", "C\u00e2y ch\u01b0a ch\u00edn");
        act("T\u01b0\u1edbi c\u00e2y", "c\u00f2n 5");
        act("T\u01b0\u1edbi c\u00e2y", "c\u00f2n 0 gi\u00e2y");
        act("Thu ho\u1ea1ch", "Thu ho\u1ea1ch \u0111\u01b0\u1ee3c 1 qu\u1ea3 t\u00e1o");
        assertTrue(StubServerHelper.waitFor(() -> ((Packet) Game.world.items.lastElement()).templateId == 7));

        Game.closeMenu();
        assertTrue(WorldHelper.tapUntil(tree(), () -> Game.uiState.visible));
        WorldHelper.pick("Nh\u1ed5 b\u1ecf");
        assertTrue(StubServerHelper.dialogText().indexOf("nh\u1ed5 b\u1ecf c\u00e2y n\u00e0y") >= 0);
        Game.messageScreen.okCommand.action.execute();
        assertTrue(StubServerHelper.waitFor(() -> tree() == null));
        assertNull(tree());
    }
}
