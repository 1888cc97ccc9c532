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

    /**
     * In the world as name, she writes to herself: the server's delivery opens the tab of its
     * sender, and the chat screen shows that tab.
     */
    private MenuItem2 openOwnTab(String user, String name) throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, user, name);
        ManagedSender.getInstance().sendTwoStrings(name, "chao");
        ChatScreen chat = ChatScreen.getInstance();
        StubServerHelper.waitFor(() -> chat.tabs.size() == 2);
        Game.world.okCommand.action.execute();
        pick("Chat");
        assertSame(chat, Game.currentScreen);
        ProgramHelper.press(Canvas.KEY_NUM6);
        assertEquals(name, chat.currentTab.name);
        return chat.currentTab;
    }

    @Test
    public void lineIsSentAndDelivered() throws Exception {
        final MenuItem2 tab = openOwnTab("chat1", "Hoa Mai");
        ChatScreen chat = ChatScreen.getInstance();
        chat.input.setText("xin chaoo");
        // '*' in the chat field deletes a letter; the tool menu stays closed
        ProgramHelper.press(Canvas.KEY_STAR);
        assertTrue(!Game.uiState.visible);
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
    public void viewAtTheEndFollowsALineThatWraps() throws Exception {
        final MenuItem2 tab = openOwnTab("chat5", "Hoa Dao");
        ChatScreen chat = ChatScreen.getInstance();
        // short lines until the view has reached the end of the tab and follows it
        while (tab.options.size() < 2 * ChatScreen.visibleCount + 2) {
            final int next = tab.options.size() + 2;
            chat.input.setText("dong " + next);
            chat.okCommand.action.execute();
            StubServerHelper.waitFor(() -> tab.options.size() == next);
        }
        assertEquals(tab.options.size() - ChatScreen.visibleCount, ChatScreen.firstVisible);
        // a line several rows long, echoed and then delivered: the view stays at the end
        final int lines = tab.options.size();
        chat.input.setText("mot dong chu that dai, dai hon be ngang cua khung chat nen phai xuong dong vai lan moi het duoc");
        chat.okCommand.action.execute();
        final int rows = tab.options.size() - lines;
        assertTrue(PanelsHelper.lines(tab), rows > 1);
        StubServerHelper.waitFor(() -> tab.options.size() == lines + 2 * rows);
        int end = tab.options.size() - ChatScreen.visibleCount;
        int shown = ChatScreen.firstVisible;
        // "Đóng tab" closes the tab again
        chat.inputCommand.action.execute();
        pick("\u0110\u00f3ng tab");
        assertEquals(1, chat.tabs.size());
        assertEquals(lines + 2 * rows, tab.options.size());
        assertEquals(end, shown);
    }

    /** Taps a cell of the on-screen keypad: the letters while they show, else the arrows and soft keys. */
    private static void tapPad(int cell) throws Exception {
        TextInputPad pad = Game.pad;
        boolean letters = TextInputPad.alternateLayout;
        int w = letters ? pad.gridCellWidth : pad.symbolCellWidth;
        int h = letters ? pad.gridCellHeight : pad.symbolCellHeight;
        int x = cell % 4 * w + w / 2;
        int y = pad.altOriginY + cell / 4 * h + h / 2;
        Game.instance.pointerPressed(x, y);
        // held until a frame of the keypad has taken the press (it clears the flag)
        StubServerHelper.waitFor(() -> !Game.pointerPressed);
        Game.instance.pointerReleased(x, y);
        Thread.sleep(150);
    }

    @Test
    public void worldChatLineGoesOutAndComesBack() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "chat2", "Hoa Cuc");
        // the first letter opens the world's chat line, the next ones type
        openChatLine(1);
        tapPad(1);
        tapPad(2);
        assertTrue(StubServerHelper.waitFor(() -> Game.world.textField.getText().length() == 2));
        final String typed = Game.world.textField.getText();
        // "Xong" back to the arrows, then the left soft key sends the line to everyone
        tapPad(7);
        tapPad(0);
        StubServerHelper.waitFor(new StubServerHelper.Condition() {
            public boolean holds() {
                return PanelsHelper.lines(ChatScreen.getInstance().defaultTab).indexOf("Hoa Cuc: " + typed) >= 0;
            }
        });
        assertEquals("Hoa Cuc: " + typed, ((TextBubble) MathUtil.bubbles.lastElement()).text);
        assertTrue(!Game.world.dirty);

        // an empty line is not sent
        tapPad(2);
        tapPad(1);
        assertTrue(Game.world.dirty);
        tapPad(7);
        int lines = ChatScreen.getInstance().defaultTab.options.size();
        tapPad(0);
        assertTrue(!Game.world.dirty);
        Thread.sleep(1000);
        assertEquals(lines, ChatScreen.getInstance().defaultTab.options.size());
    }

    @Test
    public void padLetterKeyIsNotLeftHeld() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "chat4", "Hoa Lan");
        openChatLine(4);
        // "g" (the key of Left), "Xong", then the line goes out: the player stays where he is
        tapPad(4);
        tapPad(7);
        tapPad(0);
        assertTrue(!Game.world.dirty);
        int x = Game.world.player.x;
        Thread.sleep(500);
        assertEquals(x, Game.world.player.x);
        assertTrue(!Game.held[2] && !Game.held[4] && !Game.held[6]);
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

    /** "ABC" shows the letters; the cell's letter opens the world's chat line. */
    private static void openChatLine(final int cell) throws Exception {
        tapPad(2);
        assertTrue(StubServerHelper.waitFor(() -> TextInputPad.alternateLayout));
        // (a first letter that came while the world was still busy is tapped again, as a user would)
        for (int i = 0; i < 3 && !Game.world.dirty; i++) {
            tapPad(cell);
            StubServerHelper.waitFor(() -> Game.world.dirty);
        }
        assertTrue(Game.world.dirty);
    }
}
