package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import org.junit.Test;

/**
 * CharacterNameSubmitter's rule: a name of 4 to 15 characters is sent, any other length is
 * refused with a message and nothing is sent.
 */
public class CharacterNameRuleTest {

    private static int sentFor(String name) throws Exception {
        CharacterSession create = new CharacterSession(SlotSelectScreen.getInstance());
        create.nameField.setText(name);
        NetworkClient.getInstance().sendQueue.queue.removeAllElements();
        new CharacterNameSubmitter(create).execute();
        return NetworkClient.getInstance().sendQueue.queue.size();
    }

    @Test
    public void namesOfFourToFifteenCharactersAreSent() throws Exception {
        ProgramHelper.start();
        NetworkClient.getInstance().reset();
        assertEquals(0, sentFor("abc"));
        assertEquals(0, sentFor("abcdefghijklmnop"));
        assertEquals(1, sentFor("abcdefghijklmno"));
        assertEquals(1, sentFor("abcd"));
        DataStream sent = (DataStream) NetworkClient.getInstance().sendQueue.queue.elementAt(0);
        assertEquals(CommandCodes.CREATE_CHARACTER, sent.type);
        assertEquals("abcd", new DataInputStream(new ByteArrayInputStream(sent.toBytes())).readUTF());
        NetworkClient.getInstance().sendQueue.queue.removeAllElements();
    }
}
