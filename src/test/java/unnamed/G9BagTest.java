package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * G9: the character panel. The bag shows the items the server sent and the selected one's text;
 * "Bỏ" (discard) asks first and the bag shrinks. A skill point raises the selected skill; the next
 * one needs a higher level and is refused. "Dùng" drinks the selected potion and the list shrinks. A friend is deleted after a confirm.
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
        PanelsHelper.enterWorld(server, "bag1", "Tui Do");
        StubServerHelper.waitFor(() -> Game.world.items.size() == 20);
        Opcodes bag = Opcodes.getInstance();
        bag.openBag();
        assertSame(bag, Game.currentScreen);
        assertEquals(20, bag.items.size());
        bag.selected = 1;
        bag.okCommand.action.execute();
        assertTrue(bag.popupText, bag.popupText.indexOf("101") >= 0);

        RecordEntry material = new RecordEntry(101);
        new DiscardItemAction(bag, material, 5, (byte) 0).execute();
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("b\u1ecf h\u1ebft") >= 0);
        Game.messageScreen.okCommand.action.execute();
        StubServerHelper.waitFor(() -> Game.world.items.size() == 15);
        assertEquals(15, Game.world.items.size());
    }

    @Test
    public void skillPointUntilTheLevelStopsIt() throws Exception {
        server = StubServerHelper.start();
        PanelsHelper.enterWorld(server, "skill1", "Vo Si");
        StubServerHelper.waitFor(() -> GroupManager.skillLevels.length == 5);
        Opcodes skills = Opcodes.getInstance();
        skills.openSkills();
        skills.selected = 2;
        skills.okCommand.action.execute();
        StubServerHelper.waitFor(() -> GroupManager.skillLevels[2] == 1);
        assertEquals(2, Game.world.player.skillPoints);
        skills.okCommand.action.execute();
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("Ch\u01b0a \u0111\u1ee7 c\u1ea5p") >= 0);
        assertEquals(1, GroupManager.skillLevels[2]);
    }

    @Test
    public void potionIsUsedUp() throws Exception {
        server = StubServerHelper.start();
        PanelsHelper.enterWorld(server, "potion1", "Y Si");
        Opcodes potions = Opcodes.getInstance();
        potions.openPotions();
        assertEquals(3, potions.items.size());
        potions.selectedIndex = 1;
        potions.okCommand.action.execute();
        StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("\u0110\u00e3 d\u00f9ng") >= 0);
        assertEquals(2, potions.items.size());
        assertEquals(2, GroupManager.itemList.size());
    }

    @Test
    public void friendIsDeleted() throws Exception {
        server = StubServerHelper.start();
        PanelsHelper.enterWorld(server, "friend1", "Ban Be");
        Panel friends = GroupManager.friendPanel;
        GameScreen.openFriends();
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("Danh s\u00e1ch tr\u1ed1ng") >= 0);
        GroupManager friend = new GroupManager();
        friend.id = 7;
        friends.friends.addElement(friend);
        friends.rows.addElement("Ai Do");
        GameScreen.openFriends();
        ((MenuItem) Game.uiState.items.elementAt(0)).action.execute();
        Game.messageScreen.okCommand.action.execute();
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("\u0110\u00e3 x\u00f3a b\u1ea1n") >= 0);
        assertEquals(0, friends.rows.size());
    }
}
