/*
 * Draws and animates a sprite that hops, recoils and keeps a lagging health bar, as ChaserSprite's
 * update and paint overrides. update moves it through states: 2 is walking, 3 is attacking, and it
 * fires two projectiles with floating damage text before returning to 2. State 5, entered through
 * onOffsetChanged, is a hit: knockback halves each tick and up to 15 Animation sparks are spawned.
 * paint draws the shadow, then the trigger sprites, the mirrored or plain sheet frame and the
 * sparks. Once it is dead (state 8 or life at or below 0), both methods hand over to the base
 * class's behaviour.
 */
package unnamed;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class Bomber extends ChaserSprite {
   /**
    * The live spark Animations; update advances them and drops any that have expired, and paint
    * draws them on top.
    */
   public Vector entities;
   /**
    * Sparks spawned so far; state 5 stops adding them at 15.
    */
   public byte shotCount;
   private static int[] constants3;
   /**
    * Draw transform per sheet row group: index 0 stays 0 (none) and index 1 is 2 (mirror).
    */
   public static int[] rowOffsets;
   /** Ticks until the shown hp catches up with life (counted down in update). */
   public int hpDelay;
   /** The hp the bar shows; once it reaches 0 the sprite enters state 4. */
   public int shownHp;
   /** Walk/attack/hit tick of the states 2, 3 and 5. */
   public short stateTimer;
   /** Knockback per tick in the hit state, halved each tick. */
   public int knockX;
   public int knockY;
   /** The hop: the lift (negative while airborne) and its speed, run in update. */
   public int jumpOffset;
   public int jumpVelocity;

   /**
    * A stationary sprite never hops.
    */
   public final void startJump() {
      if (!this.stationary) {
         this.jumpOffset = -3;
         this.jumpVelocity = -5;
      }
   }

   /** The Actor part of a frame without its hop and recoil physics, which update runs itself. */
   private void baseUpdate() {
      updateLayers();
      updateEffects();
   }

   public final void alignTo(GameObject target) {
      super.alignTo(target);
   }

   public final void update() {
      // dead: the base's death and respawn wait run (ChaserSprite.update)
      if (this.state == 8 || this.life <= 0) {
         super.update();
         return;
      }
      Animation entity;
      // index is stepped back after each removal so the element that shifts into its slot is not
      // skipped.
      for(int index = constants3[2]; !isGreaterOrEqual(index, this.entities.size()); ++index) {
         if ((entity = (Animation)this.entities.elementAt(index)) != null) {
            entity.advance();
            if (isNotZero4(entity.expired ? 1 : 0)) {
               this.entities.removeElement(entity);
               --index;
               if (isZero4(this.entities.size())) {
                  this.enabled = constants3[1] != 0;
               }
            }
         }
      }

      baseUpdate();
      // Example: from startJump's -3 and -5 the lift goes -8, -12, -15, -17, -18, -18, -17, -15,
      // -12, -8, -3, then to +3, which is clamped to 0, so the hop lasts 12 ticks.
      if (isNegative3(this.jumpOffset)) {
         this.jumpOffset += jumpVelocity;
         jumpVelocity += constants3[1];
         if (isPositive3(this.jumpOffset)) {
            this.jumpOffset = constants3[2];
         }
      }

      offsetX += speedX;
      offsetY += speedY;
      // Each recoil speed moves one unit toward 0 per tick.
      if (isPositive3(speedX)) {
         speedX -= constants3[1];
      }

      if (isNegative3(speedX)) {
         speedX += constants3[1];
      }

      if (isPositive3(speedY)) {
         speedY -= constants3[1];
      }

      if (isNegative3(speedY)) {
         speedY += constants3[1];
      }

      // When the speeds stop, the offset eases back by halving while it is above 1, e.g. 12, 6, 3,
      // 1, 0; a value of 1 or less, including a negative one, snaps to 0.
      if (isZero4(speedX) && isZero4(speedY)) {
         if (isGreaterThan(offsetX, constants3[1])) {
            offsetX >>= constants3[1];
         } else {
            offsetX = (short)constants3[2];
         }

         if (isGreaterThan(offsetY, constants3[1])) {
            offsetY >>= constants3[1];
         } else {
            offsetY = (short)constants3[2];
         }
      }

      if (isPositive3(hpDelay)) {
         hpDelay -= constants3[1];
         if (isZero4(hpDelay)) {
            if (isNegative3(this.life)) {
               this.life = constants3[2];
            }

            // The bar only follows life downward, or straight to 0; if shownHp is already below
            // life it stays.
            if (!isLessOrEqual(shownHp, this.life) || isZero4(this.life)) {
               shownHp = this.life;
            }

            if (isZero4(shownHp)) {
               this.state = (byte)constants3[4];
            }
         }
      }

      switch(this.state) {
      case 0:
         frame = (byte)constants3[2];
         return;
      case 2:
         // The timer cycles 0 to 6; values 3 to 6 show frame 1 and the rest show frame 0.
         this.stateTimer += constants3[1];
         if (isGreaterThan(this.stateTimer, constants3[6])) {
            this.stateTimer = (short)constants3[2];
         }

         if (isGreaterThan(this.stateTimer, constants3[0])) {
            frame = (byte)constants3[1];
         } else {
            frame = (byte)constants3[2];
         }

         super.updateBubble();
         return;
      case 3:
         frame = (byte)constants3[0];
         this.stateTimer += constants3[1];
         // Starting from 0, the timer fires at 3 and 9, and at 11 it resets and returns to state
         // 2.
         if (isEqualInt(this.stateTimer % constants3[6], constants3[3])) {
            if (isNotZero4(groupId)) {
               Game.sessionState.addFloatingText(new StringBuffer("-").append(groupId).toString(), constants3[2], this.owner.x, this.owner.y + this.owner.height - constants3[7], constants3[1], constants3[8]);
            } else {
               Game.sessionState.addFloatingText("MISS", constants3[2], this.owner.x, this.owner.y + this.owner.height - constants3[7], constants3[1], constants3[8]);
            }

            Projectile5 projectile;
            // Table frames below 4 are unmirrored rows, so the shot starts 20 px left of x;
            // mirrored frames start it 20 px right, 30 px above y in both cases.
            if (isLessThan(ChaserSprite.frameTable[GameData.sheets[typeIdx].typeId][direction][frame], constants3[4])) {
               projectile = new Projectile5(this.owner, x - constants3[9], y - constants3[10]);
            } else {
               projectile = new Projectile5(this.owner, x + constants3[9], y - constants3[10]);
            }

            EffectList.backgroundEffects.addElement(projectile);
         }

         if (isGreaterThan(this.stateTimer, constants3[11])) {
            this.stateTimer = (short)constants3[2];
            this.state = (byte)constants3[0];
         }
         return;
      case 5:
         frame = (byte)constants3[3];
         this.stateTimer += constants3[1];
         x += knockX;
         y += knockY;
         // Integer division rounds toward 0, so a knockback of 7 goes 3, 1, 0.
         knockX /= constants3[0];
         knockY /= constants3[0];
         if (isLessThan(this.shotCount, constants3[7])) {
            this.shotCount += constants3[1];
            // The new spark lands near x - 12 and y - 30, shifted by FixedMath.abs of nextInt
            // modulo 25 and 35.
            Random random = new Random(System.currentTimeMillis());
            this.entities.addElement(new Animation(this.x - constants3[12] + FixedMath.abs(random.nextInt() % constants3[13]), this.y - constants3[10] + FixedMath.abs(random.nextInt() % constants3[14]), constants3[2]));
         }
         return;
      default:
         return;
      }
   }

   public final void onOffsetChanged(int dx, int dy) {
      // Any offset change puts the sprite in the hit state; dx and dy are not read.
      this.state = (byte)constants3[5];
   }

   public final void paint(Graphics graphics) {
      // dead: nothing is drawn, as in ChaserSprite.paint
      if (this.state == 8 || this.life <= 0) {
         return;
      }
      // While airborne, each paint flips frame between 0 and 1; a frame of 2 or 3 steps past 1 and
      // wraps to 0.
      if (isNotZero4(this.jumpOffset)) {
         frame += constants3[1];
         if (isGreaterThan(frame, constants3[1])) {
            frame = (byte)constants3[2];
         }
      }

      if (isNotNull4(GameData.sheets[typeIdx])) {
         byte frameIndex = ChaserSprite.frameTable[GameData.sheets[typeIdx].typeId][direction][frame];
         // Anchor 3 centres the shadow on x, y, both horizontally and vertically.
         graphics.drawImage(GameData.shadowImage, x, y, constants3[3]);
         // pendingTriggers are drawn before the body so they sit beneath it, while triggers are
         // drawn after it, on top.
         if (isNotNull4(this.pendingTriggers)) {
            for(int index = constants3[2]; !isGreaterOrEqual(index, this.pendingTriggers.size()); ++index) {
               ((Sprite)this.pendingTriggers.elementAt(index)).drawAt(graphics, this.x, this.y);
            }
         }

         // The sheet is one column of four frames; table frames 4 to 7 reuse rows 0 to 3 with
         // transform 2 (mirror), e.g. frame 6 is row 2 mirrored. A frame of 8 or more would index
         // past rowOffsets.
         // The sheet's pivot (offsetX, offsetY, as AnimationSheet.draw uses it) stands on x, y, over the shadow.
         graphics.drawRegion(GameData.sheets[typeIdx].image, constants3[2], frameIndex % constants3[4] * GameData.sheets[typeIdx].frameHeight, GameData.sheets[typeIdx].frameWidth, GameData.sheets[typeIdx].frameHeight, rowOffsets[frameIndex / constants3[4]], this.x - GameData.sheets[typeIdx].offsetX + offsetX, this.y - GameData.sheets[typeIdx].offsetY + this.jumpOffset + offsetY, constants3[2]);
         if (isNotNull4(triggers)) {
            for(int index = constants3[2]; !isGreaterOrEqual(index, triggers.size()); ++index) {
               ((Sprite)triggers.elementAt(index)).drawAt(graphics, this.x, this.y);
            }
         }
      }

      // The size is read once here, since paint does not change entities.
      int count = this.entities.size();
      for(int index = constants3[2]; !isGreaterOrEqual(index, count); ++index) {
         Animation entity;
         if ((entity = (Animation)this.entities.elementAt(index)) != null) {
            entity.draw(graphics);
         }
      }
   }

   public Bomber() {
      this.entities = new Vector();
      this.shotCount = (byte)constants3[2];
   }

   private static boolean isPositive3(int value) {
      return value > 0;
   }

   private static boolean isNotNull4(Object value) {
      return value != null;
   }

   private static boolean isNegative3(int value) {
      return value < 0;
   }

   private static boolean isGreaterThan(int left, int right) {
      return left > right;
   }

   private static boolean isZero4(int value) {
      return value == 0;
   }

   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   static {
      initConstants6();
      // Two entries, one per group of four table frames; index 0 keeps its default of 0.
      int[] transforms = new int[constants3[0]];
      transforms[constants3[1]] = constants3[0];
      rowOffsets = transforms;
   }

   public final void reset() {
   }

   private static boolean isGreaterOrEqual(int left, int right) {
      return left >= right;
   }

   private static boolean isNotZero4(int value) {
      return value != 0;
   }

   private static boolean isEqualInt(int left, int right) {
      return left == right;
   }

   private static void initConstants6() {
      constants3 = new int[15];
      constants3[0] = 2;
      constants3[1] = 1;
      constants3[2] = 0;
      constants3[3] = 3;
      constants3[4] = 4;
      constants3[5] = 5;
      constants3[6] = 6;
      constants3[7] = 15;
      constants3[8] = -2;
      constants3[9] = 20;
      constants3[10] = 30;
      constants3[11] = 10;
      constants3[12] = 12;
      constants3[13] = 25;
      constants3[14] = 35;
   }

   private static boolean isLessOrEqual(int left, int right) {
      return left <= right;
   }
}
