package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * On the character list, "Tạo mới" opens the create screen, whose command sends the name and
 * class; two characters are created, one is deleted and restored again.
 */
public class G4CreateCharacterTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        StubServerHelper.stop(server);
    }

    private static SlotSelectScreen list() {
        return SlotSelectScreen.getInstance();
    }

    private void create(String name, int classIndex, int count) throws Exception {
        list().newButton.action.execute();
        assertTrue(Game.currentScreen instanceof CharacterSession);
        CharacterSession create = (CharacterSession) Game.currentScreen;
        create.nameField.setText(name);
        create.classIndex = classIndex;
        create.okCommand.action.execute();
        StubServerHelper.waitFor(() -> list().records != null && list().records.length == count);
        assertSame(list(), Game.currentScreen);
    }

    /** The user logged in: the character list is shown. */
    private void showTheList(String user) throws Exception {
        server = StubServerHelper.start();
        SlotSelectScreen.instance = null;
        StubServerHelper.login(server, user, "pw");
        StubServerHelper.waitFor(() -> SlotSelectScreen.instance != null && Game.currentScreen == SlotSelectScreen.instance);
    }

    @Test
    public void createTwoThenDeleteAndRestoreOne() throws Exception {
        showTheList("carol");

        create("Hi\u1ec7p S\u0129", 0, 1);
        list().selected = 1;
        create("Lan Anh", 2, 2);
        assertEquals("Lan Anh", list().records[1].name);
        assertEquals(2, list().records[1].classIndex);
        // the slots, the name and the soft keys are drawn from the screen's origin
        Graphics g = Image.createImage(Game.screenWidth, Game.screenHeight).getGraphics();
        list().paint(g);
        assertEquals(0, g.getTranslateY());

        // delete the first: the label asks, the yes key sends it, and the list comes back with
        // the character marked deleted and the label turned to restore
        list().selected = 0;
        list().setRecords(list().records);
        list().deleteButton.action.execute();
        Game.messageScreen.okCommand.action.execute();
        StubServerHelper.waitFor(() -> list().records[0].state == 0);
        assertEquals(0, list().records[0].state);
        list().setRecords(list().records);
        assertEquals("Kh\u00f4i ph\u1ee5c", list().deleteButton.label);

        list().deleteButton.action.execute();
        Game.messageScreen.okCommand.action.execute();
        StubServerHelper.waitFor(() -> list().records[0].state == 1);
        assertEquals(1, list().records[0].state);
    }

    /**
     * A full name field keeps its name when a letter key is pressed twice; on the list a tap on the
     * third box picks that slot, and a character is drawn where the list puts it.
     */
    @Test
    public void theNameAndTheSlotsTakeKeysAndPointer() throws Exception {
        showTheList("ivan");
        list().newButton.action.execute();
        CharacterSession create = (CharacterSession) Game.currentScreen;
        create.nameField.setText("abcdefghijklmnopqrst");
        ProgramHelper.press(Canvas.KEY_NUM2);
        ProgramHelper.press(Canvas.KEY_NUM2);
        assertEquals("abcdefghijklmnopqrst", create.nameField.getText());
        create.closeCommand.action.execute();

        create("Ivan Le", 0, 1);
        synchronized (Game.class) {
            Game.pointerX = Game.cursorX + 40;
            Game.pointerY = Game.cursorY;
            Game.pointerReleased = true;
            Game.tick();
        }
        assertEquals(2, list().selected);
        assertSame(list().newButton, list().okCommand);
        Graphics g = Image.createImage(Game.screenWidth, Game.screenHeight).getGraphics();
        list().paint(g);
        GameObject character = list().entries[0];
        character.drawAt(g, character.x, character.y);
        assertEquals(0, g.getTranslateY());
    }
}
