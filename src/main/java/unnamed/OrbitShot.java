/*
 * Moves a projectile along a MotionState path and leaves a wavering trail behind it. Each update
 * copies the animator position into posX/posY and measures the heading from the previous position.
 * It then places two points sideways at a radius that swings back and forth, or four points for
 * the special sprite id when doubled is set, and drops a Marker at each. render ages and draws
 * those markers, then draws the sprite at the points. When the animator finishes, update adds an
 * impact effect, takes the shot out of EffectList.backgroundEffects, resets the owner and posts
 * its labels as floating text.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class OrbitShot extends AnimatedSprite {
   /**
    * Shared table built once by initConstants from the static initializer, so it is filled before
    * any constructor, render or update reads it; every index used below has to stay under its
    * length.
    */
   private static int[] intConstants;
   /**
    * Up to two texts posted as floating text when the shot finishes; a null slot is skipped. The
    * array is created at the end of the constructor, so callers can fill it only after
    * construction.
    */
   public String[] labels;
   /**
    * Read only together with the special sprite id, where it adds the third and fourth trail
    * points.
    */
   public boolean doubled;

   /**
    * Current sideways distance of the trail points from the path; it swings between a positive and
    * a negative bound, so the points cross over the path.
    */
   public int radius;
   /**
    * Sign of each radius step; update flips it whenever the radius passes its bound.
    */
   public int growDirection;
   /**
    * Position from the previous update, paired with the current one to find the heading; it starts
    * at the launch point, or at the target for the special sprite id.
    */
   public int lastX;
   public int lastY;
   /**
    * Trail points in screen coordinates, recomputed each moving update before render draws sprites
    * at them.
    */
   public int firstX;
   public int firstY;
   public int secondX;
   public int secondY;
   public int thirdX;
   public int thirdY;
   public int fourthX;
   public int fourthY;
   /**
    * Markers left at the trail points; each marker's type acts as its age, choosing its frame
    * until render drops it.
    */
   public Vector particles;
   public MotionState animator;
   /**
    * Actor reset when the shot ends; for the special sprite id this is the target, whose position
    * the constructor moves.
    */
   public Actor owner;

   static {
      initConstants();
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static void initConstants() {
      intConstants = new int[25];
      intConstants[0] = (0xbe ^ 0xbb) << "   ".length() ^ (0x54 ^ 0x7b);
      intConstants[1] = -" ".length();
      intConstants[2] = (0x58 ^ 0x5d) << (" ".length() << (" ".length() << " ".length())) ^ (0x26 ^ 0x73);
      intConstants[3] = ((0xad ^ 0x88) << (" ".length() << " ".length()) ^ 11 + 27 - -15 + 88) << "   ".length();
      intConstants[4] = 0x6c ^ 0x41;
      intConstants[5] = (0x4b ^ 0x66) << (" ".length() << " ".length());
      intConstants[6] = " ".length() << " ".length();
      intConstants[7] = " ".length() << (" ".length() << " ".length());
      intConstants[8] = (0x5d ^ 0x52) << " ".length();
      intConstants[9] = ((0x90 ^ 0xa5) << " ".length() ^ (0x43 ^ 0x2e)) << (" ".length() << " ".length());
      intConstants[10] = ((0x33 ^ 0x34) << "   ".length() ^ (0x29 ^ 0))
              & ((0x5e ^ 0x5b) << (" ".length() << (" ".length() << " ".length())) ^ (0x15 ^ 0x54) ^ -" ".length());
      intConstants[11] = (0x14 ^ 5) << (" ".length() << " ".length()) ^ (0x40 ^ 0xb);
      intConstants[12] = " ".length();
      intConstants[13] = -"  ".length();
      intConstants[14] = (0x41 ^ 0x6c) << " ".length();
      intConstants[15] = ((8 ^ 0x4b) << " ".length() ^ 39 + 88 - 100 + 104) << " ".length();
      intConstants[16] = ((0xc ^ 0xb) << "   ".length()) + ("   ".length() << (" ".length() << " ".length()))
              - -(0x4d ^ 0x74) + ((0x8b ^ 0x8e) << " ".length());
      intConstants[17] = "   ".length();
      intConstants[18] = 0x3c ^ 0x35;
      intConstants[19] = (0x66 ^ 0x21) << " ".length() ^ 141 + 79 - 163 + 90;
      intConstants[20] = 0xf4 ^ 0x81 ^ (0x46 ^ 0x5f) << (" ".length() << " ".length());
      intConstants[21] = 0xb ^ 0;
      intConstants[22] = (160 + 47 - 111 + 73 ^ (0x70 ^ 0x75) << (0x36 ^ 0x33)) << " ".length();
      intConstants[23] = " ".length() << "   ".length();
      intConstants[24] = "   ".length() << "   ".length();
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   public OrbitShot(int startX, int startY, Actor source, Actor target, byte spriteId) {
      this.radius = intConstants[0];
      this.growDirection = intConstants[1];
      this.particles = new Vector();
      this.spriteId = spriteId;
      this.owner = target;
      this.animator = new MotionState();
      this.lastX = startX;
      this.lastY = startY;
      Actor anchor = target;
      // For the special id the shot starts at the target. anchor is the same object as target, so
      // the target itself is moved up by intConstants[3], and the animator uses the target's
      // width.
      if (isEqual(spriteId, intConstants[2])) {
         this.lastX = target.x;
         this.lastY = target.y;
         anchor.x = (short)this.lastX;
         anchor.y = (short)(this.lastY - intConstants[3]);
         this.owner = anchor;
         this.animator.init(spriteId, this.lastX, this.lastY, target.width2, anchor);
         // The y difference is negated here just as in the heading calculation in update, so both
         // angles use the same convention; the result is shifted by a per-branch constant and
         // normalised.
         int angle = FixedMath.atan2(this.lastX - this.posX, -(this.lastY - this.posY));
         this.animator.setAngle(FixedMath.normalizeAngle(angle - intConstants[4]));
         if (((40 + 23 - -14 + 106 ^ (0xb7 ^ 0xbe) << (" ".length() << (" ".length() << " ".length()))) & ((0x1c
                 ^ 0x15) << (" ".length() << (" ".length() << " ".length())) ^ 88 + 125 - 141 + 111 ^ -" ".length()))
                 < 0) {
            throw null;
         }
      } else {
         // Any other id starts at startX/startY with the source actor's width.
         this.animator.init(spriteId, startX, startY, source.width2, anchor);
         int angle = FixedMath.atan2(startX - this.posX, -(startY - this.posY));
         this.animator.setAngle(FixedMath.normalizeAngle(angle - intConstants[5]));
      }

      // Created last and left empty, so a label is shown only if a caller stores it after
      // construction.
      this.labels = new String[intConstants[6]];
   }

   public final void render(Graphics g) {
      // Two marker styles. For this id the source column runs backwards as type grows,
      // (intConstants[20] - type) steps of intConstants[21] pixels, and a marker lives until type
      // reaches intConstants[22]. Other ids step forward intConstants[15] pixels per type and end
      // at intConstants[15].
      if (isEqual(this.spriteId, intConstants[7])) {
         int index = intConstants[10];
         if (((0x49 ^ 0x46) << " ".length() & ~((0x58 ^ 0x57) << " ".length())) != 0) {
            return;
         }

         // Removing a marker shifts the next one into the current index, so the index steps back
         // and that marker is drawn and aged in this same frame.
         for (; !isAtLeast(index, this.particles.size()); index++) {
            Marker marker = (Marker)this.particles.elementAt(index);
            GameData.drawRegion(g, intConstants[19], intConstants[10], (intConstants[20] - marker.type) * intConstants[21], intConstants[21], intConstants[21], marker.x, marker.y, intConstants[17]);
            marker.type += intConstants[12];
            if (isAtLeast(marker.type, intConstants[22])) {
               this.particles.removeElement(marker);
               index--;
            }
         }

         if ("   ".length() == 0) {
            return;
         }
      } else {
         int index = intConstants[10];
         if (-" ".length() >= " ".length()) {
            return;
         }

         for (; !isAtLeast(index, this.particles.size()); index++) {
            Marker marker = (Marker)this.particles.elementAt(index);
            GameData.drawRegion(g, intConstants[23], intConstants[10], marker.type * intConstants[15], intConstants[15], intConstants[15], marker.x, marker.y, intConstants[17]);
            marker.type += intConstants[12];
            if (isAtLeast(marker.type, intConstants[15])) {
               this.particles.removeElement(marker);
               index--;
            }
         }
      }

      // Markers are aged whatever the animator state, but sprites are drawn only while the
      // animator is still running and the shot's image is loaded.
      if (isNotNull(GameData.getImage(this.spriteId)) && isZero(this.animator.finished ? 1 : 0)) {
         // The special id draws the image at index intConstants[17] at every trail point. The
         // source row comes from animator.dy, and animator.dx is passed as the drawRegion
         // transform, so the sprite turns with the animator.
         if (isEqual(this.spriteId, intConstants[2])) {
            Image image;
            if (isNotNull(image = GameData.getImage(intConstants[17]))) {
               g.drawRegion(image, intConstants[10], this.animator.dy * intConstants[24], intConstants[24], intConstants[24], this.animator.dx, this.firstX, this.firstY, intConstants[17]);
               g.drawRegion(image, intConstants[10], this.animator.dy * intConstants[24], intConstants[24], intConstants[24], this.animator.dx, this.secondX, this.secondY, intConstants[17]);
               // The third and fourth points are only computed by update when doubled is set, so
               // they are drawn only then.
               if (isNonZero(this.doubled ? 1 : 0)) {
                  g.drawRegion(image, intConstants[10], this.animator.dy * intConstants[24], intConstants[24], intConstants[24], this.animator.dx, this.thirdX, this.thirdY, intConstants[17]);
                  g.drawRegion(image, intConstants[10], this.animator.dy * intConstants[24], intConstants[24], intConstants[24], this.animator.dx, this.fourthX, this.fourthY, intConstants[17]);
                  return;
               }
            }
         } else {
            Image image;
            if (isNotNull(image = GameData.getImage(this.spriteId))) {
               g.drawRegion(image, intConstants[10], this.animator.dy * intConstants[24], intConstants[24], intConstants[24], this.animator.dx, this.firstX, this.firstY, intConstants[17]);
               g.drawRegion(image, intConstants[10], this.animator.dy * intConstants[24], intConstants[24], intConstants[24], this.animator.dx, this.secondX, this.secondY, intConstants[17]);
            }
         }
      }

   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   public final void update() {
      if (isNotNull(this.animator)) {
         this.animator.update();
         if (isNonZero(this.animator.finished ? 1 : 0)) {
            // The special id ends without an impact effect; the others add a foreground effect at
            // the animator's final position, with an effect type chosen by the sprite id.
            if (isNotEqual(this.spriteId, intConstants[2])) {
               int hitX = this.animator.x;
               int hitY = this.animator.y;
               int effectType;
               if (isEqual(this.spriteId, intConstants[7])) {
                  effectType = intConstants[8];
                  if (-(0x69 ^ 0x6d) >= 0) {
                     return;
                  }
               } else {
                  effectType = intConstants[9];
               }

               EffectList.addForeground(hitX, hitY, effectType);
            }

            // Vector.removeElement only removes the first match and leaves the list unchanged if
            // the shot is absent; the owner is reset whichever branch was taken.
            EffectList.backgroundEffects.removeElement(this);
            this.owner.reset();
            // Both labels appear at the same point above the shot; they differ only in the fifth
            // argument passed to addFloatingText.
            if (isNotNull(this.labels[intConstants[10]])) {
               Game.session.addFloatingText(this.labels[intConstants[10]], intConstants[10], this.posX, this.posY - intConstants[11], intConstants[12], intConstants[13]);
            }

            if (isNotNull(this.labels[intConstants[12]])) {
               Game.session.addFloatingText(this.labels[intConstants[12]], intConstants[10], this.posX, this.posY - intConstants[11], intConstants[6], intConstants[13]);
               return;
            }
         } else {
            this.posX = this.animator.x;
            this.posY = this.animator.y;
            // Trail points sit on both sides of the direction of travel, at the current radius
            int heading = FixedMath.atan2(this.lastX - this.posX, -(this.lastY - this.posY));
            int sideAngle = FixedMath.normalizeAngle(heading + intConstants[14]);
            // The trig product is in fixed point, so shifting right by intConstants[15] turns it
            // into pixels; the sine is negated to match the negated y in the heading.
            int offsetX = this.radius * FixedMath.cos(sideAngle) >> intConstants[15];
            int offsetY = -(this.radius * FixedMath.sin(sideAngle)) >> intConstants[15];
            this.firstX = this.posX + offsetX;
            this.firstY = this.posY + offsetY;
            // The second point uses the mirrored side angle, so for heading h and offset a the
            // points sit at h+a and h-a at the same radius.
            sideAngle = FixedMath.normalizeAngle(heading - intConstants[14]);
            offsetX = this.radius * FixedMath.cos(sideAngle) >> intConstants[15];
            offsetY = -(this.radius * FixedMath.sin(sideAngle)) >> intConstants[15];
            this.secondX = this.posX + offsetX;
            this.secondY = this.posY + offsetY;
            // The extra points use a different angle offset and are moved intConstants[15] pixels
            // right and up. heading is reused for the fourth angle and is not read after this
            // block.
            if (isEqual(this.spriteId, intConstants[2]) && isNonZero(this.doubled ? 1 : 0)) {
               int extraAngle = FixedMath.normalizeAngle(heading + intConstants[16]);
               int extraX = this.radius * FixedMath.cos(extraAngle) >> intConstants[15];
               int extraY = -(this.radius * FixedMath.sin(extraAngle)) >> intConstants[15];
               this.thirdX = this.posX + extraX + intConstants[15];
               this.thirdY = this.posY + extraY - intConstants[15];
               heading = FixedMath.normalizeAngle(heading - intConstants[16]);
               extraX = this.radius * FixedMath.cos(heading) >> intConstants[15];
               extraY = -(this.radius * FixedMath.sin(heading)) >> intConstants[15];
               this.fourthX = this.posX + extraX + intConstants[15];
               this.fourthY = this.posY + extraY - intConstants[15];
            }

            // Radius moves one step per update and reverses only once its magnitude exceeds
            // intConstants[18]. Because the check follows the step, it can pass the bound by up to
            // one step; with bound B it climbs past B, then falls through zero to below -B.
            this.radius += this.growDirection * intConstants[17];
            if (isGreater(FixedMath.abs(this.radius), intConstants[18])) {
               this.growDirection = -this.growDirection;
            }

            // Each new marker starts at the initial type, so the trail grows by two or four
            // markers per update and render removes them as they age.
            Marker marker = new Marker(this.firstX, this.firstY, intConstants[10]);
            this.particles.addElement(marker);
            marker = new Marker(this.secondX, this.secondY, intConstants[10]);
            this.particles.addElement(marker);
            if (isEqual(this.spriteId, intConstants[2]) && isNonZero(this.doubled ? 1 : 0)) {
               marker = new Marker(this.thirdX, this.thirdY, intConstants[10]);
               this.particles.addElement(marker);
               marker = new Marker(this.fourthX, this.fourthY, intConstants[10]);
               this.particles.addElement(marker);
            }

            // Saved last so that the next update's heading runs from this position.
            this.lastX = this.posX;
            this.lastY = this.posY;
         }
      }

   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }
}
