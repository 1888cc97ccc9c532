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
 * its item-tools entry). "Đục lỗ": pieces go into the cells (PlaceGemTask), one more than 5 levels
 * from the reserved cell's is refused with the rule's message, "Bỏ ra" takes one back, "Thông tin"
 * shows its text; the title's entry presses the cells into the reserved cell's item. "Hợp thành":
 * materials taken in (up to Opcodes.LIMIT; none: the reason shows) and combined after the price is
 * confirmed (MergeCheck) are used up and the server answers with the crafted item's option lines;
 * the item can be split back into its materials. "Luyện Đồ" opens the panel on the server's item,
 * where the gem is placed from the bag before "Luyện" asks the price; "Có" uses it up to raise the item.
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
    public void piecesArePressedIntoTheItem() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "craft0", "Tho Duc");
        Opcodes grid = openGrid("\u0110\u1ee5c l\u1ed7");
        assertEquals("\u0110\u1ee5c l\u1ed7", grid.title);
        int pieces = grid.inventory.size();
        grid.inputCommand.action.execute();
        assertNotNull(grid.popupText);
        // the first piece (level 30) goes into the reserved cell, the next (31) beside it
        grid.okCommand.action.execute();
        ModHelper.choose("B\u1ecf v\u00e0o");
        grid.okCommand.action.execute();
        ModHelper.choose("B\u1ecf v\u00e0o");
        assertNotNull(GameScreen.gemSlots(grid)[2]);
        assertEquals(pieces - 2, grid.inventory.size());
        // one 6 levels above the reserved cell's is refused
        grid.selected = 4;
        grid.okCommand.action.execute();
        ModHelper.choose("B\u1ecf v\u00e0o");
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("c\u00f9ng m\u00e0u") >= 0);
        assertEquals(pieces - 2, grid.inventory.size());
        // "Bỏ ra" takes the piece beside back out, and it goes in again
        grid.okCommand.action.execute();
        ModHelper.choose("B\u1ecf ra");
        assertEquals(pieces - 1, grid.inventory.size());
        grid.selected = 0;
        grid.okCommand.action.execute();
        ModHelper.choose("B\u1ecf v\u00e0o");
        assertEquals(pieces - 2, grid.inventory.size());
        // the title sends the cells: the piece beside is pressed into the item
        grid.okCommand.action.execute();
        ModHelper.choose("\u0110\u1ee5c l\u1ed7");
        StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("C\u1ea5p 31") >= 0);
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("C\u1ea5p 31") >= 0);
        StubServerHelper.waitFor(() -> Game.world.items.size() == pieces - 1);
        assertEquals(pieces - 1, Game.world.items.size());
        // the grid opens anew on the bag
        StubServerHelper.waitFor(() -> grid.inventory.size() == pieces - 1);
        assertNull(GameScreen.gemSlots(grid)[2]);
    }

    @Test
    public void refineTakesAGem() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "craft2", "Tho Luyen");
        Game.openModMenu();
        ModHelper.choose("Menu 1");
        ModHelper.choose(MainMenu.menuNames[3]);
        ModHelper.choose("Luy\u1ec7n \u0110\u1ed3");
        StubServerHelper.waitFor(() -> Game.currentScreen instanceof Opcodes && ((Opcodes) Game.currentScreen).target != null);
        Opcodes panel = (Opcodes) Game.currentScreen;
        panel.okCommand.action.execute();
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("Ch\u01b0a \u0111\u1eb7t ng\u1ecdc") >= 0);
        Game.closeDialog();
        // the gem is placed from the bag's pieces; then "Luyện" asks the price
        assertEquals("B\u1ecf v\u00e0o", panel.inputCommand.label);
        panel.inputCommand.action.execute();
        panel.okCommand.action.execute();
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("\u0111\u1ec3 luy\u1ec7n") >= 0);
    }

    @Test
    public void refineRaisesTheItem() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "craft3", "Tho Luyen");
        Opcodes panel = openGrid("Luy\u1ec7n \u0110\u1ed3");
        StubServerHelper.waitFor(() -> panel.target != null);
        int level = panel.target.level;
        // the second piece goes in as the gem; "Luyện", then "Có"
        panel.selected = 1;
        panel.inputCommand.action.execute();
        Packet gem = GameScreen.gemSlots(panel)[2];
        panel.okCommand.action.execute();
        Game.messageScreen.okCommand.action.execute();
        // the panel opens anew on the item one level up, the gem used up
        StubServerHelper.waitFor(() -> panel.target.level == level + 1);
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("C\u1ea5p " + (level + 1)) >= 0);
        assertEquals(level + 1, panel.target.level);
        StubServerHelper.waitFor(() -> panel.inventory.size() == server.materialCount - 1);
        assertEquals(server.materialCount - 1, Game.world.items.size());
        for (int i = 0; i < panel.inventory.size(); i++) {
            assertTrue(((Packet) panel.inventory.elementAt(i)).id != gem.id);
        }
    }

    @Test
    public void combineUsesTheMaterials() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "craft1", "Tho Ren");
        StubServerHelper.waitFor(() -> Game.world.items.size() == 20);
        Opcodes grid = openGrid("H\u1ee3p th\u00e0nh");
        // nothing picked: at least 3 are needed
        grid.inputCommand.action.execute();
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("\u00edt nh\u1ea5t 3") >= 0);
        Game.closeDialog();
        // five materials go in, the sixth is refused; "Bỏ ra" takes the last back
        for (int i = 0; i < 6; i++) {
            grid.okCommand.action.execute();
            ModHelper.choose("B\u1ecf v\u00e0o");
        }
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("\u0111\u00e3 \u0111\u1ee7 s\u1ed1 l\u01b0\u1ee3ng") >= 0);
        assertEquals(Opcodes.LIMIT, grid.mergeItems.size());
        grid.okCommand.action.execute();
        ModHelper.choose("B\u1ecf ra");
        assertEquals(Opcodes.LIMIT - 1, grid.mergeItems.size());
        GameSession.authToken = "";
        // the price is confirmed, then the materials are sent
        grid.inputCommand.action.execute();
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("\u0111\u1ec3 h\u1ee3p") >= 0);
        Game.messageScreen.okCommand.action.execute();
        // the four materials used up, the crafted item come into the bag
        StubServerHelper.waitFor(() -> Game.world.items.size() == 17);
        assertEquals(17, Game.world.items.size());
        assertTrue(GameSession.authToken, GameSession.authToken.indexOf('%') >= 0);
        // the grid opens anew; the crafted item is split back into its four materials
        StubServerHelper.waitFor(() -> grid.items.size() == 17);
        Game.closeDialog();
        grid.selected = 16;
        grid.okCommand.action.execute();
        ModHelper.choose("T\u00e1ch nguy\u00ean li\u1ec7u");
        Game.messageScreen.okCommand.action.execute();
        StubServerHelper.waitFor(() -> Game.world.items.size() == 20);
        assertEquals(20, Game.world.items.size());
    }
}
