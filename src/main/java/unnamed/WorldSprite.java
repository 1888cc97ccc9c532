/*
 * A fixed world object drawn from the TreeInfo chosen by frameIndex, with its stored tile
 * coordinates scaled by 16 into pixels. drawSprite culls it against the view rectangle and
 * requests an image that is still null after three idle minutes. It then refreshes the info's
 * timestamp and draws the image when one is present.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class WorldSprite extends GameObject {
   public int frameIndex;
   private static int[] constants;


   static {
      initConstants();
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   public final void moveTo(short newX, short newY) {
   }

   public final int getY() {
      // Gives the bottom edge in pixels: y 5 with offsetY -20 and height 32 gives 80 - 20 + 32 =
      // 92.
      return (this.y << constants[1]) + GameData.getTreeInfo(this.frameIndex).offsetY + GameData.getTreeInfo(this.frameIndex).height;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   public WorldSprite(int x, int y, int frameIndex) {
      this.x = (short)x;
      this.y = (short)y;
      this.frameIndex = frameIndex;
      // Every instance gets actorType 13.
      this.actorType = (byte)constants[0];
   }

   public void drawSprite(Graphics graphics) {
      TreeInfo info = GameData.getTreeInfo(this.frameIndex);
      int screenX = (this.x << constants[1]) + info.offsetX;
      int screenY = (this.y << constants[1]) + info.offsetY;
      // The sprite is culled when it lies wholly outside the view. For example, x 10 with offsetX
      // 0 and width 24 is drawn only while centerX is between 160 - screenWidth and 184.
      if(isLess(screenX, World.centerX - info.width)) {
         return;
      }

      if(isLess(screenY, World.centerY - info.height)) {
         return;
      }

      if(isGreater(screenX, World.centerX + Game.screenWidth)) {
         return;
      }

      if(isGreater(screenY, World.centerY + Game.screenHeight)) {
         return;
      }

      // request the missing image if this sprite was not drawn for three minutes
      if(isPositive(compareLong(System.currentTimeMillis() - info.timestamp, 180000L)) && isNull(info.image)) {
         ManagedSender.getInstance().sendByteConditional(info.flags, constants[2], constants[2]);
      }

      // The timestamp is refreshed even when the image is missing, so a sprite that stays in view
      // does not repeat the request every frame.
      info.timestamp = System.currentTimeMillis();
      if(isNotNullObject(info.image)) {
         // MIDP Graphics treats anchor 0 as top-left.
         graphics.drawImage(info.image, screenX, screenY, constants[2]);
      }
   }

   private static int compareLong(long left, long right) {
      return left < right?-1:(left == right?0:1);
   }

   private static boolean isNotNullObject(Object value) {
      return value != null;
   }

   private static void initConstants() {
      constants = new int[3];
      constants[0] = 13;
      constants[1] = 4;
      constants[2] = 0;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }
}
