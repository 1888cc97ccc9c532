/*
 * Removes every entry of the Opcodes panel one by one. It then sends the selected-item count with
 * actionCode and the stored rows, refreshes the footer list and closes the dialog.
 */
package unnamed;

final class ItemFlushTask implements Task {
    public Opcodes game;
    public final byte[][] rows;

    @Override
    public final void execute() {
        int length = game.entries.size();
        // Starts at size - 1, so an empty list gives -1, nothing is removed and the send still
        // happens. If removeEntry shrinks entries, working from the end keeps each smaller index
        // valid.
        int i = length - constants[0];

        // walk the entries from the last one down to the first
        while (!isNegative(i)) {
            RecordEntry entry = (RecordEntry)game.entries.elementAt(i);
            Opcodes.removeEntry(this.game, entry);
            i--;
        }

        ManagedSender.getInstance().sendByteArrays((short)this.game.selectedItems.size(), Opcodes.actionCode, this.rows);
        this.game.footer.list.refresh();
        Game.closeDialog();
    }

    public ItemFlushTask(Opcodes game, byte[][] data) {
        this.game = game;
        this.rows = data;
    }

    private static boolean isNegative(int x) {
        return x < 0;
    }

    private static int[] constants;
    private static void initConstants() {
        ItemFlushTask.constants = new int[1];
        ItemFlushTask.constants[0] = " ".length();
    }
    static {
        initConstants();
    }
}
