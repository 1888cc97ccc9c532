package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * The auction. The world menu's "Đấu giá" opens the server's lots on the item grid; a lot's
 * "Bid" asks a price ("Nhập giá"): an empty price leaves
 * the dialog open, a price is confirmed and sent, and the server answers the bid.
 */
public class G11AuctionTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        PanelsHelper.leave(server);
    }

    /** The world's "Menu", its "Đấu giá" entry, "Chọn" on the first lot: the lot's menu's "Bid". */
    private static Task bidOnTheFirstLot() throws Exception {
        PanelsHelper.worldMenu("\u0110\u1ea5u gi\u00e1");
        StubServerHelper.waitFor(() -> Game.currentScreen instanceof ItemGrid);
        ItemGrid grid = (ItemGrid) Game.currentScreen;
        assertEquals(3, ((Vector) Context.pages.elementAt(grid.page)).size());
        grid.okCommand.action.execute();
        assertEquals(2, Game.uiState.items.size());
        return ((MenuItem) Game.uiState.items.elementAt(1)).action;
    }

    private static void enterPrice(String price) {
        Game.inputDialog.layout.setText(price);
        Game.inputDialog.okCommand.action.execute();
    }

    @Test
    public void bidIsPricedConfirmedAndAnswered() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "bid1", "Nguoi Dau Gia");
        Task bid = bidOnTheFirstLot();
        bid.execute();
        enterPrice("");
        assertSame(Game.inputDialog, Game.currentDialog);

        bid.execute();
        enterPrice("1500");
        Game.messageScreen.okCommand.action.execute();
        StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("1500 xu th\u00e0nh c\u00f4ng") >= 0);
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("1500 xu th\u00e0nh c\u00f4ng") >= 0);
    }
}
