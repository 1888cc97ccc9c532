/*
 * Training-button task. It does nothing without a target. When payment applies, it asks the player
 * to confirm the fee, with BuyAction2 and CancelAction handling the two answers. Otherwise it
 * reports which ingredient is not placed.
 */
package unnamed;

final class TrainAction2 implements Task {
	private static int[] indices;
	public GameScreen owner;

	@Override
	public final void execute() {
		if (this.owner.target != null) {
			if (Opcodes.requiresPayment()) {
				// The fee shown in the message is indices[0], which is 0.
				Game.showConfirm("Bạn phải mất " + indices[0] + " " + "xu" + " để luyện.", new BuyAction2(this), new CancelAction(this));
			} else {
				// 0x15 is 21, the same slot value that BuyAction2 compares against.
				if (GameScreen.slots[GameScreen.slotIndex] != indices[1]) {
					Game.showMessage("Chưa đặt ngọc");
				} else {
					Game.showMessage("Chưa đặt luyện kim dược");
				}
			}
		}
	}

	static {
		initConstants();
	}

	private static void initConstants() {
		indices = new int[2];
		indices[0] = 0;
		indices[1] = 0x15;
	}

	public TrainAction2(final GameScreen owner) {
		this.owner = owner;
	}
}
