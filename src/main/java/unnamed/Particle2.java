/*
 * Holds one burst particle's position and its fixed target; ParticleSystem moves the position
 * toward the target and sets arrived.
 */
package unnamed;

final class Particle2 {
   public int posX;
   public int posY;
   public int targetX;
   public int targetY;
   public boolean arrived;
   private static int[] constants;


   static {
      initConstants();
   }

   public Particle2(ParticleSystem system, int x, int y, int angle) {
      this.posX = x;
      this.posY = y;
      // target lies 100 units away in the direction of the angle
      this.targetX = x + FixedMath.cos(angle) * constants[0] / constants[1];
      // Multiplying by 100 before dividing by 1024 keeps precision: a sine of 512 gives 512 * 100
      // / 1024 = 50.
      this.targetY = y + FixedMath.sin(angle) * constants[0] / constants[1];
   }

   private static void initConstants() {
      constants = new int[2];
      constants[0] = 100;
      constants[1] = 1024;
   }
}
