package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * The character panel's slots: the scarf is put on, and taking it off within three minutes is
 * refused. A mount of type 0 can't be ridden, the other one can.
 */
public class G24ScarfMountTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        PanelsHelper.leave(server);
    }

    @Test
    public void scarfStaysThreeMinutesAndAMountIsRidden() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "scarf1", "Deo Khan");
        Opcodes panel = G25CharacterInfoTest.openCharacter();
        G25CharacterInfoTest.choose(panel, "Kh\u0103n \u0111\u1ecf");
        assertEquals(1, Game.world.player.slotStates[14]);
        G25CharacterInfoTest.choose(panel, "Th\u00e1o kh\u0103n");
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("Sau 3 ph\u00fat") >= 0);
        assertEquals(1, Game.world.player.slotStates[14]);
        // the panel again: the server keeps the scarf on
        panel = G25CharacterInfoTest.openCharacter();
        assertEquals(1, Game.world.player.slotStates[14]);
        G25CharacterInfoTest.choose(panel, "Ng\u1ef1a g\u1ed7");
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("Kh\u00f4ng th\u1ec3 c\u01b0\u1ee1i.") >= 0);
        G25CharacterInfoTest.choose(panel, "Ng\u1ef1a \u00f4");
        StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("\u0110\u00e3 c\u01b0\u1ee1i") >= 0);
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("\u0110\u00e3 c\u01b0\u1ee1i Ng\u1ef1a \u00f4") >= 0);
    }

    /** "Xóa" on the scarf's slot asks first: "Không" keeps it, "Có" empties the slot for good. */
    @Test
    public void aSlotIsEmptiedAfterAConfirm() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "scarf2", "Xoa Khan");
        Opcodes panel = G25CharacterInfoTest.openCharacter();
        G25CharacterInfoTest.choose(panel, "X\u00f3a Kh\u0103n \u0111\u1ecf");
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("x\u00f3a Kh\u0103n \u0111\u1ecf") >= 0);
        Game.messageScreen.closeCommand.action.execute();
        G25CharacterInfoTest.choose(panel, "Kh\u0103n \u0111\u1ecf");
        assertEquals(1, Game.world.player.slotStates[14]);
        G25CharacterInfoTest.choose(panel, "X\u00f3a Kh\u0103n \u0111\u1ecf");
        Game.messageScreen.okCommand.action.execute();
        assertEquals(0, Game.world.player.slotStates[14]);
        panel = G25CharacterInfoTest.openCharacter();
        for (int i = 0; i < panel.items.size(); i++) {
            assertTrue(((MenuItem) panel.items.elementAt(i)).label.indexOf("Kh\u0103n \u0111\u1ecf") < 0);
        }
    }
}
