/*
 * Removes the tile identified by the entry's key from the world, at the pixel position of cell
 * index.
 */
package unnamed;

final class TileRemover
implements Task {
   public final int index;
   public Opcodes world;
   public final RecordEntry tile;
   private static int[] constants;

   public TileRemover(Opcodes opcodes, RecordEntry recordEntry, int index) {
      this.world = opcodes;
      this.tile = recordEntry;
      this.index = index;
   }

   private static void initConstants() {
      constants = new int[1];
      // 0x7D ^ 0x74 is 9, doubled to 18 pixels per cell, so index 25 with 8 columns gives (18,
      // 54).
      TileRemover.constants[0] = (0x7D ^ 0x74) << " ".length();
   }

   public final void execute() {
      this.world.removeTile(this.tile.key, this.index % this.world.columns * constants[0], this.index / this.world.columns * constants[0]);
   }

   static {
      TileRemover.initConstants();
   }
}
