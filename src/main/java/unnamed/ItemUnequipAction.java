/*
 * Sends the item's key with byte 1, through the same call that ItemEquipAction uses with byte 0.
 */
package unnamed;

final class ItemUnequipAction
implements Task {
   private static int[] constants;
   public final RecordEntry item;

   public final void execute() {
      ManagedSender.getInstance().sendShortByteComp((int)this.item.key, (byte)constants[0]);
   }

   private static void initConstants() {
      constants = new int[1];
      // A one-space string has length 1, so the byte sent is 1.
      ItemUnequipAction.constants[0] = " ".length();
   }

   static {
      ItemUnequipAction.initConstants();
   }

   public ItemUnequipAction(Opcodes opcodes, RecordEntry recordEntry) {
      this.item = recordEntry;
   }
}
