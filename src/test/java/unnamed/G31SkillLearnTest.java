package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * The world menu's "Học kỹ năng" shows the skills the village's teacher offers; "Học" asks with
 * the server's price, "Có" learns the skill and it gets level 1. Away from the village there is
 * no teacher: the player is told to go and see one.
 */
public class G31SkillLearnTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        PanelsHelper.leave(server);
    }

    @Test
    public void skillIsLearnedAtItsPriceOnce() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "learn1", "Hoc Tro");
        PanelsHelper.worldMenu("H\u1ecdc k\u1ef9 n\u0103ng");
        StubServerHelper.waitFor(() -> Game.currentScreen instanceof Opcodes && ((Opcodes) Game.currentScreen).items.size() == 5);
        Opcodes teacher = (Opcodes) Game.currentScreen;
        teacher.selected = teacher.selectedIndex = 1;
        teacher.okCommand.action.execute();
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("K\u1ef9 n\u0103ng 2 v\u1edbi gi\u00e1 2000xu") >= 0);
        Game.messageScreen.okCommand.action.execute();
        StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("C\u00f2n 8000 xu") >= 0);
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("\u0110\u00e3 h\u1ecdc K\u1ef9 n\u0103ng 2") >= 0);
        assertEquals(1, GroupManager.skillLevels[1]);

        // away from the village ("Load Map" to another map) there is no teacher
        Game.messageScreen.okCommand.action.execute();
        teacher.closeCommand.action.execute();
        Game.openModMenu();
        ModHelper.choose("Menu 2");
        ModHelper.choose(StringTable.strings[0]);
        ModHelper.choose(((MenuItem) Game.uiState.items.elementAt(0)).label);
        ModHelper.choose(((MenuItem) Game.uiState.items.elementAt(0)).label);
        StubServerHelper.waitFor(() -> !"B\u1ea3n \u0111\u1ed3 1".equals(MathUtil.currentName));
        PanelsHelper.worldMenu("H\u1ecdc k\u1ef9 n\u0103ng");
        StubServerHelper.waitFor(() -> lastLine().startsWith("H\u00e3y \u0111i g\u1eb7p"));
        assertTrue(lastLine(), lastLine().startsWith("H\u00e3y \u0111i g\u1eb7p c\u00e1c ti\u1ec1n b\u1ed1i"));
    }

    /** The last line of the shared chat. */
    private static String lastLine() {
        return MathUtil.bubbles.size() == 0 ? "" : ((TextBubble) MathUtil.bubbles.lastElement()).text;
    }
}
