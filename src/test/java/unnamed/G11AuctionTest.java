package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * The auction. The world menu's "Đấu giá" opens the server's lots on the item grid; a lot's
 * "Bid" asks a price ("Nhập giá"): an empty price leaves
 * the dialog open, a price is confirmed and sent, and the server answers the bid (too low, or taken). "Mua" buys the lot (none selected: nothing), its price taken, the item in the bag. The lots' names and the soft
 * keys are drawn on the whole screen.
 * "Bán" asks the sale price ("Nhập giá bán"), then the price, and the lot is listed. With items on
 * the own sale list the auction shows them, and "Đặt bid" sends an item's sale price; one under 1000 xu is refused.
 * "Khác": a lot picked from the list by name, its price shown, a quantity stepped and ordered (none is refused).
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
        assertEquals(3, Game.uiState.items.size());
        return ((MenuItem) Game.uiState.items.elementAt(1)).action;
    }

    @Test
    public void lotIsListedForSaleAtItsPrice() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "sell1", "Nguoi Ban");
        bidOnTheFirstLot();
        Task sell = ((MenuItem) Game.uiState.items.elementAt(2)).action;
        sell.execute();
        enterPrice("");
        enterPrice("2000");
        Game.messageScreen.okCommand.action.execute();
        StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("2000 xu") >= 0);
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("\u0110\u00e3 \u0111\u0103ng b\u00e1n v\u1eadt ph\u1ea9m 3 gi\u00e1 2000 xu") >= 0);
    }

    @Test
    public void ownSaleListItemIsPriced() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "sell2", "Nguoi Rao Ban");
        PanelsHelper.worldMenu("H\u00e0nh trang");
        Opcodes bag = (Opcodes) Game.currentScreen;
        bag.selected = 0;
        bag.okCommand.action.execute();
        bag.okCommand.action.execute();
        ModHelper.choose("Th\u00eam v\u00e0o danh s\u00e1ch b\u00e1n");
        StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("Danh s\u00e1ch b\u00e1n: 1") >= 0);
        // the auction shows the own sale list: "Đặt bid" asks its sale price
        PanelsHelper.worldMenu("\u0110\u1ea5u gi\u00e1");
        StubServerHelper.waitFor(() -> Game.currentScreen instanceof ItemGrid);
        Game.currentScreen.okCommand.action.execute();
        Task price = ((MenuItem) Game.uiState.items.elementAt(1)).action;
        price.execute();
        enterPrice("");
        enterPrice("500");
        Game.messageScreen.okCommand.action.execute();
        StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("ph\u1ea3i t\u1eeb 1000 xu") >= 0);
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("Gi\u00e1 b\u00e1n ph\u1ea3i t\u1eeb 1000 xu") >= 0);
        price.execute();
        enterPrice("");
        enterPrice("3000");
        Game.messageScreen.okCommand.action.execute();
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().startsWith("\u0110\u00e3 g\u1eedi th\u00f4ng tin b\u00e1n"));
    }

    @Test
    public void otherEntriesPickLookAtAndOrderAQuantity() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "lot1", "Nguoi Dat Mua");
        PanelsHelper.worldMenu("\u0110\u1ea5u gi\u00e1");
        StubServerHelper.waitFor(() -> Game.currentScreen instanceof ItemGrid);
        ItemGrid grid = (ItemGrid) Game.currentScreen;
        // "Danh sách": "Trở về" shows "Khác" again; the third lot's row picks its cell
        grid.inputCommand.action.execute();
        ModHelper.choose("Danh s\u00e1ch");
        assertEquals(4, Game.uiState.items.size());
        ModHelper.choose("Tr\u1edf v\u1ec1");
        ModHelper.choose("Danh s\u00e1ch");
        Game.uiState.mode = 2;
        ((MenuItem) Game.uiState.items.elementAt(2)).action.execute();
        assertEquals(2, grid.selectedIndex);
        // "Xem": its name and price
        grid.inputCommand.action.execute();
        ModHelper.choose("Xem");
        StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("V\u1eadt ph\u1ea9m 5") >= 0);
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("V\u1eadt ph\u1ea9m 5: 2500 xu") >= 0);
        // a quantity of none is refused; two more: two bought
        final int before = Game.world.items.size();
        grid.inputCommand.action.execute();
        assertTrue(ModHelper.entry("S\u1ed1 l\u01b0\u1ee3ng: 0") != null);
        ModHelper.choose("\u0110\u1eb7t mua");
        StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("ph\u1ea3i t\u1eeb 1") >= 0);
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("S\u1ed1 l\u01b0\u1ee3ng ph\u1ea3i t\u1eeb 1") >= 0);
        for (int i = 0; i < 3; i++) {
            grid.inputCommand.action.execute();
            ModHelper.choose("+");
        }
        grid.inputCommand.action.execute();
        ModHelper.choose("-");
        grid.inputCommand.action.execute();
        assertTrue(ModHelper.entry("S\u1ed1 l\u01b0\u1ee3ng: 2") != null);
        ModHelper.choose("\u0110\u1eb7t mua");
        StubServerHelper.waitFor(() -> Game.world.items.size() == before + 2);
        assertEquals(before + 2, Game.world.items.size());
        assertEquals(5, ((Packet) Game.world.items.lastElement()).templateId);
        // "Đóng": the world again, the first lot selected
        grid.closeCommand.action.execute();
        assertSame(Game.world, Game.currentScreen);
        assertEquals(0, grid.selectedIndex);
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

        // no lot selected: nothing is bought; the first lot: its price is taken and it is in the bag
        final int before = Game.world.items.size();
        final long money = Game.drawer.player.money;
        ItemGrid grid = (ItemGrid) Game.currentScreen;
        grid.okCommand.action.execute();
        Task buy = ((MenuItem) Game.uiState.items.elementAt(0)).action;
        grid.selectedIndex = -1;
        buy.execute();
        grid.selectedIndex = 0;
        buy.execute();
        StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("\u0110\u00e3 mua") >= 0);
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("\u0110\u00e3 mua. M\u00f3n \u0111\u1ed3 \u0111ang \u1edf trong h\u00e0nh trang.") >= 0);
        assertEquals(before + 1, Game.world.items.size());
        assertEquals(3, ((Packet) Game.world.items.lastElement()).templateId);
        assertEquals(money - 1500, Game.drawer.player.money);

        Graphics g = Image.createImage(Game.screenWidth, Game.screenHeight).getGraphics();
        Game.currentScreen.paint(g);
        assertEquals(0, g.getTranslateY());
        assertEquals(Game.screenHeight, g.getClipHeight());
    }
}
