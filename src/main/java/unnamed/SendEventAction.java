/*
 * Queues a pair of this class's fixed event code and the target packet's id on the shared sender
 * instance; the code is computed once at class load.
 */
package unnamed;

final class SendEventAction implements Task {
   private static int[] eventCodes;
   public final Packet target;

   public final void execute() {
      ManagedSender.getInstance().sendPair(eventCodes[0], this.target.id);
   }

   public SendEventAction(Opcodes opcodes, Packet target) {
      this.target = target;
   }

   static {
      initConstants();
   }

   private static void initConstants() {
      eventCodes = new int[1];
      eventCodes[0] = (191 ^ 134 ^ (61 ^ 34) << " ".length()) << " ".length();
   }
}
