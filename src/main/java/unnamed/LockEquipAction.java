/*
 * Switches ActionSender to mode 3 for the given World with flag false and sets the status to "Khóa
 * trang bị". It runs the same steps as AddRowAction with a different mode.
 */
package unnamed;

final class LockEquipAction
implements Task {
   public World panel;
   private static int[] constants;

   private static void initConstants() {
      constants = new int[2];
      LockEquipAction.constants[0] = "   ".length();
      // 0x51 ^ 0x4 is 0x55, so the & with its complement yields 0 and the flag is false.
      LockEquipAction.constants[1] = (0x51 ^ 0x4) & ~(0x55 ^ 0);
   }

   public LockEquipAction(World mathUtil) {
      this.panel = mathUtil;
   }

   public final void execute() {
      ActionSender.getInstance().setPanel(this.panel);
      ActionSender.getInstance().setMode((byte)constants[0], constants[1] != 0);
      ActionSender.getInstance().status = "Kh\u00f3a trang b\u1ecb";
   }

   static {
      LockEquipAction.initConstants();
   }
}
