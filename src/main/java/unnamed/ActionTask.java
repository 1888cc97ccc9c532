/*
 * Sends the target entry's key, the slot and the mode byte through the shared ManagedSender, then
 * closes the current dialog; the discard action argument is not kept.
 */
package unnamed;

final class ActionTask implements Task {

    public ActionTask(DiscardItemAction discardAction, RecordEntry target, int slot, byte mode) {
        this.target = target;
        this.slot = slot;
        this.mode = mode;
    }
    public final byte mode;
    public final int slot;
    public final RecordEntry target;

    @Override
    public final void execute() {
        ManagedSender.getInstance().sendShortIntByte(this.target.key, this.slot, this.mode);
        Game.closeDialog();
    }
}
