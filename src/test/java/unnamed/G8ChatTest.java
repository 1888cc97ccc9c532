package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * Chat, from the world's "Menu". A private line opens its sender's tab; on that tab a typed
 * line goes out ("Chat" = ChatListener) and the server's delivery comes back into it, while an
 * empty line is not sent; a shared line shows on the world channel ("Kênh thế giới",
 * ChannelScreen).
 */
public class G8ChatTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        PanelsHelper.leave(server);
    }

    /** Picks an entry of the shown popup menu as its "Chọn" does (the popup closes, the entry runs). */
    private static void pick(String label) {
        Game.uiState.mode = Game.uiState.items.indexOf(ModHelper.entry(label));
        Game.uiState.confirmItem.action.execute();
    }

    @Test
    public void lineIsSentAndDelivered() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "chat1", "Hoa Mai");
        // Hoa Mai writes to herself: the server's delivery opens the tab of its sender
        ManagedSender.getInstance().sendTwoStrings("Hoa Mai", "chao");
        ChatScreen chat = ChatScreen.getInstance();
        StubServerHelper.waitFor(() -> chat.tabs.size() == 2);
        Game.world.okCommand.action.execute();
        pick("Chat");
        assertSame(chat, Game.currentScreen);
        ProgramHelper.press(Canvas.KEY_NUM6);
        assertEquals("Hoa Mai", chat.currentTab.name);
        final MenuItem2 tab = chat.currentTab;
        chat.input.setText("xin chao");
        chat.okCommand.action.execute();
        StubServerHelper.waitFor(() -> tab.options.size() >= 3);
        String text = PanelsHelper.lines(tab);
        assertTrue(text, text.indexOf("Hoa Mai: xin chao\nHoa Mai: xin chao") >= 0);
        assertEquals("", chat.input.getText());

        int queued = NetworkClient.getInstance().sendQueue.queue.size();
        chat.okCommand.action.execute();
        assertEquals(queued, NetworkClient.getInstance().sendQueue.queue.size());
        assertEquals(3, tab.options.size());
    }

    @Test
    public void sharedLineIsOnTheWorldChannel() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "chat3", "Hoa Sen");
        ManagedSender.getInstance().sendStringChecked("chao ca lang");
        StubServerHelper.waitFor(() -> MathUtil.bubbles.size() > 0
                && "Hoa Sen: chao ca lang".equals(((TextBubble) MathUtil.bubbles.lastElement()).text));
        Game.world.okCommand.action.execute();
        pick("K\u00eanh th\u1ebf gi\u1edbi");
        ChannelScreen channel = (ChannelScreen) Game.currentScreen;
        assertEquals("Hoa Sen: chao ca lang", ((TextBubble) channel.items.lastElement()).text);
        channel.closeCommand.action.execute();
        assertTrue(Game.currentScreen == Game.world);
    }
}
