package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * Menu 1's utilities → "Auto Chát": the text is written in its form (RMS "chat1"), and turned ON the
 * auto chat says it in the world until it is turned OFF. The mod menu's other auto-chat pages do
 * the same with their own forms: "Bài up" (ChatSettingsForm, said by AutoChatWorker) and "Danh
 * sách chọn" (NickNameForm, said by AutoChatThread).
 */
public class M7AutoChatTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        AutoChatTask.stopped = false;
        RecordStorage2.enabled = false;
        RecordStorage.flag = false;
        StubServerHelper.stop(server);
    }

    @Test
    public void autoChatSaysItsText() throws Exception {
        server = ModHelper.enterWorld(0);
        Game.openModMenu();
        ModHelper.choose("Menu 1");
        ModHelper.choose(MainMenu.menuNames[2]);
        ModHelper.choose("Auto Ch\u00e1t");
        AutoMessageForm form = (AutoMessageForm) ModHelper.entry("N\u1ed9i dung").action;
        form.execute();
        form.box.setString("ban do sat");
        form.commandAction(form.okCommand, form.box);
        assertTrue(new String(RecordStoreHelper.readRecord("chat1", 1)).equals("ban do sat"));
        ModHelper.choose("ON");
        StubServerHelper.waitFor(() -> PanelsHelper.lines(ChatScreen.getInstance().defaultTab).indexOf("ban do sat") >= 0);
        String said = PanelsHelper.lines(ChatScreen.getInstance().defaultTab);
        assertTrue(said, said.indexOf("ban do sat") >= 0);
    }

    @Test
    public void otherPagesSayTheirLines() throws Exception {
        server = ModHelper.enterWorld(0);
        Game.openModMenu();
        ModHelper.choose("B\u00e0i up");
        ModHelper.choose("N\u1ed9i dung");
        ChatSettingsForm up = RecordStorage2.settingsForm;
        up.input.setString("ban giap/nban non");
        up.commandAction(up.saveCommand, up.form);
        Game.openModMenu();
        ModHelper.choose("B\u00e0i up");
        ModHelper.choose("B\u1eadt");
        ModHelper.waitLong(() -> PanelsHelper.lines(ChatScreen.getInstance().defaultTab).indexOf("ban non") >= 0);
        Game.openModMenu();
        ModHelper.choose("B\u00e0i up");
        ModHelper.choose("T\u1eaft");
        assertTrue(PanelsHelper.lines(ChatScreen.getInstance().defaultTab).indexOf("ban non") >= 0);

        Game.openModMenu();
        ModHelper.choose("Danh s\u00e1ch ch\u1ecdn");
        ModHelper.choose("N\u1ed9i dung");
        NickNameForm names = RecordStorage.cache;
        names.nameField5.setString("hoa tim");
        names.commandAction(names.saveCommand, names.form);
        Game.openModMenu();
        ModHelper.choose("Danh s\u00e1ch ch\u1ecdn");
        ModHelper.choose("B\u1eadt");
        ModHelper.waitLong(() -> PanelsHelper.lines(ChatScreen.getInstance().defaultTab).indexOf("hoa tim") >= 0);
        String said = PanelsHelper.lines(ChatScreen.getInstance().defaultTab);
        assertTrue(said, said.indexOf("hoa tim") >= 0);
    }
}
