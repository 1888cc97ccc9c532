/*
 * Sends the item's key with byte 0 through ManagedSender when executed. ItemUnequipAction sends
 * the same key with byte 1, so the two differ only in that byte; the Opcodes argument is not kept.
 */
package unnamed;

final class ItemEquipAction
implements Task {
   public final RecordEntry item;
   private static int[] constants;

   private static void initConstants() {
      constants = new int[1];
      ItemEquipAction.constants[0] = (5 + 96 - 65 + 91 ^ (0x7D ^ 0x64) << (" ".length() << " ".length())) << " ".length() & ((0xCA ^ 0x87 ^ (0x32 ^ 0x19) << " ".length()) << " ".length() ^ -" ".length());
   }

   public ItemEquipAction(Opcodes opcodes, RecordEntry recordEntry) {
      this.item = recordEntry;
   }

   public final void execute() {
      ManagedSender.getInstance().sendShortByteComp((int)this.item.key, (byte)constants[0]);
   }

   static {
      ItemEquipAction.initConstants();
   }
}
