/*
 * In this order, sends a one-byte message, enters OrbitTrail, sets the owner's trailCell to 0, 0
 * there, and switches both Logger.autoMove and Logger.autoFollow off.
 */
package unnamed;

final class FlagResetTask implements Task {
	public World owner;
	private static int[] constants;

	public final void execute() {
		ManagedSender.getInstance().sendByteSixty();
		OrbitTrail.getInstance().enter();
		OrbitTrail.getInstance().setCell(owner.trailCell, constants[0], constants[0]);
		// constants[0] is 0, so both flags become false.
		int threshold = constants[0];
		Logger.autoMove = threshold != 0;
		Logger.autoFollow = threshold != 0;
	}
	
	static {
		initConstants();
	}
	
	private static void initConstants() {
		constants = new int[1];
		constants[0] = " ".length() & (" ".length() ^ -" ".length());
	}
	
	public FlagResetTask(World owner) {
		this.owner = owner;
	}
}
