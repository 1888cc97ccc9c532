/*
 * Handles confirmation of the guild name prompt opened by GuildTask. It closes the dialog, sends
 * the typed text with the code at codes[index] through the owner's commands, and reloads the guild
 * panel.
 */
package unnamed;

final class GuildNameTask implements Task {
	public final int index;
	public final short[] codes;
	public GuildTask source;
	private static int[] constants;
	
	public GuildNameTask(GuildTask source, short[] codes, int index) {
		this.source = source;
		this.codes = codes;
		this.index = index;
	}
	
	private static boolean isZero(int value) {
		return value == 0;
	}
	
	public final void execute() {
		String name = Game.inputDialog.layout.getText();
		// skip names whose hash is zero (e.g. an empty name)
		if (isZero(Integer.valueOf(constants[0]).equals(name.hashCode()) ? 1 : 0)) {
			Game.closeDialog();
			// The text is read from the layout a second time here, after closeDialog has run.
			source.owner.commands.sendGuildName(codes[index], Game.inputDialog.layout.getText());
			ItemGrid.getInstance().guildPanel.content.reload();
		}
	}
	
	private static void initConstants() {
		constants = new int[1];
		constants[0] = (0xb ^ 0x44) & ~(0xec ^ 0xa3);
	}
	
	static {
		initConstants();
	}
}
