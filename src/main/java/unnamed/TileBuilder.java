/*
 * Places the given Packet tile on world.map at the pixel position of cell index through
 * Opcodes.placeTile.
 */
package unnamed;

final class TileBuilder
implements Task {
   private static int[] constants;
   public final Packet tile;
   public Opcodes world;
   public final int index;

   public TileBuilder(Opcodes opcodes, Packet packet, int index) {
      this.world = opcodes;
      this.tile = packet;
      this.index = index;
   }

   public final void execute() {
      // Cells are 18 pixels, so with 10 columns index 23 is column 3, row 2, giving (54, 36);
      // columns must be non-zero or the division throws.
      Opcodes.placeTile(this.world, this.tile, this.world.map, this.index % this.world.columns * constants[0], this.index / this.world.columns * constants[0]);
   }

   private static void initConstants() {
      constants = new int[1];
      TileBuilder.constants[0] = (0xAD ^ 0xA4) << " ".length();
   }

   static {
      TileBuilder.initConstants();
   }
}
