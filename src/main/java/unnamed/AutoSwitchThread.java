/*
 * Runs forever on its own thread. Whenever RecordStorage3.ready is set, it steps through
 * CharacterNameForm.lines in a ring, logs each line against the player and sends it through
 * ManagedSender. OptionsMenu flips that same ready flag, which turns the cycling on and off while
 * this loop keeps polling.
 */
package unnamed;

import java.util.Vector;

public class AutoSwitchThread extends Thread {
	public Vector queue;
	public int index;

	private static int[] constants;
	private static void initConstants() {
		constants = new int[3];
		constants[0] = ((0x5c ^ 0x53) << "   ".length() ^ 2 + 58 - 6 + 73) << " ".length() & (((0xd4 ^ 0xc7) << (" ".length() << " ".length()) ^ (0xf0 ^ 0xbb)) << " ".length() ^ -" ".length());
		constants[1] = " ".length();
		constants[2] = (43 + 78 - 57 + 65 ^ (0x7a ^ 0x69) << "   ".length()) << (" ".length() << " ".length());
	}
	
	private static boolean isNonZero(int value) {
		return value != 0;
	}
	
	public AutoSwitchThread() {
		index = constants[0];
		queue = new Vector();
	}
	
	static {
		initConstants();
	}
	
	public void run() {
		// The condition compares 2 with 1 and never becomes false, so the thread never ends.
		while (" ".length() << " ".length() != " ".length()) {
			if (isNonZero(RecordStorage3.ready ? 1 : 0)) {
				advance();
			}
			RecordStorage3.pause(1L);
		}
	}
	
	public void advance() {
		// Wraps modulo the line count: with 3 lines, index goes 1, 2, 0, 1. An empty lines array
		// makes the modulo throw ArithmeticException.
		index += constants[1];
		index %= CharacterNameForm.lines.length;
		Logger.log(Game.drawer.player, CharacterNameForm.lines[index], constants[2]);
		ManagedSender.getInstance().sendStringFlush(CharacterNameForm.lines[index]);
		// Waits 3000 ms after each send, on top of the 1 ms pause in run, before the flag is
		// checked again.
		RecordStorage3.pause(3000L);
	}
}
