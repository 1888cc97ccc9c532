/*
 * Sends the item's id with byte 0 and a flush, shows "Đang bán.." with flag true, and removes the
 * entry at index from world.items. SellItemAction does the same with byte 1.
 */
package unnamed;

final class SellAllAction
implements Task {
   private static int[] constants;
   public Opcodes world;
   public final RecordEntry item;
   public final int index;

   public SellAllAction(Opcodes opcodes, RecordEntry recordEntry, int index) {
      this.world = opcodes;
      this.item = recordEntry;
      this.index = index;
   }

   private static void initConstants() {
      constants = new int[2];
      SellAllAction.constants[0] = " ".length() << (0x5D ^ 0x58) & ~(" ".length() << (0x6B ^ 0x6E));
      SellAllAction.constants[1] = " ".length();
   }

   public final void execute() {
      ManagedSender.getInstance().sendShortByteFlush(this.item.id, (byte)constants[0]);
      Game.showMessage("\u0110ang b\u00e1n..", constants[1] != 0);
      // index must still point at this entry when execute runs, because removal shifts every later
      // entry down one.
      this.world.items.removeElementAt(this.index);
   }

   static {
      SellAllAction.initConstants();
   }
}
