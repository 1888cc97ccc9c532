/*
 * Sends the setting triple chosen by the current UI mode, enters the orbit trail, reloads game
 * data and records this setting's name in MathUtil.
 */
package unnamed;

class ApplySettingTask implements Task
{
	public void execute()
	{
		int c = Game.ui.mode;
		// Mode c selects the three values starting at c*3, so mode 2 sends values[6], values[7]
		// and values[8]; values needs at least 3*(c+1) entries.
		ManagedSender.getInstance().sendThreeShortsSelect(
				values[c * constants[0]],
				values[c * constants[0] + constants[1]],
				values[c * constants[0] + constants[2]]);
		OrbitTrail.getInstance().enter();
		GameData.reload();
		MathUtil.currentName = name;
	}

	public ApplySettingTask(String name, short[] values)
	{
		this.name = name;
		this.values = values;
	}

	public String name;
	public short[] values;

	private static int[] constants;

	private static void initConstants() {
		constants = new int[3];
		constants[0] = 3;
		constants[1] = 1;
		constants[2] = 2;
	}

	static {
		initConstants();
	}
}
