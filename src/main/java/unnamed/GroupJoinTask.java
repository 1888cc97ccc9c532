/*
 * Joins the player to a group: it sends the group id on the outgoing channel, then builds group
 * entries from the member stream and registers each with GroupManager. The first entry uses this
 * task's id, name and group id plus one byte read from the stream, and later entries are read in
 * full from it. The player's party id and sort order are set from this task. Whether or not it
 * fails, Game.currentDialog is cleared.
 */
package unnamed;

final class GroupJoinTask implements Task {
    private static int[] constants;
    public final String groupName;
    public final short actionId;
    public final DataStream channel;
    public final int groupId;
    public final short sortOrder;
    public final DataStream memberChannel;
    public MathUtil session;

    public GroupJoinTask(MathUtil session, DataStream stream, short groupHandle, String name, int flag, DataStream memberStream, short data) {
        this.session = session;
        this.channel = stream;
        this.actionId = groupHandle;
        this.groupName = name;
        this.groupId = flag;
        this.memberChannel = memberStream;
        this.sortOrder = data;
    }

    public final void execute() {
        try {
            // The request is byte 1 then the short id, and the channel is enqueued and closed
            // before the member stream is read.
            channel.getDataOut().writeByte(constants[0]);
            channel.getDataOut().writeShort(actionId);
            session.network.connection.enqueue(channel);
            channel.close();
            ItemData2 group = new ItemData2(actionId, groupName, groupId, memberChannel.getDataIn().readByte());
            GroupManager.add(group);
            session.player.partyId = actionId;
            session.player.groupSortOrder = sortOrder;
            // Each further member is a short, a UTF string and two bytes, read while available()
            // is positive, so a stream with no more bytes adds only the first entry.
            int remaining = memberChannel.getDataIn().available();
            // read the remaining group members from the stream
            while (!isEnd(remaining)) {
                ItemData2 member = new ItemData2(memberChannel.getDataIn().readShort(), memberChannel.getDataIn().readUTF(), memberChannel.getDataIn().readByte(), memberChannel.getDataIn().readByte());
                GroupManager.add(member);
                remaining = memberChannel.getDataIn().available();
            }
            session.addMessage(new ChatMessage("", "Đã tham gia nhóm"));
        } catch (Exception error) {
            error.printStackTrace();
            Game.currentDialog = null;
            return;
        }
        Game.currentDialog = null;
    }

    static {
        GroupJoinTask.initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        GroupJoinTask.constants[0] = 1;
    }

    private static boolean isEnd(int remaining) {
        return remaining <= 0;
    }
}
