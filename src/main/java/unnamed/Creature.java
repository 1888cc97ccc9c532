/*
 * Runs one creature per frame on top of ChaserSprite: it loops an animation cell, loads the
 * creature's catalog entry from GameData.sheets, hits a queued target list, wanders idly and
 * respawns. update() calls updateBubble, which advances the cell, settles the catalog entry and
 * timers, runs the Actor tick through updateState and then dispatches on state. setEffects fills
 * targets and enters the attack state. The attack code fires through ShotSpawner or EffectList,
 * then falls back to the default state on the block's last cell. moveTo steers creatures that have
 * a syncIndex, while the others wander around their spawn point. paint draws the current SpriteSet
 * cell between two overlay lists, then the bubble.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Most checks go through the small static helpers below, with booleans turned into 1 or 0 for
 * them. Literal values come from the shared constants table, which is read by index.
 */
public final class Creature extends ChaserSprite {
   /**
    * SpriteSet list indexed by frameIndex. It stays empty until the catalog entry for the type
    * supplies frames through loadFrames. While it is empty, drawSprite returns at once and the
    * attack and dying checks see a null sprite.
    */
   public Vector frames = new Vector();
   /**
    * Type given to the constructor. The generic attack branch treats a spawnIndex within
    * constants[22]..constants[23], inclusive, as ranged.
    */
   public short spawnIndex;
   /**
    * Speed argument passed to ShotSpawner.emit in the actionFlag attack. It starts at
    * constants[15] (minus one) and is changed only through setMoveSpeedShort.
    */
   public short moveSpeed;
   /**
    * Value passed to ShotSpawner.emit as its last argument in the actionFlag attack. It starts at
    * constants[0] and is set by setDamage.
    */
   public byte damage2;
   /**
    * When true, the attack state applies ShotSpawner.emit to every queued target at once instead
    * of running the per-type shot logic. setMoveSpeed sets it true only for an argument of 1.
    */
   public boolean actionFlag;
   /**
    * X offset added to the creature's x for each angled spread shot. It has one entry per
    * direction 0 to 3 and is filled in the constructor.
    */
   public byte[] baseOffsetX = new byte[4];
   /**
    * Y counterpart of baseOffsetX, indexed by direction in the same way.
    */
   public byte[] baseOffsetY = new byte[4];
   /**
    * Per-shot X offset inside a spread, indexed by the shot number of the spread loops. Slots the
    * constructor does not set keep Java's default of 0.
    */
   public byte[] spreadOffsetX = new byte[9];
   /**
    * Y counterpart of spreadOffsetX, indexed by shot number in the same way.
    */
   public byte[] spreadOffsetY = new byte[9];
   /**
    * Actors the attack state works through, mostly taking element 0 and removing it after its
    * shot. setEffects replaces this reference with the caller's Vector, so those removals also
    * change the caller's list.
    */
   public Vector targets = new Vector();
   /**
    * Selects the attack effect in the attack state. setEffects may remap the value it receives
    * according to typeIdx.
    */
   public byte actionType;
   /**
    * Chooses which SpriteSet of frames is drawn and which catalog image getImage returns.
    * emitTargetBy and moveTo set it to 0 or 1 from the vertical position; chooseFacing sets it
    * from direction.
    */
   public byte frameIndex = 0;
   /**
    * Facing argument handed to SpriteSet.draw. emitTargetBy and moveTo make it 0 when the other
    * point lies to the left and 2 otherwise; chooseFacing sets 2 only for direction 3.
    */
   public byte facing2 = 0;
   /** The shown cell of the current SpriteSet block (advanced each tick, drawn by drawSprite). */
   public byte cell;
   /** The step of the idle wander (the template's speed, taken when the template arrives). */
   public short step;
   /** The ticks idled since the last wander step (compared with waitLimit). */
   public int waitCounter;
   /**
    * Integer table filled once by initConstants when the class loads. Its entries stand in for
    * literals all through the class, so changing one entry changes every place that reads it.
    */
   private static int[] constants;

   static {
      // Runs at class initialization, so the table is filled before the constructor or any method
      // indexes it.
      initConstants();
   }

   /**
    * Identity test, not equals(): true only when both references are the same object, as with
    * Game.drawer.target below.
    */
   private static boolean isSame(Object first, Object second) {
      return first == second;
   }

   /**
    * Order matters here: the cell advances and the catalog entry is settled before updateState and
    * the state dispatch read them. Some branches return early, for example when the attack has no
    * targets left. That skips the trailing re-enable and target-clearing checks for that tick.
    */
   public final void updateBubble() {
      this.updateFrame();
      // Stays null while frames is empty. Every release-cell and last-cell check tests it, so
      // nothing fires and no animation ends until frames are loaded.
      SpriteSet sprite = null;
      if(isPositive(this.frames.size())) {
         // Element 0 is used here only to look up block lengths for the cell loop. The set
         // actually drawn is chosen by frameIndex in drawSprite.
         sprite = (SpriteSet)this.frames.elementAt(constants[0]);
         // The cell steps by constants[3] (one) and wraps at the length of the current state's
         // block. With a 6-cell block it runs 0 to 5 and back to 0. The attack code compares it
         // with length minus constants[14] (release) and length minus 1 (end).
         this.cell = (byte)((this.cell + constants[3]) % sprite.getBlock(this.state).data.length);
         // A disabled creature, or one with life at or below 0, is moved once into the state
         // constants[7]. A respawnDelay equal to constants[15] (minus one) keeps it out of that
         // state. The state test stops the switch from repeating every tick.
         if((!isZero(this.enabled?1:0) || isNonPositive(this.life)) && notEqual(this.respawnDelay, constants[15]) && notEqual(this.state, constants[7])) {
            this.state = (byte)constants[7];
            if(" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
               return;
            }
         }
      } else {
         // With no frames yet, they are fetched from the catalog entry if it exists. Otherwise the
         // fetch is simply tried again on the next tick.
         Creature self = this;
         if(isNotNull(GameData.sheets[self.typeIdx])) {
            self.frames = GameData.sheets[self.typeIdx].loadFrames();
         }
      }

      // Unless the creature is alerted, its entity is requested from the dispatcher at most once
      // per 15000 ms, counted from lastRefreshTime. The stamp is updated before the request.
      if(isZero(this.alerted?1:0) && isPositive(compareLong(System.currentTimeMillis() - this.lastRefreshTime, 15000L))) {
         this.lastRefreshTime = System.currentTimeMillis();
         Game.drawer.dispatcher.requestEntity(this.id);
      }

      if(isNotNull(GameData.sheets)) {
         // typeIdx must be a valid index into GameData.sheets, or this lookup throws.
         if(isNull(GameData.sheets[this.typeIdx])) {
            // While the catalog entry is missing, the request is sent only if none is pending and
            // sleepUntil has passed. sleepUntil is then pushed 10000 ms ahead so the request is
            // not resent on every frame.
            if(isZero(this.respawnPending?1:0) && isPositive(compareLong(System.currentTimeMillis(), this.sleepUntil))) {
               this.respawnPending = constants[0] != 0;
               ManagedSender.getInstance().sendByteShortAlt(constants[0], this.typeIdx);
               this.sleepUntil = System.currentTimeMillis() + 10000L;
               if(" ".length() << (" ".length() << " ".length()) < " ".length()) {
                  return;
               }
            }
         } else if(isZero(this.respawnPending?1:0)) {
            // Once the entry exists and respawnPending is false, the type is applied. Setting
            // respawnPending true keeps this branch from running again while it stays true. The
            // wander step and offsetY are copied from the entry at the same time.
            this.loadType(this.typeIdx);
            this.respawnPending = constants[3] != 0;
            this.step = GameData.sheets[this.typeIdx].speed;
            this.offsetY = GameData.sheets[this.typeIdx].offsetY;
            // An entry whose image is still null gets saveState, in the same tick as the type
            // load.
            if(isNull(GameData.sheets[this.typeIdx].image)) {
               GameData.sheets[this.typeIdx].saveState();
            }
         }
      }

      // The selected flag lapses on the first tick after the clock passes timer.
      if(isNonZero(this.selected?1:0) && isPositive(compareLong(System.currentTimeMillis(), this.timer))) {
         this.selected = constants[0] != 0;
      }

      this.updateEffects();
      // phaseTimer counts down by one per tick. On the tick it reaches zero, life is limited by
      // duration, and a negative duration is first treated as 0. For example, duration -3 becomes
      // 0, life becomes 0, and the creature enters state constants[1].
      if(isPositive(this.phaseTimer)) {
         this.phaseTimer -= constants[3];
         if(isZero(this.phaseTimer)) {
            if(isNegative(this.duration)) {
               this.duration = constants[0];
            }

            // Life is replaced when it exceeds duration or when duration is 0. Life 50 with
            // duration 20 becomes 20; life 10 with duration 20 is kept.
            if(!atMost(this.life, this.duration) || isZero(this.duration)) {
               this.life = this.duration;
            }

            if(isZero(this.life)) {
               this.state = (byte)constants[1];
            }
         }
      }

      // The Actor tick runs before state is read, so a state change it makes takes effect in this
      // same tick.
      this.updateState();
      // State 3 is the attack and the final else is the idle wander; state 1 matches no branch and
      // does nothing here. The other states handle dying, removal and respawn, or fall through to
      // the movement code.
      byte dir = this.state;

      states: {
         if(notEqual(dir, (60 ^ 51) & ~(139 ^ 132))) {
            if(notEqual(dir, " ".length())) {
               if(notEqual(dir, " ".length() << " ".length())) {
                  if(!notEqual(dir, "   ".length())) {
                     // attack state: hit the queued targets once the animation reaches its release frame
                     if(isZero(this.targets.size())) {
                        this.state = (byte)constants[0];
                        return;
                     }

                     if(isNotNull(sprite)) {
                        // With actionFlag false, the typeIdx branches run first. The actionType
                        // dispatch further down then runs in the same tick as well.
                        if(isZero(this.actionFlag?1:0)) {
                           // Type constants[19] fires once per target. At the release cell the
                           // first target gets a projectile (actionType 1) or an area attack (any
                           // other actionType) and is removed, so three targets take three
                           // animation loops.
                           if(equal(this.typeIdx, constants[19])) {
                              if(isPositive(this.targets.size())) {
                                 Actor target = (Actor)this.targets.elementAt(constants[0]);
                                 this.emitTargetBy(target);
                                 // The release cell lies constants[14] cells before the end of the
                                 // current state's block. Each loop of the attack animation passes
                                 // it exactly once.
                                 if(equal(this.cell, sprite.getBlock(this.state).data.length - constants[14])) {
                                    if(equal(this.actionType, constants[3])) {
                                       ShotSpawner.spawnProjectile(constants[14], this, target, this.x, this.y, target.phase, (byte)constants[0], constants[20]);
                                    } else {
                                       ShotSpawner.spawnAreaAttack(this.x, this.y, this.targets);
                                    }

                                    // Removing element 0 moves the next target to the front for
                                    // the next release cell.
                                    this.targets.removeElementAt(constants[0]);
                                 }
                              }

                              // The attack ends only on the last cell once the list is empty, so
                              // the animation finishes its loop before the default state returns.
                              if(isZero(this.targets.size()) && equal(this.cell, sprite.getBlock(this.state).data.length - constants[3])) {
                                 this.state = (byte)constants[0];
                                 if(-(46 ^ 19 ^ (96 ^ 89)) >= 0) {
                                    return;
                                 }
                              }
                           } else if(equal(this.typeIdx, constants[21])) {
                              // Type constants[21] halts the target at the release cell.
                              // actionType then selects a spawned effect (1), an angled spread (0)
                              // or a Projectile3 burst at the target (any other value).
                              if(isPositive(this.targets.size())) {
                                 Actor target = (Actor)this.targets.elementAt(constants[0]);
                                 this.emitTargetBy(target);
                                 if(equal(this.cell, sprite.getBlock(this.state).data.length - constants[14])) {
                                    target.halt();
                                    if(equal(this.actionType, constants[3])) {
                                       ShotSpawner.spawnEffect(constants[10], this, target, this.x, this.y, target.phase, (byte)constants[0]);
                                       if(" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
                                          return;
                                       }
                                    } else if(isZero(this.actionType)) {
                                       int index = constants[0];
                                       if((" ".length() & (" ".length() ^ -" ".length())) != 0) {
                                          return;
                                       }

                                       // The shot index runs from 0 up to, not including,
                                       // constants[7]. Each shot starts at the direction's base
                                       // offset plus its own spread offset and takes its angle
                                       // from SpreadTable.angles[direction][index], so direction
                                       // must be 0 to 3.
                                       while(!atLeast(index, constants[7])) {
                                          ShotSpawner.spawnAngled(constants[16], this, target, this.x + this.baseOffsetX[this.direction] + this.spreadOffsetX[index], this.y + this.baseOffsetY[this.direction] + this.spreadOffsetY[index], target.phase, (byte)constants[0], SpreadTable.angles[this.direction][index]);
                                          ++index;
                                       }

                                       if(" ".length() << " ".length() <= ((166 ^ 139) & ~(148 ^ 185))) {
                                          return;
                                       }
                                    } else {
                                       Projectile3 burst = new Projectile3(target.x, target.y, target.phase);
                                       EffectList.backgroundEffects.addElement(burst);
                                    }

                                    this.targets.removeElementAt(constants[0]);
                                 }
                              }

                              if(isZero(this.targets.size()) && equal(this.cell, sprite.getBlock(this.state).data.length - constants[3])) {
                                 this.state = (byte)constants[0];
                                 if("   ".length() < "   ".length()) {
                                    return;
                                 }
                              }
                           } else {
                              int ranged;
                              // ranged becomes 1 when spawnIndex lies in the inclusive range
                              // constants[22]..constants[23], and 0 otherwise.
                              if(atLeast(this.spawnIndex, constants[22]) && atMost(this.spawnIndex, constants[23])) {
                                 ranged = constants[3];
                              } else {
                                 ranged = constants[0];
                              }

                              // A non-ranged creature with actionType 0 or 2 strikes with a line
                              // attack constants[24] units along its facing: right for direction
                              // 3, up for 1, down for 0. Direction 2 strikes nothing. This branch
                              // removes no targets.
                              if(isZero(ranged) && (!isNonZero(this.actionType) || equal(this.actionType, constants[4]))) {
                                 this.emitTargetBy((Actor)this.targets.elementAt(constants[0]));
                                 if(equal(this.cell, sprite.getBlock(this.state).data.length - constants[14]) && notEqual(this.direction, constants[4])) {
                                    if(equal(this.direction, constants[6])) {
                                       ShotSpawner.spawnLineAttack(this.x + constants[24], this.y, this.targets);
                                       if(" ".length() << (" ".length() << " ".length()) < 0) {
                                          return;
                                       }
                                    } else if(equal(this.direction, constants[3])) {
                                       ShotSpawner.spawnLineAttack(this.x, this.y - constants[24], this.targets);
                                       if(-"  ".length() >= 0) {
                                          return;
                                       }
                                    } else if(isZero(this.direction)) {
                                       ShotSpawner.spawnLineAttack(this.x, this.y + constants[24], this.targets);
                                    }
                                 }

                                 if(equal(this.cell, sprite.getBlock(this.state).data.length - constants[3])) {
                                    this.state = (byte)constants[0];
                                    if(((71 ^ 20 ^ (57 ^ 46) << (" ".length() << " ".length())) << (" ".length() << " ".length()) & (((102 ^ 97) << " ".length() ^ " ".length()) << (" ".length() << " ".length()) ^ -" ".length())) != 0) {
                                       return;
                                    }
                                 }
                              } else if(equal(this.actionType, constants[3])) {
                                 // A ranged creature with actionType 1 fires one projectile per
                                 // release cell, starting constants[27] above its y. Type
                                 // constants[25] uses the constants[26] values and every other
                                 // type uses constants[28]; the hit target is then removed.
                                 if(isPositive(this.targets.size())) {
                                    Actor target = (Actor)this.targets.elementAt(constants[0]);
                                    this.emitTargetBy(target);
                                    if(equal(this.cell, sprite.getBlock(this.state).data.length - constants[14])) {
                                       target.halt();
                                       if(equal(this.typeIdx, constants[25])) {
                                          ShotSpawner.spawnProjectile(constants[26], this, target, this.x, this.y - constants[27], target.phase, (byte)constants[0], constants[26]);
                                          if(" ".length() << (" ".length() << " ".length()) == " ".length() << " ".length()) {
                                             return;
                                          }
                                       } else {
                                          ShotSpawner.spawnProjectile(constants[28], this, target, this.x, this.y - constants[27], target.phase, (byte)constants[0], constants[28]);
                                       }

                                       this.targets.removeElementAt(constants[0]);
                                    }
                                 }

                                 if(isZero(this.targets.size()) && equal(this.cell, sprite.getBlock(this.state).data.length - constants[3])) {
                                    this.state = (byte)constants[0];
                                 }
                              }
                           }

                           byte currentAction = this.actionType;
                           SpriteSet currentSprite = sprite;
                           byte action = currentAction;
                           Creature self = this;
                           // This second dispatch on actionType above 2 runs whatever typeIdx is,
                           // after turning toward the first target. Of its kinds, only the
                           // directional line attacks wait for the release cell; none removes
                           // targets.
                           if(isPositive(this.targets.size()) && greaterThan(action, constants[4])) {
                              Actor first = (Actor)self.targets.elementAt(constants[0]);
                              self.emitTargetBy(first);
                              byte kind = action;
                              if(notEqual(kind, "   ".length())) {
                                 if(notEqual(kind, " ".length() << (" ".length() << " ".length()))) {
                                    if(notEqual(kind, 107 ^ 110)) {
                                       if(!notEqual(kind, "   ".length() << " ".length())) {
                                          int index = constants[0];
                                          if("   ".length() <= 0) {
                                             return;
                                          }

                                          while(!atLeast(index, constants[7])) {
                                             ShotSpawner.spawnAngled(constants[16], self, first, self.x + self.baseOffsetX[self.direction] + self.spreadOffsetX[index], self.y + self.baseOffsetY[self.direction] + self.spreadOffsetY[index], first.phase, (byte)constants[0], SpreadTable.angles[self.direction][index]);
                                             ++index;
                                          }

                                          if(((242 ^ 163) & ~(204 ^ 157)) > " ".length()) {
                                             return;
                                          }
                                       } else if(notEqual(kind, 41 ^ 46)) {
                                          if(notEqual(kind, " ".length() << "   ".length())) {
                                             if(!notEqual(kind, 171 ^ 162)) {
                                                int index = constants[0];
                                                if(" ".length() << " ".length() < (" ".length() << (" ".length() << (" ".length() << " ".length())) & ~(" ".length() << (" ".length() << (" ".length() << " ".length()))))) {
                                                   return;
                                                }

                                                // Every queued target gets its own Projectile3 at
                                                // its own position and phase.
                                                while(!atLeast(index, self.targets.size())) {
                                                   Actor each = (Actor)self.targets.elementAt(index);
                                                   Projectile3 splash = new Projectile3(each.x, each.y, each.phase);
                                                   EffectList.backgroundEffects.addElement(splash);
                                                   ++index;
                                                }

                                                if("   ".length() >= " ".length() << (" ".length() << " ".length())) {
                                                   return;
                                                }
                                             } else if(!notEqual(kind, (2 ^ 7) << " ".length())) {
                                                int index = constants[0];
                                                if(((144 ^ 157) << (" ".length() << " ".length()) & ~((80 ^ 93) << (" ".length() << " ".length()))) > 0) {
                                                   return;
                                                }

                                                // Each target gets three projectiles, from three
                                                // points offset from the creature by constants[11],
                                                // constants[24], constants[29] and constants[16],
                                                // and then has its speed reset.
                                                while(!atLeast(index, self.targets.size())) {
                                                   Actor each = (Actor)self.targets.elementAt(index);
                                                   ShotSpawner.spawnProjectile(constants[14], self, each, self.x - constants[11], self.y - constants[24], each.phase, (byte)constants[4], constants[7]);
                                                   ShotSpawner.spawnProjectile(constants[14], self, each, self.x, self.y - constants[29], each.phase, (byte)constants[4], constants[7]);
                                                   ShotSpawner.spawnProjectile(constants[14], self, each, self.x - constants[11], self.y - constants[16], each.phase, (byte)constants[4], constants[7]);
                                                   each.resetSpeed();
                                                   ++index;
                                                }

                                                if((" ".length() << "   ".length() & (" ".length() << "   ".length() ^ -" ".length())) != 0) {
                                                   return;
                                                }
                                             } else if(!notEqual(kind, 99 ^ 104)) {
                                                int index = constants[0];
                                                if(((158 + 94 - 155 + 62 ^ (85 ^ 12) << " ".length()) << " ".length() & ((176 ^ 143 ^ (174 ^ 167) << " ".length()) << " ".length() ^ -" ".length())) != 0) {
                                                   return;
                                                }

                                                while(!atLeast(index, self.targets.size())) {
                                                   // applyTo runs once on every queued target with
                                                   // constants[29].
                                                   ShotSpawner.applyTo(self, (Actor)self.targets.elementAt(index), constants[29]);
                                                   ++index;
                                                }

                                                if(" ".length() << " ".length() > "   ".length()) {
                                                   return;
                                                }
                                             } else if(!notEqual(kind, "   ".length() << (" ".length() << " ".length()))) {
                                                int index = constants[0];
                                                if(-(131 ^ 135) > 0) {
                                                   return;
                                                }

                                                while(!atLeast(index, self.targets.size())) {
                                                   Actor each = (Actor)self.targets.elementAt(index);
                                                   FlyingText beam;
                                                   // One FlyingText runs from the creature to each
                                                   // target. Its last argument is index shifted left by
                                                   // constants[4] (two), i.e. 0, 4 and 8 for three
                                                   // targets.
                                                   EffectList.addBackground(beam = new FlyingText(self.x, self.y, each.x, each.y, each, index << constants[4]));
                                                   ++index;
                                                }

                                                if(" ".length() > " ".length()) {
                                                   return;
                                                }
                                             } else {
                                                if(" ".length() <= (((78 ^ 73) << (" ".length() << " ".length()) ^ (119 ^ 84)) & ((116 ^ 99) << " ".length() ^ (82 ^ 67) ^ -" ".length()))) {
                                                   return;
                                                }

                                                // Unmatched kinds fall back to the same directional
                                                // line attack and end-of-loop reset as the melee
                                                // branch.
                                                if(equal(self.cell, currentSprite.getBlock(self.state).data.length - constants[14]) && notEqual(self.direction, constants[4])) {
                                                   if(equal(self.direction, constants[6])) {
                                                      ShotSpawner.spawnLineAttack(self.x + constants[24], self.y, self.targets);
                                                      if(" ".length() << (" ".length() << " ".length()) <= " ".length() << " ".length()) {
                                                         return;
                                                      }
                                                   } else if(equal(self.direction, constants[3])) {
                                                      ShotSpawner.spawnLineAttack(self.x, self.y - constants[24], self.targets);
                                                      if(-" ".length() > -" ".length()) {
                                                         return;
                                                      }
                                                   } else if(isZero(self.direction)) {
                                                      ShotSpawner.spawnLineAttack(self.x, self.y + constants[24], self.targets);
                                                   }
                                                }

                                                if(equal(self.cell, currentSprite.getBlock(self.state).data.length - constants[3])) {
                                                   self.state = (byte)constants[0];
                                                }
                                             }
                                          } else {
                                             // One area attack covers the whole target list.
                                             ShotSpawner.spawnAreaAttack(self.x, self.y, self.targets);
                                             if(-" ".length() >= " ".length() << (" ".length() << " ".length())) {
                                                return;
                                             }
                                          }
                                       } else {
                                          // Fires one projectile at the first target only.
                                          ShotSpawner.spawnProjectile(constants[14], self, first, self.x, self.y, first.phase, (byte)constants[0], constants[20]);
                                          if(" ".length() << " ".length() < -" ".length()) {
                                             return;
                                          }
                                       }
                                    } else {
                                       // Places one Projectile3 burst at the first target's
                                       // position.
                                       Projectile3 burst = new Projectile3(first.x, first.y, first.phase);
                                       EffectList.backgroundEffects.addElement(burst);
                                       if(" ".length() != " ".length()) {
                                          return;
                                       }
                                    }
                                 } else {
                                    // Spawns one effect at the first target.
                                    ShotSpawner.spawnEffect(constants[10], self, first, self.x, self.y, first.phase, (byte)constants[0]);
                                    if(-" ".length() > 0) {
                                       return;
                                    }
                                 }
                              } else {
                                 // actionType 3 uses the directional line attack at the release
                                 // cell, as the melee branch does.
                                 if(equal(self.cell, currentSprite.getBlock(self.state).data.length - constants[14]) && notEqual(self.direction, constants[4])) {
                                    if(equal(self.direction, constants[6])) {
                                       ShotSpawner.spawnLineAttack(self.x + constants[24], self.y, self.targets);
                                       if(((165 ^ 140) << " ".length() & ~((100 ^ 77) << " ".length())) != ((75 ^ 94) & ~(115 ^ 102))) {
                                          return;
                                       }
                                    } else if(equal(self.direction, constants[3])) {
                                       ShotSpawner.spawnLineAttack(self.x, self.y - constants[24], self.targets);
                                       if(" ".length() != " ".length()) {
                                          return;
                                       }
                                    } else if(isZero(self.direction)) {
                                       ShotSpawner.spawnLineAttack(self.x, self.y + constants[24], self.targets);
                                    }
                                 }

                                 if(equal(self.cell, currentSprite.getBlock(self.state).data.length - constants[3])) {
                                    self.state = (byte)constants[0];
                                    if(-" ".length() >= 0) {
                                       return;
                                    }
                                 }
                              }

                              // The default state returns only when the list is empty on the last
                              // cell.
                              if(isZero(self.targets.size()) && equal(self.cell, currentSprite.getBlock(self.state).data.length - constants[3])) {
                                 self.state = (byte)constants[0];
                              }
                           }

                           if("   ".length() != "   ".length()) {
                              return;
                           }
                        } else if(isPositive(this.targets.size())) {
                           // At the release cell, every target gets ShotSpawner.emit with
                           // moveSpeed, 5000 and damage2. The whole list is then cleared in one
                           // step, so later ticks just finish the animation loop.
                           if(equal(this.cell, sprite.getBlock(this.state).data.length - constants[14])) {
                              int index = constants[0];
                              if(((21 ^ 48) << " ".length() & ~((101 ^ 64) << " ".length())) < 0) {
                                 return;
                              }

                              while(!atLeast(index, this.targets.size())) {
                                 Actor target;
                                 ShotSpawner.emit(target = (Actor)this.targets.elementAt(index), this.moveSpeed, 5000L, constants[3], target.phase, this.damage2);
                                 ++index;
                              }

                              this.targets.removeAllElements();
                           }

                           if(isZero(this.targets.size()) && equal(this.cell, sprite.getBlock(this.state).data.length - constants[3])) {
                              this.state = (byte)constants[0];
                              if((" ".length() << ("   ".length() << " ".length()) & ~(" ".length() << ("   ".length() << " ".length()))) != 0) {
                                 return;
                              }
                           }
                        }
                     }

                     break states;
                  }

                  if(!notEqual(dir, " ".length() << (" ".length() << " ".length()))) {
                     // In the state set when life reaches zero, the last cell returns the creature
                     // to the default state. The check at the top of the next tick then moves a
                     // lifeless creature into the respawn state.
                     if(isNotNull(sprite) && equal(this.cell, sprite.getBlock(this.state).data.length - constants[3])) {
                        this.state = (byte)constants[0];
                        if(-(131 ^ 134) >= 0) {
                           return;
                        }
                     }

                     break states;
                  }

                  if(!notEqual(dir, 55 ^ 50)) {
                     // This state marks the creature enabled, resets its cell to 0 and takes it
                     // out of Game.drawer.sprites.
                     this.enabled = constants[3] != 0;
                     this.cell = (byte)constants[0];
                     Game.drawer.sprites.removeElement(this);

                     break states;
                  }

                  // Two states skip this block and reach the movement code, as the walking state
                  // does. Any other unmatched state just ends the dispatch.
                  if(notEqual(dir, "   ".length() << " ".length()) && notEqual(dir, 118 ^ 113)) {
                     if(notEqual(dir, " ".length() << "   ".length())) {
                        if(((159 ^ 176) << " ".length() & ~((128 ^ 175) << " ".length())) != 0) {
                           return;
                        }

                        break states;
                     }

                     // While waiting to respawn, the drawer's target is dropped if it is this
                     // creature and the player's state is 0.
                     if(isNotNull(Game.drawer.target) && isSame(Game.drawer.target, this) && isZero(Game.drawer.player.state)) {
                        Game.drawer.target = null;
                     }

                     // Once respawnTime has passed, the creature is fully reset. It gets a
                     // random heading and wait limit, zero velocity, and the default state. Its
                     // position and home become width and offsetX.
                     if(isNegative(compareLong(this.respawnTime - System.currentTimeMillis(), 0L))) {
                        this.enabled = constants[0] != 0;
                        this.moving = constants[0] != 0;
                        // A fresh random heading from 0 to 3, as in the constructor.
                        this.direction = (byte)Actor.random.nextInt(constants[1]);
                        this.waitLimit = GameData.randomRange(constants[16], constants[11]);
                        this.state = (byte)constants[0];
                        this.waitCounter = constants[0];
                        int zero = constants[0];
                        this.velY = (short)zero;
                        this.velX = (short)zero;
                        this.animTimer = (short)zero;
                        // Both x and homeX take spawnX, and both y and homeY take spawnY, so the
                        // revived creature stands at and wanders around its spawn point.
                        this.x = this.homeX = this.spawnX;
                        this.y = this.homeY = this.spawnY;
                        this.life = this.maxLife;
                        Game.drawer.spawnAt(this.x, this.y);
                        // The next respawnTime counts from this revival. With respawnDelay 30000,
                        // a creature revived at time t cannot pass this check again before t +
                        // 30000.
                        this.respawnTime = System.currentTimeMillis() + this.respawnDelay;
                     }

                     break states;
                  }
               }

               // Only creatures that are not stationary move here.
               if(isZero(this.stationary?1:0)) {
                  // A creature with a syncIndex above constants[15] (minus one) always steps
                  // through stepTowardTarget, toward the home point set by moveTo, whatever its
                  // state.
                  if(greaterThan(this.syncIndex, constants[15])) {
                     this.stepTowardTarget();
                     if(((215 ^ 194) << (" ".length() << " ".length()) & ~((72 ^ 93) << (" ".length() << " ".length()))) != 0) {
                        return;
                     }
                  } else if(equal(this.state, constants[14])) {
                     // In this state the creature walks back to its spawn point.
                     this.walkToward(this.spawnX, this.spawnY);
                     if(" ".length() << " ".length() <= 0) {
                        return;
                     }
                  } else if(equal(this.state, constants[4])) {
                     this.stepTowardTarget();
                     if(" ".length() << " ".length() < " ".length() << " ".length()) {
                        return;
                     }
                  } else if(isNull(this.target)) {
                     // With no target, the creature stops, returns to the default state and draws
                     // a new wait limit. It also stores its heading in lastDir, so the next wander
                     // will not repeat it.
                     int zero = constants[0];
                     this.velY = (short)zero;
                     this.velX = (short)zero;
                     this.animTimer = (short)zero;
                     this.state = (byte)constants[0];
                     this.waitLimit = GameData.randomRange(constants[16], constants[11]);
                     int still = constants[0];
                     this.stepY = (byte)still;
                     this.stepX = (byte)still;
                     this.lastDir = this.direction;
                     if(" ".length() == 0) {
                        return;
                     }
                  } else if(isNotNull(this.target) && atMost(Math.abs(this.x - this.target.x), this.chaseRange) && atMost(Math.abs(this.y - this.target.y), this.chaseRange)) {
                     // Inside chaseRange of the target on both axes the creature stands still.
                     // Checking each axis separately makes the stopping area a square.
                     int still = constants[0];
                     this.stepY = (byte)still;
                     this.stepX = (byte)still;
                     if((((214 ^ 175) << " ".length() ^ 141 + 165 - 150 + 29) & (118 ^ 7 ^ (167 ^ 186) << " ".length() ^ -" ".length())) >= " ".length() << " ".length()) {
                        return;
                     }
                  } else {
                     // Otherwise it walks toward the target's position shifted by followOffsetX
                     // and followOffsetY.
                     this.walkToward(this.target.x + this.followOffsetX, this.target.y + this.followOffsetY);
                  }
               }
            }
         } else {
            // idle: after waiting long enough pick a new wander direction inside the home area
            this.waitCounter += constants[3];
            // Only creatures without a syncIndex wander. waitCounter counts ticks, so the
            // waitLimit drawn from randomRange(constants[16], constants[11]) is that many ticks of
            // idling.
            if(greaterThan(this.waitCounter, this.waitLimit) && equal(this.syncIndex, constants[15])) {
               // The wander box is the spawn point plus or minus wanderRange on each axis. spawnX
               // 100 with wanderRange 40 gives minX 60 and maxX 140. The short casts wrap on
               // overflow.
               short minX = (short)(this.spawnX - this.wanderRange);
               short maxX = (short)(this.spawnX + this.wanderRange);
               short minY = (short)(this.spawnY - this.wanderRange);
               short maxY = (short)(this.spawnY + this.wanderRange);
               // The heading is drawn from nextInt(constants[1]), i.e. 0 to 3; the steps below
               // make 0 down, 1 up, 2 left and 3 right.
               int newHeading = (byte)Actor.random.nextInt(constants[1]);
               // If the new heading equals lastDir, and lastDir is not constants[17], it is turned
               // around: left and right swap, as do up and down.
               if(notEqual(this.lastDir, constants[17]) && equal(this.lastDir, newHeading)) {
                  if(equal(newHeading, constants[4])) {
                     newHeading = constants[6];
                  } else if(equal(newHeading, constants[6])) {
                     newHeading = constants[4];
                  } else if(equal(newHeading, constants[3])) {
                     newHeading = constants[0];
                  } else if(isZero(newHeading)) {
                     newHeading = constants[3];
                  }
               }

               if(equal(newHeading, constants[4])) {
                  this.stepX = (byte)(-this.step);
                  this.stepY = (byte)constants[0];
                  // A creature closer than constants[18] to the box edge it is heading for turns
                  // around and walks back inside. The other three headings check their own edges
                  // the same way.
                  if(lessThan(Math.abs(this.x - minX), constants[18])) {
                     newHeading = constants[6];
                     this.stepX = (byte)this.step;
                     if(((119 ^ 12 ^ (29 ^ 40) << " ".length()) & ((122 ^ 51) << " ".length() ^ 105 + 97 - 113 + 42 ^ -" ".length())) != 0) {
                        return;
                     }
                  }
               } else if(equal(newHeading, constants[6])) {
                  this.stepX = (byte)this.step;
                  this.stepY = (byte)constants[0];
                  if(lessThan(Math.abs(this.x - maxX), constants[18])) {
                     newHeading = constants[4];
                     this.stepX = (byte)(-this.step);
                     if((((12 ^ 53) << (" ".length() << " ".length()) ^ 56 + 190 - 166 + 115) & ((248 ^ 137) << " ".length() ^ 123 + 18 - -47 + 9 ^ -" ".length())) < 0) {
                        return;
                     }
                  }
               } else if(equal(newHeading, constants[3])) {
                  this.stepX = (byte)constants[0];
                  this.stepY = (byte)(-this.step);
                  if(lessThan(Math.abs(this.y - minY), constants[18])) {
                     newHeading = constants[0];
                     this.stepY = (byte)this.step;
                  }
               } else if(isZero(newHeading)) {
                  this.stepX = (byte)constants[0];
                  this.stepY = (byte)this.step;
                  if(lessThan(Math.abs(this.y - maxY), constants[18])) {
                     newHeading = constants[3];
                     this.stepY = (byte)(-this.step);
                  }
               }

               // The heading is stored and the walking state constants[4] starts with the chosen
               // stepX and stepY. The counter restarts, so the next wander waits again.
               this.direction = (short)newHeading;
               this.state = (byte)constants[4];
               this.waitCounter = constants[0];
               if(" ".length() != " ".length()) {
                  return;
               }
            }
         }
      }

      // attackEndTime is compared against the clock in whole seconds (currentTimeMillis / 1000),
      // while every other timer in this class is in milliseconds. A creature that is moving but
      // disabled is re-enabled once that second is reached, and the view is centred on it.
      if(isNonZero(this.moving?1:0) && isNonPositive(compareLong(this.attackEndTime - System.currentTimeMillis() / 1000L, 0L)) && isZero(this.enabled?1:0)) {
         // The view is placed at the current position first; then enabled is set and paused
         // cleared.
         Game.drawer.spawnAt(this.x, this.y);
         this.enabled = constants[3] != 0;
         this.paused = constants[0] != 0;
      }

      // A creature whose life is at or below 0 is dropped as the drawer's target, whatever its
      // state.
      if(isNonPositive(this.life) && isNotNull(Game.drawer.target) && isSame(Game.drawer.target, this)) {
         Game.drawer.target = null;
      }

   }

   private static boolean isNull(Object ref) {
      return ref == null;
   }

   /**
    * The value is narrowed to byte, so values outside -128..127 wrap; 200 becomes -56.
    */
   public final void setDamage(int value) {
      this.damage2 = (byte)value;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Only creatures with a syncIndex respond; for the rest the call does nothing. The point
    * becomes homeX and homeY, which stepTowardTarget walks toward. The attack state (constants[6])
    * is never replaced.
    */
   public final void moveTo(short newX, short newY) {
      if(greaterThan(this.syncIndex, constants[15])) {
         if(notEqual(this.state, constants[6]) && equal(this.x, (int)newX) && equal(this.y, (int)newY)) {
            this.state = (byte)constants[0];
            return;
         }

         this.homeX = newX;
         // Unlike emitTargetBy, this branch dereferences the catalog entry without a null check,
         // so the entry for typeIdx must already exist.
         if(equal(GameData.sheets[this.typeIdx].typeId, constants[1])) {
            this.homeY = newY;
            if((((81 ^ 66) << "   ".length() ^ 118 + 101 - 162 + 82) << " ".length() & (((107 ^ 98) << "   ".length() ^ (62 ^ 101)) << " ".length() ^ -" ".length())) != 0) {
               return;
            }
         } else {
            this.homeY = newY;
            int row;
            // The row is 1 when the new point is above (smaller y) and 0 otherwise. facing2 is 0
            // when the creature is right of homeX. chooseFacing may then override both when frames
            // holds more than two sets.
            if(greaterThan(this.y, newY)) {
               row = constants[3];
               if(-" ".length() == (((173 ^ 164) << (" ".length() << " ".length()) ^ (49 ^ 86)) & (110 ^ 79 ^ (157 ^ 172) << " ".length() ^ -" ".length()) & ((107 + 98 - 33 + 19 ^ (28 ^ 59) << (" ".length() << " ".length())) & ((191 ^ 176) << "   ".length() ^ (119 ^ 44) ^ -" ".length()) ^ -" ".length()))) {
                  return;
               }
            } else {
               row = constants[0];
            }

            this.frameIndex = (byte)row;
            int facing;
            if(isPositive(this.x - this.homeX)) {
               facing = constants[0];
               if(" ".length() < 0) {
                  return;
               }
            } else {
               facing = constants[4];
            }

            this.facing2 = (byte)facing;
            this.chooseFacing();
         }

         // Any state but the attack becomes walking. Already standing on the point returns the
         // creature to the default state.
         if(notEqual(this.state, constants[6])) {
            this.state = (byte)constants[4];
         }

         if(notEqual(this.state, constants[6]) && equal(this.x, this.homeX) && equal(this.y, this.homeY)) {
            this.state = (byte)constants[0];
            return;
         }
      }

   }

   /**
    * Turns the creature toward actor: row and facing come from their relative positions, direction
    * from GameObjectHelper.directionTo, then chooseFacing runs. Nothing changes when the catalog
    * entry is null or its typeId equals constants[1].
    */
   public void emitTargetBy(Actor actor) {
      if(isNotNull(GameData.sheets[this.typeIdx]) && notEqual(GameData.sheets[this.typeIdx].typeId, constants[1])) {
         int row;
         if(greaterThan(this.y, actor.y)) {
            row = constants[3];
         } else {
            row = constants[0];
         }

         this.frameIndex = (byte)row;
         int facing;
         if(isPositive(this.x - actor.x)) {
            facing = constants[0];
         } else {
            facing = constants[4];
         }

         this.facing2 = (byte)facing;
         this.direction = GameObjectHelper.directionTo(this, actor);
         this.chooseFacing();
      }

   }

   private static boolean atLeast(int value, int other) {
      return value >= other;
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   /**
    * Three-way comparison of longs, so callers test a sign without narrowing a difference to int.
    * For example, compareLong(20000, 15000) returns 1.
    */
   private static int compareLong(long left, long right) {
      return left < right?-1:(left == right?0:1);
   }

   private static boolean equal(int value, int other) {
      return value == other;
   }

   /**
    * actionFlag becomes true only for a value of 1 (constants[3]); any other value clears it.
    */
   public final void setMoveSpeed(int value) {
      int flag;
      if(equal(value, constants[3])) {
         flag = constants[3];
         if("   ".length() < "   ".length()) {
            return;
         }
      } else {
         flag = constants[0];
      }

      this.actionFlag = (flag & 1) != 0;
   }

   private static boolean lessThan(int value, int other) {
      return value < other;
   }

   /**
    * No drawing of its own; the call goes straight to ChaserSprite's drawBubble.
    */
   public final void drawBubble(Graphics graphics) {
      super.drawBubble(graphics);
   }

   private static boolean greaterThan(int value, int other) {
      return value > other;
   }

   private static boolean isNotNull(Object ref) {
      return ref != null;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   /**
    * Draws nothing; the creature is drawn by drawSprite through paint.
    */
   public final void drawAt(Graphics graphics, int x, int y) {
   }

   /**
    * With more than two frame sets, the set follows direction: 3 uses set 0 with facing2 2, 2 uses
    * set 0, 0 uses set 1 and 1 uses set 2, the last three with facing2 0. With two or fewer sets
    * nothing changes.
    */
   public void chooseFacing() {
      if(greaterThan(this.frames.size(), constants[4])) {
         this.facing2 = (byte)constants[0];
         if(equal(this.direction, constants[6])) {
            this.facing2 = (byte)constants[4];
            this.frameIndex = (byte)constants[0];
            return;
         }

         if(equal(this.direction, constants[4])) {
            this.frameIndex = (byte)constants[0];
            return;
         }

         if(isZero(this.direction)) {
            this.frameIndex = (byte)constants[3];
            return;
         }

         if(equal(this.direction, constants[3])) {
            this.frameIndex = (byte)constants[4];
         }
      }

   }

   private static boolean notEqual(int value, int other) {
      return value != other;
   }

   /**
    * Starts idle with a random direction, a random wait limit and zero velocity. Frames are loaded
    * when the catalog entry exists. type must be a valid index into GameData.sheets.
    */
   public Creature(int type) {
      // constants[0], [3], [4] and [6] index the four directions 0 to 3 here.
      this.baseOffsetX[constants[0]] = (byte)constants[2];
      this.baseOffsetX[constants[3]] = (byte)constants[4];
      this.baseOffsetX[constants[4]] = (byte)constants[5];
      this.baseOffsetX[constants[6]] = (byte)constants[7];
      this.baseOffsetY[constants[0]] = (byte)constants[8];
      this.baseOffsetY[constants[3]] = (byte)constants[9];
      this.baseOffsetY[constants[4]] = (byte)constants[8];
      this.baseOffsetY[constants[6]] = (byte)constants[8];
      // Only some spread slots receive constants[11]; the rest keep 0. That gives each shot of a
      // spread its own starting point.
      this.spreadOffsetX[constants[3]] = (byte)constants[11];
      this.spreadOffsetX[constants[4]] = (byte)constants[11];
      this.spreadOffsetX[constants[12]] = (byte)constants[11];
      this.spreadOffsetX[constants[13]] = (byte)constants[11];
      this.spreadOffsetX[constants[14]] = (byte)constants[11];
      this.spreadOffsetX[constants[7]] = (byte)constants[11];
      this.spreadOffsetY[constants[6]] = (byte)constants[11];
      this.spreadOffsetY[constants[1]] = (byte)constants[11];
      this.spreadOffsetY[constants[12]] = (byte)constants[11];
      this.spreadOffsetY[constants[13]] = (byte)constants[11];
      this.spreadOffsetY[constants[14]] = (byte)constants[11];
      this.spreadOffsetY[constants[7]] = (byte)constants[11];
      // moveSpeed starts at constants[15] (minus one) until setMoveSpeedShort replaces it.
      this.moveSpeed = (short)constants[15];
      this.damage2 = (byte)constants[0];
      this.actionFlag = constants[0] != 0;
      this.moving = constants[0] != 0;
      this.direction = (byte)Actor.random.nextInt(constants[1]);
      this.waitLimit = GameData.randomRange(constants[16], constants[11]);
      this.state = (byte)constants[0];
      this.waitCounter = constants[0];
      int zero = constants[0];
      this.velY = (short)zero;
      this.velX = (short)zero;
      this.animTimer = (short)zero;
      this.spawnIndex = (short)type;
      if(isNotNull(GameData.sheets[type])) {
         this.frames = GameData.sheets[type].loadFrames();
      }

   }

   /**
    * Fills all 31 entries once. Across the class, entries 0, 3, 4, 6 and 1 serve as the values 0,
    * 1, 2, 3 and 4.
    */
   private static void initConstants() {
      constants = new int[31];
      constants[0] = (18 ^ 125 ^ (171 ^ 150) << " ".length()) << (" ".length() << " ".length()) & ((89 + 76 - 74 + 50 ^ (128 ^ 147) << "   ".length()) << (" ".length() << " ".length()) ^ -" ".length());
      constants[1] = " ".length() << (" ".length() << " ".length());
      constants[2] = -"  ".length();
      constants[3] = " ".length();
      constants[4] = " ".length() << " ".length();
      constants[5] = -(121 ^ 113);
      constants[6] = "   ".length();
      constants[7] = " ".length() << "   ".length();
      constants[8] = -(" ".length() << (190 ^ 187) ^ (21 ^ 0) << " ".length());
      constants[9] = -(75 ^ 34 ^ (206 ^ 185));
      constants[10] = " ".length() << (" ".length() << " ".length()) ^ (34 ^ 47);
      constants[11] = (74 ^ 79) << (" ".length() << " ".length());
      constants[12] = 42 ^ 47;
      constants[13] = "   ".length() << " ".length();
      constants[14] = 169 ^ 174;
      constants[15] = -" ".length();
      constants[16] = (35 ^ 64 ^ (177 ^ 130) << " ".length()) << " ".length();
      constants[17] = -(59 + 22 - -121 + 25 ^ 54 + 85 - 60 + 56);
      constants[18] = " ".length() << (67 ^ 70);
      constants[19] = 73 ^ 60;
      constants[20] = (78 ^ 91 ^ (39 ^ 32) << (" ".length() << " ".length())) << " ".length();
      constants[21] = (132 ^ 153) << (" ".length() << " ".length());
      constants[22] = 230 ^ 185;
      constants[23] = ((94 ^ 91) << " ".length() ^ (56 ^ 53)) << (" ".length() << (" ".length() << " ".length()));
      constants[24] = (33 + 138 - 71 + 123 ^ (248 ^ 155) << " ".length()) << " ".length();
      constants[25] = 243 ^ 128;
      constants[26] = (" ".length() << (" ".length() << " ".length()) ^ "   ".length()) << " ".length();
      constants[27] = (238 ^ 191) << " ".length() ^ 21 + 72 - 59 + 139;
      constants[28] = 137 ^ 132;
      constants[29] = ((229 ^ 196) << (" ".length() << " ".length()) ^ 123 + 92 - 187 + 111) << " ".length();
      constants[30] = 29 ^ 108;
   }

   private static boolean atMost(int value, int other) {
      return value <= other;
   }

   /**
    * Draws nothing without frames. frameIndex must be below frames.size(). pendingTriggers are
    * painted before the body, so the body is drawn over them; triggers are painted after it.
    */
   public final void drawSprite(Graphics graphics) {
      if(isZero(this.frames.size())) {
         return;
      } else {
         SpriteSet sprite;
         if(isNotNull(sprite = (SpriteSet)this.frames.elementAt(this.frameIndex))) {
            int index;
            Sprite overlay;
            // The overlays are placed at the creature's own x and y.
            if(isNotNull(this.pendingTriggers)) {
               index = constants[0];

               while(!atLeast(index, this.pendingTriggers.size())) {
                  overlay = (Sprite)this.pendingTriggers.elementAt(index);
                  overlay.paintAt(graphics, this.x, this.y);
                  ++index;
               }
            }

            // This needs a non-null catalog entry for typeIdx and a frameIndex within frames.
            sprite.draw(graphics, sprite.readByte2(this.cell, this.state), this.x, this.y, this.facing2, GameData.sheets[this.typeIdx].getImage(this.frameIndex));
            if(isNotNull(this.triggers)) {
               index = constants[0];
               if((125 ^ 120) <= 0) {
                  return;
               }

               while(!atLeast(index, this.triggers.size())) {
                  overlay = (Sprite)this.triggers.elementAt(index);
                  overlay.paintAt(graphics, this.x, this.y);
                  ++index;
               }
            }
         }

      }
   }

   /**
    * Starts an attack. It keeps vector itself as the target list, enters state constants[6], stops
    * motion and restarts the animation at cell 0. Unless typeIdx is constants[21], an effectType
    * of 2 is remapped: to 1 for type constants[30], to 0 otherwise.
    */
   public final void setEffects(Vector vector, byte effectType) {
      int type = effectType;
      if(notEqual(this.typeIdx, constants[21]) && equal(type, constants[4])) {
         if(equal(this.typeIdx, constants[30])) {
            type = constants[3];
            if(" ".length() > " ".length() << " ".length()) {
               return;
            }
         } else {
            type = constants[0];
         }
      }

      this.targets = vector;
      this.state = (byte)constants[6];
      int zero = constants[0];
      this.velY = (short)zero;
      this.velX = (short)zero;
      this.animTimer = (short)zero;
      this.cell = (byte)constants[0];
      this.actionType = (byte)type;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * The speed is narrowed to short, so values outside its range wrap.
    */
   public final void setMoveSpeedShort(int speed) {
      this.moveSpeed = (short)speed;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /** The world's per-frame call: this creature's own tick (updateBubble). */
   public final void update() {
      this.updateBubble();
   }

   /** The world paints a creature through its own drawSprite (its SpriteSet frames), then its bubble. */
   public final void paint(Graphics graphics) {
      this.drawSprite(graphics);
      this.drawBubble(graphics);
   }

   /** The overlay sprites (triggers) step and the finished ones go (Actor.purgeEntries). */
   public final void updateFrame() {
      this.purgeEntries();
   }

   /** The Actor part of the tick: layers, timed buffs, hop and recoil, bubble (ChaserSprite.applyMovement). */
   public final void updateState() {
      this.applyMovement();
   }

   /** One walk step of the base: toward homeX/homeY, or the wander step (ChaserSprite.updateBubble). */
   public final void stepTowardTarget() {
      super.updateBubble();
   }

   /** One step toward x, y (ChaserSprite.moveToward). */
   public final void walkToward(int x, int y) {
      this.moveToward(x, y);
   }

   /** Takes template type (ChaserSprite.setType: asks the server for a missing one). */
   public final void loadType(short type) {
      this.setType(type);
   }
}
