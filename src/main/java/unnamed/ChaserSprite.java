/*
 * A map actor that idles, wanders around its spawn point, chases or returns, gets knocked back,
 * dies and respawns, driven by a byte state that update() advances once per tick. Each update
 * first settles death, the periodic server refresh and loading of its sprite sheet, then runs the
 * inherited Actor tick, timed effects and physics, then switches on state: 0 idle, 1/2/6/7 moving,
 * 3 action, 4 and 5 hit animations, 8 waiting to respawn. Walking goes through moveToward for
 * chase and return targets, and through the updateBubble override for wandering or, when syncIndex
 * is set, for homing on the point moveTo picks. The AnimationSheet in GameData.sheets at typeIdx
 * supplies speed, size, label and images, and is requested from ResourceClient until it appears.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class ChaserSprite
        extends Actor {

    /**
     * Time of the last requestEntity call; update repeats the request once more than 15000 ms have
     * passed while alerted is false.
     */
    public long lastRefreshTime;
    /**
     * Actor passed to attachTo; groupId receives the index from the same call.
     */
    public Actor owner;
    public short typeIdx;
    public int groupId;
    /**
     * -1 (set by the constructor) makes the chaser wander around spawnX/spawnY; any value above -1
     * makes moveTo accept targets and makes the movement code walk to homeX/homeY instead.
     */
    public int syncIndex;
    /**
     * Deadline in whole seconds (currentTimeMillis / 1000), pushed 3 s ahead on every knockback
     * tick and checked at the end of update.
     */
    public long attackEndTime;
    /**
     * When true, knockback does not shift the position, startJump does nothing, the moving states
     * skip walking, and loadSpawn sets x/y rather than homeX/homeY.
     */
    public boolean stationary = false;
    /**
     * Earliest time a missing sheet may be requested again; setType and update each set it 10000
     * ms ahead.
     */
    public long sleepUntil;
    /**
     * Set by attachTo and setEffects; while state is 3, update calls resetState and onAttach on it
     * each tick.
     */
    public OverlayRenderer behavior;
    // frame indices per sheet type, direction and animation frame
    public static final byte[][][] frameTable = new byte[][][]{
            {{0, 1, 2, 3}, {4, 5, 6, 7}, {8, 9, 10, 11}, {12, 13, 14, 15}},
            {{0, 1, 2, 3}, {4, 5, 6, 7}, {0, 1, 2, 3}, {4, 5, 6, 7}},
            {{0, 1, 2, 3}, {0, 1, 2, 3}, {0, 1, 2, 3}, {0, 1, 2, 3}},
            {{0, 1, 2, 3}, {4, 5, 6, 7}, {0, 1, 2, 3}, {4, 5, 6, 7}},
            {{0, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}}
    };
    /**
     * Indexed by phaseSeq in drawAt; each entry times 16 is the x of a 16-pixel icon in
     * GameData.spriteSheet, so phaseSeq must stay within 0..4.
     */
    public byte[] frameSeq = new byte[]{1, 4, 0, 2, 3};
    public int spawnCount;
    public boolean moving;
    /**
     * Counts idle ticks; once it passes waitLimit, a wandering chaser picks a new direction and
     * waitTimer returns to 0.
     */
    public int waitTimer;
    public int waitLimit;
    public long respawnTime;
    /**
     * Set true once update has copied speed and size from a loaded sheet, so that one-time setup
     * does not repeat.
     */
    public boolean respawnPending;
    /**
     * Half-width of the square around the target within which a chase stops stepping; 12 by
     * default, 6..15 after loadSpawn.
     */
    public int chaseRange;
    public boolean alerted;
    /**
     * Added to the target position when chasing, so several chasers settle at different points
     * around it instead of on top of it.
     */
    public int followOffsetX;
    public int followOffsetY;
    /**
     * Destination for homing movement when syncIndex is above -1; also reset to spawnX/spawnY on
     * respawn.
     */
    public short homeX;
    public short homeY;
    /**
     * Per-tick displacement while wandering, chosen in idle state 0 and zeroed whenever the wander
     * stops.
     */
    public byte stepX;
    public byte stepY;
    /**
     * Direction at the last stop; -100 means none. The idle state turns a repeat of it into the
     * opposite direction.
     */
    public short lastDir;
    /**
     * Half-size of the wander square around spawnX/spawnY; 60 from the constructor.
     */
    public short wanderRange;
    /**
     * Knockback velocity per tick, halved each tick in state 5.
     */
    public short velX;
    public short velY;
    /** Server object id (requestEntity asks for it again while alerted is false). */
    public int entityId;
    /**
     * Centre of wandering, target of state 7 returns and the place x/y and homeX/homeY go to on
     * respawn.
     */
    public short spawnX;
    public short spawnY;
    /** ms from death to respawn; -1 never. */
    public int respawnDelay;
    /**
     * Index into frameSeq, taken from the spawn record's flags.
     */
    public byte phaseSeq;
    public short size;
    public int maxLife;
    /**
     * Once true, update moves the chaser to state 8 (unless respawnDelay is -1); respawn clears
     * it.
     */
    public boolean defeated;
    /**
     * Cleared when the moving deadline passes at the end of update, set again on respawn.
     */
    public boolean interactive = true;
    public long blinkUntil;

    /**
     * Starts knockback: state 5 with velocity (dx, dy). If a knockback is already running (moving
     * is true), it also calls Game.session.spawnAt here and marks the chaser defeated.
     */
    public void onOffsetChanged(int dx, int dy) {
        this.state = (byte) 5;
        this.animTimer = (short) 0;
        this.velX = (short) dx;
        this.velY = (short) dy;
        if (this.moving) {
            Game.session.spawnAt(this.x, this.y);
            this.defeated = true;
        }
    }

    public final boolean isStationary() {
        return this.stationary;
    }

    /**
     * Steps one speed unit toward the target per call, finishing x before touching y, and sets
     * direction 3 for +x, 2 for -x, 1 for -y, 0 for +y. Within speed on an axis it snaps to the
     * target; x snaps at dx <= speed but y only at dy < speed, so with speed 4, dx 3 snaps while
     * dy 4 still steps. When both axes snap it stops in state 0 with a fresh wait, so reaching the
     * point ends a chase or return. Sheets of type 4 never move.
     */
    public final void moveToward(int targetX, int targetY) {
        if (GameData.sheets[this.typeIdx].typeId == 4) {
            this.velY = (short) 0;
            this.velX = (short) 0;
            this.animTimer = (short) 0;
            this.state = 0;
            return;
        }
        int xAligned = 0;
        int yAligned = 0;

        int dx = Math.abs(this.x - targetX);
        int dy = Math.abs(this.y - targetY);

        if (dx <= this.speed) {
            this.x = (short) targetX;
            xAligned = 1;
        }
        if (dy < this.speed) {
            this.y = (short) targetY;
            yAligned = 1;
        }

        if (xAligned != 0 && yAligned != 0) {
            this.velY = (short) 0;
            this.velX = (short) 0;
            this.animTimer = (short) 0;
            this.state = 0;
            this.waitLimit = GameData.randomRange(10, 20);
            this.stepY = (byte) 0;
            this.stepX = (byte) 0;
            this.lastDir = this.direction;
            return;
        }

        if (this.x < targetX) {
            this.x += this.speed;
            this.direction = (short) 3;
            return;
        }
        if (this.x > targetX) {
            this.x -= this.speed;
            this.direction = (short) 2;
            return;
        }
        if (this.y > targetY) {
            this.y -= this.speed;
            this.direction = (short) 1;
            return;
        }
        if (this.y < targetY) {
            this.direction = (short) 0;
            this.y += this.speed;
        }
    }

    public final void idleHook() {
    }

    /**
     * Sets both duration and life, then arms phaseTimer so update re-clamps life against duration
     * 20 ticks later.
     */
    public void setDuration(int value) {
        this.duration = value;
        this.life = this.duration;
        this.phaseTimer = 20;
    }

    /**
     * Overrides Actor's version with chaser walking; applyMovement reaches the Actor one through
     * super. Sheets of type 4 stay still in both modes.
     */
    public void updateBubble() {
        if (GameData.sheets[this.typeIdx].typeId == 4) {
            this.velY = (short) 0;
            this.velX = (short) 0;
            this.animTimer = (short) 0;
            this.state = 0;
            return;
        }

        if (this.syncIndex == -1) {
            // wander area around the spawn point
            short boundMinX = (short) (this.spawnX - this.wanderRange + this.speed);
            short boundMaxX = (short) (this.spawnX + this.wanderRange - this.speed);
            short boundMinY = (short) (this.spawnY - this.wanderRange + this.speed);
            short boundMaxY = (short) (this.spawnY + this.wanderRange - this.speed);

            int leftX = this.x - this.speed;
            int rightX = this.x + this.speed;
            int upY = this.y - this.speed;
            int downY = this.y + this.speed;

            // nextInt(50) == 5 adds a 1-in-50 chance per tick to stop even on an open path.
            int r = Actor.random.nextInt(50);
            if ((this.x >= boundMaxX && this.direction == 3)
                    || (this.x <= boundMinX && this.direction == 2)
                    || (this.y <= boundMinY && this.direction == 1)
                    || (this.y >= boundMaxY && this.direction == 0)
                    || (World.isBlocked(leftX, this.y, 2) && this.direction == 2)
                    || (World.isBlocked(rightX, this.y, 2) && this.direction == 3)
                    || (World.isBlocked(this.x, upY, 2) && this.direction == 1)
                    || (World.isBlocked(this.x, downY, 2) && this.direction == 0)
                    || r == 5) {
                // A stop zeroes stepX/stepY just before they are added below, so the stopping tick
                // does not move.
                this.velY = (short) 0;
                this.velX = (short) 0;
                this.animTimer = (short) 0;
                this.state = 0;
                this.waitLimit = GameData.randomRange(10, 20);
                this.stepY = (byte) 0;
                this.stepX = (byte) 0;
                this.lastDir = this.direction;
            }

            this.x += this.stepX;
            this.y += this.stepY;
            return;
        }

        // Homing mode: one axis per call, x first, with the same snapping rule as moveToward;
        // unlike it, arrival does not draw a new waitLimit or record lastDir.
        boolean xAligned = false;
        boolean yAligned = false;

        int distX = Math.abs(this.x - this.homeX);
        int distY = Math.abs(this.y - this.homeY);

        if (distX <= this.speed) {
            this.x = this.homeX;
            xAligned = true;
        }
        if (distY < this.speed) {
            this.y = this.homeY;
            yAligned = true;
        }

        if (xAligned && yAligned) {
            this.velY = (short) 0;
            this.velX = (short) 0;
            this.animTimer = (short) 0;
            this.state = 0;
            return;
        }

        if (this.x < this.homeX) {
            this.x += this.speed;
            this.direction = (short) 3;
        } else if (this.x > this.homeX) {
            this.x -= this.speed;
            this.direction = (short) 2;
        } else if (this.y > this.homeY) {
            this.y -= this.speed;
            this.direction = (short) 1;
        } else if (this.y < this.homeY) {
            this.direction = (short) 0;
            this.y += this.speed;
        }
    }

    /**
     * Only chasers with syncIndex above -1 react. State 3 is never overwritten, so a running
     * action finishes before the new target takes effect.
     */
    public void moveTo(short targetX, short targetY) {
        if (this.syncIndex > -1) {
            if (this.state != 3
                    && this.x == targetX
                    && this.y == targetY) {
                this.state = 0;
                return;
            }
            this.homeX = targetX;
            if (GameData.sheets[this.typeIdx].typeId == 4) {
                this.homeY = targetY;
            } else {
                // nextInt() & 7 is 0..7, so homeY lands between targetY - 4 and targetY + 3.
                // Type 4 sheets get the exact y.
                this.homeY = (short) (targetY - 4 + (Game.random.nextInt() & 7));
            }
            if (this.state != 3) {
                this.state = (byte) 2;
            }
            // The jitter can land homeY on the current y, so this second check drops straight back
            // to idle.
            if (this.state != 3
                    && this.x == this.homeX
                    && this.y == this.homeY) {
                this.state = 0;
            }
        }
    }

    /**
     * Freezes in state 3; update then plays the 7-tick action and returns to state 2.
     */
    public final void beginAction() {
        this.state = (byte) 3;
        this.velY = (short) 0;
        this.velX = (short) 0;
        this.animTimer = (short) 0;
    }

    /**
     * Advances every attached TimedSprite, drops finished ones and moves the rest onto the chaser,
     * 12 pixels higher when isValid() is true.
     */
    public final void updateTimedEffects() {
        for (int i = 0; i < this.effects.size(); i++) {
            TimedSprite ts = (TimedSprite) this.effects.elementAt(i);
            ts.update();
            if (ts.done) {
                this.effects.removeElementAt(i);
                // Steps back so the element shifted into slot i after removal is not skipped.
                i--;
            } else {
                short destX = this.x;
                int destY = ts.isValid() ? (this.y - 12) : this.y;
                ts.setPosition(destX, destY);
            }
        }
    }

    /**
     * Enters the action state like beginAction, stores the owner and index, and installs a
     * behavior from BehaviorFactory.createWithParams(8, 4); seqOffset and animOffset are not read.
     */
    public final void attachTo(Actor parent, int idx, byte seqOffset, byte animOffset) {
        this.state = (byte) 3;
        this.velY = (short) 0;
        this.velX = (short) 0;
        this.animTimer = (short) 0;
        this.groupId = idx;
        this.owner = parent;
        this.behavior = BehaviorFactory.createWithParams(8, 4);
    }

    /**
     * State 6 is one of the moving states; update walks toward this target plus the follow offset.
     */
    public final void setChaseTarget(Actor chaseTarget) {
        this.target = chaseTarget;
        this.state = (byte) 6;
    }

    /**
     * Starts idle with a random facing (0..3) and a random first wait; syncIndex -1 selects
     * wandering and lastDir -100 marks no previous stop.
     */
    public ChaserSprite() {
        this.syncIndex = -1;
        this.respawnPending = false;
        this.lastDir = (short) -100;
        this.wanderRange = (short) 60;
        this.alerted = false;
        this.lastRefreshTime = System.currentTimeMillis();
        this.chaseRange = 12;
        this.groupId = 0;
        this.spawnCount = 0;
        this.moving = false;
        this.direction = (byte) Actor.random.nextInt(4);
        this.waitLimit = GameData.randomRange(10, 20);
        this.state = (byte) 0;
        this.waitTimer = 0;
        this.velY = (short) 0;
        this.velX = (short) 0;
        this.animTimer = (short) 0;
    }

    /**
     * Copies a spawn record into the chaser. Note that spawnX/spawnY are not set here, only x/y or
     * homeX/homeY depending on stationary.
     */
    public void loadSpawn(DataRecord info) {
        this.respawnDelay = info.count;
        int[] offsets = new int[]{16, 32, 48, -16, -32, -48};
        // nextInt(length - 1) yields 0..4, so each offset is one of 16, 32, 48, -16 or -32.
        this.followOffsetX = offsets[Actor.random.nextInt(offsets.length - 1)];
        this.followOffsetY = offsets[Actor.random.nextInt(offsets.length - 1)];
        if (this.stationary) {
            this.x = (short) info.posX;
            this.y = (short) info.posY;
        } else {
            this.homeX = (short) info.posX;
            this.homeY = (short) info.posY;
        }
        this.chaseRange = Actor.random.nextInt(10) + 6;
        // duration, life and maxLife all start at the record's value; maxLife is what respawn
        // restores.
        this.duration = this.life = info.value;
        this.phaseSeq = info.flags;
        this.state = (byte) 0;
        this.animTimer = (short) 0;
        this.velX = (short) 0;
        this.velY = (short) 0;
        this.typeIdx = info.id;
        if (GameData.sheets != null && GameData.sheets[this.typeIdx] != null) {
            this.speed = GameData.sheets[this.typeIdx].speed;
            this.size = GameData.sheets[this.typeIdx].size;
            // A sheet with no image yet gets saveState() called; update does the same when the
            // sheet first appears.
            if (GameData.sheets[this.typeIdx].image == null) {
                GameData.sheets[this.typeIdx].saveState();
            }
        }
        this.kind = (byte) info.spawnType;
        this.maxLife = info.value;
        // Setting alerted stops the 15-second requestEntity refresh in update.
        this.alerted = true;
    }

    /**
     * Drops the target and returns to spawn through state 7, unless a knockback (state 5) is
     * running, which is left to finish.
     */
    public final void releaseTarget() {
        this.target = null;
        if (this.state != 5) {
            this.state = (byte) 7;
        }
    }

    /**
     * Always freezes in the action state. typeIdx 90 gets the default behavior whatever kind is;
     * otherwise only kind 1 with a non-empty vector gets a new behavior, and any other call keeps
     * the previous one.
     */
    public void setEffects(Vector obj, byte m) {
        this.state = (byte) 3;
        this.velY = (short) 0;
        this.velX = (short) 0;
        this.animTimer = (short) 0;
        if (this.typeIdx == 90) {
            this.behavior = BehaviorFactory.createDefault();
            this.behavior.onVectorChanged(obj);
        } else if (this.kind == 1 && obj.size() > 0) {
            // a plain monster strikes its first target with the behavior its attack mode names
            this.target = (Actor) obj.elementAt(0);
            this.behavior = BehaviorFactory.createWithParams(m, obj.size());
            this.behavior.onVectorChanged(obj);
        }
    }

    /**
     * Draws a portrait-style view: the body frame for direction 0 at y 0, then the 16x16 icon from
     * frameSeq[phaseSeq] at y 23; with phaseSeq 1, frameSeq gives 4 and the source x is 64.
     */
    public void drawAt(Graphics g, int drawX, int drawY) {
        if (this.speedY != 0) {
            this.frame = (byte) 3;
        }

        // Any exception, such as a missing sheet or a phaseSeq outside 0..4, ends the draw
        // silently.
        try {
            byte row = frameTable[GameData.sheets[this.typeIdx].typeId][0][this.frame];
            g.drawRegion(
                    GameData.sheets[this.typeIdx].image,
                    0,
                    row * GameData.sheets[this.typeIdx].frameHeight,
                    GameData.sheets[this.typeIdx].frameWidth,
                    GameData.sheets[this.typeIdx].frameHeight,
                    0,
                    drawX - GameData.sheets[this.typeIdx].offsetX,
                    0,
                    0
            );
            g.drawRegion(
                    GameData.spriteSheet,
                    this.frameSeq[this.phaseSeq] << 4,
                    0,
                    16,
                    16,
                    0,
                    drawX - 15,
                    23,
                    Graphics.TOP | Graphics.LEFT
            );
        } catch (Exception e) {
        }
    }

    /** The Actor part of a frame: layers, timed buffs, the hop and recoil physics, the speech bubble. */
    public final void applyMovement() {
        super.updateBubble();
    }

    /** Killed: the death animation plays and the respawn wait starts now. */
    public void die() {
        this.respawnTime = System.currentTimeMillis() + this.respawnDelay;
        this.state = (byte) 4;
    }

    /**
     * Only lowers life; update notices life <= 0 on its next tick and moves to state 8.
     */
    public final void applyDamage(int n) {
        this.life -= n;
    }

    /**
     * Empty string until the sheets array and this type's sheet exist.
     */
    @Override
    public final String describe() {
        if (GameData.sheets == null) {
            return "";
        }
        if (GameData.sheets[this.typeIdx] == null) {
            return "";
        }
        return GameData.sheets[this.typeIdx].label;
    }

    /**
     * One frame of logic; the order matters because the later state switch reads speed, life and
     * state as fixed up here.
     */
    public void update() {
        purgeEntries();
        if (GameData.sheets != null && GameData.sheets[this.typeIdx] != null) {
            this.speed = GameData.sheets[this.typeIdx].speed;
        }
        // This runs before the switch, so once defeated is set or life reaches 0 a chaser with a
        // respawn delay goes to state 8 on the same tick; with respawnDelay -1 it keeps its state.
        if ((this.defeated || this.life <= 0) && this.respawnDelay != -1 && this.state != 8) {
            this.state = (byte) 8;
        }
        if (!this.alerted && System.currentTimeMillis() - this.lastRefreshTime > 15000L) {
            this.lastRefreshTime = System.currentTimeMillis();
            Game.session.dispatcher.requestEntity(this.entityId);
        }
        // If the sheets array is null nothing is requested or copied.
        if (GameData.sheets != null) {
            if (GameData.sheets[this.typeIdx] == null) {
                // sheet not available yet: ask for it again every 10 seconds
                if (!this.respawnPending && System.currentTimeMillis() > this.sleepUntil) {
                    this.respawnPending = false;
                    ResourceClient.getInstance().request(0, this.typeIdx);
                    this.sleepUntil = System.currentTimeMillis() + 10000L;
                }
            } else if (!this.respawnPending) {
                setType(this.typeIdx);
                this.respawnPending = true;
                this.speed = GameData.sheets[this.typeIdx].speed;
                this.size = GameData.sheets[this.typeIdx].size;
                if (GameData.sheets[this.typeIdx].image == null) {
                    GameData.sheets[this.typeIdx].saveState();
                }
            }
        }
        if (this.blinking && System.currentTimeMillis() > this.blinkUntil) {
            this.blinking = false;
        }
        tick();
        updateTimedEffects();
        applyMovement();
        // phaseTimer counts down from 20 (setDuration); at 0 duration is clamped to at least 0 and
        // life capped at it, so a duration of -5 becomes 0, life becomes 0 and the death animation
        // starts.
        if (this.phaseTimer > 0) {
            this.phaseTimer -= 1;
            if (this.phaseTimer == 0) {
                if (this.duration < 0) {
                    this.duration = 0;
                }
                if (this.life > this.duration || this.duration == 0) {
                    this.life = this.duration;
                }
                if (this.life == 0) {
                    this.state = (byte) 4;
                }
            }
        }
        // the hop and recoil physics ran in super.updateBubble() above
        byte current = this.state;
        switch (current) {
            case 0:
                // idle: after a random wait pick a new wander direction
                this.frame = (byte) 0;
                this.waitTimer += 1;
                if (this.waitTimer > this.waitLimit && this.syncIndex == -1) {
                    short minX = (short) (this.spawnX - this.wanderRange);
                    short maxX = (short) (this.spawnX + this.wanderRange);
                    int minY = (short) (this.spawnY - this.wanderRange);
                    short maxY = (short) (this.spawnY + this.wanderRange);
                    // A repeat of the last stop direction is flipped to the opposite one, so after
                    // stopping while moving left (2) a draw of 2 becomes 3.
                    int dir = (byte) Actor.random.nextInt(4);
                    if (this.lastDir != -100 && this.lastDir == dir) {
                        if (dir == 2) {
                            dir = 3;
                        } else if (dir == 3) {
                            dir = 2;
                        } else if (dir == 1) {
                            dir = 0;
                        } else if (dir == 0) {
                            dir = 1;
                        }
                    }
                    if (dir == 2) {
                        this.stepX = (byte) -this.speed;
                        this.stepY = (byte) 0;
                        // Within 32 pixels of the edge it reverses: with spawnX 100 and
                        // wanderRange 60, minX is 40, so at x 60 a left draw turns right.
                        if (Math.abs(this.x - minX) < 32) {
                            dir = 3;
                            this.stepX = (byte) this.speed;
                        }
                    } else if (dir == 3) {
                        this.stepX = (byte) this.speed;
                        this.stepY = (byte) 0;
                        if (Math.abs(this.x - maxX) < 32) {
                            dir = 2;
                            this.stepX = (byte) -this.speed;
                        }
                    } else if (dir == 1) {
                        this.stepX = (byte) 0;
                        this.stepY = (byte) -this.speed;
                        if (Math.abs(this.y - minY) < 32) {
                            dir = 0;
                            this.stepY = (byte) this.speed;
                        }
                    } else if (dir == 0) {
                        this.stepX = (byte) 0;
                        this.stepY = (byte) this.speed;
                        if (Math.abs(this.y - maxY) < 32) {
                            dir = 1;
                            this.stepY = (byte) -this.speed;
                        }
                    }
                    this.direction = (short) dir;
                    this.state = (byte) 2;
                    this.waitTimer = 0;
                }
                break;
            // Action: 7 ticks of frame 2, with the behavior hooks called on each tick before the
            // last, then back to moving state 2.
            case 3:
                this.frame = (byte) 2;
                this.animTimer += 1;
                if (this.animTimer > 6) {
                    this.animTimer = (short) 0;
                    this.state = (byte) 2;
                    break;
                }
                if (this.behavior != null) {
                    this.behavior.resetState(this);
                    this.behavior.onAttach(this);
                }
                break;
            // Death animation: spawnAt on tick 5, idle again after tick 8; the respawn wait itself
            // is handled by the check above and state 8.
            case 4:
                this.frame = (byte) 3;
                this.animTimer += 1;
                if (this.animTimer == 5) {
                    Game.session.spawnAt(this.x, this.y);
                }
                if (this.animTimer > 7) {
                    this.animTimer = (short) 0;
                    this.state = (byte) 0;
                }
                break;
            case 5:
                // knocked back: slide with halving velocity
                this.frame = (byte) 3;
                this.animTimer += 1;
                if (!this.stationary) {
                    this.x += this.velX;
                    this.y += this.velY;
                }
                // Halving toward 0: velX 12 moves 12, 6, 3, 1, then 0, and -12 likewise.
                this.velX /= 2;
                this.velY /= 2;
                // On tick 5 spawnAt runs and the respawn wait restarts from now.
                if (this.animTimer == 5) {
                    Game.session.spawnAt(this.x, this.y);
                    this.respawnTime = System.currentTimeMillis() + this.respawnDelay;
                }
                // moving and the 3-second deadline are renewed every knockback tick; after tick 8
                // defeated is set, which sends the chaser to state 8 on the next update.
                this.moving = true;
                this.attackEndTime = System.currentTimeMillis() / 1000L + 3L;
                if (this.animTimer > 7) {
                    this.moving = false;
                    this.defeated = true;
                }
                break;
            case 8:
                // waiting for respawn
                if (Game.session.target != null && Game.session.target == this
                        && Game.session.player.state == 0) {
                    Game.session.target = null;
                }
                // Respawn resets movement, facing, wait, position (to spawnX/spawnY, also as home)
                // and life to maxLife, and restarts respawnTime for the next death.
                if (this.respawnTime - System.currentTimeMillis() < 0L) {
                    this.defeated = false;
                    this.interactive = true;
                    this.moving = false;
                    this.direction = (byte) Actor.random.nextInt(4);
                    this.waitLimit = GameData.randomRange(10, 20);
                    this.state = (byte) 0;
                    this.waitTimer = 0;
                    this.velY = (short) 0;
                    this.velX = (short) 0;
                    this.animTimer = (short) 0;
                    this.x = this.homeX = this.spawnX;
                    this.y = this.homeY = this.spawnY;
                    this.life = this.maxLife;
                    Game.session.spawnAt(this.x, this.y);
                    this.respawnTime = System.currentTimeMillis() + this.respawnDelay;
                }
                break;
            case 1:
            case 2:
            case 6:
            case 7:
                // animTimer cycles 0..6: frame 0 for ticks 0..2 and frame 1 for 3..6, a two-frame
                // walk of 7 ticks.
                this.animTimer += 1;
                if (this.animTimer > 6) {
                    this.animTimer = (short) 0;
                }
                if (this.animTimer > 2) {
                    this.frame = (byte) 1;
                } else {
                    this.frame = (byte) 0;
                }
                if (!isStationary()) {
                    // Dispatch: homing when syncIndex is set, return to spawn in state 7, wander
                    // in state 2; states 1 and 6 chase the target, go idle when there is none and
                    // hold still inside chaseRange.
                    if (this.syncIndex > -1) {
                        updateBubble();
                    } else if (this.state == 7) {
                        moveToward(this.spawnX, this.spawnY);
                    } else if (this.state == 2) {
                        updateBubble();
                    } else if (this.target == null) {
                        this.velY = (short) 0;
                        this.velX = (short) 0;
                        this.animTimer = (short) 0;
                        this.state = (byte) 0;
                        this.waitLimit = GameData.randomRange(10, 20);
                        this.stepY = (byte) 0;
                        this.stepX = (byte) 0;
                        this.lastDir = this.direction;
                    } else if (Math.abs(this.x - this.target.x) <= this.chaseRange
                            && Math.abs(this.y - this.target.y) <= this.chaseRange) {
                        this.stepY = (byte) 0;
                        this.stepX = (byte) 0;
                    } else {
                        moveToward(this.target.x + this.followOffsetX, this.target.y + this.followOffsetY);
                    }
                }
                break;
            default:
                break;
        }
        // Fires only after moving has stayed true for about 3 s with no knockback tick refreshing
        // attackEndTime; it marks the chaser defeated and not interactive.
        if (this.moving
                && this.attackEndTime - System.currentTimeMillis() / 1000L <= 0L
                && !this.defeated) {
            Game.session.spawnAt(this.x, this.y);
            this.defeated = true;
            this.interactive = false;
        }
        // A dead chaser never stays the session's selected target.
        if (this.life <= 0 && Game.session.target != null && Game.session.target == this) {
            Game.session.target = null;
        }
    }

    /**
     * Creates an empty AnimationSheet as a placeholder and requests the real one when missing;
     * sleepUntil then holds off update's own retry for 10 s.
     */
    public final void setType(short type) {
        this.typeIdx = type;
        if (GameData.sheets != null && GameData.sheets[type] == null) {
            GameData.sheets[type] = new AnimationSheet();
            ResourceClient.getInstance().request(0, this.typeIdx);
        }
        this.sleepUntil = System.currentTimeMillis() + 10000L;
    }

    public final boolean isAttackable() {
        return true;
    }

    /**
     * Painted only inside the visible rectangle (30 extra pixels below the screen), outside state
     * 8 and with life above 0. Order: pending triggers, shadow, body, timed effects, triggers,
     * then the effect layers and Actor's paint.
     */
    public void paint(Graphics graphics) {
        boolean onScreen;
        if (this.x < World.centerX) {
            onScreen = false;
        } else if (this.x > World.centerX + Game.screenWidth) {
            onScreen = false;
        } else if (this.y < World.centerY) {
            onScreen = false;
        } else if (this.y > World.centerY + Game.screenHeight + 30) {
            onScreen = false;
        } else {
            onScreen = true;
        }
        if (onScreen && this.state != 8 && this.life > 0) {
            paintEffects(graphics, this.x, this.y, false);
            if (this.visible) {
                if (this.speedY != 0) {
                    this.frame = (byte) 3;
                }
                if (GameData.sheets[this.typeIdx] != null) {
                    // Frame comes from frameTable by sheet type, direction (0..3) and frame
                    // (0..3); a type 4 sheet always yields frame 0.
                    int frameIndex = frameTable[GameData.sheets[this.typeIdx].typeId][this.direction][this.frame];
                    int shadowX = 0;
                    int shadowY = 0;
                    // Without a loaded image the shadow sits at the chaser's own position.
                    if (GameData.sheets[this.typeIdx].image != null) {
                        shadowX = GameData.sheets[this.typeIdx].spanX;
                        shadowY = GameData.sheets[this.typeIdx].spanY;
                    }
                    if (this.pendingTriggers != null) {
                        for (int i = 0; i < this.pendingTriggers.size(); i++) {
                            ((Sprite) this.pendingTriggers.elementAt(i)).paintAt(graphics, this.x, this.y);
                        }
                    }
                    graphics.drawImage(GameData.shadowImage, this.x + shadowX, this.y + shadowY,
                            Graphics.HCENTER | Graphics.VCENTER);
                    GameData.sheets[this.typeIdx].draw(graphics, this.x + this.offsetYAccum,
                            this.y + this.offsetX2 + this.elevation + this.speedY, 0, 0, frameIndex);
                }
                for (int i = 0; i < this.effects.size(); i++) {
                    ((TimedSprite) this.effects.elementAt(i)).render(graphics);
                }
                if (this.triggers != null) {
                    for (int i = 0; i < this.triggers.size(); i++) {
                        ((Sprite) this.triggers.elementAt(i)).paintAt(graphics, this.x, this.y);
                    }
                }
            }
            paintEffectsAt(graphics, this.x, this.y, false);
            // Actor's paint runs even when visible is false, as long as the chaser is on screen
            // and alive.
            super.paint(graphics);
        }
    }

    /** The hit flash: the body blinks for half a second. */
    public final void startFlash() {
        this.blinking = true;
        this.blinkUntil = System.currentTimeMillis() + 500L;
    }

    /**
     * A non-zero speedY also makes drawing use frame 3 until it returns to 0.
     */
    public void startJump() {
        if (!this.stationary) {
            this.speedY = -3;
            this.speedX = -5;
        }
    }
}
