/*
 * Draws one board cell by fetching the item at the stored index, drawing a Packet's icon or
 * passing any other item to the board's drawItem, at that cell's pixel origin.
 */
package unnamed;

final class CellPainter implements Task {
    public final int index;
    public Opcodes board;

    private static boolean isNonZero(int i) {
        return i != 0x0;
    }

    public CellPainter(final Opcodes board, final int n) {
        this.board = board;
        this.index = n;
    }

    @Override
    public final void execute() {
        // Any item that is not a Packet is cast to Coords, so any other element type throws
        // ClassCastException. Cells run row-major: with 4 columns and cellSize 20, index 6 draws
        // at x 40, y 20.
        if (isNonZero(this.board.items.elementAt(this.index) instanceof Packet ? 1 : 0)) {
            Opcodes.drawIcon(this.board, ((Packet)this.board.items.elementAt(this.index)).getIcon(), this.index % this.board.columns * this.board.cellSize, this.index / this.board.columns * this.board.cellSize);
        }
        else {
            this.board.drawItem((Coords)this.board.items.elementAt(this.index), this.index % this.board.columns * this.board.cellSize, this.index / this.board.columns * this.board.cellSize);
        }
    }
}
