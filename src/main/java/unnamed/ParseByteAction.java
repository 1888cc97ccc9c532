/*
 * Takes the item under the owner's cursor, parses it as an integer and queues it as a one-byte
 * message on the shared sender. Whether or not anything was sent, it then redraws, resets the
 * cursor and clears the items, so each call consumes the selection.
 */
package unnamed;

final class ParseByteAction implements Task {
   private static int[] byteConstants;
   public ConfirmPurchaseTask buffer;

   public final void execute() {
      ConfirmPurchaseTask task;
      // Both bounds are checked so elementAt never gets an out-of-range cursor; a non-numeric item
      // makes parseInt throw before the reset below runs.
      if (isNonNegative((task = this.buffer).owner.cursor) && isLessThan(task.owner.cursor, task.owner.items.size())) {
         int parsed = Integer.parseInt((String)task.owner.items.elementAt(task.owner.cursor));
         ManagedSender sender = ManagedSender.getInstance();
         // The cast keeps only the low eight bits, so 300 becomes 44.
         byte value = (byte)parsed;
         DataStream message = new DataStream((byte)byteConstants[0]);

         try {
            message.getDataOut().writeByte(value);
         } catch (Exception e) {
            e.printStackTrace();
         }

         // the message is sent even when writing the payload failed
         sender.connection.enqueue(message);
      }

      Game.drawer.redraw();
      this.buffer.owner.cursor = (byte)byteConstants[1];
      this.buffer.owner.items.removeAllElements();
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isLessThan(int value, int limit) {
      return value < limit;
   }

   public ParseByteAction(ConfirmPurchaseTask buffer) {
      this.buffer = buffer;
   }

   static {
      initConstants();
   }

   private static void initConstants() {
      byteConstants = new int[2];
      byteConstants[0] = -(99 ^ 92);
      byteConstants[1] = (-98 ^ -59) & ~(18 ^ 73);
   }
}
