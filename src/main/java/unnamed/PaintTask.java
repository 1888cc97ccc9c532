/*
 * Sends an item action for one chosen entry. If the element of targets at index is a Packet,
 * payload's id goes out with action code constants_5[0]; otherwise payload is read as a RecordData
 * and its rank goes out with code constants_5[1]. Both calls pass constants_5[0] as the last
 * argument.
 */
package unnamed;

import java.util.Vector;

final class PaintTask implements Task
{
	public final Vector targets;
	public final int index;
	public final Object payload;
	private static int[] constants_5;
	
	private static boolean isNonZero(final int n) {
        return n != 0;
    }
	
	public final void execute() {
        // The type test reads targets, but the cast is applied to payload, so both must hold the
        // same kind of object; index must lie within targets or elementAt throws.
        if (isNonZero((this.targets.elementAt(this.index) instanceof Packet) ? 1 : 0)) {
            GameCore.SessionState.sender.sendItemAction(((Packet)this.payload).id, PaintTask.constants_5[0], PaintTask.constants_5[0]);
            return;
        }
        GameCore.SessionState.sender.sendItemAction(((RecordData)this.payload).rank, PaintTask.constants_5[1], PaintTask.constants_5[0]);
    }
	
	private static void initConstants() {
        PaintTask.constants_5 = new int[2];
        PaintTask.constants_5[0] = (((0x71 ^ 0x44) << (" ".length() << " ".length()) ^ 29 + 39 - -17 + 112) << " ".length()) & ((((0xb8 ^ 0xab) << "   ".length() ^ 132 + 123 - 168 + 50) << " ".length()) ^ -" ".length());
        PaintTask.constants_5[1] = (" ".length() << " ".length());
    }
	
	static {
        initConstants();
    }
	
	public PaintTask(final GameScreen gameScreen, final Vector targets, final int index, final Object payload) {
        this.targets = targets;
        this.index = index;
        this.payload = payload;
    }
}
