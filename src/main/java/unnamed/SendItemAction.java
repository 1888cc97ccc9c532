/*
 * When executed, sends the item's id, the count and a fixed value through the shared sender. The
 * GameScreen argument is only accepted by the constructor.
 */
package unnamed;

final class SendItemAction implements Task {
	public final GameObject item;
	public final int count;
	private static int[] constants;

	static void initConstants() {
	   constants = new int[1];
	   // Evaluates to -93, which fits unchanged in both the byte and the short argument.
	   constants[0] = ((41 + 27 - -93 + 8 ^ (5 ^ 90) << 1) << (1 << 1) & ((167 ^ 174) << (1 << 1) ^ 149 ^ 166) << (1 << 1) ^ -1);
	}

	static {
	   initConstants();
	}

   public SendItemAction(GameScreen screen, GameObject item, int count) {
      this.item = item;
      this.count = count;
   }

   public final void execute() {
      // The count is narrowed to a byte, so values above 127 wrap; for example, 200 is sent as
      // -56.
      ManagedSender.getInstance().sendMixed(this.item.id, (byte)constants[0], (byte)this.count, (short)constants[0]);
   }
}
