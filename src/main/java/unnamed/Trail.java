/*
 * A sprite that precomputes a straight path of points from its start position towards a target
 * (hue, level). It waits a short time, then moves a head index one point per update and draws an
 * animated cell at the head. update counts lifetime down, cycles phase through 0 to 2 and moves
 * head, and render reads head and phase.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class Trail extends AnimatedSprite {

   public int hue;
   public int[] xs;
   public int level = constants45[0];
   public int dx;
   public int[] ys;
   public int dy;
   public byte phase;
   public int lifetime;
   public int head = constants45[0];
   private static int[] constants45;

   static {
      initConstants59();
   }

   private static boolean isNonNegative(int i) {
      return i >= 0;
   }

   private static boolean isNotNull26(Object o) {
      return o != null;
   }

   public final void update() {
      if(isNonNegative(this.lifetime)) {
         // lifetime starts at 10 and reaches -1 on the eleventh update. It then stays there,
         // because it only drops while non-negative, and head starts moving on that same update.
         this.lifetime -= constants45[4];
      }

      this.phase += constants45[4];
      if(isAtLeastIndex(this.phase, constants45[5])) {
         this.phase = (byte)constants45[0];
      }

      if(isNegative9(this.lifetime)) {
         if(isLess(this.head, this.xs.length)) {
            this.head += constants45[4];
         }

         // Past the end, head is clamped to the last index, that point is replaced by the exact
         // target and done is set. This repeats on every later update.
         if(isAtLeastIndex(this.head, this.xs.length)) {
            this.head = this.xs.length - constants45[4];
            this.xs[this.head] = this.hue;
            this.ys[this.head] = this.level;
            this.done = constants45[4] != 0;
         }
      }

   }

   private static boolean isLess(int i, int i1) {
      return i < i1;
   }

   private static boolean isNegative9(int i) {
      return i < 0;
   }

   public Trail(int posX, int posY, int hue, int level) {
      this.posX = posX;
      this.posY = posY;
      this.hue = hue;
      this.level = level;
      Trail trail = this;
      trail.dx = trail.hue - trail.posX;
      trail.dy = trail.level - trail.posY;
      FixedMath.atan2(trail.dx, trail.dy);
      int steps;
      // The path gets one point per 20 units of Manhattan distance, with at least 2. For example,
      // (0,0) to (100,40) gives 140/20 = 7 points.
      if(isLess(steps = (Math.abs(trail.dx) + Math.abs(trail.dy)) / constants45[1], constants45[2])) {
         steps = constants45[2];
      }

      trail.xs = new int[steps];
      trail.ys = new int[steps];
      int index = constants45[0];
      if(-(" ".length() << " ".length() ^ (0xc1 ^ 0xc6)) >= 0) {
         throw null;
      } else {
         while(!isAtLeastIndex(index, steps)) {
            // Each point sits index/steps of the way along, so the last one falls short of the
            // target. With 7 steps over dx 100, x runs 0, 14, 28, 42, 57, 71, 85.
            trail.xs[index] = trail.posX + index * trail.dx / steps;
            trail.ys[index] = trail.posY + index * trail.dy / steps;
            ++index;
         }

         this.lifetime = constants45[3];
      }
   }

   private static void initConstants59() {
      constants45 = new int[6];
      constants45[0] = (0x60 ^ 0x6d) << (" ".length() << " ".length()) & ~((0x9f ^ 0x92) << (" ".length() << " ".length()));
      constants45[1] = (168 + 145 - 236 + 100 ^ (0x9d ^ 0xb0) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants45[2] = " ".length() << " ".length();
      constants45[3] = (0xa0 ^ 0xa5) << " ".length();
      constants45[4] = " ".length();
      constants45[5] = "   ".length();
   }

   public final void render(Graphics graphics) {
      // Nothing is drawn while GameData.c(10) is null. The cell is UnitSprite.frameSizes[0][10] wide and
      // UnitSprite.frameSizes[1][10] high, centred on the head point.
      if(isNotNull26(GameData.getImage(constants45[3]))) {
         // phase times the cell height picks which of three vertically stacked cells is cut from
         // the image.
         graphics.drawRegion(GameData.getImage(constants45[3]), constants45[0], UnitSprite.frameSizes[constants45[4]][constants45[3]] * this.phase, UnitSprite.frameSizes[constants45[0]][constants45[3]], UnitSprite.frameSizes[constants45[4]][constants45[3]], constants45[0], this.xs[this.head], this.ys[this.head], constants45[5]);
      }

   }

   private static boolean isAtLeastIndex(int i, int i1) {
      return i >= i1;
   }
}
