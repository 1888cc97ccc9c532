package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * An NPC's "Xổ số" opens the grid of the numbers the server has on sale; a cell past them is
 * refused, a number is bought after the confirm and the server answers with its draw; "Đóng" goes
 * back to the world.
 */
public class G27LotteryTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        StubServerHelper.stop(server);
    }

    @Test
    public void aNumberOnSaleIsBoughtAndDrawn() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "g27lot", "Mua So");
        WorldHelper.talkToNpc();
        WorldHelper.pick("X\u1ed5 s\u1ed1");
        final SelectMenu grid = SelectMenu.getInstance();
        assertTrue(StubServerHelper.waitFor(() -> Game.currentScreen == grid && grid.items.size() == 20));

        // five rows down: cell 50, past the 20 numbers on sale
        for (int i = 0; i < 5; i++) {
            ProgramHelper.press(Canvas.KEY_NUM8);
        }
        assertEquals(50, grid.cursor);
        grid.okCommand.action.execute();
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("Ch\u1ecdn sai") >= 0);
        Game.messageScreen.inputCommand.action.execute();

        // back to the top row, then the third number
        for (int i = 0; i < 5; i++) {
            ProgramHelper.press(Canvas.KEY_NUM2);
        }
        ProgramHelper.press(Canvas.KEY_NUM6);
        ProgramHelper.press(Canvas.KEY_NUM6);
        assertEquals(2, grid.cursor);
        String number = (String) grid.items.elementAt(2);
        grid.okCommand.action.execute();
        Game.messageScreen.okCommand.action.execute();
        assertTrue(StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("B\u1ea1n mua s\u1ed1 " + number) >= 0));
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("C\u00f2n ") >= 0);

        Game.closeDialog();
        grid.closeCommand.action.execute();
        assertSame(Game.world, Game.currentScreen);
        assertTrue(World.sprites.size() > 1);
    }
}
