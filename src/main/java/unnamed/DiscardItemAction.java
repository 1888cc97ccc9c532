/*
 * A confirmation step for discarding an item: execute only shows the shown prompt, and the stored
 * item, count and slot are passed unchanged to the ActionTask that the prompt runs.
 */
package unnamed;

final class DiscardItemAction implements Task {

    public final RecordEntry item;
    public final int count;
    public final byte slot;

    public DiscardItemAction(final Opcodes opcodes, final RecordEntry item, final int count, final byte slot) {
        this.item = item;
        this.count = count;
        this.slot = slot;
    }

    public final void execute() {
        Game.showConfirm("B\u1ea1n c\u00f3 mu\u1ed1n b\u1ecf h\u1ebft v\u1eadt ph\u1ea9m n\u00e0y kh\u00f4ng ?", new ActionTask(this, this.item, this.count, this.slot));
    }
}
