/*
 * Draws and describes a moving item through the GameData entry found by speed2, drawing it raised
 * by velocity; isAlive always returns true because constants[1] is 1.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class ItemSprite extends MovingEntity {
   private static int[] constants;


   static {
      initConstants();
   }

   public final void drawSprite(Graphics graphics) {
      Drawer.drawImage(graphics, GameData.findItem(this.speed2).requiredLevel, this.x, this.y - this.velocity);
   }

   public final String describe() {
      return GameData.findItem(this.speed2).description;
   }

   public final boolean isAlive() {
      return constants[1] != 0;
   }

   private static void initConstants() {
      constants = new int[2];
      constants[0] = 0;
      constants[1] = 1;
   }
}
