/*
 * When executed, sends a no-argument message through the shared ManagedSender and sets the
 * player's targetX to constants[0], which is -1. It then refreshes the session state, closes the
 * owning MenuScreen4 and shows a fixed message.
 */
package unnamed;

final class ConfirmAction3 implements Task {
	public MenuScreen4 owner;
	private static int[] constants;

	static void initConstants() {
	   constants = new int[1];
	   constants[0] = -1;
	}

	static {
	   initConstants();
	}

   public final void execute() {
      ManagedSender.getInstance().sendNoArg();
      Game.sessionState.player.targetX = (short)constants[0];
      Game.sessionState.refresh();
      this.owner.close();
      Game.showMessage("R\u1eddi bang thành công");
   }

   public ConfirmAction3(MenuScreen4 owner) {
      this.owner = owner;
   }
}
