/*
 * Same as LabelTask, except that it passes 0 and the title "NẠP LƯỢNG" to Logger.openTopUp.
 */
package unnamed;

final class LabelTaskAlt
	implements Task
{

	public LabelTaskAlt(Logger _dataOwner, String _label)
	{
		owner = _dataOwner;
		label = _label;
	}

	public void execute()
	{
		Logger.openTopUp(owner, constants[0], label, "N\u1ea0P L\u01af\u1ee2NG");
	}

	public Logger owner;
	public final String label;
	private static int constants[];
	static 
	{
		initConstants();
	}

	private static void initConstants()
	{
		constants = (new int[1]);
		// Evaluates to 0: ~(-36) is 35, the middle term is 52 ^ 48 = 4, and 35 & 4 & 24 is 0.
		constants[0] = (~(86 - 76 + 23 - 69) & ((24 ^ 21) << (1 << 1) ^ 3 << (1 << 2)) & (3 << 3));
	}
}
