/*
 * Opens Game.inputDialog with a guild name prompt and marks it as the current dialog. On
 * confirmation, the dialog runs a GuildNameTask built with the same codes and index.
 */
package unnamed;

final class GuildTask implements Task {
	public final short[] codes;
	private static int[] constants;
	public final int index;
	public final Logger owner;

	public GuildTask(Logger owner, short[] codes, int index) {
		this.owner = owner;
		this.codes = codes;
		this.index = index;
	}
	
	public final void execute() {
		// The trailing arguments evaluate to 0, 25 and true.
		Game.inputDialog.show("Tên bang hội của bạn", new GuildNameTask(this, codes, index), constants[0], constants[1], constants[2] != 0);
		Game.currentDialog = Game.inputDialog;
	}
	
	private static void initConstants() {
		constants = new int[3];
		constants[0] = (0x78 ^ 0x73) << " ".length() & ~((0x66 ^ 0x6d) << " ".length());
		constants[1] = 0xa ^ 0x13;
		constants[2] = " ".length();
	}
	
	static {
		initConstants();
	}
}
