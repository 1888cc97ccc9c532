/*
 * Places the tile found for typeId at the pixel position of cellIndex in a row-major grid that is
 * board.columns wide, with cells 18 pixels square.
 */
package unnamed;

final class TilePlaceTask implements Task {
    private static int[] constants;
    public Opcodes board;
    public final int cellIndex;
    public final int typeId;

    public final void execute() {
        Tile tile = Opcodes.findTile(this.board, this.typeId);
        Opcodes opcodes = this.board;
        int cell = this.cellIndex;
        // With 5 columns, cell 12 is column 2 and row 2, giving a position of (36, 36).
        Opcodes.placeTile(opcodes, tile, cell % opcodes.columns * 18, cell / opcodes.columns * 18);
    }

    public TilePlaceTask(Opcodes opcodes, int typeId, int cellIndex) {
        this.board = opcodes;
        this.typeId = typeId;
        this.cellIndex = cellIndex;
    }

    private static void initConstants() {
        TilePlaceTask.constants = new int[1];
        TilePlaceTask.constants[0] = 18;
    }

    static {
        TilePlaceTask.initConstants();
    }
}
