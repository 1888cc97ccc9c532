package unnamed;

/**
 * One chat line: who it is from (the chat tab it goes to; "" for the shared tab) and its text.
 */
public final class ChatMessage {
    public final String from;
    public final String text;

    public ChatMessage(String from, String text) {
        this.from = from;
        this.text = text;
    }
}
