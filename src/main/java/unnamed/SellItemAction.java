/*
 * Sends the item's id with byte 1 and a flush, shows the selling notice, then removes the entry at
 * index from world.items.
 */
package unnamed;

final class SellItemAction
implements Task {
   public final RecordEntry item;
   public Opcodes world;
   public final int index;
   private static int[] constants;

   public SellItemAction(Opcodes opcodes, RecordEntry recordEntry, int index) {
      this.world = opcodes;
      this.item = recordEntry;
      this.index = index;
   }

   public final void execute() {
      ManagedSender.getInstance().sendShortByteFlush(this.item.id, (byte)constants[0]);
      // constants[0] is 1, so it serves both as the byte sent above and as the true flag here.
      Game.showMessage("\u0110ang b\u00e1n..", constants[0] != 0);
      this.world.items.removeElementAt(this.index);
   }

   private static void initConstants() {
      constants = new int[1];
      SellItemAction.constants[0] = " ".length();
   }

   static {
      SellItemAction.initConstants();
   }
}
