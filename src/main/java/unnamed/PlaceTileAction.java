/*
 * Places the source packet's payload on the tile map at the cell for a row-major index.
 */
package unnamed;

final class PlaceTileAction implements Task {
   public final Packet source;
   private static int[] tileSize;
   public Opcodes tileMap;
   public final int index;

   public final void execute() {
      // The column is index modulo columns and the row is index divided by columns, each scaled by
      // the tile size; index 7 on a 5-column map gives column 2, row 1.
      Opcodes.placeTile(this.tileMap, this.source.getPayload(), this.index % this.tileMap.columns * tileSize[0], this.index / this.tileMap.columns * tileSize[0]);
   }

   public PlaceTileAction(Opcodes tileMap, Packet source, int index) {
      this.tileMap = tileMap;
      this.source = source;
      this.index = index;
   }

   static {
      initConstants();
   }

   private static void initConstants() {
      tileSize = new int[1];
      tileSize[0] = (4 ^ 13) << " ".length();
   }
}
