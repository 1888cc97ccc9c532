package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * Crafting on the item grid panel, opened from the tool menu's item tools ('*' → "Menu 1" →
 * its item-tools entry). "Đục lỗ": a piece whose colour / level does not fit is refused with the
 * rule's message (PlaceGemTask), "Thông tin" shows its text. "Hợp thành": materials taken in and
 * combined (ItemFlushTask) are used up and the server answers with the crafted item's option lines.
 */
public class G12CraftTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        PanelsHelper.leave(server);
    }

    /** '*', the first tool menu, its item-tools entry, then the entry of that label. */
    private static Opcodes openGrid(String label) throws Exception {
        Game.openModMenu();
        ModHelper.choose("Menu 1");
        ModHelper.choose(MainMenu.menuNames[3]);
        ModHelper.choose(label);
        StubServerHelper.waitFor(() -> Game.currentScreen instanceof Opcodes);
        return (Opcodes) Game.currentScreen;
    }

    @Test
    public void pieceOutsideTheRuleIsRefused() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "craft0", "Tho Duc");
        Opcodes grid = openGrid("\u0110\u1ee5c l\u1ed7");
        assertEquals("\u0110\u1ee5c l\u1ed7", grid.title);
        int pieces = grid.inventory.size();
        grid.inputCommand.action.execute();
        assertNotNull(grid.popupText);
        grid.okCommand.action.execute();
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("c\u00f9ng m\u00e0u") >= 0);
        assertNull(GameScreen.gemSlots(grid)[2]);
        assertEquals(pieces, grid.inventory.size());
    }

    @Test
    public void combineUsesTheMaterials() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "craft1", "Tho Ren");
        StubServerHelper.waitFor(() -> Game.world.items.size() == 20);
        Opcodes grid = openGrid("H\u1ee3p th\u00e0nh");
        for (int i = 0; i < 3; i++) {
            grid.okCommand.action.execute();
        }
        assertEquals(3, grid.selectedItems.size());
        GameSession.authToken = "";
        grid.inputCommand.action.execute();
        // the three materials used up, the crafted item come into the bag
        StubServerHelper.waitFor(() -> Game.world.items.size() == 18);
        assertEquals(18, Game.world.items.size());
        assertTrue(GameSession.authToken, GameSession.authToken.indexOf('%') >= 0);
    }
}
