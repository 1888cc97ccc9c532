/*
 * Reads the typed text from the shared dialog's layout. When the hash check passes, it shows "Đã
 * gửi tin" and sends the text with byte 0 and int 0.
 */
package unnamed;

final class SendMessageAction
implements Task {
   private static int[] constants;

   public final void execute() {
      String input;
      String text = input = Game.dialog.layout.getText();
      // sends only when the input's hash code is non-zero (e.g. not empty)
      if (isZero(Integer.valueOf(constants[0]).equals(text.hashCode()) ? 1 : 0)) {
         // The notice appears before the send call is made.
         Game.showMessage("\u0110\u00e3 g\u1eedi tin");
         ManagedSender.getInstance().sendStringByteInt(input, (byte)constants[0], constants[0]);
      }
   }

   static {
      SendMessageAction.initConstants();
   }

   public SendMessageAction(ContentAction contentAction) {
   }

   private static void initConstants() {
      constants = new int[1];
      // 3 & (3 ^ -1) is 3 & ~3, which is 0.
      SendMessageAction.constants[0] = "   ".length() & ("   ".length() ^ -" ".length());
   }

   private static boolean isZero(int value) {
      return value == 0;
   }
}
