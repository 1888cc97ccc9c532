/*
 * Runs an effect fixed at one point. update spawns particles only while the point is on screen;
 * when active, it clears an effect list or fires a one-time proximity trigger. render draws and
 * ages those particles, or steps an animation strip in mode zero. Particles are Marker objects
 * whose type counts down as remaining life and whose state selects a colour rule. The static
 * initializer builds the constant table and then the palette from it.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Effect sprite. While on screen with a non-zero mode it spawns particles around itself, drawn as
 * rising coloured bars; in mode zero it plays an animation strip instead. When active it either
 * clears a whole effect list or fires a one-time trigger when the player comes near.
 */
public final class RisingBars extends AnimatedSprite {
   private static int[] constants;
   public byte mode;
   public boolean active;
   public int frame;
   /**
    * Set once the proximity trigger in update has fired, so it fires at most once per instance.
    */
   public boolean finished;
   /**
    * Shared colours indexed by a marker's state or by its type divided by constants[16]; six slots
    * are assigned.
    */
   public static int[] palette;
   public Vector particles;

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Every field first gets a default from constants[1], then active, mode and position take the
    * arguments; frame keeps the default and finished is reset to it.
    */
   public RisingBars(int x, int y, short spriteId, byte mode, boolean active) {
      this.frame = constants[1];
      this.mode = (byte)constants[1];
      this.particles = new Vector();
      this.active = constants[1] != 0;
      this.finished = constants[1] != 0;
      this.active = active;
      this.posX = x;
      this.posY = y;
      this.spriteId = spriteId;
      this.mode = mode;
      this.finished = constants[1] != 0;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   public final void update() {
      // The horizontal test widens the view by constants[13] on both sides, while the vertical
      // test uses the bare view edges.
      if (isNonZero(this.spriteId) && !isZero(this.mode) && isGreater(this.posX + constants[13], World.centerX) && isLess(this.posX - constants[13], World.centerX + Game.screenWidth) && isGreater(this.posY, World.centerY) && isLess(this.posY, World.centerY + Game.screenHeight)) {
         int count = constants[1];
         if (((0x41 ^ 0x30 ^ (0x1e ^ 1) << (" ".length() << " ".length())) << " ".length()
                 & ((0x33 ^ 0x74 ^ (0x45 ^ 0x60) << " ".length()) << " ".length() ^ -" ".length())) > 0) {
            return;
         }

         // Spawn particles at random angles around the sprite while it is on screen
         for (; !isAtLeast(count, constants[5]); count++) {
            int angle = GameData.random(constants[14]);
            int offsetX = constants[15] * FixedMath.cos(FixedMath.normalizeAngle(angle)) >> constants[16];
            int offsetY = -(constants[15] * FixedMath.sin(FixedMath.normalizeAngle(angle))) >> constants[16];
            offsetY -= offsetY / constants[7];
            Marker marker;
            (marker = new Marker(this.posX + offsetX, this.posY + offsetY, (byte)(constants[17] + GameData.random(constants[13])))).state = (byte)GameData.random(constants[13]);
            this.particles.addElement(marker);
         }
      }

      if (isNonZero(this.active ? 1 : 0)) {
         // When the sprite id is not the current map id, mode constants[3] clears the background
         // list and mode zero clears the foreground list; other modes do nothing.
         if (notEqual(this.spriteId, Display2.mapId)) {
            if (isEqual(this.mode, constants[3])) {
               EffectList.backgroundEffects.removeAllElements();
               return;
            }

            if (isZero(this.mode)) {
               EffectList.foregroundEffects.removeAllElements();
               return;
            }
         } else if (isZero(this.finished ? 1 : 0) && isLess(FixedMath.distance(this.posX, this.posY, Game.session.player.x, Game.session.player.y), constants[18])) {
            ManagedSender.getInstance().sendTwoBytesShort(this.posX, this.posY, this.spriteId);
            Game.session.target = null;
            OrbitTrail.getInstance().enter();
            this.finished = constants[3] != 0;
         }
      }

   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   public final void render(Graphics g) {
      // The point may lie up to constants[19] below the view and still be drawn, since bars rise
      // from it; while it is off screen, particles neither move nor age.
      if (isGreater(this.posX + constants[13], World.centerX) && isLess(this.posX - constants[13], World.centerX + Game.screenWidth) && isGreater(this.posY, World.centerY) && isLess(this.posY - constants[19], World.centerY + Game.screenHeight)) {
         if (!isZero(this.mode)) {
            int index = constants[1];
            if (" ".length() << " ".length() <= " ".length()) {
               return;
            }

            for (; !isAtLeast(index, this.particles.size()); index++) {
               Marker marker = (Marker)this.particles.elementAt(index);
               // States constants[11] and constants[17] map to fixed palette slots; any other
               // state takes palette[type / constants[16]], so its colour shifts as type counts
               // down.
               if (isEqual(marker.state, constants[11])) {
                  g.setColor(palette[constants[9]]);
                  if ("   ".length() <= -" ".length()) {
                     return;
                  }
               } else if (isEqual(marker.state, constants[17])) {
                  g.setColor(palette[constants[11]]);
               } else {
                  g.setColor(palette[marker.type / constants[16]]);
               }

               // A bar constants[3] wide ends at marker.y with height constants[3] + type /
               // constants[7], so it shortens as type falls. The marker then rises constants[5]
               // pixels, loses one type unit, and is removed once type turns negative.
               g.fillRect(marker.x, marker.y - (constants[3] + marker.type / constants[7]), constants[3], constants[3] + marker.type / constants[7]);
               marker.y -= constants[5];
               marker.type -= constants[3];
               if (isNegative(marker.type)) {
                  this.particles.removeElementAt(index);
               }
            }

            return;
         }

         // Mode zero: the strip row is frame / constants[0] times constants[20], so each image
         // holds for constants[0] calls, and frame wraps at constants[22]. It advances only in
         // render, so only while visible.
         g.drawRegion(GameData.getEffectImage(), constants[1], this.frame / constants[0] * constants[20], constants[21], constants[20], constants[1], this.posX, this.posY, constants[7]);
         this.frame += constants[3];
         if (isAtLeast(this.frame, constants[22])) {
            this.frame = constants[1];
            return;
         }
      }

   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   static {
      // Runs first because the palette's size and colours are all read from the constant table.
      initConstants();
      int[] colors = new int[constants[0]];
      colors[constants[1]] = constants[2];
      colors[constants[3]] = constants[4];
      colors[constants[5]] = constants[6];
      colors[constants[7]] = constants[8];
      colors[constants[9]] = constants[10];
      colors[constants[11]] = constants[12];
      palette = colors;
   }

   private static void initConstants() {
      constants = new int[23];
      constants[0] = "   ".length() << " ".length();
      constants[1] = (0x53 ^ 0x42) << " ".length() & ~((0x40 ^ 0x51) << " ".length());
      constants[2] = 4172780 + 1345873 - -321711 + 9166351;
      constants[3] = " ".length();
      constants[4] = 330071 + 249993 - 342259 + 1211954 << "   ".length();
      constants[5] = " ".length() << " ".length();
      constants[6] = 1545579 + 3767483 - 4951248 + 7632549;
      constants[7] = "   ".length();
      constants[8] = 2601395 + 1375417 - 240692 + 326083;
      constants[9] = " ".length() << (" ".length() << " ".length());
      constants[10] = 1073885 + 6674391 - 1138817 + 1582346 << " ".length();
      constants[11] = (0x9b ^ 0xae) << " ".length() ^ (0x10 ^ 0x7f);
      constants[12] = 768659 + 5545130 - 4809532 + 6836796 << " ".length();
      constants[13] = (0x6c ^ 0x69) << (" ".length() << " ".length());
      constants[14] = ((0xe7 ^ 0xc6) << (" ".length() << " ".length()) ^ 49 + 50 - 30 + 100) << "   ".length();
      constants[15] = ((0x62 ^ 0x6f) << (" ".length() << " ".length()) ^ (0x40 ^ 0x7d)) << " ".length();
      constants[16] = ((0x27 ^ 0x72) << " ".length() ^ 70 + 129 - 141 + 117) << " ".length();
      constants[17] = 0x76 ^ 0x79;
      constants[18] = (0x4c ^ 0x7f) << " ".length() ^ (0x2a ^ 0x5d);
      constants[19] = ((0x43 ^ 0x10) << " ".length() ^ 162 + 116 - 182 + 67) << "   ".length();
      constants[20] = "   ".length() << "   ".length();
      constants[21] = (0x21 ^ 0x14) << " ".length() ^ (0xca ^ 0x87);
      constants[22] = "   ".length() << (" ".length() << " ".length());
   }
}
