/*
 * Puts an item back: it finds the record entry keyed by the item's top value, raises that entry's
 * value by one, and removes the item from the panel's entries.
 */
package unnamed;

final class ItemRemoveTask implements Task {
    public final Coords item;
    public Opcodes game;

    @Override
    public final void execute() {
        RecordEntry entry = RecordEntry.findByKey(this.item.top);
        RecordEntry counted = entry;
        counted.value += constants[0];
        this.game.entries.removeElement(this.item);
    }

    private static int[] constants;
    private static void initConstants() {
        ItemRemoveTask.constants = new int[1];
        ItemRemoveTask.constants[0] = " ".length();
    }
    static {
        initConstants();
    }

    public ItemRemoveTask(Opcodes game, Coords item) {
        this.game = game;
        this.item = item;
    }
}
