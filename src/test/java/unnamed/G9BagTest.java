package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * The character panel, opened from the world's menu. The bag shows the items the server sent;
 * "Chọn" shows the selected one's text, then its actions: "Mặc" wears it (it leaves the open bag),
 * "Bỏ" (discard) asks first and the open bag loses that item's whole stack. A skill point raises
 * the selected skill in the open panel; the next one needs a higher level and is refused. "Dùng"
 * drinks the selected potion, the last cell too, and the list shrinks until none is left.
 * An item's details come from the server, one not worn can't be taken off, "Mặc lại" puts it on, "Dùng" uses it up,
 * "Luyện" opens refining on it.
 */
public class G9BagTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        PanelsHelper.leave(server);
    }

    @Test
    public void bagShowsAndDiscards() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "bag1", "Tui Do");
        StubServerHelper.waitFor(() -> Game.world.items.size() == 20);
        PanelsHelper.worldMenu("H\u00e0nh trang");
        Opcodes bag = (Opcodes) Game.currentScreen;
        assertEquals(20, bag.items.size());
        bag.selected = 1;
        // "Chọn": the item's text (its details are asked); again: its actions
        bag.okCommand.action.execute();
        assertTrue(bag.popupText, bag.popupText.indexOf("101") >= 0);
        bag.okCommand.action.execute();
        ModHelper.choose("M\u1eb7c");
        StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("\u0110\u00e3 m\u1eb7c") >= 0);
        assertEquals(19, bag.items.size());
        bag.okCommand.action.execute();
        bag.okCommand.action.execute();
        ModHelper.choose("B\u1ecf");
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("b\u1ecf h\u1ebft") >= 0);
        Game.messageScreen.okCommand.action.execute();
        StubServerHelper.waitFor(() -> bag.items.size() == 0);
        assertEquals(0, bag.items.size());
    }

    @Test
    public void itemDetailTakeOffAndUse() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "bag2", "Dung Do");
        PanelsHelper.worldMenu("H\u00e0nh trang");
        Opcodes bag = (Opcodes) Game.currentScreen;
        bag.selected = 3;
        bag.okCommand.action.execute();
        bag.okCommand.action.execute();
        ModHelper.choose("Chi ti\u1ebft");
        StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("V\u1eadt ph\u1ea9m 101 +") >= 0);
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("V\u1eadt ph\u1ea9m 101 +") >= 0);
        // a material that is not worn can't be taken off
        ModHelper.choose("Th\u00e1o");
        StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("Ch\u01b0a m\u1eb7c") >= 0);
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("Ch\u01b0a m\u1eb7c") >= 0);
        ModHelper.choose("M\u1eb7c l\u1ea1i");
        StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("\u0110\u00e3 m\u1eb7c") >= 0);
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("\u0110\u00e3 m\u1eb7c v\u1eadt ph\u1ea9m") >= 0);
        // an item code beside "Mặc"'s (OpenMapAction, 13) goes with the item's id
        ModHelper.choose("L\u1ec7nh 13");
        StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("L\u1ec7nh 13: v\u1eadt ph\u1ea9m 101") >= 0);
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("L\u1ec7nh 13: v\u1eadt ph\u1ea9m 101") >= 0);
        ModHelper.choose("D\u00f9ng");
        StubServerHelper.waitFor(() -> Game.world.items.size() == 19);
        assertEquals(19, Game.world.items.size());
    }

    @Test
    public void refiningOpensOnTheItemPutIn() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "bag3", "Luyen Do");
        PanelsHelper.worldMenu("H\u00e0nh trang");
        Opcodes bag = (Opcodes) Game.currentScreen;
        bag.selected = 5;
        final int id = ((Packet) bag.items.elementAt(5)).id;
        bag.okCommand.action.execute();
        bag.okCommand.action.execute();
        ModHelper.choose("Luy\u1ec7n");
        StubServerHelper.waitFor(() -> bag.target != null && bag.target.id == id);
        assertEquals(id, bag.target.id);
        assertEquals("Luy\u1ec7n", bag.okCommand.label);
        // the server's refine panel (ScreenOpenAction) puts pieces in, where the bag sold them
        assertEquals("B\u1ecf v\u00e0o", bag.inputCommand.label);
    }


    @Test
    public void skillPointUntilTheLevelStopsIt() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "skill1", "Vo Si");
        StubServerHelper.waitFor(() -> GroupManager.skillLevels.length == 5);
        PanelsHelper.worldMenu("K\u1ef9 n\u0103ng");
        Opcodes skills = (Opcodes) Game.currentScreen;
        skills.selected = 2;
        skills.okCommand.action.execute();
        StubServerHelper.waitFor(() -> Integer.valueOf(1).equals(skills.items.elementAt(2)));
        assertEquals(Integer.valueOf(1), skills.items.elementAt(2));
        assertEquals(2, Game.world.player.skillPoints);
        skills.okCommand.action.execute();
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("Ch\u01b0a \u0111\u1ee7 c\u1ea5p") >= 0);
        assertEquals(1, GroupManager.skillLevels[2]);
    }

    @Test
    public void potionIsUsedUp() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "potion1", "Y Si");
        PanelsHelper.worldMenu("Thu\u1ed1c");
        Opcodes potions = (Opcodes) Game.currentScreen;
        assertEquals(3, potions.items.size());
        potions.selected = potions.selectedIndex = 2;
        for (int left = 2; left >= 0; left--) {
            final int n = left;
            potions.okCommand.action.execute();
            StubServerHelper.waitFor(() -> potions.items.size() == n);
            assertEquals(n, GroupManager.itemList.size());
        }
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("\u0110\u00e3 d\u00f9ng") >= 0);
        assertNull(potions.okCommand);
    }
}
