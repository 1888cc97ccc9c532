/*
 * Drives a small follower actor tied to an owner GameObject. update runs a per-tick state machine
 * that wanders near the owner (state 0), walks a trail of the owner's past positions (1),
 * approaches and then acts on target actors given by setPath (2), heads straight for the owner
 * (3), stands still (4), or, with no owner, steps toward the session player (6). Movement goes
 * through steerTo and stepTowardGoal, which set heading, direction and moveMode; update then adds
 * the stepX/stepY drift and advances frameSeq. drawSprite reads the same SpriteData2 entry from
 * the static frameCache, keyed by the decimal spriteId, and draws a shadow and the sprite. Every
 * numeric setting comes from the constants table, which the static initializer fills before any
 * instance exists.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class Walker extends Actor {
    /**
     * Shared sprite data, keyed by the decimal string of a spriteId with a SpriteData2 as each
     * value; without an entry, drawing returns early and update skips its frame advance.
     */
    public static Hashtable frameCache;
    public int spriteId;
    public GameObject player;
    /**
     * Owner's position, refreshed at the end of every update that has an owner; the wander range
     * and the within-40 checks of states 1, 3 and 4 measure from it.
     */
    public int homeX;
    public int homeY;
    /**
     * Point the current step heads for: the oldest trail point, the first target node, or a player
     * position.
     */
    public int goalX;
    public int goalY;
    /**
     * values and labels run parallel to nodes: entry i gives the life set on node i and the number
     * shown above it.
     */
    public int[] values;
    public int[] labels;
    /**
     * Target actors from setPath; only element 0 is approached, but every non-null node gets its
     * label, life and effect once the wait ends.
     */
    public Vector nodes;
    /**
     * Trail of Attributes points; element 0 is the goal in state 1 and is dropped once the walker
     * is within 10 of it.
     */
    public Vector pathPoints;
    /**
     * Mode handed to SpriteData2.draw: 2 when heading is 3, otherwise 0.
     */
    public byte moveMode;
    public int range;
    /**
     * Last index into the sprite animation, 1 or 0, taken from heading 1 or 0 or else from the
     * sign of stepY.
     */
    public byte direction;
    /**
     * Zero until the first update that finds sprite data, then the frame count of animation 3.
     */
    public int frameCount;
    public byte frameSeq;
    /**
     * Distance (30) at which the walker stops approaching a node and starts waiting.
     */
    public short maxDist;
    public int idleTicks;
    /**
     * Animation row: 0 standing, 2 walking; drawing and frame advance use 3 instead while waiting
     * in state 2.
     */
    public byte animIndex;
    /**
     * Sway offset moved by speed in stepTowardGoal; it swings between -48 and 42.
     */
    public int offset;
    /**
     * Sway step, starting at 6 and flipping sign at the offset bounds.
     */
    public int speed;
    /**
     * Inside state 0: 0 resting, 1 wandering.
     */
    public byte subState;
    /**
     * Step length for wandering; state 0 sets it to 1 before using it.
     */
    public int phase;
    /**
     * Per-tick drift added to x and y after the state switch, unless the state is 2.
     */
    public int stepX;
    public int stepY;
    /**
     * Ticks since the last wander change, compared against timeout (drawn between 200 and 250).
     */
    public int timer;
    public int timeout;
    /**
     * Owner's position as of the last update; state 1 adds it to the trail once it is more than 40
     * from lastX, lastY.
     */
    public int targetX;
    public int targetY;
    public byte lastState;
    /**
     * True while the walker sits at its node in state 2 counting waitTicks; it also halts cooldown
     * decay.
     */
    public boolean waiting;
    public int waitTicks;
    /**
     * Last point added to the trail, so a new one is added only after the owner moves more than 40
     * from it.
     */
    public int lastX;
    public int lastY;
    /**
     * Counter running 0, 1, 2, advanced on every second game frame.
     */
    public byte cycle;
    /**
     * Passed to draw; it rises by 1 (while below 40) when approaching a node and by 10 (while
     * below 50) when waiting, and otherwise falls by 3 per tick, floored at 0.
     */
    public short cooldown;
    public short effectId;
    private static int[] constants;
    /** Walking direction: 0 down, 1 up, 2 left, 3 right (draw flips by it). */
    public short heading;
    /** Pixels a step toward the goal: one less than the owner's speed. */
    public short stepSize;
    
    private static void initConstants() {
        // Indices are used by value throughout, e.g. constants[1] is 0, constants[3] is 1 and
        // constants[16] is 40.
        constants = new int[23];
        constants[0] = 6;
        constants[1] = 0;
        constants[2] = 2;
        constants[3] = 1;
        constants[4] = 3;
        constants[5] = 5;
        constants[6] = 48;
        constants[7] = 4;
        constants[8] = 30;
        constants[9] = 200;
        constants[10] = 250;
        constants[11] = 12;
        constants[12] = 8700;
        constants[13] = -5;
        constants[14] = -48;
        constants[15] = 16;
        constants[16] = 40;
        constants[17] = 80;
        constants[18] = 20;
        constants[19] = 50;
        constants[20] = 10;
        constants[21] = 15;
        constants[22] = -2;
    }
    
    /**
     * Hits are ignored by this actor.
     */
    public final void onHit(final short n, final short n2) {
    }

    /** Sent to x, y (the server moved it): the point joins its trail, which it walks in state 1. */
    public final void moveTo(final short x, final short y) {
        this.pathPoints.addElement(new Attributes(x, y));
        this.state = (byte)Walker.constants[3];
    }
    
    public Walker(final GameObject player, final int spriteId) {
        this.pathPoints = new Vector();
        this.nodes = new Vector();
        this.direction = (byte)Walker.constants[1];
        this.moveMode = (byte)Walker.constants[1];
        // frameCount stays 0 so that update fills it from the sprite on first use.
        this.frameCount = Walker.constants[1];
        // speed is the sway step of stepTowardGoal, not the walking step (stepSize).
        this.speed = Walker.constants[0];
        this.spriteId = spriteId;
        this.player = player;
        // Home, position and last trail point all start at the owner, so state 1 adds no point
        // until the owner moves more than 40.
        this.homeX = player.x;
        this.homeY = player.y;
        this.x = player.x;
        this.y = player.y;
        this.lastX = player.x;
        this.lastY = player.y;
        this.range = Walker.constants[6];
        this.heading = (short)Walker.constants[1];
        this.phase = Walker.constants[7];
        // The step size is one less than the owner's speed, and stepTowardGoal moves by this
        // amount.
        this.stepSize = (short)(player.speed - Walker.constants[3]);
        // Starts idle (state 0) and resting (subState 0).
        this.state = (byte)Walker.constants[1];
        this.subState = (byte)Walker.constants[1];
        this.animIndex = (byte)Walker.constants[1];
        this.maxDist = (short)Walker.constants[8];
        // First wander timeout comes from GameData.randomRange(200, 250).
        this.timeout = GameData.randomRange(Walker.constants[9], Walker.constants[10]);
        this.actorType = (byte)Walker.constants[11];
        // Shares the owner's id.
        this.id = player.id;
    }
    
    /**
     * Sets direction from the target's side (1 when the target is above, y > n2, else 0), then
     * lets the stored heading override it: heading 3 sets moveMode 2 and returns, and heading 0 or
     * 1 sets direction to that value. The moveMode picked from n is replaced by 0, so only heading
     * decides it.
     */
    public void steerTo(final int n, final int n2) {
        byte heading;
        if (this.y > n2) {
            heading = (byte)Walker.constants[3];
        }
        else {
            heading = (byte)Walker.constants[1];
        }
        this.direction = heading;
        byte moveMode;
        if (this.x - n > Walker.constants[1]) {
            moveMode = (byte)Walker.constants[1];
        }
        else {
            moveMode = (byte)Walker.constants[2];
        }
        this.moveMode = moveMode;
        this.moveMode = (byte)Walker.constants[1];
        if (this.heading == Walker.constants[4]) {
            this.moveMode = (byte)Walker.constants[2];
            return;
        }
        if (this.heading != Walker.constants[2]) {
            if (this.heading == Walker.constants[1]) {
                this.direction = (byte)Walker.constants[1];
                return;
            }
            if (this.heading == Walker.constants[3]) {
                this.direction = (byte)Walker.constants[3];
            }
        }
    }
    
    /**
     * Switches to state 2 with the targets to approach; update reads labels[i] and values[i] for
     * each node index i, so a shorter array throws and update's catch ends that tick.
     */
    public final void setPath(final Vector nodes, final byte b, final short effectId, final int[] labels, final int[] values) {
        this.state = (byte)Walker.constants[2];
        this.nodes = nodes;
        this.effectId = effectId;
        this.labels = labels;
        this.values = values;
    }
    
    /**
     * Moves stepSize along x until x equals goalX, and only then along y, so paths are L-shaped;
     * heading records the direction taken. A near goal snaps first: with stepSize 3, x 10 and
     * goalX 12, x becomes 12 and the same call steps along y instead.
     */
    public void stepTowardGoal() {
        final int abs = Math.abs(this.x - this.goalX);
        final int abs2 = Math.abs(this.y - this.goalY);
        if (abs <= this.stepSize) {
            this.x = (short)this.goalX;
        }
        // y snaps only when strictly under stepSize; at exactly stepSize the step below lands on
        // goalY anyway.
        if (abs2 < this.stepSize) {
            this.y = (short)this.goalY;
        }
        if (this.x < this.goalX) {
            this.x += this.stepSize;
            this.heading = (short)Walker.constants[4];
        }
        else if (this.x > this.goalX) {
            this.x -= this.stepSize;
            this.heading = (short)Walker.constants[2];
        }
        else if (this.y > this.goalY) {
            this.y -= this.stepSize;
            this.heading = (short)Walker.constants[3];
        }
        else if (this.y < this.goalY) {
            this.heading = (short)Walker.constants[1];
            this.y += this.stepSize;
        }
        byte direction;
        // stepX and stepY hold the wander drift, not this move, and heading 0 or 1 overrides the
        // direction chosen here.
        if (this.stepY > 0) {
            direction = (byte)Walker.constants[3];
        }
        else {
            direction = (byte)Walker.constants[1];
        }
        this.direction = direction;
        byte moveMode;
        if (this.stepX > 0) {
            moveMode = (byte)Walker.constants[1];
        }
        else {
            moveMode = (byte)Walker.constants[2];
        }
        this.moveMode = moveMode;
        this.moveMode = (byte)Walker.constants[1];
        if (this.heading == Walker.constants[4]) {
            this.moveMode = (byte)Walker.constants[2];
        }
        else if (this.heading != Walker.constants[2]) {
            if (this.heading == Walker.constants[1]) {
                this.direction = (byte)Walker.constants[1];
            }
            else if (this.heading == Walker.constants[3]) {
                this.direction = (byte)Walker.constants[3];
            }
        }
        // idle sway back and forth around the current spot
        if (this.state != Walker.constants[4] && (this.player.state != Walker.constants[3] || this.player.state == 0)) {
            this.offset += this.speed;
            if (this.speed > 0) {
                this.heading = (short)Walker.constants[4];
            }
            if (this.speed < 0) {
                this.heading = (short)Walker.constants[2];
            }
            if ((this.offset + this.speed >= Walker.constants[6] && this.speed > 0) || (this.offset + this.speed < Walker.constants[14] && this.speed < 0)) {
                this.speed = -this.speed;
            }
        }
    }
    
    /**
     * True when this sprite's cache entry exists and its height is at most -5.
     */
    public boolean hasValidFrame() {
        final SpriteData2 spriteData2 = (SpriteData2)Walker.frameCache.get(new StringBuffer().append(this.spriteId).toString());
        return spriteData2 != null && spriteData2.height <= Walker.constants[13] && Walker.constants[3] != 0;
    }
    
    /**
     * Draws the shadow at the position plus the frame's first two offset bytes, then the sprite
     * with the image of Drawer tile spriteId + 8700; if that tile or its image is missing, only
     * the shadow appears. Any exception ends the draw without output.
     */
    public final void drawSprite(final Graphics graphics) {
        try {
            final SpriteData2 spriteData2 = (SpriteData2)Walker.frameCache.get(new StringBuffer().append(this.spriteId).toString());
            if (spriteData2 == null) {
                return;
            }
            int n = this.animIndex;
            // Animation 3 while waiting in state 2 matches the choice update makes for frame
            // advance, so frameSeq stays within that animation's length.
            if (this.state == Walker.constants[2] && this.waiting) {
                n = Walker.constants[4];
            }
            final byte[] frameBytes = spriteData2.getFrameBytes(spriteData2.sample(this.frameSeq, n, this.direction));
            this.hasValidFrame();
            final int n2 = this.x + frameBytes[Walker.constants[1]];
            final int n3 = this.y + frameBytes[Walker.constants[3]];
            graphics.drawImage(GameData.shadowImage, n2, n3, Walker.constants[1]);
            // Size is taken from the sprite once, while either value is still 0.
            if (this.width == 0 || this.height == 0) {
                this.width = spriteData2.getWidth();
                this.height = spriteData2.getHeight();
            }
            final Tile tile = Drawer.getTile((short)(this.spriteId + Walker.constants[12]));
            if (tile == null || tile.image == null) {
                return;
            }
            spriteData2.draw(graphics, spriteData2.sample(this.frameSeq, n, this.direction), this.x, this.y, this.moveMode, tile.image, this.cooldown);
        }
        catch (Exception ex) {
        }
    }
    
    public final boolean isActive() {
        // Always true, since constants[3] is 1.
        return Walker.constants[3] != 0;
    }
    
    /**
     * One tick: run the current state's branch, then the common steps: cooldown decay, cycle,
     * drift, frame advance, dropping a reached trail point, and refreshing home and target from
     * the owner. Any exception abandons the rest of the tick; states other than 0 to 4 and 6 get
     * only the common steps.
     */
    public final void update() {
        try {
            // enabled becomes true when there is no owner or the owner is enabled; otherwise it
            // keeps its value.
            if (this.player == null || (this.player != null && this.player.enabled)) {
                this.enabled = (Walker.constants[3] != 0);
            }
            switch (this.state) {
                case 0: {
                    this.phase = Walker.constants[3];
                    if (this.subState == Walker.constants[3]) {
                        // Stop wandering after the timeout, when GameData.random(16) returns 0, or
                        // when the next drift would put the walker 48 or more from home.
                        if (this.timer > this.timeout || GameData.random(Walker.constants[15]) == 0 || FixedMath.distance(this.x + this.stepX, this.y + this.stepY, this.homeX, this.homeY) >= this.range) {
                            this.timer = Walker.constants[1];
                            this.subState = (byte)Walker.constants[1];
                            this.animIndex = (byte)Walker.constants[1];
                            this.stepX = Walker.constants[1];
                            this.stepY = Walker.constants[1];
                        }
                    }
                    else if (this.subState == 0) {
                        this.stepX = Walker.constants[1];
                        this.stepY = Walker.constants[1];
                        // Start a walk after half the timeout, or when GameData.random(12) returns
                        // 0.
                        if (this.timer > this.timeout / Walker.constants[2] || GameData.random(Walker.constants[11]) == 0) {
                            this.timer = Walker.constants[1];
                            this.subState = (byte)Walker.constants[3];
                            this.animIndex = (byte)Walker.constants[2];
                            // heading picks the main axis and drift the sideways part; with phase
                            // 1, a drift of 2 leaves step at 0 and the move is purely sideways.
                            this.heading = (short)GameData.random(Walker.constants[7]);
                            int step = this.phase;
                            final int drift = GameData.random(Walker.constants[4]);
                            if (FixedMath.abs(drift) > Walker.constants[3]) {
                                --step;
                            }
                            switch (this.heading) {
                                case 0: {
                                    this.stepY = step;
                                    this.stepX = drift;
                                    break;
                                }
                                case 1: {
                                    this.stepY = -step;
                                    this.stepX = drift;
                                    break;
                                }
                                case 2: {
                                    this.stepY = drift;
                                    this.stepX = -step;
                                    break;
                                }
                                case 3: {
                                    this.stepY = drift;
                                    this.stepX = step;
                                    break;
                                }
                            }
                            // When the walk has no x motion and GameData.random(3) returns 0, the
                            // steps and timer are zeroed, so this walk stands still while the
                            // state stays 0.
                            if (this.stepX == 0 && GameData.random(Walker.constants[4]) == 0) {
                                this.timer = Walker.constants[1];
                                this.state = (byte)Walker.constants[1];
                                this.stepX = Walker.constants[1];
                                this.stepY = Walker.constants[1];
                                this.animIndex = (byte)Walker.constants[1];
                            }
                            // While wandering, heading is reset from the sign of stepX to 3 or 2,
                            // direction follows the sign of stepY, and moveMode is 2 only for
                            // heading 3.
                            if (this.stepX > 0) {
                                this.heading = (short)Walker.constants[4];
                            }
                            else {
                                this.heading = (short)Walker.constants[2];
                            }
                            byte direction;
                            if (this.stepY > 0) {
                                direction = (byte)Walker.constants[3];
                            }
                            else {
                                direction = (byte)Walker.constants[1];
                            }
                            this.direction = direction;
                            byte moveMode;
                            if (this.stepX > 0) {
                                moveMode = (byte)Walker.constants[1];
                            }
                            else {
                                moveMode = (byte)Walker.constants[2];
                            }
                            this.moveMode = moveMode;
                            this.moveMode = (byte)Walker.constants[1];
                            if (this.heading == Walker.constants[4]) {
                                this.moveMode = (byte)Walker.constants[2];
                            }
                            else if (this.heading != Walker.constants[2]) {
                                if (this.heading == Walker.constants[1]) {
                                    this.direction = (byte)Walker.constants[1];
                                }
                                else if (this.heading == Walker.constants[3]) {
                                    this.direction = (byte)Walker.constants[3];
                                }
                            }
                            this.animIndex = (byte)Walker.constants[2];
                        }
                    }
                    // Leaves idle for the trail (state 1) when the owner is in state 1 and more
                    // than 40 away, or for the chase (state 3) when the owner is in state 0 and
                    // more than twice range (96) away.
                    if (this.player != null) {
                        if (this.player.state == Walker.constants[3] && FixedMath.distance(this.x, this.y, this.targetX, this.targetY) > Walker.constants[16]) {
                            this.state = (byte)Walker.constants[3];
                        }
                        if (this.player.state == 0 && FixedMath.distance(this.x, this.y, this.targetX, this.targetY) > this.range << Walker.constants[3]) {
                            this.state = (byte)Walker.constants[4];
                        }
                    }
                    else {
                        // Without an owner, a session player between 40 and 80 away leads to state
                        // 6 when GameData.random(6) returns 0.
                        final int distance = FixedMath.distance(this.x, this.y, Game.session.player.x, Game.session.player.y);
                        if (distance < Walker.constants[17] && distance > Walker.constants[16] && GameData.random(Walker.constants[0]) == 0) {
                            this.state = (byte)Walker.constants[0];
                        }
                    }
                    break;
                }
                case 1: {
                    this.animIndex = (byte)Walker.constants[2];
                    this.phase = this.player.speed;
                    this.subState = (byte)Walker.constants[3];
                    // An empty trail for more than 20 ticks sends the walker back to idle.
                    if (this.pathPoints.isEmpty()) {
                        ++this.idleTicks;
                        if (this.idleTicks > Walker.constants[18]) {
                            this.idleTicks = Walker.constants[1];
                            this.state = (byte)Walker.constants[1];
                        }
                    }
                    // Adds a point each time the owner gets more than 40 from the last one;
                    // otherwise, being within 40 of the owner clears the trail and stops the
                    // walker (state 4).
                    if (FixedMath.distance(this.lastX, this.lastY, this.targetX, this.targetY) > Walker.constants[16]) {
                        final Attributes attributes = new Attributes(this.targetX, this.targetY);
                        this.lastX = this.targetX;
                        this.lastY = this.targetY;
                        this.pathPoints.addElement(attributes);
                    }
                    else if (FixedMath.distance(this.x, this.y, this.homeX, this.homeY) < Walker.constants[16]) {
                        this.pathPoints.removeAllElements();
                        this.state = (byte)Walker.constants[7];
                    }
                    // Walks toward the oldest point; the removal after the switch moves on to the
                    // next one once this one is within 10.
                    if (this.pathPoints.size() > 0 && this.pathPoints.elementAt(Walker.constants[1]) != null) {
                        this.goalX = ((Attributes)this.pathPoints.elementAt(Walker.constants[1])).x;
                        this.goalY = ((Attributes)this.pathPoints.elementAt(Walker.constants[1])).y;
                        this.steerTo(this.goalX, this.goalY);
                        this.stepTowardGoal();
                    }
                    break;
                }
                case 2: {
                    // Approaches the first node until it is within maxDist (30), measuring from
                    // the position offset by stepSize, and then waits.
                    if (this.nodes != null && this.nodes.size() > 0) {
                        final Actor gameObject = (Actor)this.nodes.elementAt(Walker.constants[1]);
                        if (gameObject == null) {
                            this.state = (byte)Walker.constants[3];
                            break;
                        }
                        // A node with mass 0 or less is not approached, so the walker starts
                        // waiting at once.
                        if (FixedMath.distance(this.x + this.stepSize, this.y + this.stepSize, gameObject.x, gameObject.y) > this.maxDist && !this.waiting && gameObject.mass > 0) {
                            this.goalX = gameObject.x;
                            this.goalY = gameObject.y;
                            this.steerTo(this.goalX, this.goalY);
                            this.stepTowardGoal();
                            this.animIndex = (byte)Walker.constants[2];
                            if (this.cooldown < Walker.constants[16] && this.hasValidFrame()) {
                                this.cooldown += Walker.constants[3];
                            }
                        }
                        else {
                            this.waiting = (Walker.constants[3] != 0);
                        }
                        if (this.waiting) {
                            if (this.cooldown < Walker.constants[19] && this.hasValidFrame()) {
                                this.cooldown += Walker.constants[20];
                            }
                            ++this.waitTicks;
                            // After more than 6 waiting ticks, it applies each node's label, life
                            // value and effect, then stands still (state 4).
                            if (this.waitTicks > Walker.constants[0]) {
                                this.waitTicks = Walker.constants[1];
                                this.waiting = (Walker.constants[1] != 0);
                                this.state = (byte)Walker.constants[7];
                                for (int i = Walker.constants[1]; i < this.nodes.size(); ++i) {
                                    final Actor gameObject2 = (Actor)this.nodes.elementAt(i);
                                    if (gameObject2 != null) {
                                        // The label is drawn 15 above the node.
                                        Game.session.addFloatingText(new StringBuffer(String.valueOf(this.labels[i])).toString(), Walker.constants[1], gameObject2.x, gameObject2.y - Walker.constants[21], Walker.constants[3], Walker.constants[22]);
                                        gameObject2.setLife(this.values[i]);
                                        gameObject2.addEffect(this.effectId, gameObject2.x, gameObject2.y, 0L, Walker.constants[1] != 0, Walker.constants[1] != 0, Walker.constants[1] != 0, Walker.constants[1], (byte)Walker.constants[1], (byte)Walker.constants[1]);
                                    }
                                }
                            }
                        }
                    }
                    else {
                        // With no nodes, the walker just waits the same 6 ticks before state 4.
                        ++this.waitTicks;
                        this.waiting = (Walker.constants[3] != 0);
                        if (this.waitTicks > Walker.constants[0]) {
                            this.waitTicks = Walker.constants[1];
                            this.waiting = (Walker.constants[1] != 0);
                            this.state = (byte)Walker.constants[7];
                        }
                    }
                    break;
                }
                case 3: {
                    // Heads straight for the owner, returning to idle within 40 of it unless the
                    // owner's state is 2.
                    this.phase = this.player.speed;
                    this.goalX = this.player.x;
                    this.goalY = this.player.y;
                    this.steerTo(this.goalX, this.goalY);
                    this.stepTowardGoal();
                    if (FixedMath.distance(this.x, this.y, this.homeX, this.homeY) < Walker.constants[16] && this.player.state != Walker.constants[2]) {
                        this.state = (byte)Walker.constants[1];
                    }
                    this.animIndex = (byte)Walker.constants[2];
                    break;
                }
                case 4: {
                    // Stands still until the owner is in state 0 (back to wander) or in state 1
                    // and more than 40 away (follow the trail).
                    this.animIndex = (byte)Walker.constants[1];
                    this.stepX = Walker.constants[1];
                    this.stepY = Walker.constants[1];
                    this.subState = (byte)Walker.constants[3];
                    if (this.player != null) {
                        if (this.player.state == 0) {
                            this.pathPoints.removeAllElements();
                            this.state = (byte)Walker.constants[1];
                            break;
                        }
                        if (this.player.state == Walker.constants[3] && FixedMath.distance(this.x, this.y, this.homeX, this.homeY) > Walker.constants[16]) {
                            this.pathPoints.removeAllElements();
                            this.state = (byte)Walker.constants[3];
                        }
                    }
                    break;
                }
                case 6: {
                    this.phase = Walker.constants[4];
                    // The state becomes 1 before the step, so this branch runs for one tick; being
                    // within 40 of the player after the step sets state 0 instead.
                    this.state = (byte)Walker.constants[3];
                    this.goalX = Game.session.player.x;
                    this.goalY = Game.session.player.y;
                    this.stepTowardGoal();
                    if (FixedMath.distance(this.x, this.y, this.goalX, this.goalY) < Walker.constants[16]) {
                        this.state = (byte)Walker.constants[1];
                    }
                    break;
                }
            }
            // Cooldown falls by 3 per tick when not waiting, e.g. 50 to 47, and a result below 0
            // is clamped to 0.
            if (!this.waiting && this.cooldown > 0) {
                this.cooldown -= Walker.constants[4];
                if (this.cooldown < 0) {
                    this.cooldown = (short)Walker.constants[1];
                }
            }
            if (Game.frameCounter % Walker.constants[2] == 0) {
                this.cycle = (byte)((this.cycle + Walker.constants[3]) % Walker.constants[4]);
            }
            // Drift is not applied in state 2, where only stepTowardGoal moves the walker.
            if (this.state != Walker.constants[2]) {
                this.x += this.stepX;
                this.y += this.stepY;
            }
            final SpriteData2 spriteData2 = (SpriteData2)Walker.frameCache.get(new StringBuffer().append(this.spriteId).toString());
            if (spriteData2 != null) {
                int n3 = this.animIndex;
                if (this.state == Walker.constants[2] && this.waiting) {
                    n3 = Walker.constants[4];
                }
                // frameSeq wraps at the length of the current animation's chunk; an empty chunk
                // throws and the catch ends the tick.
                this.frameSeq = (byte)((this.frameSeq + Walker.constants[3]) % spriteData2.getChunk(n3, this.direction).data.length);
                if (this.frameCount == 0) {
                    this.frameCount = spriteData2.getChunk(Walker.constants[4], this.direction).data.length;
                }
            }
            if (this.player != null) {
                // Within 10 of the goal the oldest trail point is dropped, in any state that has
                // an owner.
                if (FixedMath.distance(this.x, this.y, this.goalX, this.goalY) <= Walker.constants[20] && this.pathPoints.size() > 0) {
                    this.pathPoints.removeElementAt(Walker.constants[1]);
                }
                // Home and target follow the owner, so the next tick's checks use where the owner
                // is now.
                this.homeX = this.player.x;
                this.homeY = this.player.y;
                this.targetX = this.player.x;
                this.targetY = this.player.y;
            }
            this.timer += Walker.constants[3];
            if (this.state != this.lastState) {
                this.lastState = this.state;
            }
        }
        catch (Exception ex) {
        }
    }
    
    static {
        // Constants are filled first, since everything after indexes them.
        initConstants();
        final byte[] value = new byte[Walker.constants[0]];
        value[Walker.constants[1]] = (byte)Walker.constants[2];
        value[Walker.constants[3]] = (byte)Walker.constants[3];
        value[Walker.constants[4]] = (byte)Walker.constants[2];
        value[Walker.constants[5]] = (byte)Walker.constants[3];
        // frameCache starts empty; until other code fills it, drawing and frame advance do
        // nothing.
        Walker.frameCache = new Hashtable();
    }
}
