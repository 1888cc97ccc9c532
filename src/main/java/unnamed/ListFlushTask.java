/*
 * Removes every panel entry, sends the byte arrays, refreshes the footer list and closes the
 * dialog.
 */
package unnamed;

import java.util.Vector;

final class ListFlushTask implements Task
{
	public ListFlushTask (GameScreen panel, byte[][] data)
	{
		this.panel = panel;
		this.data = data;
	}

	public final void execute()
	{
		// Walking from last to first keeps the indices not yet visited valid if removeEntry
		// shrinks the list.
		for (int i = panel.entries.size() - constants[0]; !isNegative(i); i--) {
			RecordEntry entry = ((RecordEntry) panel.entries.elementAt(i));
			GameScreen.removeEntry(panel, entry);
		}
		ManagedSender.getInstance().sendByteArrays((short) ((Vector) null)
				.size(), (short) constants[1], data);
		panel.footer.list.refresh();
		Game.closeDialog();
	}
	
	private static void initConstants() {
		constants = new int[2];
		constants[0] = 1;
		constants[1] = 0;
	}

	private static boolean isNegative(int i) {
		return i < 0;
	}

	public GameScreen panel;
	public final byte[][] data;

	private static int[] constants;

	static {
		initConstants();
	}
}
