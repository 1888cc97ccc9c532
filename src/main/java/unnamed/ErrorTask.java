/*
 * Task that sets Logger.autoState to 1, closes the dialog and shows the owner a chat message with
 * an empty first field, telling the player to visit the village elders to learn skills.
 */
package unnamed;

final class ErrorTask
	implements Task
{

	public void execute()
	{
		Logger.autoState = constants[0];
		Game.closeDialog();
		owner.showMessage(new ChatMessage("", "H\u00e3y \u0111i g\u1eb7p c\u00e1c ti\u1ec1n b\u1ed1i trong l\u00e0ng \u0111\u1ec3 h\u1ecdc v\u00f5 c\u00f4ng."));
	}

	public ErrorTask(Logger _dataOwner)
	{
		owner = _dataOwner;
	}

	private static void initConstants()
	{
		constants = (new int[1]);
		constants[0] = 1;
	}

	static 
	{
		initConstants();
	}


	public Logger owner;
	private static int constants[];
}
