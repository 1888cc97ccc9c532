package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * G8: chat. A line typed on a player's tab goes out ("Chat" = ChatListener) and the server's
 * delivery comes back into that tab; an empty line is not sent; a shared line shows on the world
 * channel ("Kênh thế giới", ChannelScreen).
 */
public class G8ChatTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        PanelsHelper.leave(server);
    }

    @Test
    public void lineIsSentAndDelivered() throws Exception {
        server = StubServerHelper.start();
        PanelsHelper.enterWorld(server, "chat1", "Hoa Mai");
        ChatScreen chat = ChatScreen.getInstance();
        chat.receiveMessage("", "Hoa Mai");
        chat.selectTab("Hoa Mai");
        final MenuItem2 tab = chat.currentTab;
        chat.input.setText("xin chao");
        tab.action1.action.execute();
        StubServerHelper.waitFor(() -> tab.options.size() >= 2);
        String text = PanelsHelper.lines(tab);
        assertTrue(text, text.indexOf("Hoa Mai: xin chao\nHoa Mai: xin chao") >= 0);
        assertEquals("", chat.input.getText());
    }

    @Test
    public void emptyLineIsNotSent() throws Exception {
        server = StubServerHelper.start();
        PanelsHelper.enterWorld(server, "chat2", "Hoa Dao");
        ChatScreen chat = ChatScreen.getInstance();
        chat.receiveMessage("", "Hoa Dao");
        chat.selectTab("Hoa Dao");
        int queued = NetworkClient.getInstance().sendQueue.queue.size();
        chat.input.setText("");
        new ChatListener(chat).execute();
        assertEquals(queued, NetworkClient.getInstance().sendQueue.queue.size());
        assertEquals(0, chat.currentTab.options.size());
    }

    @Test
    public void sharedLineIsOnTheWorldChannel() throws Exception {
        server = StubServerHelper.start();
        PanelsHelper.enterWorld(server, "chat3", "Hoa Sen");
        ManagedSender.getInstance().sendStringChecked("chao ca lang");
        StubServerHelper.waitFor(() -> MathUtil.bubbles.size() > 0
                && "Hoa Sen: chao ca lang".equals(((TextBubble) MathUtil.bubbles.lastElement()).text));
        ChannelScreen channel = new ChannelScreen();
        channel.enter();
        assertEquals("Hoa Sen: chao ca lang", ((TextBubble) channel.items.lastElement()).text);
        channel.closeCommand.action.execute();
        assertTrue(Game.currentScreen == Game.world);
    }
}
