package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * G13: the lucky-spin board. "Quay số" on an item piece spins the wheel, the server's prize is
 * shown when it stops; on a piece that is not an item the board asks for one.
 */
public class G13LuckySpinTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        PanelsHelper.leave(server);
    }

    private static BoardScreen boardWith(int cursor) {
        BoardScreen board = BoardScreen.getInstance();
        board.reset();
        ItemRenderer item = new ItemRenderer();
        item.category = 1;
        item.type = 2;
        item.value = 7;
        item.label = "Kiếm";
        ItemRenderer prize = new ItemRenderer();
        prize.category = 0;
        prize.label = "1000 xu";
        BoardScreen.pieces.addElement(item);
        BoardScreen.pieces.addElement(prize);
        BoardScreen.cellCount = 2;
        BoardScreen.cursor = cursor;
        return board;
    }

    @Test
    public void pieceThatIsNotAnItemIsRefused() throws Exception {
        ProgramHelper.start();
        BoardScreen board = boardWith(1);
        Game.currentDialog = null;
        new SpinSelectedItemAction(board).execute();
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("ch\u1ecdn 1 v\u1eadt ph\u1ea9m") >= 0);
    }

    @Test
    public void spinShowsThePrize() throws Exception {
        server = StubServerHelper.start();
        PanelsHelper.enterWorld(server, "spin1", "May Man");
        BoardScreen board = boardWith(0);
        board.inputCommand = new MenuItem("Quay s\u1ed1", new SpinSelectedItemAction(board));
        board.inputCommand.action.execute();
        final Screen2 wheel = Screen2.getInstance();
        assertSame(wheel, Game.currentScreen);
        StubServerHelper.waitFor(() -> wheel.enabled);
        for (int i = 0; i < 100 && !wheel.ready; i++) {
            wheel.exit();
        }
        assertTrue(wheel.ready);
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf(" xu") >= 0);
    }
}
