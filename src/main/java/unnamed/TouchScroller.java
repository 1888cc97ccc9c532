/*
 * Touch-driven scrolling of a strip or grid of equal-sized cells along one axis, chosen by
 * horizontal. configure sets the content bounds. Once per frame, computeFrame reads the pointer
 * state in Game to drag, detect taps and holds, and start flings. integrate then moves the fling
 * target and eases the drawn position toward it, and applyViewport clips a Graphics and shifts it
 * by that position. All of them share the pos, target, velocity and history fields, so
 * computeFrame is expected to run before integrate in each frame.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class TouchScroller {
   /**
    * The last pointer samples on the scroll axis, newest at index 0. It holds constants[0] (three)
    * entries, and the fling speed reads all three.
    */
   public int[] history = new int[constants[0]];
   /**
    * The pointer coordinate at press time, used to tell whether the pointer has stayed still. It
    * is set to the constants[5] sentinel once a hold or tap has picked a cell, so the pick happens
    * only once per press.
    */
   public int lastInput;
   public boolean horizontal = constants[1] != 0;
   public int extentY;
   /**
    * Set once the pointer is dragging inside the area; nothing in this class clears it.
    */
   public boolean started;
   public int maxX;
   /**
    * Where scrolling should settle. It is always clamped to between constants[2] and maxY, while
    * posY may overshoot during a drag.
    */
   public int targetY;
   public int extentX;
   /**
    * The fractional remainder of the easing step, kept between frames so that small gaps still
    * converge.
    */
   public int accumX;
   public int cellSize;
   public int deltaX;
   /**
    * The picked cell index, or constants[3] (-1) when no cell is picked.
    */
   public int frameIndex;
   /**
    * The drawn scroll offset, which integrate eases toward targetY.
    */
   public int posY;
   public int columns;
   /**
    * Fling speed, scaled up by constants[10]. Its sign is opposite to the finger motion.
    */
   public int velocity;
   public int maxY;
   /**
    * True between a press inside the area and its release. While true, integrate neither flings
    * nor eases.
    */
   public boolean moving;
   /**
    * True when the press caught a running fling, so that its release neither counts as a tap nor
    * starts a new fling.
    */
   public boolean toggle;
   public int originX;
   public int posX;
   public int deltaY;
   public int targetX;
   public int accumY;
   /**
    * Frames the current press has lasted; it must exceed constants[4] before a hold counts.
    */
   public int stepCount;
   /**
    * Filled by the static initializer before any instance exists, so the field initializers above
    * can read it.
    */
   private static int[] constants;
   public int originY;

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public final void applyViewport(Graphics graphics, int x, int y, int width, int height) {
      // The clip is one pixel (constants[1]) shorter than the given height.
      graphics.setClip(x, y, width, height - constants[1]);
      // Undoes any earlier translation first, so repeated calls set an absolute offset instead of
      // adding up.
      graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
      // The x translation comes from posY and the y translation from posX, so the caller's axis
      // order must match this.
      graphics.translate(-this.posY, -this.posX);
   }

   /**
    * Clears positions, accumulators, bounds and extents. It leaves velocity, moving, history and
    * frameIndex as they are.
    */
   public final void reset() {
      this.targetY = constants[2];
      this.targetX = constants[2];
      this.posY = constants[2];
      this.posX = constants[2];
      this.deltaY = constants[2];
      this.deltaX = constants[2];
      this.accumY = constants[2];
      this.accumX = constants[2];
      this.maxY = constants[2];
      this.maxX = constants[2];
      this.extentY = constants[2];
      this.extentX = constants[2];
   }

   public final void configure(int count, int cellSize, int originY, int originX, int extentY, int extentX, boolean horizontal, int columns) {
      this.originY = originY;
      this.originX = originX;
      this.cellSize = cellSize;
      this.extentY = extentY;
      this.extentX = extentX;
      this.horizontal = horizontal;
      this.columns = columns;
      // Only the bound for the active axis is computed; the other keeps its earlier value, which
      // reset clears.
      if (isNonZero(horizontal ? 1 : 0)) {
         // Scroll range is content length minus the visible length. For example, 10 cells of 20 in
         // a 60-wide view give 200 - 60 = 140.
         this.maxX = count * cellSize - extentX;
         if (" ".length() << (" ".length() << " ".length()) <= " ".length()) {
            return;
         }
      } else {
         this.maxY = count * cellSize - extentY;
      }

      // Content shorter than the view gives a negative range, which is clamped so nothing scrolls.
      if (isNegative(this.maxX)) {
         this.maxX = constants[2];
      }

      if (isNegative(this.maxY)) {
         this.maxY = constants[2];
      }

   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   private static boolean isNotNegative(int value) {
      return value >= 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   public final void integrate() {
      // Passes originY, originX, extentY and extentX to Game.contains, and sets started once that
      // is true while Game.isDragging reports true.
      if (isNonZero(Game.contains(this.originY, this.originX, this.extentY, this.extentX) ? 1 : 0) && isNonZero(Game.isDragging() ? 1 : 0) && isZero(this.started ? 1 : 0)) {
         this.started = constants[1] != 0;
      }

      if (isNonZero(this.velocity) && isZero(this.moving ? 1 : 0)) {
         if (isNonZero(this.horizontal ? 1 : 0)) {
            // Each frame the target advances by velocity divided by the constants[10] scale.
            this.targetX += this.velocity / constants[10];
            if (isNegative(this.targetX)) {
               this.targetX = constants[2];
               if (-" ".length() > ((7 ^ 0x10) & ~(0x88 ^ 0x9f))) {
                  return;
               }
            } else if (isGreater(this.targetX, this.maxX)) {
               this.targetX = this.maxX;
               if (((168 + 41 - 184 + 160 ^ (0x3d ^ 0x6c) << " ".length()) << " ".length() & (((0xb3 ^ 0x8e) << " ".length() ^ (0xd8 ^ 0xb9)) << " ".length() ^ -" ".length())) != 0) {
                  return;
               }
            } else {
               // posX follows the target directly only when it stays in range; at an edge the
               // target is clamped and easing below closes the gap.
               this.posX = this.targetX;
               if (((122 + 176 - 138 + 17 ^ (0xa ^ 0x1d) << "   ".length()) & (0x59 ^ 0x5e ^ (0xc ^ 0xb) << " ".length() ^ -" ".length())) >= " ".length() << " ".length()) {
                  return;
               }
            }
         } else {
            this.targetY += this.velocity / constants[10];
            if (isNegative(this.targetY)) {
               this.targetY = constants[2];
            } else if (isGreater(this.targetY, this.maxY)) {
               this.targetY = this.maxY;
               if (-" ".length() > " ".length()) {
                  return;
               }
            } else {
               this.posY = this.targetY;
            }
         }

         // fling decay; small speeds stop
         this.velocity = this.velocity * constants[11] / constants[8];
         // Any velocity strictly between constants[12] and constants[10] is set to zero, which
         // ends the fling.
         if (isLess(this.velocity, constants[10]) && isGreater(this.velocity, constants[12])) {
            this.velocity = constants[2];
         }
      }

      // ease the position towards the target, keeping the fractional part in the accumulator
      if (isNotEqual(this.posY, this.targetY) && isZero(this.moving ? 1 : 0)) {
         // Shifting by constants[6] (2) makes the step four times the gap, and shifting by
         // constants[13] (4) divides it by 16, so each frame covers a quarter of the gap. For a
         // gap of 40: 160 >> 4 = 10. The arithmetic shift floors, so a gap of -40 gives -10.
         this.deltaY = this.targetY - this.posY << constants[6];
         this.accumY += this.deltaY;
         this.posY += this.accumY >> constants[13];
         // Masking with constants[14] keeps only the low bits of the accumulator as carry for the
         // next frame.
         this.accumY &= constants[14];
      }

      if (isNotEqual(this.posX, this.targetX) && isZero(this.moving ? 1 : 0)) {
         this.deltaX = this.targetX - this.posX << constants[6];
         this.accumX += this.deltaX;
         this.posX += this.accumX >> constants[13];
         this.accumX &= constants[14];
      }

   }

   public final ConfigFlags computeFrame() {
      int originY = this.originY;
      int originX = this.originX;
      int extentY = this.extentY;
      int extentX = this.extentX;
      ConfigFlags flags;
      if (isNonZero(this.horizontal ? 1 : 0)) {
         if (isNonZero(Game.pointerHeld ? 1 : 0)) {
            // A new press inside the area: every history slot gets the press coordinate, so the
            // first deltas and the fling sum start from zero.
            if (isZero(this.moving ? 1 : 0) && isNonZero(Game.contains(originY, originX, extentY, extentX) ? 1 : 0)) {
               int index = constants[2];
               if ((((0x37 ^ 0x70) << " ".length() ^ 85 + 113 - 40 + 13) << " ".length() & ((0x42 ^ 0x71 ^ (0x82 ^ 0x89) << " ".length()) << " ".length() ^ -" ".length())) == -" ".length()) {
                  return null;
               }

               while(!isAtLeast(index, this.history.length)) {
                  this.history[index] = Game.pointerX;
                  ++index;
               }

               this.lastInput = Game.pointerX;
               this.moving = constants[1] != 0;
               this.frameIndex = constants[3];
               int caughtFling;
               // A press during a fling stops it, and toggle remembers that it did.
               if (isNonZero(this.velocity)) {
                  caughtFling = constants[1];
                  if (((0xc2 ^ 0xc5) << "   ".length() & ~((0x5c ^ 0x5b) << "   ".length())) > "   ".length()) {
                     return null;
                  }
               } else {
                  caughtFling = constants[2];
               }

               this.toggle = (caughtFling & 1) != 0;
               this.velocity = constants[2];
            } else if (isNonZero(this.moving ? 1 : 0)) {
               this.stepCount += constants[1];
               // A hold: the press is past constants[4] frames and the pointer is still at its
               // press coordinate.
               if (isGreater(this.stepCount, constants[4]) && isEqual(this.lastInput, Game.pointerX) && isZero(this.toggle ? 1 : 0)) {
                  this.lastInput = constants[5];
                  if (isGreater(this.columns, constants[1])) {
                     // The cell under the pointer in content space. For example, targetX 40,
                     // pointerX 70, originX 10 and cellSize 20 give (40+70-10)/20 = 5. With
                     // several columns this becomes the row, and the Y position picks the column
                     // within it.
                     int row = (this.targetX + Game.pointerX - originX) / this.cellSize;
                     int column = (this.targetY + Game.pointerY - originY) / this.cellSize;
                     this.frameIndex = row * this.columns + column;
                     if (((0xa1 ^ 0xb6 ^ (0x4a ^ 0x4d) << " ".length()) & ((0x1e ^ 0x47) << " ".length() ^ 150 + 23 - 81 + 79 ^ -" ".length())) != 0) {
                        return null;
                     }
                  } else {
                     this.frameIndex = (this.targetX + Game.pointerX - originX) / this.cellSize;
                  }
               }

               int delta;
               // delta is the motion since the last sample; any motion drops a picked cell.
               if (isNonZero(delta = Game.pointerX - this.history[constants[2]]) && isNotEqual(this.frameIndex, constants[3])) {
                  this.frameIndex = constants[3];
               }

               int slot = this.history.length - constants[1];
               if (" ".length() < 0) {
                  return null;
               }

               // Shifts the history one slot older, oldest first, so each value is copied before
               // it is overwritten.
               while(!isNotPositive(slot)) {
                  this.history[slot] = this.history[slot - constants[1]];
                  --slot;
               }

               this.history[constants[2]] = Game.pointerX;
               // Dragging right lowers the target, because content moves with the finger.
               this.targetX -= delta;
               if (isNegative(this.targetX)) {
                  this.targetX = constants[2];
               }

               if (isGreater(this.targetX, this.maxX)) {
                  this.targetX = this.maxX;
               }

               // dragging past the edges moves at half speed
               if (!isNotNegative(this.posX) || isGreater(this.posX, this.maxX)) {
                  delta /= constants[6];
               }

               // posX is not clamped, so the content can be pulled past its edges; on release the
               // target pulls it back.
               this.posX -= delta;
            }
         }

         int tapped = constants[2];
         if (isNonZero(Game.pointerReleased ? 1 : 0) && isNonZero(this.moving ? 1 : 0)) {
            // moved is the motion since the last sampled frame. The tap test also compares the
            // pointer with its press coordinate.
            int moved = Game.pointerX - this.history[constants[2]];
            Game.pointerReleased = constants[2] != 0;
            // A tap needs little motion both recently and since the press, measured against
            // constants[7], and must not have caught a fling. It stops scrolling where it is and
            // picks the cell under the pointer.
            if (isLess(Math.abs(moved), constants[7]) && isLess(Math.abs(Game.pointerX - this.lastInput), constants[7]) && isZero(this.toggle ? 1 : 0)) {
               this.velocity = constants[2];
               this.targetX = this.posX;
               this.lastInput = constants[5];
               if (isGreater(this.columns, constants[1])) {
                  int row = (this.targetX + Game.pointerX - originX) / this.cellSize;
                  int column = (this.targetY + Game.pointerY - originY) / this.cellSize;
                  this.frameIndex = row * this.columns + column;
                  if (-"  ".length() >= 0) {
                     return null;
                  }
               } else {
                  this.frameIndex = (this.targetX + Game.pointerX - originX) / this.cellSize;
               }

               this.stepCount = constants[2];
               tapped = constants[1];
            } else if (isNotEqual(this.frameIndex, constants[3]) && isGreater(this.stepCount, constants[4])) {
               this.stepCount = constants[2];
               tapped = constants[1];
               if (((0xb ^ 2) & ~(0x58 ^ 0x51)) != 0) {
                  return null;
               }
            } else if (isEqual(this.frameIndex, constants[3]) && isZero(this.toggle ? 1 : 0)) {
               // A release past an edge sets the target to that edge so that easing springs back.
               if (isNegative(this.posX)) {
                  this.targetX = constants[2];
               } else if (isGreater(this.posX, this.maxX)) {
                  this.targetX = this.maxX;
                  if (((0xa2 ^ 0xc7 ^ (0x10 ^ 0x1d) << "   ".length()) & ((0xe7 ^ 0xb8) << " ".length() ^ 116 + 91 - 200 + 172 ^ -" ".length())) > ((" ".length() ^ (0x3e ^ 0x35) << (" ".length() << " ".length())) & (68 + 175 - 174 + 110 ^ (0x4d ^ 2) << " ".length() ^ -" ".length()))) {
                     return null;
                  }
               } else {
                  // fling speed from the movement over the last frames, clamped
                  int speed;
                  // The terms telescope to pointerX - history[2]. For example, pointer 100 with
                  // history 90, 85 and 80 gives 10 + 5 + 5 = 20.
                  if (isGreater(speed = Game.pointerX - this.history[constants[2]] + (this.history[constants[2]] - this.history[constants[1]]) + (this.history[constants[1]] - this.history[constants[6]]), constants[8])) {
                     speed = constants[8];
                     if (-(0x7c ^ 0x79) >= 0) {
                        return null;
                     }
                  } else if (isLess(speed, constants[9])) {
                     speed = constants[9];
                     if (-" ".length() > " ".length()) {
                        return null;
                     }
                  } else {
                     speed = constants[2];
                  }

                  // The sign is flipped so that the fling keeps moving the target the same way the
                  // drag did.
                  this.velocity = -speed * constants[10];
               }
            }

            this.moving = constants[2] != 0;
            this.stepCount = constants[2];
            Game.pointerReleased = constants[2] != 0;
         }

         (flags = new ConfigFlags()).count = this.frameIndex;
         flags.visible = (tapped & 1) != 0;
         flags.enabled = this.moving;
         return flags;
      } else {
         if (isNonZero(Game.pointerHeld ? 1 : 0)) {
            if (isZero(this.moving ? 1 : 0) && isNonZero(Game.contains(originY, originX, extentY, extentX) ? 1 : 0)) {
               int index = constants[2];

               while(!isAtLeast(index, this.history.length)) {
                  this.history[index] = Game.pointerY;
                  ++index;
               }

               this.lastInput = Game.pointerY;
               this.moving = constants[1] != 0;
               this.frameIndex = constants[3];
               int caughtFling;
               if (isNonZero(this.velocity)) {
                  caughtFling = constants[1];
                  if (((0x52 ^ 0x57) << (" ".length() << " ".length()) ^ (0x5f ^ 0x4e)) <= 0) {
                     return null;
                  }
               } else {
                  caughtFling = constants[2];
               }

               this.toggle = (caughtFling & 1) != 0;
               this.velocity = constants[2];
               if (" ".length() << " ".length() == " ".length()) {
                  return null;
               }
            } else if (isNonZero(this.moving ? 1 : 0)) {
               this.stepCount += constants[1];
               if (isGreater(this.stepCount, constants[4]) && isEqual(this.lastInput, Game.pointerY) && isZero(this.toggle ? 1 : 0)) {
                  this.lastInput = constants[5];
                  // In a single column the cell index is simply the content-space Y divided by
                  // cellSize.
                  this.frameIndex = (this.targetY + Game.pointerY - originY) / this.cellSize;
               }

               int delta;
               if (isNonZero(delta = Game.pointerY - this.history[constants[2]]) && isNotEqual(this.frameIndex, constants[3])) {
                  this.frameIndex = constants[3];
               }

               int slot = this.history.length - constants[1];
               if (" ".length() >= "   ".length()) {
                  return null;
               }

               while(!isNotPositive(slot)) {
                  this.history[slot] = this.history[slot - constants[1]];
                  --slot;
               }

               this.history[constants[2]] = Game.pointerY;
               this.targetY -= delta;
               if (isNegative(this.targetY)) {
                  this.targetY = constants[2];
               }

               if (isGreater(this.targetY, this.maxY)) {
                  this.targetY = this.maxY;
               }

               if (!isNotNegative(this.posY) || isGreater(this.posY, this.maxY)) {
                  delta /= constants[6];
               }

               this.posY -= delta;
            }
         }

         int tapped = constants[2];
         if (isNonZero(Game.pointerReleased ? 1 : 0) && isNonZero(this.moving ? 1 : 0)) {
            // Clearing pointerReleased here and again at the end ensures that one release is
            // handled only once.
            int moved = Game.pointerY - this.history[constants[2]];
            Game.pointerReleased = constants[2] != 0;
            if (isLess(Math.abs(moved), constants[7]) && isLess(Math.abs(Game.pointerY - this.lastInput), constants[7]) && isZero(this.toggle ? 1 : 0)) {
               this.velocity = constants[2];
               this.targetY = this.posY;
               this.lastInput = constants[5];
               this.frameIndex = (this.targetY + Game.pointerY - originY) / this.cellSize;
               this.stepCount = constants[2];
               tapped = constants[1];
               if (-(0x9d ^ 0x99) >= 0) {
                  return null;
               }
            } else if (isNotEqual(this.frameIndex, constants[3]) && isGreater(this.stepCount, constants[4])) {
               this.stepCount = constants[2];
               tapped = constants[1];
               if (" ".length() << (" ".length() << " ".length()) == 0) {
                  return null;
               }
            } else if (isEqual(this.frameIndex, constants[3]) && isZero(this.toggle ? 1 : 0)) {
               if (isNegative(this.posY)) {
                  this.targetY = constants[2];
                  if ("   ".length() < " ".length() << " ".length()) {
                     return null;
                  }
               } else if (isGreater(this.posY, this.maxY)) {
                  this.targetY = this.maxY;
                  if (" ".length() << " ".length() <= 0) {
                     return null;
                  }
               } else {
                  int speed;
                  // The same three-frame sum as in the horizontal branch, reduced to pointerY -
                  // history[2].
                  if (isGreater(speed = Game.pointerY - this.history[constants[2]] + (this.history[constants[2]] - this.history[constants[1]]) + (this.history[constants[1]] - this.history[constants[6]]), constants[8])) {
                     speed = constants[8];
                     if (((0xaf ^ 0x94 ^ (3 ^ 0x32) << " ".length()) & (0x99 ^ 0x9e ^ (0x15 ^ 0x3a) << " ".length() ^ -" ".length())) != 0) {
                        return null;
                     }
                  } else if (isLess(speed, constants[9])) {
                     speed = constants[9];
                     if (-"   ".length() > 0) {
                        return null;
                     }
                  } else {
                     speed = constants[2];
                  }

                  this.velocity = -speed * constants[10];
               }
            }

            this.moving = constants[2] != 0;
            this.stepCount = constants[2];
            Game.pointerReleased = constants[2] != 0;
         }

         (flags = new ConfigFlags()).count = this.frameIndex;
         flags.visible = (tapped & 1) != 0;
         flags.enabled = this.moving;
         return flags;
      }
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   /**
    * Puts the cell starting at position in the middle of the view, clamped to the scroll range.
    * For example, position 200, extent 100 and cellSize 20 give 200 - 40 = 160. Only the target
    * moves, and integrate eases toward it.
    */
   public final void centerOn(int position) {
      if (isNonZero(this.horizontal ? 1 : 0)) {
         this.targetX = position - (this.extentX - this.cellSize) / constants[6];
         if (isNegative(this.targetX)) {
            this.targetX = constants[2];
         }

         if (isGreater(this.targetX, this.maxX)) {
            this.targetX = this.maxX;
         }
      } else {
         this.targetY = position - (this.extentY - this.cellSize) / constants[6];
         if (isNegative(this.targetY)) {
            this.targetY = constants[2];
         }

         if (isGreater(this.targetY, this.maxY)) {
            this.targetY = this.maxY;
         }
      }

   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   static {
      // This runs before any instance is made, so the instance field initializers see a filled
      // table.
      initConstants();
   }

   /**
    * Fills the shared table once. The plain entries are a history length of 3 (index 0), one
    * (index 1), -1 for no cell picked (index 3), two (index 6) and a shift of four (index 13).
    */
   private static void initConstants() {
      constants = new int[15];
      constants[0] = "   ".length();
      constants[1] = " ".length();
      constants[2] = (3 ^ 0x5e ^ " ".length() << "   ".length()) & ((0x32 ^ 0xb) << (" ".length() << " ".length()) ^ 151 + 63 - 92 + 55 ^ -" ".length());
      constants[3] = -" ".length();
      constants[4] = 0x9b ^ 0x9e;
      constants[5] = -(818 + 44 - 845 + 983);
      constants[6] = " ".length() << " ".length();
      constants[7] = (9 ^ 0xc) << (" ".length() << " ".length());
      constants[8] = (49 + 2 - -96 + 10 ^ (0x34 ^ 0x27) << "   ".length()) << " ".length();
      constants[9] = -(0x3d ^ 0x4c ^ (0x64 ^ 0x1f));
      constants[10] = ((0x7f ^ 0x7a) << (" ".length() << " ".length()) ^ (0x66 ^ 0x6b)) << (" ".length() << " ".length());
      constants[11] = 131 + 2 - 83 + 105 ^ (0x7e ^ 0x37) << " ".length();
      constants[12] = -((0x45 ^ 0x4a) << " ".length() ^ (0x9d ^ 0xa0) << " ".length());
      constants[13] = " ".length() << (" ".length() << " ".length());
      constants[14] = 0x39 ^ 0x36;
   }
}
