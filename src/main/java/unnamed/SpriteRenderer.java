/*
 * Renderer holding a list of Actor targets. Each onAttach call advances the chaser sprite's
 * animTimer. On the call where that timer equals 3 while visible is false, it spawns effect 7
 * toward every actor from a point offset by the chaser's direction. onVectorChanged swaps in a new
 * list and resetState does nothing.
 */
package unnamed;

import java.util.Vector;

public final class SpriteRenderer
extends OverlayRenderer {
   public Vector items;
   public boolean visible;
   private static int[] constants;

   public final void onVectorChanged(Vector vector) {
      // The caller's Vector is stored by reference, so later changes to it affect the next spawn
      // loop.
      this.items = vector;
   }

   public SpriteRenderer(boolean flag) {
      this.items = new Vector();
      // constants[0] is 0, so visible starts false whatever flag is passed.
      this.visible = constants[0] != 0;
   }

   public final void resetState(Actor actor4) {
   }

   public final void onAttach(ChaserSprite chaserSprite) {
      // With timer values 0, 1 and 2 nothing happens; at 3 the effects spawn and the increment
      // then moves past 3, so they fire once unless the timer is lowered.
      if (isEqual(chaserSprite.animTimer, constants[1]) && isZero(this.visible ? 1 : 0)) {
         int index = 0;
         if (" ".length() << " ".length() <= ((0xB1 ^ 0xBC ^ (0x44 ^ 0x67) << " ".length()) & (0x98 ^ 0x87 ^ (3 ^ 0x16) << (" ".length() << " ".length()) ^ -" ".length()))) {
            return;
         }
         while (!isGreaterOrEqual(index, this.items.size())) {
            Actor actor = (Actor)this.items.elementAt(index);
            // The start point is the chaser position plus dxByDirection and dyByDirection for its
            // direction, and each actor's own phase is passed along with byte 0.
            ShotSpawner.spawnEffect(constants[2], chaserSprite, actor, chaserSprite.x + dxByDirection[chaserSprite.direction], chaserSprite.y + dyByDirection[chaserSprite.direction], actor.phase, (byte)constants[0]);
            ++index;
         }
      }
      ++chaserSprite.animTimer;
   }

   private static boolean isGreaterOrEqual(int left, int right) {
      return left >= right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static void initConstants() {
      constants = new int[4];
      SpriteRenderer.constants[0] = ((0x5E ^ 0x59) << " ".length() ^ (0x90 ^ 0x95)) & ((0x9D ^ 0x92) << " ".length() ^ (0x5E ^ 0x4B) ^ -" ".length());
      SpriteRenderer.constants[1] = "   ".length();
      SpriteRenderer.constants[2] = 4 ^ 3;
      SpriteRenderer.constants[3] = " ".length();
   }

   static {
      SpriteRenderer.initConstants();
   }
}
