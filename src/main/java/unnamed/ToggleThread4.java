/*
 * Switches a background loop on and off. Each execute call moves state to the next entry of
 * stateNames, wraps back to the OFF entry after the last one, sets GameCore.uiState.mode to 3, and
 * starts the thread on reaching ON. While state is ON, run checks every 30 ms and calls
 * SessionState.selectTarget when the current target's describe() text fails
 * StringHashMatcher.matchesLongList. describeState builds a label from the current state name.
 */
package unnamed;

public final class ToggleThread4 extends Thread implements Task
{
	public void execute()
	{
		// Cycles through the two entries: OFF goes to ON, and ON runs past the end and wraps to
		// OFF.
		state += ToggleThread4.constants_4[2];
		if(state >= stateNames.length)
			state=ToggleThread4.constants_4[0];
		GameCore.uiState.mode=3;
		if (state==ToggleThread4.constants_4[2])
			start();
	}
	
	public void run()
	{
		// The loop ends once state is back at OFF, so switching off stops the thread after at most
		// one pause.
		while(state!=ToggleThread4.constants_4[0] && state<stateNames.length)
		{
			switch (state)
			{
				case 1:
					// Acts only when a target exists.
					if (GameCore.SessionState.target!=null)
					{
					if (!StringHashMatcher.matchesLongList(GameCore.SessionState.target.describe()))
					GameCore.SessionState.selectTarget(ToggleThread4.constants_4[2]!=0);
					}
					break;
			}
			try {
				sleep(30);
			} catch (Exception e) {
				continue;
			}
		}
	}
	
	/**
	 * Static, so every instance shares one state.
	 */
	public static int state;
	public static String[] stateNames;
	private static int[] constants_4;
	
	public static String describeState() {
        return new StringBuffer().append("Boss-TyT-X3 : ").append(ToggleThread4.stateNames[ToggleThread4.state]).toString();
    }
	
	private static void initConstants() {
        ToggleThread4.constants_4 = new int[4];
        ToggleThread4.constants_4[0] = ("   ".length() << "   ".length() & (("   ".length() << "   ".length()) ^ -" ".length()));
        ToggleThread4.constants_4[1] = (" ".length() << " ".length());
        ToggleThread4.constants_4[2] = " ".length();
        ToggleThread4.constants_4[3] = "   ".length();
    }
	
	static {
        initConstants();
        // The constants must exist first, because state and the stateNames indexes are read from
        // them.
        ToggleThread4.state = ToggleThread4.constants_4[0];
		String[] array = new String[ToggleThread4.constants_4[1]];
		array[ToggleThread4.constants_4[0]]="OFF";
		array[ToggleThread4.constants_4[2]]="ON";
        ToggleThread4.stateNames = array;    
    }
}
