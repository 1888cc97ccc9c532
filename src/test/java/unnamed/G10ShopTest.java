package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * The shop. The server's offer opens the shop panel; "Mua" asks, "Có" buys the selected item
 * and the bag grows; an item the money does not cover is refused; a bag item is sold from the bag;
 * "Mua số lượng" asks how many of an offer; a quantity the money does not cover is refused, three are bought;
 * "Giá" shows an offer's price, "Thông tin" its details; "Bán một" sells one bag item, and the same one again is refused;
 * a bag item's menu picks it as the pet's food ("Cho thú cưng ăn") or sells its whole stack ("Bán hết");
 * "Bỏ bớt" asks how many of its stack to throw away: none or more than the stack is not taken.
 */
public class G10ShopTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        PanelsHelper.leave(server);
    }

    private Shop openShop(String user, String name) throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, user, name);
        PanelsHelper.worldMenu("C\u1eeda h\u00e0ng");
        StubServerHelper.waitFor(() -> Game.currentScreen instanceof Shop);
        assertSame(Shop.getInstance(), Game.currentScreen);
        return Shop.getInstance();
    }

    @Test
    public void buyAddsToTheBag() throws Exception {
        Shop shop = openShop("shop1", "Khach Mua");
        StubServerHelper.waitFor(() -> Game.world.items.size() > 0);
        final int before = Game.world.items.size();
        shop.selected = 1;
        shop.okCommand.action.execute();
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("mua") >= 0);
        Game.messageScreen.okCommand.action.execute();
        StubServerHelper.waitFor(() -> Game.world.items.size() == before + 1);
        assertEquals(before + 1, Game.world.items.size());
        assertEquals(2, ((Packet) Game.world.items.lastElement()).templateId);
    }

    @Test
    public void sellFromTheBag() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "shop3", "Khach Ban");
        StubServerHelper.waitFor(() -> Game.world.items.size() > 0);
        final int before = Game.world.items.size();
        PanelsHelper.worldMenu("H\u00e0nh trang");
        Opcodes bag = (Opcodes) Game.currentScreen;
        bag.selected = 0;
        bag.inputCommand.action.execute();
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("b\u00e1n") >= 0);
        Game.messageScreen.okCommand.action.execute();
        StubServerHelper.waitFor(() -> Game.world.items.size() == before - 1);
        assertEquals(before - 1, Game.world.items.size());
    }

    @Test
    public void petFoodAndSellAllFromTheItemMenu() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "shop4", "Khach Ban Het");
        StubServerHelper.waitFor(() -> Game.world.items.size() > 0);
        PanelsHelper.worldMenu("H\u00e0nh trang");
        Opcodes bag = (Opcodes) Game.currentScreen;
        bag.selected = bag.selectedIndex = 0;
        // "Chọn" asks the item's details, again shows its actions
        bag.okCommand.action.execute();
        bag.okCommand.action.execute();
        int cells = bag.items.size();
        ModHelper.choose("Cho th\u00fa c\u01b0ng \u0103n");
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("cho th\u00fa c\u01b0ng \u0103n") >= 0);
        Game.messageScreen.okCommand.action.execute();
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("\u0110\u00e3 ch\u1ecdn") >= 0);
        // the choice goes to the pet's food list; the bag keeps its cells
        assertEquals(cells, bag.items.size());
        assertSame(Game.world.items.elementAt(0), Opcodes.petFood.items.lastElement());

        int template = ((Packet) Game.world.items.elementAt(0)).templateId;
        int same = 0;
        for (int i = 0; i < Game.world.items.size(); i++) {
            same += ((Packet) Game.world.items.elementAt(i)).templateId == template ? 1 : 0;
        }
        final int left = Game.world.items.size() - same;
        bag.okCommand.action.execute();
        ModHelper.choose("B\u00e1n h\u1ebft");
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("\u0110ang b\u00e1n") >= 0);
        StubServerHelper.waitFor(() -> Game.world.items.size() == left);
        assertEquals(left, Game.world.items.size());
    }

    @Test
    public void throwAwayPartOfAStack() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "shop7", "Khach Bo Bot");
        StubServerHelper.waitFor(() -> Game.world.items.size() > 0);
        final int before = Game.world.items.size();
        PanelsHelper.worldMenu("H\u00e0nh trang");
        Opcodes bag = (Opcodes) Game.currentScreen;
        bag.selected = bag.selectedIndex = 0;
        bag.okCommand.action.execute();
        bag.okCommand.action.execute();
        ModHelper.choose("B\u1ecf b\u1edbt");
        assertSame(Game.inputDialog, Game.currentDialog);
        // none, and more than the stack holds: the dialog stays open and nothing goes
        Game.inputDialog.layout.setText("0");
        Game.inputDialog.okCommand.action.execute();
        Game.inputDialog.layout.setText(String.valueOf(before + 1));
        Game.inputDialog.okCommand.action.execute();
        assertSame(Game.inputDialog, Game.currentDialog);
        Game.inputDialog.layout.setText("2");
        Game.inputDialog.okCommand.action.execute();
        StubServerHelper.waitFor(() -> Game.world.items.size() == before - 2);
        assertEquals(before - 2, Game.world.items.size());
        assertEquals(before - 2, ItemTable.items[0].total);
    }

    @Test
    public void buyAQuantity() throws Exception {
        Shop shop = openShop("shop6", "Khach Si");
        final int before = Game.world.items.size();
        shop.selected = 2;
        shop.inputCommand.action.execute();
        ModHelper.choose("Mua s\u1ed1 l\u01b0\u1ee3ng");
        assertTrue(StubServerHelper.dialogText(), Game.currentDialog == Game.inputDialog);
        // more than the money covers
        Game.inputDialog.layout.setText("30");
        Game.inputDialog.okCommand.action.execute();
        StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("Kh\u00f4ng \u0111\u1ee7 ti\u1ec1n") >= 0);
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("Kh\u00f4ng \u0111\u1ee7 ti\u1ec1n") >= 0);
        assertEquals(before, Game.world.items.size());
        // three: bought, and the money the server sends is the player's
        shop.inputCommand.action.execute();
        ModHelper.choose("Mua s\u1ed1 l\u01b0\u1ee3ng");
        Game.inputDialog.layout.setText("3");
        Game.inputDialog.okCommand.action.execute();
        StubServerHelper.waitFor(() -> Game.world.items.size() == before + 3);
        assertEquals(before + 3, Game.world.items.size());
        StubServerHelper.waitFor(() -> Game.drawer.player.money == 10000 - 3 * 1500);
        assertEquals(10000 - 3 * 1500, Game.drawer.player.money);
    }

    @Test
    public void priceThenSellOne() throws Exception {
        Shop shop = openShop("shop5", "Khach Hoi Gia");
        shop.selected = 2;
        shop.inputCommand.action.execute();
        ModHelper.choose("Gi\u00e1");
        assertTrue(shop.popupText, shop.popupText.indexOf("Gi\u00e1: 1500 xu") >= 0);
        shop.inputCommand.action.execute();
        ModHelper.choose("Th\u00f4ng tin");
        assertTrue(shop.popupText, shop.popupText.startsWith("V\u1eadt ph\u1ea9m 3\n"));
        shop.closeCommand.action.execute();
        StubServerHelper.waitFor(() -> Game.currentScreen == Game.world);
        assertSame(Game.world, Game.currentScreen);
        final int before = Game.world.items.size();
        PanelsHelper.worldMenu("H\u00e0nh trang");
        Opcodes bag = (Opcodes) Game.currentScreen;
        bag.selected = bag.selectedIndex = 0;
        bag.okCommand.action.execute();
        bag.okCommand.action.execute();
        Task sellOne = ModHelper.entry("B\u00e1n m\u1ed9t").action;
        sellOne.execute();
        StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("10100 xu") >= 0);
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("\u0110\u00e3 b\u00e1n. C\u00f3 10100 xu") >= 0);
        assertEquals(before - 1, Game.world.items.size());
        // the same item again: it is gone
        sellOne.execute();
        StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("Kh\u00f4ng c\u00f3") >= 0);
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("Kh\u00f4ng c\u00f3 v\u1eadt ph\u1ea9m n\u00e0y") >= 0);
    }
}
