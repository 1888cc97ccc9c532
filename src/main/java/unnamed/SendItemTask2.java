package unnamed;

final class SendItemTask2 implements Task
{
    public GameScreen map;
	
	public void execute()
	{
		// selectedIndex must be a valid index into GroupManager.itemList, and the element there must be
		// an ItemData2.
		GameCore.SessionState.sender.sendRequest(((ItemData2)GroupManager.itemList.elementAt(map.selectedIndex)).id, (byte) SendItemTask2.constants[0]);
	}
	public SendItemTask2(GameScreen gc)
	{
		map=gc;
	}
	
	private static int constants[];
	
	static {
        initConstants();
    }
	
	private static void initConstants() {
        (SendItemTask2.constants = new int[1])[0] = (((0xb8 ^ 0xb1) << (" ".length() << (" ".length() << " ".length())) ^ 8 + 114 - 2 + 9) << (" ".length() << " ".length()) & ((0x6f ^ 0x7e ^ (0x3b ^ 0xc) & ~(0xa4 ^ 0x93)) << (" ".length() << " ".length()) ^ -" ".length()));
    }
}
