package unnamed;

/** "Chat" on a chat tab: sends the text typed in the tab's input field. */
final class ChatListener implements Task {
    public final ChatScreen screen;

    public ChatListener(ChatScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        this.screen.sendInput();
    }
}
