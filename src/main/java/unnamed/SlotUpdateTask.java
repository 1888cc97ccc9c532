/*
 * Stores value at index in one of target's two slot arrays, chosen by flag, mirrors it into the
 * matching GroupManager group, and repaints. Logger.currentGroup is set to that group for the
 * assign call and left at 0 afterwards.
 */
package unnamed;

final class SlotUpdateTask implements Task {
	public final int index;
	public final int value;
	public final boolean flag;
	public GameController target;
	private static int[] constants;
	
	public SlotUpdateTask(GameController target, boolean flag, int index, int value) {
		this.target = target;
		this.flag = flag;
		this.index = index;
		this.value = value;
	}
	
	private static boolean isNonZero(int value) {
		return value != 0;
	}
	
	public final void execute() {
		if (isNonZero(flag ? 1 : 0)) {
			// flag true pairs upperSlots with group 1; false pairs lowerSlots with group 0.
			Logger.currentGroup = constants[0];
			target.upperSlots[index] = value;
			if (-"   ".length() >= 0) return;
		} else {
			Logger.currentGroup = constants[1];
			target.lowerSlots[index] = value;
		}
		
		// index must be in range for both the chosen slot array and the group row. Otherwise an
		// ArrayIndexOutOfBoundsException stops the task before the repaint and before currentGroup
		// is reset.
		GroupManager.groups[Logger.currentGroup][index].assign(value, flag);
		Game.instance.repaint();
		Logger.currentGroup = constants[1];
	}
	
	private static void initConstants() {
		constants = new int[2];
		constants[0] = " ".length();
		constants[1] = ((0x5d ^ 0x54) << " ".length() ^ " ".length()) << (" ".length() << " ".length()) & ((((0x6e ^ 0x2f) << " ".length() ^ 78 + 17 - -17 + 33) << (" ".length() << " ".length())) ^ -" ".length());
	}
	
	static {
		initConstants();
	}
}
