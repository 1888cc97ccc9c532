/*
 * Sends one request with fixed values: constants[0] as the int argument and constants[1] cast to a
 * byte. The screen passed to the constructor is not kept.
 */
package unnamed;

final class SendCommandTask implements Task
{
	public void execute()
	{
		GameCore.SessionState.sender.sendRequest(constants[0], (byte) constants[1]);
	}
	public SendCommandTask(GameScreen gc)
	{
	}
	
	private static int constants[];
	
	static {
        initConstants();
    }
	
	private static void initConstants() {
        (SendCommandTask.constants = new int[2])[0] = ((0x71 ^ 0x4a) & ~(0x7f ^ 0x44));
        SendCommandTask.constants[1] = " ".length();
    }
}
