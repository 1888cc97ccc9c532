/*
 * Adds the piece to the board's pending list, empties the board's slot at its cursor, and then
 * calls clear with -1, which is read from a table the static initializer fills once.
 */
package unnamed;

final class SlotClearTask2 implements Task {
    private static int[] constants;
    public Opcodes board;
    public final Packet piece;


    static {
        SlotClearTask2.initConstants();
    }

    public SlotClearTask2(Opcodes opcodes, Packet packet) {
        this.board = opcodes;
        this.piece = packet;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = -1;
    }

    public final void execute() {
        this.board.pending.addElement(this.piece);
        Opcodes.slots(this.board)[this.board.cursor] = null;
        this.board.clear(constants[0]);
    }
}
