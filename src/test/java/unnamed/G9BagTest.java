package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * G9: the character panel. The bag shows the items the server sent and the selected one's text;
 * "Bỏ" (discard) asks first and the bag shrinks.
 */
public class G9BagTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        PanelsHelper.leave(server);
    }

    @Test
    public void bagShowsAndDiscards() throws Exception {
        server = StubServerHelper.start();
        PanelsHelper.enterWorld(server, "bag1", "Tui Do");
        StubServerHelper.waitFor(() -> Game.world.items.size() == 20);
        Opcodes bag = Opcodes.getInstance();
        bag.openBag();
        assertSame(bag, Game.currentScreen);
        assertEquals(20, bag.items.size());
        bag.selected = 1;
        bag.okCommand.action.execute();
        assertTrue(bag.popupText, bag.popupText.indexOf("101") >= 0);

        RecordEntry material = new RecordEntry(101);
        new DiscardItemAction(bag, material, 5, (byte) 0).execute();
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("b\u1ecf h\u1ebft") >= 0);
        Game.messageScreen.okCommand.action.execute();
        StubServerHelper.waitFor(() -> Game.world.items.size() == 15);
        assertEquals(15, Game.world.items.size());
    }
}
