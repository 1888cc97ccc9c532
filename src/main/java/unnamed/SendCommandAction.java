/*
 * Sends a fixed event code and the target packet's id as one pair through the shared sender; the
 * code is set once when the class loads.
 */
package unnamed;

final class SendCommandAction implements Task {
   private static int[] eventCodes;
   public final Packet target;

   public SendCommandAction(Opcodes opcodes, Packet target) {
      this.target = target;
   }

   static {
      initConstants();
   }

   private static void initConstants() {
      eventCodes = new int[1];
      eventCodes[0] = 67 ^ 76;
   }

   public final void execute() {
      ManagedSender.getInstance().sendPair(eventCodes[0], this.target.id);
   }
}
