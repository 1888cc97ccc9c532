/*
 * Hands the World to ActionSender, sets mode 2 with flag false, then sets the status text. It runs
 * the same sequence as AddRowAction and LockEquipAction.
 */
package unnamed;

final class LockItemAction
implements Task {
   private static int[] constants;
   public World panel;

   public final void execute() {
      ActionSender.getInstance().setPanel(this.panel);
      ActionSender.getInstance().setMode((byte)constants[0], constants[1] != 0);
      ActionSender.getInstance().status = "Kh\u00f3a \u0111\u1ed3 th\u00fa";
   }

   public LockItemAction(World mathUtil) {
      this.panel = mathUtil;
   }

   private static void initConstants() {
      constants = new int[2];
      // 1 << 1 gives mode 2.
      LockItemAction.constants[0] = " ".length() << " ".length();
      // Both operands reduce to 15 << 2 = 60, so 60 & ~60 is 0 and setMode receives false.
      LockItemAction.constants[1] = ((0x55 ^ 0x1A) << " ".length() ^ 111 + 62 - 129 + 101) << (" ".length() << " ".length()) & (((0x9C ^ 0xAB) << " ".length() ^ (0xE6 ^ 0x87)) << (" ".length() << " ".length()) ^ -" ".length());
   }

   static {
      LockItemAction.initConstants();
   }
}
