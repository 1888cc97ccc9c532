/*
 * A projectile that flies toward a fixed target point and speeds up each update. While it moves it
 * adds background effects at its own position. When within one step of the target, it shows the
 * damage as floating text and removes itself from EffectList.backgroundEffects. It then adds a
 * ParticleEffect at the target. render steps through a short frame cycle independently of
 * movement.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class Projectile3 extends AnimatedSprite {
	public int targetY;
	public int targetX;
	/**
	 * Distance moved per update, in pixels. It starts at 1 and grows by 1 each update.
	 */
	public int speed;
	/**
	 * Animation frame counter, kept in the range 0 to 5 by render.
	 */
	public byte frame;
	public int damage;
	private static int[] constants49;

	static void initConstants64() {
	   constants49 = new int[14];
	   constants49[0] = (3 ^ 94 ^ (175 ^ 190) << (1 << 1)) << (1 << 1);
	   constants49[1] = ((158 ^ 155) << (1 << 1) ^ 74 ^ 71) << 3;
	   constants49[2] = 1;
	   constants49[3] = 1 << (144 ^ 149);
	   constants49[4] = ((16 ^ 113) << 1 ^ (190) + (175) - (229) + (63)) << 1;
	   constants49[5] = (3170) + (2653) - (4545) + (4159) + ((1416) + (387) - (1601) + (5187)) - -(57 + 10 - -4 + 63) + (2614) + (803) - (2199) + (3447) << (219 ^ 142 ^ (85 ^ 124) << 1);
	   constants49[6] = (141 ^ 154) << (1 << 1) & ~((107 ^ 124) << (1 << 1));
	   constants49[7] = (26 ^ 45) << 1 ^ (244 ^ 149);
	   constants49[8] = -(1 << 1);
	   constants49[9] = (149 ^ 146) << (1 << 1);
	   constants49[10] = 1 << 1 ^ 1;
	   constants49[11] = 83 ^ 76;
	   constants49[12] = ((61 ^ 42) << (1 << 1) & ~(101 ^ 114) << (1 << 1) ^ 14 ^ 11) << (1 << 1);
	   constants49[13] = (1 << 1 ^ 1) << 1;
	}

   public final void render(Graphics g) {
      // frame / 3 * 20 picks source x 0 for frames 0 to 2 and 20 for frames 3 to 5. Each 20 by 20
      // cell of sheet 31 is therefore shown for three renders.
      GameData.drawRegion(g, constants49[11], constants49[6], this.frame / constants49[10] * constants49[12], constants49[12], constants49[12], this.posX, this.posY, constants49[10]);
      this.frame = (byte)(this.frame + constants49[2]);
      // constants49[13] is 6 and constants49[6] is 0, so the frame wraps back to 0.
      if (this.frame >= constants49[13]) {
         this.frame = (byte)constants49[6];
      }

   }

   public final void update() {
      // Speed is raised before moving, so the first step already covers 2 pixels.
      this.speed += constants49[2];
      EffectList.addBackground(this.posX, this.posY, constants49[3]);
      // The y difference is negated so the angle is measured with y pointing up. dy is negated
      // again to get back to screen coordinates. Both products are shifted right by 10 to undo the
      // fixed-point scale.
      int fA_angleRad = FixedMath.atan2(this.targetX - this.posX, -(this.targetY - this.posY));
      int dx = this.speed * FixedMath.cos(fA_angleRad) >> constants49[4];
      int dy = -(this.speed * FixedMath.sin(fA_angleRad)) >> constants49[4];
      this.posX += dx;
      this.posY += dy;
      // Arrival means being within one step of the target, which keeps the projectile from
      // overshooting and circling back.
      if (FixedMath.distance(this.posX, this.posY, this.targetX, this.targetY) <= this.speed) {
         // No floating text is added when damage equals constants49[5].
         if (this.damage != constants49[5]) {
            Game.sessionState.addFloatingText((new StringBuffer("-")).append(this.damage).toString(), constants49[6], this.posX, this.posY - constants49[7], constants49[2], constants49[8]);
         }

         EffectList.backgroundEffects.removeElement(this);
         ParticleEffect particle = new ParticleEffect(this.targetX, this.targetY, constants49[9], constants49[10], constants49[3], constants49[11], constants49[6] != 0, constants49[6] != 0);
         EffectList.foregroundEffects.addElement(particle);
      }

   }

   public Projectile3(int targetX, int targetY, int damage) {
      this.targetX = targetX;
      this.targetY = targetY;
      // Starts 100 pixels left of the target and 200 less in y, with speed 1.
      this.posX = targetX - constants49[0];
      this.posY = targetY - constants49[1];
      this.speed = constants49[2];
      this.damage = damage;
   }

	static {
	   initConstants64();
	}
}
