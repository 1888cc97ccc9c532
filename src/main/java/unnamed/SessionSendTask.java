/*
 * Sends a byte and a short id over the session's connection, then clears Game.currentDialog
 * whether or not the send succeeds.
 */
package unnamed;

final class SessionSendTask implements Task {
    private static int[] constants;
    public final DataStream channel;
    public final short itemId;
    public Config session;

    public SessionSendTask(Config session, DataStream stream, short slot) {
        this.session = session;
        this.channel = stream;
        this.itemId = slot;
    }

    public final void execute() {
        try {
            // The message is byte 2 then itemId, and an exception skips closing the channel but
            // still clears the dialog.
            channel.getDataOut().writeByte(constants[0]);
            channel.getDataOut().writeShort(itemId);
            session.network.connection.enqueue(channel);
            channel.close();
        } catch (Exception exception) {
            Game.currentDialog = null;
            return;
        }
        Game.currentDialog = null;
    }

    static {
        SessionSendTask.initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        SessionSendTask.constants[0] = 2;
    }
}
