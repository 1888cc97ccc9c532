/*
 * Supplies a fixed display label and, on execute, sends -8, 0 and 2 through the shared
 * ManagedSender's short-byte-byte call.
 */
package unnamed;

public class npcThorenthanbi implements Task {
	private static int[] constants;

	static {
		 init();
	}
	
	public static String getDisplayName() {
         return "* NPC Thorenthanbi";
    }
	
	@Override
	public final void execute() {
	    ManagedSender.getInstance().sendShortByteByte(constants[0], (byte)constants[1], constants[2]);
    }
	
	private static void init() {
		constants = new int[3];
		constants[0] = -8;
		constants[1] = 0;
		constants[2] = 2;
	}
}
