/*
 * Puts the shared ActionSender into a row-adding mode for one World. execute hands over the panel,
 * sets mode byte 4 with flag false, then sets the status text "Thêm dòng". LockEquipAction and
 * LockItemAction run the same three steps with modes 3 and 2.
 */
package unnamed;

final class AddRowAction
implements Task {
   private static int[] constants;
   public World panel;

   static {
      AddRowAction.initConstants();
   }

   public AddRowAction(World mathUtil) {
      this.panel = mathUtil;
   }

   private static void initConstants() {
      constants = new int[2];
      AddRowAction.constants[0] = " ".length() << " ".length() << " ".length();
      AddRowAction.constants[1] = ((6 ^ 0x37) << (" ".length() << " ".length()) ^ 78 + 95 - 119 + 91) & (0x18 ^ 0x45 ^ " ".length() << "   ".length() ^ -" ".length());
   }

   public final void execute() {
      ActionSender.getInstance().setPanel(this.panel);
      ActionSender.getInstance().setMode((byte)constants[0], constants[1] != 0);
      ActionSender.getInstance().status = "Th\u00eam d\u00f2ng";
   }
}
