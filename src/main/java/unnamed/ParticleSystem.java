/*
 * Runs a radial burst. The constructor spawns one Particle2 per entry of a twelve-angle table, all
 * starting at the given point, and keeps the caller's actor list. Each update moves every particle
 * half its remaining distance to its target and leaves a two-effect trail. On arrival it scatters
 * five background effects and drops the particle. Once no particles remain, update sets done and
 * floats a damage number or MISS over each actor, based on the actor's phase read before
 * resetSpeed.
 */
package unnamed;

import java.util.Vector;

public final class ParticleSystem extends AnimatedSprite {
   /**
    * Angle table with one entry per particle; within this class it is read only during
    * construction.
    */
   public int[] offsets;
   public Vector particles;
   /**
    * Actors that get the floating result texts when the burst ends; the constructor keeps a
    * reference to the caller's Vector itself.
    */
   public Vector actors;
   private static int[] constants;


   static {
      initConstants();
   }

   private static boolean isGreaterOrEqual(int left, int right) {
      return left >= right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public final void update() {
      int index = constants[23];
      if(" ".length() << (" ".length() << " ".length()) <= 0) {
         return;
      }

      while(!isGreaterOrEqual(index, this.particles.size())) {
         Particle2 particle;
         if(isNotNull(particle = (Particle2)this.particles.elementAt(index))) {
            // move halfway towards the target each step
            if(isNotEqual(particle.posX, particle.targetX)) {
               // Halving uses an arithmetic shift. Going from 0 to a target of 3, the steps are 1
               // and 1, then 1 >> 1 is 0 and the position snaps to 3. A gap of -1 shifts to -1, so
               // negative gaps close without needing the snap.
               if(isZero(particle.targetX - particle.posX >> constants[1])) {
                  particle.posX = particle.targetX;
               } else {
                  particle.posX += particle.targetX - particle.posX >> constants[1];
               }
            }

            if(isNotEqual(particle.posY, particle.targetY)) {
               if(isZero(particle.targetY - particle.posY >> constants[1])) {
                  particle.posY = particle.targetY;
                  if(-" ".length() > "   ".length()) {
                     return;
                  }
               } else {
                  particle.posY += particle.targetY - particle.posY >> constants[1];
               }
            }

            // arrived is set once both axes match, and nothing here clears it.
            if(isEqual(particle.posX, particle.targetX) && isEqual(particle.posY, particle.targetY)) {
               particle.arrived = constants[1] != 0;
            }

            if(isNonZero(particle.arrived?1:0)) {
               int burst = constants[23];
               if(-" ".length() >= 0) {
                  return;
               }

               // Five scattered effects of type 28: x is offset by random(10) minus 5 and y by
               // random(10) minus 10.
               while(!isGreaterOrEqual(burst, constants[9])) {
                  EffectList.addBackground(particle.posX + GameData.random(constants[19]) - constants[9], particle.posY + GameData.random(constants[19]) - constants[19], constants[24]);
                  ++burst;
               }

               if(" ".length() << (" ".length() << " ".length()) < " ".length()) {
                  return;
               }
            } else {
               // Particles still in flight leave effects 15 and 49 at their current position on
               // each update.
               EffectList.addBackground(particle.posX, particle.posY, constants[25]);
               EffectList.addBackground(particle.posX, particle.posY, constants[26]);
            }

            if(isNonZero(particle.arrived?1:0)) {
               // Decrementing index after the removal stops the next particle, which shifts into
               // this slot, from being skipped.
               this.particles.removeElement(particle);
               --index;
            }
         }

         ++index;
      }

      // This runs after a pass that removed the last particle, and on any later call while the
      // list is empty.
      if(isZero(this.particles.size())) {
         this.done = constants[1] != 0;
         int actorIndex = constants[23];
         if(" ".length() << " ".length() != " ".length() << " ".length()) {
            return;
         }

         while(!isGreaterOrEqual(actorIndex, this.actors.size())) {
            Actor actor;
            if(isNotNull(actor = (Actor)this.actors.elementAt(actorIndex))) {
               // phase is captured before resetSpeed, so the text shows the value it had before
               // that call.
               int phase = actor.phase;
               actor.resetSpeed();
               if(isPositive(phase)) {
                  // A positive phase becomes text such as -7 at actor.y + shortB - 15; a zero or
                  // negative phase shows MISS at the same spot.
                  Game.drawer.addFloatingText((new StringBuffer()).append("-").append(phase).toString(), constants[23], actor.x, actor.y + actor.shortB - constants[25], constants[1], constants[27]);
                  if("   ".length() <= 0) {
                     return;
                  }
               } else {
                  Game.drawer.addFloatingText("MISS", constants[23], actor.x, actor.y + actor.shortB - constants[25], constants[1], constants[27]);
               }
            }

            ++actorIndex;
         }
      }
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   public ParticleSystem(int x, int y, Vector actors) {
      // twelve directions, 30 degrees apart
      int[] angles = new int[constants[0]];
      angles[constants[1]] = constants[2];
      angles[constants[3]] = constants[4];
      angles[constants[5]] = constants[6];
      angles[constants[7]] = constants[8];
      angles[constants[9]] = constants[10];
      angles[constants[11]] = constants[12];
      angles[constants[13]] = constants[14];
      angles[constants[15]] = constants[16];
      angles[constants[17]] = constants[18];
      angles[constants[19]] = constants[20];
      angles[constants[21]] = constants[22];
      this.offsets = angles;
      this.particles = new Vector();
      this.actors = new Vector();
      this.actors = actors;
      int index = constants[23];
      if(-" ".length() == (45 + 17 - 22 + 126 ^ 40 + 72 - 110 + 100)) {
         throw null;
      } else {
         while(!isGreaterOrEqual(index, this.offsets.length)) {
            this.particles.addElement(new Particle2(this, x, y, this.offsets[index]));
            ++index;
         }

      }
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static void initConstants() {
      constants = new int[28];
      constants[0] = 12;
      constants[1] = 1;
      constants[2] = 30;
      constants[3] = 2;
      constants[4] = 60;
      constants[5] = 3;
      constants[6] = 90;
      constants[7] = 4;
      constants[8] = 120;
      constants[9] = 5;
      constants[10] = 150;
      constants[11] = 6;
      constants[12] = 180;
      constants[13] = 7;
      constants[14] = 210;
      constants[15] = 8;
      constants[16] = 240;
      constants[17] = 9;
      constants[18] = 270;
      constants[19] = 10;
      constants[20] = 300;
      constants[21] = 11;
      constants[22] = 330;
      constants[23] = 0;
      constants[24] = 28;
      constants[25] = 15;
      constants[26] = 49;
      constants[27] = -2;
   }
}
