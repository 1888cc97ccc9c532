package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * In the skills panel a quick slot's key puts the selected skill on that slot of the bar (a skill
 * not learned is refused); in the potions panel it puts the selected potion there. The server
 * confirms the slot. The slots come back for the same character entering the world again, the
 * world draws them, and a slot's key there uses its skill.
 */
public class G31QuickSlotTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        PanelsHelper.leave(server);
    }

    @Test
    public void aLearnedSkillAndAPotionGoOnQuickSlots() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "quick1", "Phim Tat");
        StubServerHelper.waitFor(() -> GroupManager.skillLevels.length == 5);
        PanelsHelper.worldMenu("K\u1ef9 n\u0103ng");
        // the popup closes as the pick of a user closes it
        Game.closeMenu();
        Opcodes skills = (Opcodes) Game.currentScreen;
        StubServerHelper.waitFor(() -> Game.currentDialog == null);
        skills.selected = 3;
        ProgramHelper.press(Canvas.KEY_NUM1);
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("Ch\u01b0a h\u1ecdc") >= 0);
        assertEquals(-1, GroupManager.groups[0][0].cooldown);
        Game.closeDialog();
        // a point learns it ("Cộng"), then it goes on the slot
        skills.okCommand.action.execute();
        StubServerHelper.waitFor(() -> Integer.valueOf(1).equals(skills.items.elementAt(3)) && Game.currentDialog == null);
        ProgramHelper.press(Canvas.KEY_NUM3);
        StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("Ph\u00edm s\u1ed1 3") >= 0);
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("Ph\u00edm s\u1ed1 3: k\u1ef9 n\u0103ng 4") >= 0);
        assertEquals(3, GroupManager.groups[0][1].getSlot());

        Game.closeDialog();
        skills.closeCommand.action.execute();
        PanelsHelper.worldMenu("Thu\u1ed1c");
        Game.closeMenu();
        Opcodes potions = (Opcodes) Game.currentScreen;
        StubServerHelper.waitFor(() -> Game.currentDialog == null);
        potions.selected = 1;
        ProgramHelper.press(Canvas.KEY_NUM9);
        StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("Ph\u00edm s\u1ed1 9") >= 0);
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("Ph\u00edm s\u1ed1 9: B\u00ecnh m\u00e1u") >= 0);
        assertEquals(2, GroupManager.groups[0][4].cooldown);
    }

    @Test
    public void aSlotIsReadBackDrawnAndUsedByItsKey() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "quick2", "Phim Nho");
        StubServerHelper.waitFor(() -> GroupManager.skillLevels.length == 5);
        Opcodes skills = Opcodes.getInstance();
        skills.openSkills();
        skills.selected = 3;
        skills.okCommand.action.execute();
        StubServerHelper.waitFor(() -> GroupManager.skillLevels[3] == 1 && Game.currentDialog == null);
        ProgramHelper.press(Canvas.KEY_NUM3);
        StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("Ph\u00edm s\u1ed1 3") >= 0);
        Game.closeDialog();
        skills.closeCommand.action.execute();
        // a restart's empty bar; the character entering the world again reads its slot back
        GroupManager.groups[0][1] = new QuickSlot();
        ManagedSender.getInstance().sendIntByte(Game.world.player.id, 1);
        assertTrue(StubServerHelper.waitFor(() -> GroupManager.groups[0][1].cooldown == 1));
        assertEquals(3, GroupManager.groups[0][1].getSlot());
        // the world draws the bar: the slot's skill icon (tile 3)
        Drawer.tiles.remove(Short.valueOf((short) 3));
        Game.world.paint(Image.createImage(Game.screenWidth, Game.screenHeight).getGraphics());
        assertNotNull(Drawer.tiles.get(Short.valueOf((short) 3)));
        // key 3 strikes the target with the slot's skill
        ChaserSprite monster = WorldHelper.firstMonster();
        int life = monster.life;
        Game.world.target = monster;
        ProgramHelper.press(Canvas.KEY_NUM3);
        assertTrue(StubServerHelper.waitFor(() -> monster.life < life));
    }
}
