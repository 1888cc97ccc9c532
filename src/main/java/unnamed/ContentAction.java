/*
 * Opens the shared Game.dialog titled "Nội dung" with a SendMessageAction as its task, then
 * records that dialog as the current one.
 */
package unnamed;

final class ContentAction
implements Task {
   private static int[] constants;

   private static void initConstants() {
      constants = new int[2];
      // Both sides of the & reduce to 31, so constants[0] is 0, and constants[1] is 25 << 2 = 100;
      // show therefore receives 0, 100 and false.
      ContentAction.constants[0] = ((0x86 ^ 0xA3) << " ".length() ^ (0x36 ^ 0x63)) & (0x86 ^ 0xB9 ^ " ".length() << (0x7D ^ 0x78) ^ -" ".length());
      ContentAction.constants[1] = (0x66 ^ 0x7F) << (" ".length() << " ".length());
   }

   public final void execute() {
      Game.dialog.show("N\u1ed9i dung", new SendMessageAction(this), constants[0], constants[1], constants[0] != 0);
      Game.currentDialog = Game.dialog;
   }

   public ContentAction(Panel panel) {
   }

   static {
      ContentAction.initConstants();
   }
}
