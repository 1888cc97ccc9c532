/*
 * Moves one unit of an item between the target stack and the held selection, or hands the item to
 * Opcodes.collect when forward is set. Adding to the selection is refused once held items already
 * meet a requirement in range. Both successful paths end with a refresh.
 */
package unnamed;

final class CollectNearbyTask implements Task
{
	public CollectNearbyTask(Opcodes game, boolean forward,
			RecordEntry target)
	{
		this.game = game;
		this.forward = forward;
		this.target = target;
	}

	public final void execute()
	{
		if (!isNonZero(forward ? 1 : 0))
		{
			int totalQuantity = constants[0];
			
			// refuse when the held items already cover a matching requirement
			int requirementCount = game.requirements.size();
			for (int idx = constants[0]; !isAtLeast(idx, requirementCount); idx++)
			{
				Requirement requirement = (Requirement) game.requirements.elementAt(idx);
				// A requirement applies only when the target key is 0 to 5 above the requirement
				// key.
				if (!isNonNegative((target.key - requirement.key)) || !isAtMost((target.key - requirement.key), constants[1]))
					continue;
				
				// The total restarts for each requirement, so quantities from different
				// requirements are never summed together.
				totalQuantity = constants[0];
				int heldCount = game.selection.size();
				for (int idx1 = constants[0]; !isAtLeast(idx1, heldCount); idx1++)
				{
					RecordEntry heldItem = (RecordEntry) game.selection.elementAt(idx1);
					if (isNonNegative((heldItem.key - requirement.key)) && isAtMost((heldItem.key - requirement.key), constants[1]))
						totalQuantity += heldItem.value;
				}

				// For example, a requirement with key 100 and amount 3, with held keys 100 (value
				// 2) and 105 (value 1), gives a total of 3, which is refused.
				if (isAtLeast(totalQuantity, requirement.amount))
				{
					// "Enough quantity already."
					Game.showMessage("Đã đủ số lượng.");
					return;
				}
			}

			boolean stackFound = constants[0] != 0;
			int selectionSize = game.selection.size();
			// Merges into the first held stack with the same key, so each key builds up in a
			// single stack.
			for (int idx = constants[0]; !isAtLeast(idx, selectionSize); idx++) {
				RecordEntry heldItem = (RecordEntry) game.selection.elementAt(idx);
				if (!isEqual(heldItem.key, target.key))
					continue;
				heldItem.value += constants[2];
				stackFound = true;
				break;
			}
			if (isZero(stackFound ? 1 : 0)) {
				RecordEntry newStack = new RecordEntry(target.key);
				// The new stack is filled by RecordEntry.copyFrom and then given a count of 1.
				RecordEntry.copyFrom(target, newStack);
				newStack.value = constants[2];
				game.selection.addElement(newStack);
			}
			target.value -= constants[2];
			// An emptied source stack is removed from activeItems.
			if (isNonPositive(target.value))
				game.activeItems.removeElement(target);
		} else {
			Opcodes.collect(game, target);
		}
		Opcodes.refresh(game);
	}

	private static boolean isNonNegative(int i) {
		return 0 <= i;
	}

	private static boolean isAtLeast(int i, int value) {
		return i >= value;
	}

	private static boolean isAtMost(int i, int value) {
		return i <= value;
	}

	private static boolean isEqual(int frame, int entryKey) {
		return frame == entryKey;
	}

	private static boolean isZero(int i) {
		return 0 == i;
	}

	private static boolean isNonZero(int i) {
		return 0 != i;
	}

	private static boolean isNonPositive(int i) {
		return 0 >= i;
	}

	private static void initConstants() {
		constants = new int[3];
		constants[0] = 0;
		constants[1] = 5;
		constants[2] = 1;
	}

	public final boolean forward;
	public final RecordEntry target;
	public Opcodes game;
	private static int[] constants;

	static {
		initConstants();
	}
}
