package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * The world menu's "Rương đồ" opens the storage chest: the bag on the left, the chest on the
 * right. "Chọn" on an empty chest cell does nothing; on an item it shows it, again it moves a bag
 * item into the chest, a chest item back into the bag. "Cất" asks, then closes the chest with the
 * fashion items put in. A bag item's "Thêm vào danh sách bán" puts it on the sale list, which
 * takes twelve.
 */
public class G33StorageTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        PanelsHelper.leave(server);
    }

    /** The chest panel the server's answer opened (each answer opens a new one), with that many items stored. */
    private static Opcodes chestWith(int stored, Object previous) throws Exception {
        StubServerHelper.waitFor(() -> Game.currentScreen instanceof Opcodes && Game.currentScreen != previous
                && GroupManager.storeItems.size() == stored && ((Opcodes) Game.currentScreen).columns == 6);
        return (Opcodes) Game.currentScreen;
    }

    @Test
    public void saleListTakesTwelve() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "list1", "Ban Hang");
        PanelsHelper.worldMenu("H\u00e0nh trang");
        Opcodes bag = (Opcodes) Game.currentScreen;
        for (int i = 0; i <= 12; i++) {
            final String listed = "Danh s\u00e1ch b\u00e1n: " + (i + 1) + " ";
            bag.selected = i;
            bag.okCommand.action.execute();
            bag.okCommand.action.execute();
            ModHelper.choose("Th\u00eam v\u00e0o danh s\u00e1ch b\u00e1n");
            if (i < 12) {
                StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf(listed) >= 0);
            }
        }
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("Kh\u00f4ng th\u1ec3 th\u00eam.") >= 0);
        assertEquals(12, Game.world.roster.entries.size());
        assertTrue(((Packet) Game.world.items.elementAt(11)).highlighted);
    }

    /**
     * The world menu's "Danh sách bán" opens the sale list's panel, the bag beside the list: a bag
     * item on the list already is refused; another is offered with its amount and the popup's "Bán"
     * sends it (SellInfoSender), after which the list in the panel holds it too.
     */
    @Test
    public void saleListPanelOffersABagItem() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "list2", "Bay Ban");
        PanelsHelper.worldMenu("H\u00e0nh trang");
        Opcodes bag = (Opcodes) Game.currentScreen;
        bag.okCommand.action.execute();
        bag.okCommand.action.execute();
        ModHelper.choose("Th\u00eam v\u00e0o danh s\u00e1ch b\u00e1n");
        StubServerHelper.waitFor(() -> ((Packet) Game.world.items.elementAt(0)).highlighted);
        bag.closeCommand.action.execute();
        PanelsHelper.worldMenu("Danh s\u00e1ch b\u00e1n");
        final Opcodes panel = (Opcodes) Game.currentScreen;
        panel.okCommand.action.execute();
        panel.okCommand.action.execute();
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("V\u1eadt ph\u1ea9m \u0111ang \u0111\u01b0\u1ee3c b\u00e1n.") >= 0);
        panel.selected = 1;
        panel.okCommand.action.execute();
        panel.okCommand.action.execute();
        Game.inputDialog.layout.setText("1");
        Game.inputDialog.okCommand.action.execute();
        assertSame(MenuScreen3.getInstance(), Game.currentScreen);
        MenuScreen3.getInstance().closeCommand.action.execute();
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("\u0110\u00e3 g\u1eedi th\u00f4ng tin b\u00e1n") >= 0);
        StubServerHelper.waitFor(() -> Game.currentScreen == panel && panel.cells.elementAt(4) != null);
        assertEquals(((Packet) Game.world.items.elementAt(1)).id, ((Packet) panel.cells.elementAt(4)).id);
    }

    @Test
    public void itemGoesIntoTheChestAndBack() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "chest1", "Giu Do");
        PanelsHelper.worldMenu("R\u01b0\u01a1ng \u0111\u1ed3");
        Opcodes chest = chestWith(0, Game.world);
        chest.selected = 3;
        chest.okCommand.action.execute();
        chest.selected = 0;
        chest.okCommand.action.execute();
        assertTrue(chest.popupText, chest.popupText.startsWith("V\u1eadt ph\u1ea9m 101"));
        chest.okCommand.action.execute();
        chest = chestWith(1, chest);
        assertEquals(19, Game.world.items.size());
        chest.selected = 3;
        chest.okCommand.action.execute();
        chest.okCommand.action.execute();
        chest = chestWith(0, chest);
        assertEquals(20, Game.world.items.size());
        chest.inputCommand.action.execute();
        Game.messageScreen.okCommand.action.execute();
        StubServerHelper.waitFor(() -> Game.currentScreen == Game.world);
        assertSame(Game.world, Game.currentScreen);
        assertEquals(20, Game.world.items.size());
    }
}
