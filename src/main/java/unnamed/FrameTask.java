/*
 * Sends the three shorts of one entry from a flat values array, enters OrbitTrail, reloads
 * ItemCatalog, and records the entry's label as MathUtil.currentName.
 */
package unnamed;

final class FrameTask implements Task {
	public final int index;
	public final short[] values;
	public final String[] labels;
	private static int[] constants;
	
	public final void execute() {
		// values holds three shorts per entry
		short value1 = values[index * constants[0] + constants[1]];
		// For index 2 the reads are values[6], values[7] and values[8]. values must hold at least
		// 3 * (index + 1) shorts, and labels at least index + 1 strings.
		short actionId = values[index * constants[0] + constants[2]];
		ManagedSender.getInstance().sendThreeShortsSelect(values[index * constants[0]], value1, actionId);
		OrbitTrail.getInstance().enter();
		ItemCatalog.reload();
		MathUtil.currentName = labels[index];
	}
	
	static {
		initConstants();
	}
	
	private static void initConstants() {
		constants = new int[3];
		constants[0] = "   ".length();
		constants[1] = " ".length();
		constants[2] = " ".length() << " ".length();
	}
	
	public FrameTask(Logger parent, short[] values, int index, String[] labels) {
		this.values = values;
		this.index = index;
		this.labels = labels;
	}
}
