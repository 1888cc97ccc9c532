package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * G12: crafting on the item grid panel. A piece whose colour / level does not fit is refused with
 * the rule's message; putting materials in and combining ("Hợp thành", ItemFlushTask) uses them
 * up and the server answers with the crafted item's option lines.
 */
public class G12CraftTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        PanelsHelper.leave(server);
    }

    @Test
    public void pieceOutsideTheRuleIsRefused() throws Exception {
        ProgramHelper.start();
        if (Game.messageScreen == null) {
            Game.messageScreen = new MessageBox();
        }
        Opcodes grid = Opcodes.getInstance();
        grid.resetState();
        Packet piece = new Packet();
        piece.level = 12;
        grid.inventory.addElement(piece);
        new PlaceGemTask(grid, piece).execute();
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("c\u00f9ng m\u00e0u") >= 0);
        assertNull(GameScreen.gemSlots(grid)[2]);
        assertEquals(1, grid.inventory.size());
    }

    @Test
    public void combineUsesTheMaterials() throws Exception {
        server = StubServerHelper.start();
        PanelsHelper.enterWorld(server, "craft1", "Tho Ren");
        StubServerHelper.waitFor(() -> Game.world.items.size() == 20);
        Opcodes grid = Opcodes.getInstance();
        byte[][] rows = new byte[3][];
        for (int i = 0; i < rows.length; i++) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            new DataOutputStream(b).writeInt(((Packet) Game.world.items.elementAt(i)).id);
            rows[i] = b.toByteArray();
            grid.selectedItems.addElement(Game.world.items.elementAt(i));
        }
        GameSession.authToken = "";
        new ItemFlushTask(grid, rows).execute();
        StubServerHelper.waitFor(() -> Game.world.items.size() == 17);
        assertEquals(17, Game.world.items.size());
        assertTrue(GameSession.authToken, GameSession.authToken.indexOf('%') >= 0);
    }
}
