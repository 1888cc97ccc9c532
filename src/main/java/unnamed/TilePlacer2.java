/*
 * Draws the icon the board returns for the stored column into the cell given by the stored row.
 * The cell size is a fixed 18 pixels, computed as (160 ^ 169) << 1.
 */
package unnamed;

final class TilePlacer2 implements Task {
    public Opcodes board;
    private static int[] placeArgs;
    public final int column;
    public final int row;

    static {
        initPlaceArgs();
    }

    public TilePlacer2(final Opcodes board, final int n, final int n2) {
        this.board = board;
        this.column = n;
        this.row = n2;
    }

    private static void initPlaceArgs() {
        placeArgs = new int[" ".length()];
        placeArgs[0x0] = ((0x75 ^ 0x70) << (0x45 ^ 0x40) ^ 39 + 92 - 55 + 93) << " ".length();
    }

    @Override
    public final void execute() {
        // Row is a linear cell index: with 5 columns, row 7 draws at x 36, y 18.
        Opcodes.drawIcon(this.board, Opcodes.iconAt(this.board, this.column), this.row % this.board.columns * placeArgs[0x0], this.row / this.board.columns * placeArgs[0x0]);
    }
}
