package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * The shop. The server's offer opens the shop panel; "Mua" asks, "Có" buys the selected item
 * and the bag grows; a bag item is sold from the bag;
 * a bag item's menu picks it as the pet's food ("Cho thú cưng ăn") or sells its whole stack ("Bán hết").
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
        assertEquals(cells + 1, bag.items.size());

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
    }}
