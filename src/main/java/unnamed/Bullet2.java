/*
 * A sprite that flies in a straight line from a point above and to the right of its target,
 * speeding up on each update, then plays a short impact animation at that spot. On arrival, update
 * takes it out of EffectList.backgroundEffects and adds it to foregroundEffects. After the impact
 * frames it removes itself from foregroundEffects. The constructor fixes the angle that every
 * flight step follows.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class Bullet2 extends AnimatedSprite {

   public byte speed;
   public byte frame;
   public boolean done;
   public int targetY;
   public SpriteSheet sprite;
   private static int[] constants44;
   public int startX;
   public int angle;

   static {
      initConstants58();
   }

   private static boolean isAtLeast15(int i, int i1) {
      return i >= i1;
   }

   private static void initConstants58() {
      constants44 = new int[13];
      constants44[0] = (136 + 25 - 145 + 157 ^ (0x74 ^ 0x5d) << (" ".length() << " ".length())) & (0xf8 ^ 0xb7 ^ (0x38 ^ 0x1b) << " ".length() ^ -" ".length());
      constants44[1] = (0x45 ^ 0x40) << " ".length();
      constants44[2] = ((0xc4 ^ 0x9d) << " ".length() ^ 106 + 122 - 70 + 13) << " ".length();
      constants44[3] = (0x68 ^ 0x23) << " ".length();
      constants44[4] = 0x6a ^ 0x6f;
      constants44[5] = " ".length() << " ".length();
      constants44[6] = (0x73 ^ 0x76) << (" ".length() << " ".length());
      constants44[7] = " ".length() << (" ".length() << " ".length());
      constants44[8] = " ".length();
      constants44[9] = "   ".length() << (" ".length() << " ".length());
      constants44[10] = 24 + 88 - 7 + 58 ^ (0x93 ^ 0xb8) << (" ".length() << " ".length());
      constants44[11] = "   ".length();
      constants44[12] = " ".length() << (" ".length() << " ".length()) ^ (0xab ^ 0xa2);
   }

   private static boolean isZero47(int i) {
      return i == 0;
   }

   public final void update() {
      if(isZero47(this.done?1:0)) {
         // Each step is speed times the cosine and sine of the fixed angle, shifted right by 10
         // bits, with y negated. Speed then grows by 2 on each update, so the shot speeds up.
         int dx = this.speed * FixedMath.cos(this.angle) >> constants44[1];
         int dy = -(this.speed * FixedMath.sin(this.angle)) >> constants44[1];
         this.speed += constants44[5];
         this.posX += dx;
         this.posY += dy;
         // Arrival uses a tolerance of 20 around (startX, targetY), so a step that lands near the
         // target but not on it still counts. Only posY is then snapped, and posX keeps its last
         // value.
         if(isAtMost(FixedMath.distance(this.posX, this.posY, this.startX, this.targetY), constants44[6])) {
            this.posY = this.targetY;
            this.frame = (byte)constants44[7];
            this.done = constants44[8] != 0;
            EffectList.foregroundEffects.addElement(this);
            EffectList.backgroundEffects.removeElement(this);
            return;
         }
      } else {
         // Impact frames start at 4, and the bullet is removed once frame reaches 12, so it shows
         // for 8 updates after arrival.
         this.frame += constants44[8];
         if(isAtLeast15(this.frame, constants44[9])) {
            EffectList.foregroundEffects.removeElement(this);
            return;
         }
      }

   }

   public final void render(Graphics graphics) {
      // Cells are 13 by 15 and stacked down the image, and row frame/3 is drawn centred (anchor 3)
      // on the position. Flight uses row 0, and frames 4 to 11 use rows 1 to 3.
      graphics.drawRegion(this.sprite.images[0], constants44[0], constants44[10] * (this.frame / constants44[11]), constants44[12], constants44[10], constants44[0], this.posX, this.posY, constants44[11]);
   }

   /**
    * targetY is raised by 10 first, and the start lies 50 right and 150 above it. For example,
    * target (100, 210) gives start (150, 50). Speed is 5 plus GameData.random(10).
    */
   public Bullet2(SpriteSheet sprite, int startX, int targetY) {
      this.sprite = sprite;
      this.angle = constants44[0];
      this.frame = (byte)constants44[0];
      this.speed = (byte)constants44[1];
      targetY -= 10;
      this.startX = startX;
      this.targetY = targetY;
      this.posX = startX + constants44[2];
      this.posY = targetY - constants44[3];
      this.speed = (byte)(constants44[4] + GameData.random(constants44[1]));
      this.angle = FixedMath.atan2(startX - this.posX, -(targetY - this.posY));
   }

   private static boolean isAtMost(int i, int i1) {
      return i <= i1;
   }
}
