package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * G10: the shop. The server's offer opens the shop panel; "Mua" asks, "Có" buys the selected item
 * and the bag grows; an item the money does not cover is refused; a bag item is sold from the bag.
 */
public class G10ShopTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        PanelsHelper.leave(server);
    }

    private Shop openShop(String user, String name) throws Exception {
        server = StubServerHelper.start();
        PanelsHelper.enterWorld(server, user, name);
        ManagedSender.getInstance().sendPanelOpen(GameScreen.SHOP);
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
    public void tooDearIsRefused() throws Exception {
        Shop shop = openShop("shop2", "Khach Ngheo");
        StubServerHelper.waitFor(() -> Game.world.items.size() > 0);
        int before = Game.world.items.size();
        shop.selected = 5;
        for (int i = 1; i <= 4; i++) {
            shop.okCommand.action.execute();
            Game.messageScreen.okCommand.action.execute();
            final String answer = i < 4 ? "C\u00f2n " + (10000 - 3000 * i) + " xu" : "Kh\u00f4ng \u0111\u1ee7 ti\u1ec1n";
            StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf(answer) >= 0);
            assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf(answer) >= 0);
        }
        assertEquals(before + 3, Game.world.items.size());
    }

    @Test
    public void sellFromTheBag() throws Exception {
        server = StubServerHelper.start();
        PanelsHelper.enterWorld(server, "shop3", "Khach Ban");
        StubServerHelper.waitFor(() -> Game.world.items.size() > 0);
        final int before = Game.world.items.size();
        Opcodes bag = Opcodes.getInstance();
        bag.openBag();
        bag.selected = 0;
        bag.inputCommand.action.execute();
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("b\u00e1n") >= 0);
        Game.messageScreen.okCommand.action.execute();
        StubServerHelper.waitFor(() -> Game.world.items.size() == before - 1);
        assertEquals(before - 1, Game.world.items.size());
    }
}
