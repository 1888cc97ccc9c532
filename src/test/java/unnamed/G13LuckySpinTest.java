package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * The lucky-spin board. The world menu's "Quay số" asks the server for the board; its "Quay
 * số" on a piece that is not an item asks for one, on an item piece it spins the wheel, and the
 * server's prize is shown over the board when it stops.
 */
public class G13LuckySpinTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        PanelsHelper.leave(server);
    }

    @Test
    public void spinShowsThePrize() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "spin1", "May Man");
        // the world's "Menu", then "Quay số" picked with the popup's "Chọn" (the popup closes)
        Game.world.okCommand.action.execute();
        Game.uiState.mode = Game.uiState.items.indexOf(ModHelper.entry("Quay s\u1ed1"));
        Game.uiState.confirmItem.action.execute();
        StubServerHelper.waitFor(() -> Game.currentScreen instanceof BoardScreen);
        BoardScreen board = (BoardScreen) Game.currentScreen;

        // left from the first piece wraps to the last, a prize in xu, not an item
        synchronized (Game.class) {
            Game.flags[4] = true;
        }
        StubServerHelper.waitFor(() -> BoardScreen.cursor != 0);
        board.inputCommand.action.execute();
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("ch\u1ecdn 1 v\u1eadt ph\u1ea9m") >= 0);
        Game.messageScreen.inputCommand.action.execute();

        // right wraps back to the first piece, an item of the bag
        synchronized (Game.class) {
            Game.flags[6] = true;
        }
        StubServerHelper.waitFor(() -> BoardScreen.cursor == 0);
        board.inputCommand.action.execute();
        final Screen2 wheel = Screen2.getInstance();
        assertSame(wheel, Game.currentScreen);
        StubServerHelper.waitFor(() -> wheel.enabled);
        for (int i = 0; i < 100 && Game.currentScreen == wheel; i++) {
            wheel.exit();
        }
        // the wheel stopped goes back to the board, which shows the prize
        assertSame(board, Game.currentScreen);
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf(" xu") >= 0);
        // the prize is added to the money
        StubServerHelper.waitFor(() -> Game.world.player.money > 10000);
        assertTrue(String.valueOf(Game.world.player.money), Game.world.player.money > 10000);
    }
}
