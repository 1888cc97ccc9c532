/*
 * Sends one request carrying the current player's id, narrowed to int, with request code
 * constants[0] cast to a byte; the constructor keeps nothing.
 */
package unnamed;

final class SendCodeTask2 implements Task
{
    public void execute()
		{
			GameCore.SessionState.sender.sendRequest((int)GameCore.SessionState.player.id, (byte)constants[0]);
		}
	public SendCodeTask2(GameScreen gc)
	{
	}
	
	private static int constants[];
	
	static {
        initConstants();
    }
	
	private static void initConstants() {
        (SendCodeTask2.constants = new int[1])[0] = (" ".length() << " ".length());
    }
}
