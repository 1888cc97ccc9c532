/*
 * Confirm-button task for a training request. If the balance check passes, it sends one of two
 * requests through the shared ManagedSender, chosen by the item in the selected screen slot, and
 * then closes the dialog.
 */
package unnamed;

final class BuyAction2 implements Task {

	private static int[] values;
	public TrainAction2 parent;

	@Override
	public final void execute() {
		// When the balance test fails, only the message is shown, and the dialog stays open
		// because closeDialog is called only on the other branch.
		if (Game.world.player.money < 0L) {
			Game.showMessage("Không đủ tiền");
		} else {
			Game.world.player.money -= 0L;
			// 25 ^ 12 is 21, the same slot value TrainAction2 tests. Any other item makes the
			// request carry the owner's target and its third gem slot.
			if (GameScreen.slots[GameScreen.slotIndex] == values[0]) {
				ManagedSender.getInstance().sendByteFlushed2(values[1]);
			} else {
				ManagedSender.getInstance().sendByteSend(values[1], parent.owner.target, GameScreen.gemSlots(parent.owner)[2]);
			}
			Game.closeDialog();
		}
	}

	static {
		initConstants();
	}

	private static void initConstants() {
		values = new int[2];
		values[0] = 25 ^ 12;
		values[1] = 1;
	}

	public BuyAction2(final TrainAction2 trainAction2) {
		this.parent = trainAction2;
	}
}
