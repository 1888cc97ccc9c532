/*
 * Sends this class's fixed code paired with the target packet's id via the shared sender; the
 * static initializer sets the code before any instance exists.
 */
package unnamed;

final class SendNotifyAction implements Task {
   public final Packet target;
   private static int[] eventCodes;

   public final void execute() {
      ManagedSender.getInstance().sendPair(eventCodes[0], this.target.id);
   }

   private static void initConstants() {
      eventCodes = new int[1];
      eventCodes[0] = 62 ^ 53;
   }

   public SendNotifyAction(Opcodes opcodes, Packet target) {
      this.target = target;
   }

   static {
      initConstants();
   }
}
