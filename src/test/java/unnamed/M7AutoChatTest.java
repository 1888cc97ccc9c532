package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * M7: "Tiện ích" → "Auto Chát": the text is written in its form (RMS "chat1"), and turned ON the
 * auto chat says it in the world until it is turned OFF.
 */
public class M7AutoChatTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        AutoChatTask.stopped = false;
        NetworkClient.getInstance().reset();
        server.close();
    }

    @Test
    public void autoChatSaysItsText() throws Exception {
        server = ModHelper.enterWorld(0);
        Game.openModMenu();
        ModHelper.choose("Ti\u1ec7n \u00edch");
        ModHelper.choose("Auto Ch\u00e1t");
        AutoMessageForm form = (AutoMessageForm) ModHelper.action("N\u1ed9i dung");
        form.execute();
        form.box.setString("ban do sat");
        form.commandAction(form.okCommand, form.box);
        assertTrue(new String(RecordStoreHelper.readRecord("chat1", 1)).equals("ban do sat"));
        ModHelper.choose("ON");
        StubServerHelper.waitFor(() -> PanelsHelper.lines(ChatScreen.getInstance().defaultTab).indexOf("ban do sat") >= 0);
        String said = PanelsHelper.lines(ChatScreen.getInstance().defaultTab);
        assertTrue(said, said.indexOf("ban do sat") >= 0);
    }
}
