/*
 * Steps a host Actor through a numbered sequence kept in host.animTimer, one state per resetState
 * call. Each state sets pose and animFrame; even states add foreground effects, state 9 fires
 * shots and state 16 clears the host. The frame value stored by tick does one of two things: it
 * picks the frameTable row whose angles drive a mode-0 spread, or it caps how many five-projectile
 * volleys mode 1 fires. getLayer copies transitions[frame] into divisor, which divides the shot
 * value and bounds mode-1 repeats. resetState reads frame and divisor as they stand when state 9
 * is reached, so tick and getLayer affect a firing only if called before it. The static
 * initializer fills constants31 first, then builds the offset arrays and frameTable from its
 * entries.
 */
package unnamed;

public final class AnimatedEffect extends OverlayRenderer {
   /**
    * Counts mode-1 passes through state 9. The constructor and state 16 set it to 0, and it is
    * compared against (frame - 1) / 2 to decide whether a volley fires and against divisor to
    * decide whether the pass repeats.
    */
   public int step;
   /**
    * Starts at 1, so shot values pass undivided until getLayer overwrites it. It is both the
    * integer divisor for every shot value and the mode-1 repeat limit.
    */
   public byte divisor;
   /**
    * 0 selects the angled spread from frameTable and 1 selects the five fixed projectiles plus an
    * extra effect on even states. Any other value fires nothing at state 9 and leaves step
    * untouched.
    */
   public int mode;
   /**
    * Stays 0 until tick stores a value, and state 9 fires only when it is positive. In mode 0,
    * frame - 1 indexes rows 0 to 10 of frameTable, so only values 1 to 11 stay in range there.
    */
   public int frame;
   /**
    * Thirteen entries indexed by shot number: entry 0 is 0 and entries 1 through 12 are 20. That
    * is more entries than the longest frameTable row needs.
    */
   public static byte[] offsetX;
   /**
    * Entries 0 to 2 are 0 and 3 to 12 are 20. Combined with offsetX, shot 0 spawns at the base
    * point, shots 1 and 2 are shifted 20 in x only, and shot 3 onward is shifted 20 in both x and
    * y.
    */
   public static byte[] offsetY;
   /**
    * Indexed as [host.direction][frame - 1][shot index], with four direction tables of eleven rows
    * each. A row's length is the number of shots fired, and its entries are the angles passed to
    * spawnAngled.
    */
   public static short[][][] frameTable;
   /**
    * Every numeric literal in the class is read from here: array lengths, indices, state numbers,
    * offsets and angle values all go through this array. One entry can serve several roles; for
    * example, 13 is the offset array length and also a state number.
    */
   private static int[] constants31;

   /**
    * Returns transitions[frame] and also stores it, narrowed to a byte, in divisor, so calling
    * this changes shot values and the mode-1 repeat count. A value above 127 wraps when narrowed,
    * e.g. 200 is stored as -56 while 200 is returned. frame must be a valid index into transitions
    * or this throws.
    */
   public final int getLayer() {
      this.divisor = (byte)transitions[this.frame];
      return transitions[this.frame];
   }

   /**
    * Starts with divisor 1, step 0 and mode 0. The frame field keeps its default of 0, so the host
    * cannot fire at state 9 until tick supplies a positive value.
    */
   public AnimatedEffect(int frame) {
      this.divisor = (byte)constants31[1];
      this.step = constants31[14];
      this.mode = constants31[14];
   }

   /**
    * Only records the value; the sequence itself advances in resetState, which increments
    * host.animTimer.
    */
   public final void tick(int frame) {
      this.frame = frame;
   }

   public final void onAttach(ChaserSprite sprite) {
   }

   /**
    * Advances the host by one state per call: it picks animMode and subState, spawns effects on
    * even states, fires on state 9, then increments host.animTimer.
    */
   public final void resetState(Actor host) {
      // The parent's reset runs on every call, before the active check, so it also runs for an
      // inactive host.
      super.resetState(host);

      // Any exception in this block ends the call silently and also skips the ++host.animTimer below,
      // so the host stays on the same state for the next call. Examples are an index outside
      // frameTable, offsetX or shapeA, or a divisor of 0.
      try {
         // Returning here skips the increment at the end, so an inactive host's animTimer stays
         // where it is.
         if (isZero(host.active)) {
            return;
         }

         // Clearing step on the end state makes the next run of mode-1 volleys count from 0; apart
         // from the constructor, this is the only place step is reset.
         if (isEqual(host.animTimer, constants31[23])) {
            this.step = constants31[14];
         }

         // state 16 ends the sequence and clears the host
         if (isEqual(host.animTimer, constants31[23])) {
            // animTimer is cleared to 0 here, but the increment at the end of the block still
            // runs, so the host leaves this call with animTimer 1 and active 0. Later calls stop
            // at the active check.
            host.active = (byte)constants31[14];
            host.animTimer = (short)constants31[14];
            host.animFrame = (short)constants31[14];
         } else if (greaterOrEqual(host.animTimer, constants31[24]) && lessThan(host.animTimer, constants31[23])) {
            host.pose = (byte)constants31[4];
            host.animFrame = (short)constants31[6];
         } else if (NotEq(host.animTimer, constants31[0]) && !isEqual(host.animTimer, constants31[11])) {
            // States 10 and 11 go to the else branch; everything else that reaches this point is
            // handled here.
            if (NotEq(host.animTimer, constants31[10]) && !isEqual(host.animTimer, constants31[9])) {
               // An even-state test: states 0, 2, 4, 6 and 8 add effects while odd states such as
               // 9 do not. Java's remainder is also 0 for negative even values, so those pass as
               // well.
               if (isZero(host.animTimer % constants31[3])) {
                  // The effect point is the host position shifted by the shapeA and shapeB entries
                  // for host.direction, the same base point the shots use, with effect value 3.
                  EffectList.addForeground(host.x + shapeA[host.direction], host.y + shapeB[host.direction], constants31[12]);
                  if (isEqual(this.mode, constants31[1])) {
                     // Mode 1 adds a second effect 15 above the host's own position, not shifted
                     // by shapeA, with effect value 24.
                     EffectList.addForeground(host.x, host.y - constants31[25], constants31[26]);
                  }
               }

               host.pose = (byte)constants31[13];
               host.animFrame = (short)constants31[13];
            } else {
               // States 10 and 11 share pose 4 with the even states but use animFrame 5.
               host.pose = (byte)constants31[13];
               host.animFrame = (short)constants31[4];
            }
         } else {
            // States 12 and 13 use pose 5 with animFrame 6, while 14 and 15 use pose 5 with
            // animFrame 7.
            host.pose = (byte)constants31[4];
            host.animFrame = (short)constants31[5];
         }

         // Firing happens after the pose for state 9 has been set by the branch above. The
         // positive-frame check keeps frame - 1 from being -1.
         if (isEqual(host.animTimer, constants31[8]) && isPositive(this.frame)) {
            if (isZero(this.mode)) {
               // one shot per angle listed for the current facing and frame
               for(int index = constants31[14]; !greaterOrEqual(index, frameTable[host.direction][this.frame - constants31[1]].length); ++index) {
                  // Example: direction 0 with frame 6 reads row 5, which has five entries, so five
                  // shots spawn: shot 0 at the base point, shots 1 and 2 at x + 20, and shots 3
                  // and 4 at x + 20, y + 20.
                  int kind = constants31[1];
                  Actor actor = host.target;
                  int shotX = host.x + shapeA[host.direction] + offsetX[index];
                  int shotY = host.y + shapeB[host.direction] + offsetY[index];
                  int shotSpeed;
                  // The exact value 2000000 is passed on undivided. Any other value uses integer
                  // division, e.g. damage 250 with divisor 4 gives 62.
                  if (NotEq(host.damage, constants31[27])) {
                     shotSpeed = host.damage / this.divisor;
                  } else {
                     shotSpeed = host.damage;
                  }

                  // The angle comes from the same row slot as the loop index. Slots the
                  // initializer never assigns hold Java's default 0, so those shots still fire, at
                  // angle 0.
                  short angle = frameTable[host.direction][this.frame - constants31[1]][index];
                  ShotSpawner.spawnAngled(kind, host, actor, shotX, shotY, shotSpeed, host.damageType, angle);
               }
            } else if (isEqual(this.mode, constants31[1])) {
               // Volleys fire while step is at most (frame - 1) / 2. For example, frame 5 gives 2,
               // so the passes with step 0, 1 and 2 fire.
               if (lessOrEqual(this.step, (this.frame - constants31[1]) / constants31[3])) {
                  // Unlike mode 0, these five shots ignore frameTable and the offset arrays. Their
                  // kinds are 7, 7, 8, 1 and 1. Their points sit 25, 15, 55, 35 and 45 above the
                  // host, at x offsets 0, +10, -10, +20 and -20 from the base point, and each gets
                  // 7 as its last argument.
                  int kind = constants31[6];
                  Actor actor = host.target;
                  int shotX = host.x + shapeA[host.direction];
                  int shotY = host.y - constants31[28];
                  int shotSpeed;
                  if (NotEq(host.damage, constants31[27])) {
                     shotSpeed = host.damage / this.divisor;
                  } else {
                     shotSpeed = host.damage;
                  }

                  ShotSpawner.spawnProjectile(kind, host, actor, shotX, shotY, shotSpeed, host.damageType, constants31[6]);
                  kind = constants31[6];
                  actor = host.target;
                  shotX = host.x + shapeA[host.direction] + constants31[9];
                  shotY = host.y - constants31[25];
                  if (NotEq(host.damage, constants31[27])) {
                     shotSpeed = host.damage / this.divisor;
                  } else {
                     shotSpeed = host.damage;
                  }

                  ShotSpawner.spawnProjectile(kind, host, actor, shotX, shotY, shotSpeed, host.damageType, constants31[6]);
                  kind = constants31[7];
                  actor = host.target;
                  shotX = host.x + shapeA[host.direction] - constants31[9];
                  shotY = host.y - constants31[29];
                  if (NotEq(host.damage, constants31[27])) {
                     shotSpeed = host.damage / this.divisor;
                  } else {
                     shotSpeed = host.damage;
                  }

                  ShotSpawner.spawnProjectile(kind, host, actor, shotX, shotY, shotSpeed, host.damageType, constants31[6]);
                  kind = constants31[1];
                  actor = host.target;
                  shotX = host.x + shapeA[host.direction] + constants31[2];
                  shotY = host.y - constants31[30];
                  if (NotEq(host.damage, constants31[27])) {
                     shotSpeed = host.damage / this.divisor;
                  } else {
                     shotSpeed = host.damage;
                  }

                  ShotSpawner.spawnProjectile(kind, host, actor, shotX, shotY, shotSpeed, host.damageType, constants31[6]);
                  kind = constants31[1];
                  actor = host.target;
                  shotX = host.x + shapeA[host.direction] - constants31[2];
                  shotY = host.y - constants31[19];
                  if (NotEq(host.damage, constants31[27])) {
                     shotSpeed = host.damage / this.divisor;
                  } else {
                     shotSpeed = host.damage;
                  }

                  ShotSpawner.spawnProjectile(kind, host, actor, shotX, shotY, shotSpeed, host.damageType, constants31[6]);
               }

               // step rises on every mode-1 pass through state 9, even when the volley was
               // skipped, so the repeat always stops once step reaches divisor. With frame 5 and
               // divisor 4, the passes at step 0, 1 and 2 fire, the pass at step 3 fires nothing,
               // and step 4 lets the timer move on to 10. A divisor of 1 or less never repeats.
               ++this.step;
               // repeat the firing state until the step count reaches the divisor
               if (lessThan(this.step, this.divisor)) {
                  // Setting 7 here is followed by the ++host.animTimer at the end, so the host leaves
                  // this call at 8. The next call goes through the even-state branch, and the call
                  // after that reaches 9 and fires again, so each extra volley costs two calls.
                  host.animTimer = (short)constants31[6];
               }
            }
         }

         // Reached on every path through the block that neither returns nor throws, including the
         // end state and a mode with no firing.
         ++host.animTimer;
      } catch (Exception ignored) {
      }
   }

   private static boolean NotEq(int left, int right) {
      return left != right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean greaterOrEqual(int left, int right) {
      return left >= right;
   }

   private static boolean lessThan(int left, int right) {
      return left < right;
   }

   private static boolean lessOrEqual(int left, int right) {
      return left <= right;
   }

   /**
    * Must run before any other static code, because the offset arrays and frameTable are sized and
    * filled by indexing into this array. Before it runs, constants31 is null.
    */
   private static void initConstants39() {
      constants31 = new int[31];
      constants31[0] = 13;
      constants31[1] = 1;
      constants31[2] = 20;
      constants31[3] = 2;
      constants31[4] = 5;
      constants31[5] = 6;
      constants31[6] = 7;
      constants31[7] = 8;
      constants31[8] = 9;
      constants31[9] = 10;
      constants31[10] = 11;
      constants31[11] = 12;
      constants31[12] = 3;
      constants31[13] = 4;
      constants31[14] = 0;
      constants31[15] = 90;
      constants31[16] = 315;
      constants31[17] = 225;
      constants31[18] = 270;
      constants31[19] = 45;
      constants31[20] = 135;
      constants31[21] = 180;
      constants31[22] = 235;
      constants31[23] = 16;
      constants31[24] = 14;
      constants31[25] = 15;
      constants31[26] = 24;
      constants31[27] = 2000000;
      constants31[28] = 25;
      constants31[29] = 55;
      constants31[30] = 35;
   }

   static {
      // Fills constants31 before anything else in this block reads it.
      initConstants39();
      // The array length comes from constants31[0] (13). Every index from 1 to 12 is set to 20,
      // and index 0 keeps its default 0.
      byte[] xs = new byte[constants31[0]];
      xs[constants31[1]] = (byte)constants31[2];
      xs[constants31[3]] = (byte)constants31[2];
      xs[constants31[12]] = (byte)constants31[2];
      xs[constants31[13]] = (byte)constants31[2];
      xs[constants31[4]] = (byte)constants31[2];
      xs[constants31[5]] = (byte)constants31[2];
      xs[constants31[6]] = (byte)constants31[2];
      xs[constants31[7]] = (byte)constants31[2];
      xs[constants31[8]] = (byte)constants31[2];
      xs[constants31[9]] = (byte)constants31[2];
      xs[constants31[10]] = (byte)constants31[2];
      xs[constants31[11]] = (byte)constants31[2];
      offsetX = xs;
      // Same length as offsetX, but only indices 3 to 12 are set to 20, so the first three shots
      // stay at the base y.
      byte[] ys = new byte[constants31[0]];
      ys[constants31[12]] = (byte)constants31[2];
      ys[constants31[13]] = (byte)constants31[2];
      ys[constants31[4]] = (byte)constants31[2];
      ys[constants31[5]] = (byte)constants31[2];
      ys[constants31[6]] = (byte)constants31[2];
      ys[constants31[7]] = (byte)constants31[2];
      ys[constants31[8]] = (byte)constants31[2];
      ys[constants31[9]] = (byte)constants31[2];
      ys[constants31[10]] = (byte)constants31[2];
      ys[constants31[11]] = (byte)constants31[2];
      offsetY = ys;
      // Four direction tables, each with eleven rows indexed by frame - 1.
      short[][][] tables = new short[constants31[13]][][];
      int tableSlot0 = constants31[14];
      // Direction 0 row lengths run 3, 3, 3, 4, 4, 5, 6, 7, 7, 7, 7. Each longer row repeats the
      // previous list and appends one value, starting from 90, 315 and 225.
      short[][] table0 = new short[constants31[10]][];
      int rowSlot0_0 = constants31[14];
      short[] row0_0 = new short[constants31[12]];
      row0_0[constants31[14]] = (short)constants31[15];
      row0_0[constants31[1]] = (short)constants31[16];
      row0_0[constants31[3]] = (short)constants31[17];
      table0[rowSlot0_0] = row0_0;
      int rowSlot0_1 = constants31[1];
      short[] row0_1 = new short[constants31[12]];
      row0_1[constants31[14]] = (short)constants31[15];
      row0_1[constants31[1]] = (short)constants31[16];
      row0_1[constants31[3]] = (short)constants31[17];
      table0[rowSlot0_1] = row0_1;
      int rowSlot0_2 = constants31[3];
      short[] row0_2 = new short[constants31[12]];
      row0_2[constants31[14]] = (short)constants31[15];
      row0_2[constants31[1]] = (short)constants31[16];
      row0_2[constants31[3]] = (short)constants31[17];
      table0[rowSlot0_2] = row0_2;
      int rowSlot0_3 = constants31[12];
      short[] row0_3 = new short[constants31[13]];
      row0_3[constants31[14]] = (short)constants31[15];
      row0_3[constants31[1]] = (short)constants31[16];
      row0_3[constants31[3]] = (short)constants31[17];
      row0_3[constants31[12]] = (short)constants31[18];
      table0[rowSlot0_3] = row0_3;
      int rowSlot0_4 = constants31[13];
      short[] row0_4 = new short[constants31[13]];
      row0_4[constants31[14]] = (short)constants31[15];
      row0_4[constants31[1]] = (short)constants31[16];
      row0_4[constants31[3]] = (short)constants31[17];
      row0_4[constants31[12]] = (short)constants31[18];
      table0[rowSlot0_4] = row0_4;
      int rowSlot0_5 = constants31[4];
      short[] row0_5 = new short[constants31[4]];
      row0_5[constants31[14]] = (short)constants31[15];
      row0_5[constants31[1]] = (short)constants31[16];
      row0_5[constants31[3]] = (short)constants31[17];
      row0_5[constants31[12]] = (short)constants31[18];
      row0_5[constants31[13]] = (short)constants31[19];
      table0[rowSlot0_5] = row0_5;
      int rowSlot0_6 = constants31[5];
      short[] row0_6 = new short[constants31[5]];
      row0_6[constants31[14]] = (short)constants31[15];
      row0_6[constants31[1]] = (short)constants31[16];
      row0_6[constants31[3]] = (short)constants31[17];
      row0_6[constants31[12]] = (short)constants31[18];
      row0_6[constants31[13]] = (short)constants31[19];
      row0_6[constants31[4]] = (short)constants31[20];
      table0[rowSlot0_6] = row0_6;
      int rowSlot0_7 = constants31[6];
      short[] row0_7 = new short[constants31[6]];
      row0_7[constants31[14]] = (short)constants31[15];
      row0_7[constants31[1]] = (short)constants31[16];
      row0_7[constants31[3]] = (short)constants31[17];
      row0_7[constants31[12]] = (short)constants31[18];
      row0_7[constants31[13]] = (short)constants31[19];
      row0_7[constants31[4]] = (short)constants31[20];
      row0_7[constants31[5]] = (short)constants31[21];
      table0[rowSlot0_7] = row0_7;
      int rowSlot0_8 = constants31[7];
      // This row is seven slots long but only six are assigned, so its last shot uses angle 0.
      short[] row0_8 = new short[constants31[6]];
      row0_8[constants31[14]] = (short)constants31[15];
      row0_8[constants31[1]] = (short)constants31[16];
      row0_8[constants31[3]] = (short)constants31[17];
      row0_8[constants31[12]] = (short)constants31[18];
      row0_8[constants31[13]] = (short)constants31[19];
      row0_8[constants31[4]] = (short)constants31[20];
      table0[rowSlot0_8] = row0_8;
      int rowSlot0_9 = constants31[8];
      short[] row0_9 = new short[constants31[6]];
      row0_9[constants31[14]] = (short)constants31[15];
      row0_9[constants31[1]] = (short)constants31[16];
      row0_9[constants31[3]] = (short)constants31[17];
      row0_9[constants31[12]] = (short)constants31[18];
      row0_9[constants31[13]] = (short)constants31[19];
      row0_9[constants31[4]] = (short)constants31[20];
      table0[rowSlot0_9] = row0_9;
      int rowSlot0_10 = constants31[9];
      short[] row0_10 = new short[constants31[6]];
      row0_10[constants31[14]] = (short)constants31[15];
      row0_10[constants31[1]] = (short)constants31[16];
      row0_10[constants31[3]] = (short)constants31[17];
      row0_10[constants31[12]] = (short)constants31[18];
      row0_10[constants31[13]] = (short)constants31[19];
      row0_10[constants31[4]] = (short)constants31[20];
      table0[rowSlot0_10] = row0_10;
      tables[tableSlot0] = table0;
      int tableSlot1 = constants31[1];
      // Direction 1 has the same row lengths as direction 0 but starts from 270, 135 and 45. Its
      // row 6 adds 235, which no other direction uses.
      short[][] table1 = new short[constants31[10]][];
      int rowSlot1_0 = constants31[14];
      short[] row1_0 = new short[constants31[12]];
      row1_0[constants31[14]] = (short)constants31[18];
      row1_0[constants31[1]] = (short)constants31[20];
      row1_0[constants31[3]] = (short)constants31[19];
      table1[rowSlot1_0] = row1_0;
      int rowSlot1_1 = constants31[1];
      short[] row1_1 = new short[constants31[12]];
      row1_1[constants31[14]] = (short)constants31[18];
      row1_1[constants31[1]] = (short)constants31[20];
      row1_1[constants31[3]] = (short)constants31[19];
      table1[rowSlot1_1] = row1_1;
      int rowSlot1_2 = constants31[3];
      short[] row1_2 = new short[constants31[12]];
      row1_2[constants31[14]] = (short)constants31[18];
      row1_2[constants31[1]] = (short)constants31[20];
      row1_2[constants31[3]] = (short)constants31[19];
      table1[rowSlot1_2] = row1_2;
      int rowSlot1_3 = constants31[12];
      short[] row1_3 = new short[constants31[13]];
      row1_3[constants31[14]] = (short)constants31[18];
      row1_3[constants31[1]] = (short)constants31[20];
      row1_3[constants31[3]] = (short)constants31[19];
      row1_3[constants31[12]] = (short)constants31[15];
      table1[rowSlot1_3] = row1_3;
      int rowSlot1_4 = constants31[13];
      short[] row1_4 = new short[constants31[13]];
      row1_4[constants31[14]] = (short)constants31[18];
      row1_4[constants31[1]] = (short)constants31[20];
      row1_4[constants31[3]] = (short)constants31[19];
      row1_4[constants31[12]] = (short)constants31[15];
      table1[rowSlot1_4] = row1_4;
      int rowSlot1_5 = constants31[4];
      short[] row1_5 = new short[constants31[4]];
      row1_5[constants31[14]] = (short)constants31[18];
      row1_5[constants31[1]] = (short)constants31[20];
      row1_5[constants31[3]] = (short)constants31[19];
      row1_5[constants31[12]] = (short)constants31[15];
      row1_5[constants31[13]] = (short)constants31[16];
      table1[rowSlot1_5] = row1_5;
      int rowSlot1_6 = constants31[5];
      short[] row1_6 = new short[constants31[5]];
      row1_6[constants31[14]] = (short)constants31[18];
      row1_6[constants31[1]] = (short)constants31[20];
      row1_6[constants31[3]] = (short)constants31[19];
      row1_6[constants31[12]] = (short)constants31[15];
      row1_6[constants31[13]] = (short)constants31[16];
      row1_6[constants31[4]] = (short)constants31[22];
      table1[rowSlot1_6] = row1_6;
      int rowSlot1_7 = constants31[6];
      short[] row1_7 = new short[constants31[6]];
      row1_7[constants31[14]] = (short)constants31[18];
      row1_7[constants31[1]] = (short)constants31[20];
      row1_7[constants31[3]] = (short)constants31[19];
      row1_7[constants31[12]] = (short)constants31[15];
      row1_7[constants31[13]] = (short)constants31[16];
      row1_7[constants31[4]] = (short)constants31[22];
      row1_7[constants31[5]] = (short)constants31[21];
      table1[rowSlot1_7] = row1_7;
      int rowSlot1_8 = constants31[7];
      short[] row1_8 = new short[constants31[6]];
      row1_8[constants31[14]] = (short)constants31[18];
      row1_8[constants31[1]] = (short)constants31[20];
      row1_8[constants31[3]] = (short)constants31[19];
      row1_8[constants31[12]] = (short)constants31[15];
      row1_8[constants31[13]] = (short)constants31[16];
      row1_8[constants31[4]] = (short)constants31[22];
      table1[rowSlot1_8] = row1_8;
      int rowSlot1_9 = constants31[8];
      // Rows 9 and 10 of direction 1 reuse direction 0's list, not the direction 1 angles above.
      // The same holds for rows 9 and 10 of every direction.
      short[] row1_9 = new short[constants31[6]];
      row1_9[constants31[14]] = (short)constants31[15];
      row1_9[constants31[1]] = (short)constants31[16];
      row1_9[constants31[3]] = (short)constants31[17];
      row1_9[constants31[12]] = (short)constants31[18];
      row1_9[constants31[13]] = (short)constants31[19];
      row1_9[constants31[4]] = (short)constants31[20];
      table1[rowSlot1_9] = row1_9;
      int rowSlot1_10 = constants31[9];
      short[] row1_10 = new short[constants31[6]];
      row1_10[constants31[14]] = (short)constants31[15];
      row1_10[constants31[1]] = (short)constants31[16];
      row1_10[constants31[3]] = (short)constants31[17];
      row1_10[constants31[12]] = (short)constants31[18];
      row1_10[constants31[13]] = (short)constants31[19];
      row1_10[constants31[4]] = (short)constants31[20];
      table1[rowSlot1_10] = row1_10;
      tables[tableSlot1] = table1;
      int tableSlot2 = constants31[3];
      // Direction 2 starts from 180, 45 and 315 and never assigns slot 3, so from row 3 onward
      // that shot fires at angle 0.
      short[][] table2 = new short[constants31[10]][];
      int rowSlot2_0 = constants31[14];
      short[] row2_0 = new short[constants31[12]];
      row2_0[constants31[14]] = (short)constants31[21];
      row2_0[constants31[1]] = (short)constants31[19];
      row2_0[constants31[3]] = (short)constants31[16];
      table2[rowSlot2_0] = row2_0;
      int rowSlot2_1 = constants31[1];
      short[] row2_1 = new short[constants31[12]];
      row2_1[constants31[14]] = (short)constants31[21];
      row2_1[constants31[1]] = (short)constants31[19];
      row2_1[constants31[3]] = (short)constants31[16];
      table2[rowSlot2_1] = row2_1;
      int rowSlot2_2 = constants31[3];
      short[] row2_2 = new short[constants31[12]];
      row2_2[constants31[14]] = (short)constants31[21];
      row2_2[constants31[1]] = (short)constants31[19];
      row2_2[constants31[3]] = (short)constants31[16];
      table2[rowSlot2_2] = row2_2;
      int rowSlot2_3 = constants31[12];
      short[] row2_3 = new short[constants31[13]];
      row2_3[constants31[14]] = (short)constants31[21];
      row2_3[constants31[1]] = (short)constants31[19];
      row2_3[constants31[3]] = (short)constants31[16];
      table2[rowSlot2_3] = row2_3;
      int rowSlot2_4 = constants31[13];
      short[] row2_4 = new short[constants31[13]];
      row2_4[constants31[14]] = (short)constants31[21];
      row2_4[constants31[1]] = (short)constants31[19];
      row2_4[constants31[3]] = (short)constants31[16];
      table2[rowSlot2_4] = row2_4;
      int rowSlot2_5 = constants31[4];
      short[] row2_5 = new short[constants31[4]];
      row2_5[constants31[14]] = (short)constants31[21];
      row2_5[constants31[1]] = (short)constants31[19];
      row2_5[constants31[3]] = (short)constants31[16];
      row2_5[constants31[13]] = (short)constants31[20];
      table2[rowSlot2_5] = row2_5;
      int rowSlot2_6 = constants31[5];
      short[] row2_6 = new short[constants31[5]];
      row2_6[constants31[14]] = (short)constants31[21];
      row2_6[constants31[1]] = (short)constants31[19];
      row2_6[constants31[3]] = (short)constants31[16];
      row2_6[constants31[13]] = (short)constants31[20];
      row2_6[constants31[4]] = (short)constants31[17];
      table2[rowSlot2_6] = row2_6;
      int rowSlot2_7 = constants31[6];
      short[] row2_7 = new short[constants31[6]];
      row2_7[constants31[14]] = (short)constants31[21];
      row2_7[constants31[1]] = (short)constants31[19];
      row2_7[constants31[3]] = (short)constants31[16];
      row2_7[constants31[13]] = (short)constants31[20];
      row2_7[constants31[4]] = (short)constants31[17];
      row2_7[constants31[5]] = (short)constants31[18];
      table2[rowSlot2_7] = row2_7;
      int rowSlot2_8 = constants31[7];
      // Row 8 of directions 2 and 3 has eight slots, the largest shot count in the table.
      short[] row2_8 = new short[constants31[7]];
      row2_8[constants31[14]] = (short)constants31[21];
      row2_8[constants31[1]] = (short)constants31[19];
      row2_8[constants31[3]] = (short)constants31[16];
      row2_8[constants31[13]] = (short)constants31[20];
      row2_8[constants31[4]] = (short)constants31[17];
      row2_8[constants31[5]] = (short)constants31[18];
      row2_8[constants31[6]] = (short)constants31[15];
      table2[rowSlot2_8] = row2_8;
      int rowSlot2_9 = constants31[8];
      short[] row2_9 = new short[constants31[6]];
      row2_9[constants31[14]] = (short)constants31[15];
      row2_9[constants31[1]] = (short)constants31[16];
      row2_9[constants31[3]] = (short)constants31[17];
      row2_9[constants31[12]] = (short)constants31[18];
      row2_9[constants31[13]] = (short)constants31[19];
      row2_9[constants31[4]] = (short)constants31[20];
      table2[rowSlot2_9] = row2_9;
      int rowSlot2_10 = constants31[9];
      short[] row2_10 = new short[constants31[6]];
      row2_10[constants31[14]] = (short)constants31[15];
      row2_10[constants31[1]] = (short)constants31[16];
      row2_10[constants31[3]] = (short)constants31[17];
      row2_10[constants31[12]] = (short)constants31[18];
      row2_10[constants31[13]] = (short)constants31[19];
      row2_10[constants31[4]] = (short)constants31[20];
      table2[rowSlot2_10] = row2_10;
      tables[tableSlot2] = table2;
      int tableSlot3 = constants31[12];
      // Direction 3 never assigns slot 0 in rows 0 to 8, so the first shot of those rows fires at
      // angle 0, followed by 135 and 225.
      short[][] table3 = new short[constants31[10]][];
      int rowSlot3_0 = constants31[14];
      short[] row3_0 = new short[constants31[12]];
      row3_0[constants31[1]] = (short)constants31[20];
      row3_0[constants31[3]] = (short)constants31[17];
      table3[rowSlot3_0] = row3_0;
      int rowSlot3_1 = constants31[1];
      short[] row3_1 = new short[constants31[12]];
      row3_1[constants31[1]] = (short)constants31[20];
      row3_1[constants31[3]] = (short)constants31[17];
      table3[rowSlot3_1] = row3_1;
      int rowSlot3_2 = constants31[3];
      short[] row3_2 = new short[constants31[12]];
      row3_2[constants31[1]] = (short)constants31[20];
      row3_2[constants31[3]] = (short)constants31[17];
      table3[rowSlot3_2] = row3_2;
      int rowSlot3_3 = constants31[12];
      short[] row3_3 = new short[constants31[13]];
      row3_3[constants31[1]] = (short)constants31[20];
      row3_3[constants31[3]] = (short)constants31[17];
      row3_3[constants31[12]] = (short)constants31[21];
      table3[rowSlot3_3] = row3_3;
      int rowSlot3_4 = constants31[13];
      short[] row3_4 = new short[constants31[13]];
      row3_4[constants31[1]] = (short)constants31[20];
      row3_4[constants31[3]] = (short)constants31[17];
      row3_4[constants31[12]] = (short)constants31[21];
      table3[rowSlot3_4] = row3_4;
      int rowSlot3_5 = constants31[4];
      short[] row3_5 = new short[constants31[4]];
      row3_5[constants31[1]] = (short)constants31[20];
      row3_5[constants31[3]] = (short)constants31[17];
      row3_5[constants31[12]] = (short)constants31[21];
      row3_5[constants31[13]] = (short)constants31[19];
      table3[rowSlot3_5] = row3_5;
      int rowSlot3_6 = constants31[5];
      short[] row3_6 = new short[constants31[5]];
      row3_6[constants31[1]] = (short)constants31[20];
      row3_6[constants31[3]] = (short)constants31[17];
      row3_6[constants31[12]] = (short)constants31[21];
      row3_6[constants31[13]] = (short)constants31[19];
      row3_6[constants31[4]] = (short)constants31[15];
      table3[rowSlot3_6] = row3_6;
      int rowSlot3_7 = constants31[6];
      short[] row3_7 = new short[constants31[6]];
      row3_7[constants31[1]] = (short)constants31[20];
      row3_7[constants31[3]] = (short)constants31[17];
      row3_7[constants31[12]] = (short)constants31[21];
      row3_7[constants31[13]] = (short)constants31[19];
      row3_7[constants31[4]] = (short)constants31[15];
      row3_7[constants31[5]] = (short)constants31[18];
      table3[rowSlot3_7] = row3_7;
      int rowSlot3_8 = constants31[7];
      short[] row3_8 = new short[constants31[7]];
      row3_8[constants31[1]] = (short)constants31[20];
      row3_8[constants31[3]] = (short)constants31[17];
      row3_8[constants31[12]] = (short)constants31[21];
      row3_8[constants31[13]] = (short)constants31[19];
      row3_8[constants31[4]] = (short)constants31[15];
      row3_8[constants31[5]] = (short)constants31[18];
      row3_8[constants31[6]] = (short)constants31[16];
      table3[rowSlot3_8] = row3_8;
      int rowSlot3_9 = constants31[8];
      short[] row3_9 = new short[constants31[6]];
      row3_9[constants31[14]] = (short)constants31[15];
      row3_9[constants31[1]] = (short)constants31[16];
      row3_9[constants31[3]] = (short)constants31[17];
      row3_9[constants31[12]] = (short)constants31[18];
      row3_9[constants31[13]] = (short)constants31[19];
      row3_9[constants31[4]] = (short)constants31[20];
      table3[rowSlot3_9] = row3_9;
      int rowSlot3_10 = constants31[9];
      short[] row3_10 = new short[constants31[6]];
      row3_10[constants31[14]] = (short)constants31[15];
      row3_10[constants31[1]] = (short)constants31[16];
      row3_10[constants31[3]] = (short)constants31[17];
      row3_10[constants31[12]] = (short)constants31[18];
      row3_10[constants31[13]] = (short)constants31[19];
      row3_10[constants31[4]] = (short)constants31[20];
      table3[rowSlot3_10] = row3_10;
      tables[tableSlot3] = table3;
      // The field is assigned only after every row of all four tables is filled, so any reader of
      // frameTable sees the full table.
      frameTable = tables;
   }
}
