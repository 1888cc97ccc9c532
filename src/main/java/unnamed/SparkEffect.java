/*
 * A spark sprite with a short-lived burst phase and a shake timer. updateBubble advances the burst
 * only while direction is 5. It also sets the jitter offsets that drawSprite applies to the
 * central pair of image regions. setDuration restarts the shake by setting timer4 to 20. The burst
 * ends by removing the sprite from the session's sprites and clearing EffectRegistry.activeSpark.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class SparkEffect extends ChaserSprite {
	/**
	 * Horizontal jitter for the central pair of regions, set on each updateBubble call.
	 */
	public int offsetX4;
	public int offsetY6;
	public int timer4;
	private static int[] constants50;

	static void initConstants65() {
	   constants50 = new int[16];
	   constants50[0] = 3;
	   constants50[1] = 1;
	   constants50[2] = 34 ^ 39;
	   constants50[3] = (123 ^ 106) << 3 ^ 57 + 23 - 16 + 79;
	   constants50[4] = (209 ^ 150 ^ 1 << (3 << 1)) << 1 & ((52 ^ 29 ^ (149 ^ 130) << 1) << 1 ^ -1);
	   constants50[5] = 1 << 1;
	   constants50[6] = (24 ^ 29) << (1 << 1);
	   constants50[7] = 1 << ((110 ^ 61) << 1 ^ 144 + 67 - 139 + 91);
	   constants50[8] = 3 << (1 << (1 << 1));
	   constants50[9] = 9 ^ 80;
	   constants50[10] = (108 ^ 101) << (1 << 1);
	   constants50[11] = (59 ^ 28) << (1 << 1) ^ 67 + 55 - 49 + 76;
	   constants50[12] = (163 + 77 - 183 + 132 ^ (221 ^ 138) << 1) << (1 << 1);
	   constants50[13] = (121 ^ 8) + ((90 ^ 75) << (1 << 1)) - ((35 ^ 36) << 3) + (1 << 1);
	   constants50[14] = 8 ^ 23;
	   constants50[15] = 44 + 17 - -95 + 5;
	}

   public final void setDuration(int duration) {
      super.setDuration(duration);
      // Gives 20 updateBubble calls of jitter after each setDuration.
      this.timer4 = constants50[6];
   }

   public final void updateBubble() {
      if (this.direction == (21 ^ 16)) {
         this.byteC = (byte)constants50[0];
         this.counter += constants50[1];
         this.x += this.velX;
         this.y += this.velY;
         // The velocity halves each step through an arithmetic shift. Positive values decay to 0,
         // but negative ones stop at -1; for example, -3 becomes -2, then -1, then stays -1.
         this.velX >>= constants50[1];
         this.velY >>= constants50[1];
         // The spawn happens exactly once, on the fifth burst update.
         if (this.counter == constants50[2]) {
            Game.sessionState.spawnAt(this.x, this.y);
         }

         // After the eighth burst update the sprite removes itself and releases the shared
         // activeSpark slot.
         if (this.counter > constants50[3]) {
            Game.sessionState.sprites.removeElement(this);
            EffectRegistry.activeSpark = null;
         }
      }

      // Offsets reset to 0 every update, so jitter only appears while timer4 is positive.
      this.offsetX4 = constants50[4];
      this.offsetY6 = constants50[4];
      if (this.timer4 > 0) {
         this.timer4 -= constants50[1];
         // Each offset becomes GameData.random(2) - 1, centred around zero.
         this.offsetX4 = GameData.random(constants50[5]) - constants50[1];
         this.offsetY6 = GameData.random(constants50[5]) - constants50[1];
      }

   }

   public final void alignTo(GameObject target) {
   }

   public final void drawSprite(Graphics g) {
      // Nothing is drawn until the sprite sheet and its image are loaded.
      if (GameData.sheets[this.typeIdx] != null && GameData.sheets[this.typeIdx].image != null) {
         // Draws a 48 by 89 region from source (32, 0) ending at x. The next call mirrors it
         // (transform 2) from x onward, so the pair sits centred on x with jitter applied. Anchor
         // 36 is bottom-left.
         g.drawRegion(GameData.sheets[this.typeIdx].image, constants50[7], constants50[4], constants50[8], constants50[9], constants50[4], this.x - constants50[8] + this.offsetX4, this.y + this.offsetY6, constants50[10]);
         g.drawRegion(GameData.sheets[this.typeIdx].image, constants50[7], constants50[4], constants50[8], constants50[9], constants50[5], this.x + this.offsetX4, this.y + this.offsetY6, constants50[10]);
         // Four 32 by 76 regions from source (0, 9) follow, without jitter. They form two
         // plain-and-mirrored pairs 31 pixels apart, one pair near x - 175 and the other near x +
         // 113.
         g.drawRegion(GameData.sheets[this.typeIdx].image, constants50[4], constants50[11], constants50[7], constants50[12], constants50[4], this.x - constants50[13] - constants50[8], this.y, constants50[10]);
         g.drawRegion(GameData.sheets[this.typeIdx].image, constants50[4], constants50[11], constants50[7], constants50[12], constants50[5], this.x - constants50[13] + constants50[14] - constants50[8], this.y, constants50[10]);
         g.drawRegion(GameData.sheets[this.typeIdx].image, constants50[4], constants50[11], constants50[7], constants50[12], constants50[4], this.x + constants50[15] - constants50[8], this.y, constants50[10]);
         g.drawRegion(GameData.sheets[this.typeIdx].image, constants50[4], constants50[11], constants50[7], constants50[12], constants50[5], this.x + constants50[15] + constants50[14] - constants50[8], this.y, constants50[10]);
      }

   }

	static {
	   initConstants65();
	}
}
