package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * G11: the auction. On the auction grid "Bid" asks a price ("Nhập giá"): an empty price is
 * refused, a price is confirmed and sent, and the server answers the bid (too low, or taken).
 */
public class G11AuctionTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        PanelsHelper.leave(server);
    }

    private static Task bidOn(ItemGrid grid) {
        Packet item = new Packet();
        item.id = 42;
        item.templateId = 3;
        Vector page = new Vector();
        page.addElement(item);
        Context.pages.removeAllElements();
        Context.pages.addElement(page);
        grid.page = 0;
        grid.selectedIndex = 0;
        new AuctionMenuAction(grid).execute();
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
        if (Game.inputDialog == null) {
            Game.inputDialog = Game.dialog = Game.display = Game.priceDialog = new MessageDialog();
        }
        PanelsHelper.enterWorld(server, "bid1", "Nguoi Dau Gia");
        Task bid = bidOn(ItemGrid.getInstance());
        bid.execute();
        enterPrice("");
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("nh\u1eadp gi\u00e1") >= 0);

        bid.execute();
        enterPrice("500");
        Game.messageScreen.okCommand.action.execute();
        StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("ph\u1ea3i t\u1eeb") >= 0);
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("ph\u1ea3i t\u1eeb 1000") >= 0);

        bid.execute();
        enterPrice("1500");
        Game.messageScreen.okCommand.action.execute();
        StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("1500 xu th\u00e0nh c\u00f4ng") >= 0);
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("1500 xu th\u00e0nh c\u00f4ng") >= 0);
    }
}
