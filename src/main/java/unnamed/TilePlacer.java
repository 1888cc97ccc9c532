/*
 * Looks the tile up by tileId and places it at cell index the same way as TileBuilder, through the
 * placeTile overload that takes no map.
 */
package unnamed;

final class TilePlacer
implements Task {
   public Opcodes world;
   public final int tileId;
   public final int index;
   private static int[] constants;

   public TilePlacer(Opcodes opcodes, int tileId, int index) {
      this.world = opcodes;
      this.tileId = tileId;
      this.index = index;
   }

   public final void execute() {
      Opcodes.placeTile(this.world, Opcodes.tileById(this.tileId), this.index % this.world.columns * constants[0], this.index / this.world.columns * constants[0]);
   }

   private static void initConstants() {
      constants = new int[1];
      // 91 << 1 is 182, 182 ^ 191 is 9, and 9 << 1 is 18, matching TileBuilder's cell size.
      TilePlacer.constants[0] = ((0x6F ^ 0x34) << " ".length() ^ 181 + 19 - 181 + 172) << " ".length();
   }

   static {
      TilePlacer.initConstants();
   }
}
