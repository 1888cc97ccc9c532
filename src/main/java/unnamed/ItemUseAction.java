/*
 * Sends only the item's id, not its key, with a flush; the Opcodes argument is unused.
 */
package unnamed;

final class ItemUseAction
implements Task {
   public final RecordEntry item;

   public ItemUseAction(Opcodes opcodes, RecordEntry recordEntry) {
      this.item = recordEntry;
   }

   public final void execute() {
      ManagedSender.getInstance().sendShortOnlyFlush((int)this.item.id);
   }
}
