/*
 * Drives a ChaserSprite through a state byte. Each update advances a wrapping tick counter and a
 * list of transient Animations, then acts by state. It queues input behind a 21-frame gate and
 * flickers the body frame in state 2. In state 3, set by setEffects, it waits until tick and timer
 * pass thresholds, fires projectiles at the stored targets and drops to state 2. In state 5 it
 * spawns up to 15 animations. paint stacks sheet frames lifted by tick / 5 while enabled is false,
 * and retries the sheet's saveState every 10 s while the sheet is missing.
 */
package unnamed;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class Unit extends ChaserSprite {

    /**
     * update advances these Animations and paint draws them; an expired one is removed, and once
     * the list is empty enabled is set to true.
     */
    public Vector effects = new Vector();
    public byte lastInput;
    public byte level;
    public byte bodyFrame;
    /**
     * Holds the indices 4, 6 and 5, picked by tick / 5 in paint, which clamps the index to 2.
     */
    public byte[] frames;
    /**
     * Counts the animations added in state 5; spawning stops at 15.
     */
    public byte spawnCount;
    public Vector targets = new Vector();
    /**
     * tick wraps to 0 on reaching this limit: 10 in states 0 and 2, and 20 in state 3.
     */
    public byte tickLimit;
    public byte tick;
    /**
     * Holds the earliest millisecond time for the next saveState retry in paint; loadSpawn and
     * each retry push it 10 s ahead.
     */
    public long nextTime;
    /** Frames since the last accepted input (queueInput waits for 20). */
    public int inputDelay;
    /** The attack's two phase timers, zeroed with timer when an attack starts. */
    public short timerA;
    public short timerB;
    private static int[] constants;

    static {
        initConstants();
    }

    public Unit() {
        frames = new byte[]{(byte)constants[2], (byte)constants[4], (byte)constants[6]};
        tickLimit = (byte)constants[7];
        spawnCount = (byte)constants[1];
        nextTime = System.currentTimeMillis();
    }

    public final void alignTo(GameObject source) {
        super.alignTo(source);
    }

    public final void onOffsetChanged(int deltaX, int deltaY) {
        // Any offset change switches the unit to state 5, where it spawns animations.
        state = (byte)constants[6];
    }

    // The input only takes effect once the delay counter has run past its limit
    public void queueInput(int cmd) {
        if (isGreater(inputDelay, constants[10])) {
            lastInput = (byte)cmd;
            inputDelay = constants[1];
        }
    }

    public final void reset() {
    }

    public final void setEffects(Vector targets, byte level) {
        // Starts an attack: it enters state 3 and zeroes timer, timerA and timerB, so update's
        // wait counts from 0.
        this.targets = targets;
        state = (byte)constants[0];
        timer = (timerB = timerA = (short)constants[1]);
        this.level = level;
    }

    public final void loadSpawn(DataRecord record) {
        super.loadSpawn(record);
        // Marks the sheet with stage 50, delays the first saveState retry by 10 s and sets
        // wanderRange to 100.
        GameData.sheets[typeIdx].stage = (byte)constants[17];
        nextTime = System.currentTimeMillis() + 10000L;
        wanderRange = (short)constants[18];
    }

    public final void update() {
        // dead: the base's death and respawn wait run (ChaserSprite.update)
        if (this.state == 8 || this.life <= 0) {
            super.update();
            return;
        }
        purgeEntries();
        // inputDelay grows by 1 per frame and queueInput needs it above 20, so an input is
        // accepted at most once every 21 updates.
        inputDelay += constants[3];
        ++tick;
        // With limit 10, tick runs from 0 to 9, so tick / 5 is 0 or 1; with limit 20 it reaches 3.
        if (isAtLeast(tick, tickLimit)) {
            tick = (byte)constants[1];
        }
        // Reset every frame; only state 2 changes it, to 2.
        bodyFrame = (byte)constants[1];
        for (int i = constants[1]; isLess(i, effects.size()); ++i) {
            Animation animation;
            if (!isNotNull(animation = (Animation)effects.elementAt(i))) continue;
            animation.advance();
            if (!isNonZero(animation.expired ? 1 : 0)) continue;
            // i-- keeps the loop on the element that shifted into the removed slot.
            effects.removeElementAt(i--);
            if (!isZero(effects.size())) continue;
            enabled = constants[3] != 0;
        }
        switch (state) {
            case 0: {
                tickLimit = (byte)constants[7];
                queueInput(constants[3]);
                break;
            }
            case 2: {
                tickLimit = (byte)constants[7];
                queueInput(constants[1]);
                // Example: for tick 5 to 9, tick / 5 is 1, so with no queued input the body frame
                // is 2 for the second half of the 10-tick cycle.
                if (isEqual(tick / constants[6], constants[3]) && isZero(lastInput)) {
                    bodyFrame = (byte)constants[5];
                }
                super.updateBubble();
                break;
            }
            case 3: {
                tickLimit = (byte)constants[10];
                queueInput(constants[1]);
                ++timer;
                // Fires once tick is at least 15 (tick / 5 > 2) and timer has counted past 20
                // since setEffects; the unit then drops to state 2.
                if (isGreater(tick / constants[6], constants[5]) && isGreater(timer, constants[10])) {
                    timer = (short)constants[1];
                    state = (byte)constants[5];
                    if (isEqual(level, constants[3])) {
                        // Holds -1 and 1: each projectile picks a side at random and starts 25
                        // left or right of x, 3 higher per tick / 5 step.
                        byte[] OFFSETS = new byte[constants[5]];
                        OFFSETS[constants[1]] = -1;
                        OFFSETS[constants[3]] = 1;
                        byte[] offsets = OFFSETS;
                        // Launches 30 scattered projectiles toward the same side. Each aims at x +
                        // side * (random(200) - 10) and y + 20 + random(150), with its last flag
                        // false.
                        for (int i = constants[1]; isLess(i, constants[14]); ++i) {
                            Projectile2 po = new Projectile2((byte)constants[4]);
                            int index = GameData.random(constants[5]);
                            po.setup(x + offsets[index] * constants[11], y - tick / constants[6] * constants[0], constants[1], x + GameData.random(constants[12]) * offsets[index] - constants[7] * offsets[index], y + constants[10] + GameData.random(constants[13]), (byte)(GameData.random(constants[7]) + constants[8]), constants[1] != 0);
                            World.effects.addElement(po);
                        }
                        // Adds one projectile per target, aimed at the target's phase, x and y,
                        // with its last flag true.
                        for (int i = constants[1]; isLess(i, targets.size()); ++i) {
                            Actor target = (Actor)targets.elementAt(i);
                            Projectile2 po = new Projectile2((byte)constants[4]);
                            int index = GameData.random(constants[5]);
                            po.setup(x + offsets[index] * constants[11], y - tick / constants[6] * constants[0], target.phase, target.x, target.y, (byte)constants[10], constants[3] != 0);
                            World.effects.addElement(po);
                        }
                    } else {
                        // For any other level, each target instead gets a Projectile3 in the
                        // background effect list.
                        for (int i = constants[1]; isLess(i, targets.size()); ++i) {
                            Actor target = (Actor)targets.elementAt(i);
                            Projectile3 po = new Projectile3(target.x, target.y, target.phase);
                            EffectList.backgroundEffects.addElement(po);
                        }
                    }
                    break;
                }
                break;
            }
            case 5: {
                queueInput(constants[3]);
                // Caps spawning at 15 animations; nothing in update resets spawnCount.
                if (!isLess(spawnCount, constants[8])) break;
                spawnCount += constants[3];
                // Seeds a new Random from the clock each time. abs keeps the remainders
                // non-negative, placing the animation between x-12 and x+12 and between y-30 and
                // y+4.
                Random random = new Random(System.currentTimeMillis());
                effects.addElement(new Animation(x - constants[15] + FixedMath.abs(random.nextInt() % constants[11]), y - constants[14] + FixedMath.abs(random.nextInt() % constants[16]), constants[1]));
            }
        }
        updateLayers();
    }

    public final void paint(Graphics g) {
        // dead: nothing is drawn, as in ChaserSprite.paint
        if (this.state == 8 || this.life <= 0) {
            return;
        }
        // Sheet layers and effects are drawn only while enabled is false.
        if (isZero(enabled ? 1 : 0)) {
            if (isNotNull(GameData.sheets[typeIdx].sheet)) {
                // Anchor 3 is Graphics.HCENTER | VCENTER, which centres the image 15 below y.
                g.drawImage(GameData.image, x, y + constants[8], constants[0]);
                if (isNotNull(pendingTriggers)) {
                    for (int i = constants[1]; isLess(i, pendingTriggers.size()); ++i) {
                        Sprite sprite = (Sprite)pendingTriggers.elementAt(i);
                        sprite.paintAt(g, x, y);
                    }
                }
                // Example: tick 17 in state 3 gives offsetY 3, lifting the layers 9 above y. The
                // lift uses that unclamped value, but the index is then clamped to 2 because
                // frames has three entries.
                int offsetY = tick / constants[6];
                int secondaryHeight = y - offsetY * constants[0];
                if (isGreater(offsetY, constants[5])) {
                    offsetY = constants[5];
                }
                GameData.sheets[typeIdx].sheet.drawFrame(g, x, secondaryHeight, constants[1], constants[1], constants[3], constants[3]);
                // Index 1 + lastInput together with bodyFrame is the layer that shows queued input
                // and the state-2 flicker.
                GameData.sheets[typeIdx].sheet.drawFrame(g, x, secondaryHeight, (byte)constants[3] + lastInput, bodyFrame, constants[3], constants[3]);
                GameData.sheets[typeIdx].sheet.drawFrame(g, x, secondaryHeight, frames[offsetY], constants[1], constants[3], constants[3]);
                GameData.sheets[typeIdx].sheet.drawFrame(g, x, secondaryHeight, frames[offsetY], constants[5], constants[9], constants[3]);
                // An extra layer with first argument 3 is drawn in state 3.
                if (isEqual(state, constants[0])) {
                    GameData.sheets[typeIdx].sheet.drawFrame(g, x, secondaryHeight, constants[0], constants[1], constants[3], constants[3]);
                }
                if (isNotNull(triggers)) {
                    for (int i = constants[1]; isLess(i, triggers.size()); ++i) {
                        Sprite sprite = (Sprite)triggers.elementAt(i);
                        sprite.paintAt(g, x, y);
                    }
                }
            } else if (isPositive(compareLong(System.currentTimeMillis(), nextTime))) {
                nextTime = System.currentTimeMillis() + 10000L;
                GameData.sheets[typeIdx].dirty = constants[1] != 0;
                GameData.sheets[typeIdx].saveState();
            }
            for (int i = constants[1]; isLess(i, effects.size()); ++i) {
                Animation animation;
                if (!isNotNull(animation = (Animation)effects.elementAt(i))) continue;
                animation.draw(g);
            }
        }
        // The base sprite is drawn whenever the unit is alive, whatever enabled is.
        super.drawSprite(g);
    }

    /**
     * Compares two longs, returning -1, 0 or 1.
     */
    private static int compareLong(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static void initConstants() {
        constants = new int[19];
        constants[0] = 3;
        // (6 & ~6) is 0.
        constants[1] = (3 << 1 & (3 << 1 ^ -1));
        constants[2] = 1 << (1 << 1);
        constants[3] = 1;
        constants[4] = 3 << 1;
        constants[5] = 1 << 1;
        constants[6] = 5;
        constants[7] = 10;
        constants[8] = 15;
        constants[9] = -1;
        constants[10] = 20;
        constants[11] = 25;
        constants[12] = 200;
        constants[13] = 150;
        constants[14] = 30;
        constants[15] = 12;
        constants[16] = 35;
        constants[17] = 50;
        constants[18] = 100;
    }
}
