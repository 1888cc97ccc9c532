package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * The world menu's "Nhân vật" opens the character panel with what the server sent: "Ghi chú"
 * shows the note, "Biệt danh" the same note, "Thời gian" the timed state and its minutes left.
 */
public class G25CharacterInfoTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        PanelsHelper.leave(server);
    }

    /** The entry of that label in the character panel, chosen with "Chọn". */
    static void choose(Opcodes panel, String label) {
        for (int i = 0; i < panel.items.size(); i++) {
            if (((MenuItem) panel.items.elementAt(i)).label.equals(label)) {
                panel.selected = i;
                panel.okCommand.action.execute();
                return;
            }
        }
        throw new AssertionError("no entry " + label);
    }

    static Opcodes openCharacter() throws Exception {
        Game.world.enter();
        Game.world.player.note = "";
        PanelsHelper.worldMenu("Nh\u00e2n v\u1eadt");
        StubServerHelper.waitFor(() -> Game.world.player.note.length() > 0 && Game.currentScreen instanceof Opcodes);
        return (Opcodes) Game.currentScreen;
    }

    @Test
    public void noteNicknameAndTimeLeft() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "info1", "Nhan Vat");
        Opcodes panel = openCharacter();
        panel.inputCommand.action.execute();
        assertTrue(panel.popupText, panel.popupText.startsWith("T\u00e2n th\u1ee7 Nhan Vat"));
        panel.popupText = null;
        choose(panel, "Bi\u1ec7t danh");
        assertTrue(panel.popupText, panel.popupText.startsWith("T\u00e2n th\u1ee7 Nhan Vat"));
        choose(panel, "Th\u1eddi gian");
        assertTrue(panel.popupText, panel.popupText.indexOf("Nh\u00e2n \u0111\u00f4i kinh nghi\u1ec7m") >= 0);
        assertTrue(panel.popupText, panel.popupText.indexOf("C\u00f2n l\u1ea1i: 30 ph\u00fat") >= 0);
    }

    @Test
    public void timeLeftShowsAboveTheKeypad() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "info2", "Thoi Gian");
        Opcodes panel = openCharacter();
        choose(panel, "Th\u1eddi gian");
        // its lines all show, inside the area above the soft keys' bar and the keypad
        String shown = ProgramHelper.shown(panel);
        assertTrue(shown, shown.indexOf("C\u00f2n l\u1ea1i: 30 ph\u00fat") >= 0);
    }
}
