package unnamed;

// Sends the chosen index and shows a waiting message
final class WaitSendAction implements Task {

    public Context owner;
    public final int itemIndex;

    public WaitSendAction(Context ctx, int idx) {
        this.owner = ctx;
        this.itemIndex = idx;
    }

    public final void execute() {
        // Each instance sends the index fixed at construction, before Game.closeDialog() and the
        // message.
        ManagedSender.getInstance().sendByteSequence(owner.sequence, itemIndex);
        Game.closeDialog();
        Game.showMessage(
            new String(new char[]{'X', 'i', 'n', ' ', 'c', 'h', 'ờ'}));
    }
}
