/*
 * Asks the service for details of a target. When the list element at index is a Packet, it sends
 * target's id with arguments 0, 0. Otherwise it sends target's rank as RecordData with arguments
 * 2, 0.
 */
package unnamed;

import java.util.Vector;

final class ShowDetail implements Task {

    private static int[] constants;
    public final int index;
    public final Object target;
    public final Vector list;

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 0;
        constants[1] = 2;
    }

    static {
        initConstants();
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    public final void execute() {
        // The type test reads list.elementAt(index), while the id or rank is taken from target.
        if (isNonZero(this.list.elementAt(this.index) instanceof Packet ? 1 : 0)) {
            Game.SessionState.service.requestDetail(((Packet)this.target).id, constants[0], constants[0]);
        } else {
            Game.SessionState.service.requestDetail(((RecordData)this.target).rank, constants[1], constants[0]);
        }
    }

    public ShowDetail(Opcodes opcodes, Vector vector, int index, Object object) {
        this.list = vector;
        this.index = index;
        this.target = object;
    }
}
