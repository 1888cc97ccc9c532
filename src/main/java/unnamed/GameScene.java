/*
 * Runs one scene object on top of ChaserSprite. update advances a particle list, a three-step
 * pulse, a per-state animation and two countdowns that spawn rows of effect labels. paint draws
 * layered frames from catalog sheet itemIndex, including a bobbing layer, and then the particles.
 * setEffects starts a sequence: it clears the pending items, enters state 3 and launches one
 * Missile from each given actor toward this object. While the object is dead (state 8 or no life
 * left), update hands off to the base class and paint draws nothing, and every small number comes
 * from the constants17 table that the static block fills before any instance is built.
 */
package unnamed;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class GameScene extends ChaserSprite {
   /**
    * Sheet frame for the bobbing layer in paint, set each tick by the state branches of update.
    */
   public byte drawFrame;
   /**
    * Vertical offset of the bobbing layer; paint keeps it within -2..2.
    */
   public byte bobOffset;
   /**
    * Count of particles spawned in state 5; once it reaches constants17[6] (15), update stops
    * adding them and paint stops drawing the sheet layers.
    */
   public byte phase2;
   /**
    * Step of +1 or -1 added to bobOffset; it starts at 1 and flips sign at each end of the range.
    */
   public byte bobDirection;
   public byte mode2;
   /**
    * Tick countdown: reaching 0 sets leftFlag to 2 and calls spawnRow(1); values of 0 or below
    * stay idle.
    */
   public int spawnTimerB;
   /**
    * -1 means idle; any other value counts up once per tick in update.
    */
   public int animFrame;
   /**
    * Pulse step, running -1, 0, 1 while a pulse is active and reset to -1 when it ends; it is
    * separate from the global Game.frameCounter.
    */
   public int frameCounter;
   /**
    * Tick countdown: reaching 0 sets rightFlag to 2 and calls spawnRow(-1).
    */
   public int spawnTimerA;
   /**
    * Sheet frame of the flag layer drawn by the second call of the last pair in paint.
    */
   public int rightFlag;
   /**
    * Sheet frame of the flag layer drawn by the first call of the last pair in paint.
    */
   public int leftFlag;
   /**
    * Nonzero while a pulse runs; update clears it after three steps.
    */
   public long pulseTimer;
   /**
    * Earliest time, in milliseconds, at which paint may retry a missing sprite sheet.
    */
   public long deadline;
   /**
    * Expirable particles, advanced and pruned in update and drawn last in paint; null entries are
    * skipped.
    */
   public Vector sprites = new Vector<>();
   /**
    * Actors that spawnRow turns into effect labels; setEffects clears the list and spawnRow leaves
    * it as it is.
    */
   public Vector pendingItems;
   /** The catalog entry (GameData.sheets) whose sprite sheet draws the scene: always 39. */
   public short itemIndex = 39;
   /** The pulse's lift: it moves by frameCounter (-1, 0, 1) on each pulse step. */
   public int scrollX;
   /**
    * Filled once by the static block; every method reads it by fixed index, so changing an entry
    * changes behavior across the class.
    */
   private static int[] constants17;

   private static boolean nonZero(int value) {
      return value != 0;
   }

   public final void reset() {
   }

   /**
    * Starts the state-3 sequence: velocities and counter are zeroed so update counts from 0, and
    * animFrame 0 starts the frame count. Each source actor sends a Missile from its own position
    * to this object's, carrying its phase; an empty vector only resets the state.
    */
   public final void setEffects(Vector sources, byte effectType) {
      this.pendingItems.removeAllElements();
      this.state = (byte)constants17[19];
      int zero = constants17[4];
      this.velY = (short)zero;
      this.velX = (short)zero;
      this.counter = (short)zero;
      this.animFrame = constants17[4];
      ItemCatalog.select(constants17[1]);
      this.mode2 = (byte)constants17[4];
      this.facing = (byte)constants17[3];
      int index = constants17[4];
      if(-(66 ^ 70) <= 0) {
         for(; !greaterOrEqual(index, sources.size()); ++index) {
            Actor source = (Actor)sources.elementAt(index);
            Missile missile = new Missile(source.x, source.y, this.x, this.y, source.phase);
            EffectList.backgroundEffects.addElement(missile);
         }

      }
   }

   /**
    * Three-way comparison giving -1, 0 or 1, as Long.compare does; compareLongs below works the
    * same way.
    */
   private static int compareMillis(long first, long second) {
      return first < second?-1:(first == second?0:1);
   }

   private static boolean notEquals(int left, int right) {
      return left != right;
   }

   private static boolean isZero17(int value) {
      return value == 0;
   }

   private static boolean lessThan(int left, int right) {
      return left < right;
   }

   // Table of small integer constants shared by the methods of this class.
   private static void initConstants23() {
      constants17 = new int[21];
      constants17[0] = -" ".length();
      constants17[1] = " ".length() << " ".length();
      constants17[2] = " ".length() << (" ".length() << " ".length());
      constants17[3] = " ".length();
      constants17[4] = (8 ^ 23) << " ".length() & ~((181 ^ 170) << " ".length());
      constants17[5] = (10 ^ 85) << " ".length() ^ 117 + 53 - 63 + 46;
      constants17[6] = 4 ^ 11;
      constants17[7] = 98 ^ 103;
      constants17[8] = ((22 ^ 3) << " ".length() ^ (152 ^ 183)) << (" ".length() << " ".length());
      constants17[9] = (87 ^ 82) << " ".length();
      constants17[10] = "   ".length() << " ".length();
      constants17[11] = "   ".length() << (" ".length() << " ".length());
      constants17[12] = 99 ^ 122;
      constants17[13] = (2 ^ 13) << " ".length();
      constants17[14] = 138 ^ 159 ^ (12 ^ 23) << " ".length();
      constants17[15] = " ".length() << "   ".length();
      constants17[16] = ("   ".length() ^ "   ".length() << " ".length()) << "   ".length();
      constants17[17] = (218 ^ 195) << " ".length();
      constants17[18] = (202 ^ 189 ^ (69 ^ 66) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants17[19] = "   ".length();
      constants17[20] = ((140 ^ 129) << "   ".length() ^ (20 ^ 101)) << (" ".length() << " ".length());
   }

   private static boolean isPositive5(int value) {
      return value > 0;
   }

   /**
    * Any offset change moves the object into state constants17[7].
    */
   public final void onOffsetChanged(int dx, int dy) {
      this.state = (byte)constants17[7];
   }

   private static int compareLongs(long first, long second) {
      return first < second?-1:(first == second?0:1);
   }

   public final void alignTo(GameObject anchor) {
      super.alignTo(anchor);
   }

   /**
    * Draws back to front: pending triggers, eight sheet calls from catalog entry itemIndex,
    * triggers, then the particles. The sheet part runs only while phase2 is below 15, and the
    * particle loop runs whenever the object is alive, even if the sheet is missing.
    */
   public final void paint(Graphics g) {
      // dead: nothing is drawn, as in ChaserSprite.paint
      if (this.state == 8 || this.life <= 0) {
         return;
      }
      // Reassigned on every paint, so the sheet always comes from the same catalog entry.
      this.itemIndex = (short)constants17[5];
      if(lessThan(this.phase2, constants17[6])) {
         if(notNull(ItemCatalog.sheets[this.itemIndex].sheet)) {
            // Bob step only on odd Game.frameCounter values, so every second frame. Example: from
            // offset 1 with direction 1 the offset reaches 2, |2| > 1 flips the direction, and the
            // next steps give 1, 0, -1, -2, where it flips again.
            if(equalTo(Game.frameCounter % constants17[1], constants17[3])) {
               this.bobOffset += this.bobDirection;
               if(greaterThan(FixedMath.abs(this.bobOffset), constants17[3])) {
                  this.bobDirection = (byte)(-this.bobDirection);
               }
            }

            // Triggers waiting to fire are painted beneath the sheet layers, at this object's
            // position.
            if(notNull(this.pendingTriggers)) {
               int index = constants17[4];
               if("   ".length() >= " ".length() << (" ".length() << " ".length())) {
                  return;
               }

               for(; !greaterOrEqual(index, this.pendingTriggers.size()); ++index) {
                  ((Sprite)this.pendingTriggers.elementAt(index)).paintAt(g, this.x, this.y);
               }
            }

            // Each layer is drawn twice: the first call passes 0, 1, 1 after the frame and the
            // second passes 2, -1, 1. Layers in order are frame 0, the bobbing drawFrame, frame 1,
            // then leftFlag on the first call and rightFlag on the second.
            ItemCatalog.sheets[this.itemIndex].sheet.drawFrame(g, this.x, this.y, constants17[4], constants17[4], constants17[3], constants17[3]);
            ItemCatalog.sheets[this.itemIndex].sheet.drawFrame(g, this.x, this.y, constants17[4], constants17[1], constants17[0], constants17[3]);
            ItemCatalog.sheets[this.itemIndex].sheet.drawFrame(g, this.x, this.y + this.bobOffset, this.drawFrame, constants17[4], constants17[3], constants17[3]);
            ItemCatalog.sheets[this.itemIndex].sheet.drawFrame(g, this.x, this.y + this.bobOffset, this.drawFrame, constants17[1], constants17[0], constants17[3]);
            ItemCatalog.sheets[this.itemIndex].sheet.drawFrame(g, this.x, this.y, constants17[3], constants17[4], constants17[3], constants17[3]);
            ItemCatalog.sheets[this.itemIndex].sheet.drawFrame(g, this.x, this.y, constants17[3], constants17[1], constants17[0], constants17[3]);
            ItemCatalog.sheets[this.itemIndex].sheet.drawFrame(g, this.x, this.y, this.leftFlag, constants17[4], constants17[3], constants17[3]);
            ItemCatalog.sheets[this.itemIndex].sheet.drawFrame(g, this.x, this.y, this.rightFlag, constants17[1], constants17[0], constants17[3]);
            // Active triggers are painted over the sheet layers.
            if(notNull(this.triggers)) {
               int index = constants17[4];
               if(" ".length() == " ".length() << (" ".length() << " ".length())) {
                  return;
               }

               for(; !greaterOrEqual(index, this.triggers.size()); ++index) {
                  ((Sprite)this.triggers.elementAt(index)).paintAt(g, this.x, this.y);
               }

               if(" ".length() << (" ".length() << " ".length()) <= -" ".length()) {
                  return;
               }
            }
         } else if(isPositive5(compareMillis(System.currentTimeMillis(), this.deadline))) {
            // Renderer not loaded yet: retry at most every 10 seconds.
            this.deadline = System.currentTimeMillis() + 10000L;
            // With the sheet missing and the deadline passed, the catalog entry is marked not
            // dirty and saved, once per retry window.
            ItemCatalog.sheets[this.itemIndex].dirty = constants17[4] != 0;
            ItemCatalog.sheets[this.itemIndex].saveState();
         }
      }

      Graphics canvas = g;
      GameScene scene = this;
      int count = this.sprites.size();
      int index = constants17[4];
      if(" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
         return;
      }

      // Particles are drawn last, over every sheet layer and trigger.
      for(; !greaterOrEqual(index, count); ++index) {
         Expirable sprite;
         if(notNull(sprite = (Expirable)scene.sprites.elementAt(index))) {
            sprite.draw(canvas);
         }
      }

   }

   /**
    * For each pending actor, adds an AnimatedEffectSprite direction * constants17[16] from x and a
    * background effect direction * constants17[17] from x, so a direction of -1 or 1 picks the
    * side. A nonzero phase labels the sprite's first sound name, so phase 7 gives "-7", while
    * phase 0 keeps the name from the sprite's constructor.
    */
   public void spawnRow(int direction) {
      int index = constants17[4];

      for(; !greaterOrEqual(index, this.pendingItems.size()); ++index) {
         Actor item = (Actor)this.pendingItems.elementAt(index);
         AnimatedEffectSprite label = new AnimatedEffectSprite(this.x + direction * constants17[16], this.y + constants17[13], item, constants17[3], constants17[3] != 0);
         if(nonZero(item.phase)) {
            label.soundNames[constants17[4]] = (new StringBuffer("-")).append(item.phase).toString();
         }

         EffectList.addBackground(this.x + direction * constants17[17], this.y - constants17[13], constants17[18]);
         EffectList.backgroundEffects.addElement(label);
      }

   }

   /**
    * Per tick while alive: the particles advance, the pulse steps, the current state's branch
    * runs, animFrame counts, and the two spawn countdowns run.
    */
   public final void update() {
      // dead: the base's death and respawn wait run (ChaserSprite.update)
      if (this.state == 8 || this.life <= 0) {
         super.update();
         return;
      }
      this.purgeEntries();
      this.itemIndex = (short)constants17[5];
      GameScene scene = this;
      int index = constants17[4];
      if(" ".length() << " ".length() < " ".length() << (" ".length() << " ".length())) {
         for(; !greaterOrEqual(index, scene.sprites.size()); ++index) {
            Expirable sprite;
            if(notNull(sprite = (Expirable)scene.sprites.elementAt(index))) {
               sprite.advance();
               if(nonZero(sprite.expired?1:0)) {
                  scene.sprites.removeElement(sprite);
                  // removeElement shifts later entries down one place, so the index steps back to
                  // visit the element that moved into this slot.
                  --index;
                  // Once the last particle expires, enabled becomes true.
                  if(isZero17(scene.sprites.size())) {
                     scene.enabled = constants17[3] != 0;
                  }
               }
            }
         }

         // Worked pulse from frameCounter -1: scrollX changes by -1, then 0, then 1, then
         // frameCounter reaches 2 > 1 and the pulse ends with frameCounter back at -1, so each
         // pulse returns scrollX to where it began.
         if(nonZero(compareLongs(this.pulseTimer, 0L))) {
            this.scrollX += this.frameCounter;
            this.frameCounter += constants17[3];
            if(greaterThan(this.frameCounter, constants17[3])) {
               this.pulseTimer = 0L;
               this.frameCounter = constants17[0];
               if(" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
                  return;
               }
            }
         } else if(isZero17(Game.frameCounter % constants17[9])) {
            // A new pulse starts on every game frame that is a multiple of constants17[9] while
            // none is running.
            this.pulseTimer = 1L;
         }

         // Per-state animation and movement.
         byte currentState = this.state;
         // States 1 and 4 match no branch and change nothing here.
         if(notEquals(currentState, (47 ^ 42) << " ".length() & ~((60 ^ 57) << " ".length()))) {
            if(notEquals(currentState, " ".length())) {
               if(notEquals(currentState, " ".length() << " ".length())) {
                  if(notEquals(currentState, "   ".length())) {
                     if(notEquals(currentState, " ".length() << (" ".length() << " ".length()))) {
                        if(notEquals(currentState, 154 ^ 159)) {
                           if(-" ".length() > 0) {
                              return;
                           }
                        } else {
                           // State 5: position moves by the velocity, which is then halved
                           // toward 0, so a negative velocity settles at 0 too.
                           // Each tick adds one particle until 15 exist.
                           this.drawFrame = (byte)constants17[2];
                           this.facing = (byte)constants17[1];
                           ++this.counter;
                           this.x += this.velX;
                           this.y += this.velY;
                           // Integer division truncates: a velocity of 7 goes 3, 1, 0, and -7 goes
                           // -3, -1, 0.
                           this.velX /= constants17[1];
                           this.velY /= constants17[1];
                           GameScene owner = this;
                           if(lessThan(this.phase2, constants17[6])) {
                              owner.phase2 += constants17[3];
                              // The generator is reseeded from the clock on each spawn, so two
                              // spawns in the same millisecond get the same offsets.
                              Random random = new Random(System.currentTimeMillis());
                              owner.sprites.addElement(new Animation(owner.x - constants17[11] + FixedMath.abs(random.nextInt() % constants17[12]), owner.y - constants17[13] + FixedMath.abs(random.nextInt() % constants17[14]), constants17[4]));
                           }

                           if(-" ".length() == "   ".length()) {
                              return;
                           }
                        }
                     }
                  } else {
                     // State 3, entered by setEffects with counter 0: on the tick the counter
                     // reaches 2, the behavior, if set, gets onAttach. When the counter reaches
                     // 16, passing both 6 and 15, it resets to 0 and the state becomes 2.
                     this.drawFrame = (byte)constants17[7];
                     this.counter += constants17[3];
                     if(greaterThan(this.counter, constants17[10])) {
                        if(greaterThan(this.counter, constants17[6])) {
                           this.counter = (short)constants17[4];
                           this.state = (byte)constants17[1];
                           if((((49 ^ 24) << " ".length() ^ (88 ^ 3)) << "   ".length() & ((110 ^ 67) << (" ".length() << " ".length()) ^ 111 + 101 - 124 + 101) << "   ".length() ^ -" ".length()) == -" ".length()) {
                              return;
                           }
                        }
                     } else if(equalTo(this.counter, constants17[1]) && notNull(this.behavior)) {
                        this.behavior.onAttach(this);
                        if(((88 ^ 121 ^ (74 ^ 77) << (" ".length() << " ".length())) & (76 + 80 - 63 + 44 ^ (235 ^ 198) << (" ".length() << " ".length()) ^ -" ".length())) > " ".length()) {
                           return;
                        }
                     }
                  }
               } else {
                  // State 2 loops the counter through 0..6; passing 6 sends it back to 0.
                  this.drawFrame = (byte)constants17[2];
                  ++this.counter;
                  if(greaterThan(this.counter, constants17[10])) {
                     this.counter = (short)constants17[4];
                  }

                  this.facing = (byte)constants17[4];
               }
            }
         } else {
            // The first state tested shows frame 4 facing 0 and leaves the counter alone.
            this.drawFrame = (byte)constants17[2];
            if(" ".length() == -" ".length()) {
               return;
            }

            this.facing = (byte)constants17[4];
         }

         if(notEquals(this.animFrame, constants17[0])) {
            ++this.animFrame;
            // Example: from 0 it counts 1..7, and reaching 8 returns it to -1, which stops the
            // count.
            if(greaterOrEqual(this.animFrame, constants17[15])) {
               this.animFrame = constants17[0];
            }
         }

         // Only a timer above 0 counts down, so the row spawns once, on the tick it hits 0.
         if(isPositive5(this.spawnTimerA)) {
            --this.spawnTimerA;
            if(isZero17(this.spawnTimerA)) {
               this.rightFlag = constants17[1];
               this.spawnRow(constants17[0]);
            }
         }

         if(isPositive5(this.spawnTimerB)) {
            --this.spawnTimerB;
            if(isZero17(this.spawnTimerB)) {
               this.leftFlag = constants17[1];
               this.spawnRow(constants17[3]);
            }
         }

      }
   }

   private static boolean greaterOrEqual(int left, int right) {
      return left >= right;
   }

   /**
    * After the base load, sets the catalog sheet's stage, pushes the first sheet retry 10 seconds
    * out and sets offsetY.
    */
   public final void loadSpawn(DataRecord record) {
      super.loadSpawn(record);
      ItemCatalog.sheets[this.itemIndex].stage = (byte)constants17[17];
      this.deadline = System.currentTimeMillis() + 10000L;
      this.offsetY = (short)constants17[20];
   }

   /**
    * Starts idle: animFrame -1, no particles, both flag frames 2, drawFrame 4 and bob step +1. A
    * pulse is active from the first update, and deadline is the current time, so a missing sheet
    * is retried on a paint at least one millisecond later.
    */
   public GameScene() {
      this.pendingItems = new Vector<>();
      this.animFrame = constants17[0];
      this.leftFlag = constants17[1];
      this.rightFlag = constants17[1];
      this.drawFrame = (byte)constants17[2];
      this.bobDirection = (byte)constants17[3];
      this.phase2 = (byte)constants17[4];
      this.frameCounter = constants17[0];
      this.pulseTimer = 1L;
      this.deadline = System.currentTimeMillis();
   }

   static {
      // Fills constants17 at class load, before any constructor or method reads it.
      initConstants23();
   }

   private static boolean equalTo(int left, int right) {
      return left == right;
   }

   /**
    * Draws frame 4 of the catalog sheet at column x and the fixed row constants17[8], only when
    * visible and the sheet is loaded.
    */
   public final void drawAt(Graphics g, int x, int y) {
      if(isZero17(this.visible ? 1 : 0)) {
         return;
      }

      if(notNull(ItemCatalog.sheets[this.itemIndex].sheet)) {
         ItemCatalog.sheets[this.itemIndex].sheet.drawFrame(g, x, constants17[8], constants17[2], constants17[4], constants17[3], constants17[3]);
      }

   }

   private static boolean notNull(Object value) {
      return value != null;
   }

   private static boolean greaterThan(int left, int right) {
      return left > right;
   }
}
