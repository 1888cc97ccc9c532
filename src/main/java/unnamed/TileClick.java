/*
 * Task bound to one index of a GameScreen item list. A Packet opens its detail text and any other
 * entry opens as Coords, each placed at the tile's row and column.
 */
package unnamed;

final class TileClick implements Task
{
    public final int index;
    public GameScreen map;
    
    public TileClick(final GameScreen map, final int index) {
        this.map = map;
        this.index = index;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    public final void execute() {
        if (isNonZero(this.map.items.elementAt(this.index) instanceof Packet ? 1 : 0)) {
            // Both offsets are scaled by cellWidth; with 4 columns, index 6 gives x = 2 *
            // cellWidth and y = 1 * cellWidth.
            GameScreen.showDetail(this.map, ((Packet)this.map.items.elementAt(this.index)).getDetail(), this.index % this.map.columns * this.map.cellWidth, this.index / this.map.columns * this.map.cellWidth);
            return;
        }
        this.map.showEntry((Coords)this.map.items.elementAt(this.index), this.index % this.map.columns * this.map.cellWidth, this.index / this.map.columns * this.map.cellWidth);
    }
}
