/*
 * Animated actor that either plays an animation or walks toward a target point one axis at a time.
 * loadFrames parses raw data once per skin id into the shared cache. select then points an
 * entity's frames at the cached Vector for that id. update advances the frame counter each tick
 * and moves the entity while walking. draw paints a sprite-sheet image near the entity, then the
 * current frame from a tile found by animId plus 12000. direction doubles as a mode: 0 idle, 1
 * held until both speeds are positive, 2 walking, 3 play once and then return to 0.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Actor whose animation frames are shared per skin id through the static
 * cache (key: skin id as String, value: Vector of EffectData).
 */
public final class SpriteEntity extends Actor {

    /**
     * Values 0, 3, 55, 40, 1, 15, 4, 2, 12000, -10 and 10, used for the defaults, the modes and
     * the draw offsets.
     */
    private static int[] constants;
    /**
     * After select this is the cached Vector itself, so entities with the same id share one list;
     * only element 0 is read.
     */
    public Vector frames;
    /**
     * Id from the last select; draw adds 12000 to it to look up the image tile.
     */
    public byte animId;
    public byte dirY;
    /**
     * Passed to drawFrame. It is 2 when walking with facing 3 and frames are present, and in draw
     * a value of 2 moves the sheet image from +10 to -10 pixels.
     */
    public byte dirX;
    public short targetX;
    public short targetY;
    public static Hashtable cache = new Hashtable();
    /** Pixels a walking step covers. */
    public short step;

    static {
        initConstants();
    }

    /**
     * Defaults: step 3, offsetY 55, height 40, both speeds 1, state 15, idle mode, not paused.
     */
    public SpriteEntity() {
        this.frames = new Vector();
        this.animId = (byte) constants[0];
        this.dirY = (byte) constants[0];
        this.dirX = (byte) constants[0];
        this.targetX = (short) constants[0];
        this.targetY = (short) constants[0];
        this.actorType = (byte) constants[0];
        this.step = (short) constants[1];
        this.offsetY = (short) constants[2];
        this.height = (short) constants[3];
        this.speedX = constants[4];
        this.state = (byte) constants[5];
        this.speedY = constants[4];
        // nextInt(4) picks a facing from 0 to 3.
        this.facing = (byte) Actor.random.nextInt(constants[6]);
        this.paused = constants[0] != 0;
    }

    public final void moveTo(short targetX, short targetY) {
        this.setTarget(targetX, targetY);
    }

    /**
     * The arguments are ignored; this restarts a play-once animation in mode 3 from frame 0.
     */
    public final void resetState(Actor a, Labels2 l, byte b, byte c) {
        this.direction = (byte) constants[1];
        this.frame = (byte) constants[0];
    }

    /**
     * Returns without drawing while paused or before any frames are loaded.
     */
    public final void draw(Graphics c) {
        byte value;
        EffectData tile;
        if (isNonZero(paused ? constants[4] : constants[0])) {
            return;
        }
        if (isZero(frames.size())) {
            return;
        }
        try {
            if (isNotNull(tile = (EffectData) frames.elementAt(constants[0]))) {
                value = (byte) direction;
                // If this tile or its image is missing, only the sheet image is drawn.
                Tile t = Drawer.getTile((short) (animId + constants[8]));
                int shift = dirX == constants[7] ? constants[9] : constants[10];
                // Anchor 3 is HCENTER | VCENTER, so the image is centred 10 pixels above the
                // entity and 10 pixels to either side of it.
                c.drawImage(GameData.spriteSheet, x + shift, y - constants[10], constants[1]);
                if (isNotNull(t) && isNotNull(t.image)) {
                    // The frame index comes from the row selected by the mode (direction) and
                    // dirY.
                    tile.drawFrame(c, tile.getByte(frame, value, dirY), x + offsetX, y + offsetYAccum, dirX, t.image);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void paint(Graphics c, int b, int i) {
    }

    /**
     * The frame advances first, then the mode decides whether to move.
     */
    public final void update() {
        if (isPositive(frames.size())) {
            EffectData effect = (EffectData) frames.elementAt(constants[0]);
            int value = direction;
            // In mode 3, reaching the row's last frame switches to row 0 and mode 0. With 4 frames
            // and frame 3, frame becomes 4 modulo the length of row 0.
            if ((direction == constants[1]) && frame >= effect.getImage(value, dirY).data.length - constants[4]) {
                value = constants[0];
                direction = (byte) constants[0];
            }
            frame = (byte) ((frame + constants[4]) % effect.getImage(value, dirY).data.length);
        }
        byte mode = (byte) direction;
        if (mode != constants[0]) {
            if (mode != constants[4]) {
                if (mode == constants[7]) {
                    // walk one step towards the target
                    short destX = targetX;
                    short destY = targetY;
                    // Every walking tick sets step to 4, replacing the constructor's 3.
                    step = (short) constants[6];
                    int reachedX = constants[0];
                    int reachedY = constants[0];
                    int distX = Math.abs(x - destX);
                    int distY = Math.abs(y - destY);
                    // x snaps when it is 4 or fewer pixels away; y snaps only when it is fewer
                    // than 4 away.
                    if (distX <= step) {
                        x = destX;
                        reachedX = constants[4];
                    }
                    if (distY < step) {
                        y = destY;
                        reachedY = constants[4];
                    }
                    if (reachedX != 0 && reachedY != 0) {
                        direction = (byte) constants[0];
                    } else if (x < destX) {
                        x = (short) (x + step);
                        facing = (byte) constants[1];
                    } else if (x > destX) {
                        x = (short) (x - step);
                        facing = (byte) constants[7];
                    } else if (y > destY) {
                        y = (short) (y - step);
                        facing = (byte) constants[4];
                    } else if (y < destY) {
                        facing = (byte) constants[0];
                        y = (short) (y + step);
                    }
                    // dirY is 1 while the entity is below the target on screen (larger y), and
                    // dirX is 0 while it is right of the target. When frames exist, facing
                    // overrides both below.
                    dirY = (byte) (y > destY ? constants[4] : constants[0]);
                    dirX = (byte) (x - destX > 0 ? constants[0] : constants[7]);
                    // Facing 3 sets dirX to 2. Facing 0 and facing 1 force dirY to 0 and 1. Facing
                    // 2 keeps dirX at 0 and leaves dirY as computed above.
                    if (frames.size() > 0) {
                        dirX = (byte) constants[0];
                        if (facing == constants[1]) {
                            dirX = (byte) constants[7];
                            return;
                        }
                        if (facing != constants[7]) {
                            if (facing == 0) {
                                dirY = (byte) constants[0];
                                return;
                            }
                            if (facing == constants[4]) {
                                dirY = (byte) constants[4];
                            }
                        }
                    }
                    return;
                }
            } else if (speedX > 0 && speedY > 0) {
                direction = (byte) constants[0];
            }
        }
    }

    /**
     * A target different from the current position starts walking in mode 2. Otherwise modes 3 and
     * 1 stay as they are, and any other mode becomes idle.
     */
    public final void setTarget(short x, short y) {
        targetX = x;
        targetY = y;
        if (x != this.x || y != this.y) {
            direction = (byte) constants[7];
            return;
        }
        if (direction == (byte) constants[1]) {
            return;
        }
        if (direction != constants[4]) {
            direction = (byte) constants[0];
        }
    }

    /**
     * The cache key is the decimal string of the id.
     */
    public final void select(int t) {
        animId = (byte) t;
        try {
            Vector cached = (Vector) cache.get(new StringBuffer().append(t).toString());
            // An id that has not been loaded yet gets an empty Vector, so nothing is drawn until
            // loadFrames runs and select is called again.
            frames = isNotNull(cached) ? cached : new Vector();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Parses data only for a skin that is not in the cache yet; data for an id already loaded is
     * ignored.
     */
    public static void loadFrames(int skin, byte[] frameData) {
        try {
            try {
                Vector frameList = new Vector();
                Vector cached = (Vector) cache.get(new StringBuffer().append(skin).toString());
                if (isNull(cached)) {
                    DataInputStream stream = new DataInputStream(new ByteArrayInputStream(frameData));
                    // The loop runs once, turning all available bytes into a single EffectData.
                    for (int index = constants[0]; index < constants[4]; index++) {
                        // available() on the byte-array stream gives the whole remaining length.
                        short length = (short) stream.available();
                        byte[] chunk = new byte[length];
                        stream.read(chunk, constants[0], chunk.length);
                        frameList.addElement(new EffectData(chunk));
                    }
                    cache.put(new StringBuffer().append(skin).toString(), frameList);
                    stream.close();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (Exception ignored) {
        }
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isAtLeast(int value, int threshold) {
        return value >= threshold;
    }

    private static boolean isEqual(int value, int other) {
        return value == other;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isNotEqual(int value, int other) {
        return value != other;
    }

    private static boolean isLess(int value, int threshold) {
        return value < threshold;
    }

    private static boolean isAtMost(int value, int threshold) {
        return value <= threshold;
    }

    private static boolean isGreater(int value, int threshold) {
        return value > threshold;
    }

    /**
     * Called from the static block, so the array is filled before any constructor reads it.
     */
    private static void initConstants() {
        constants = new int[11];
        constants[0] = 0;
        constants[1] = 3;
        constants[2] = 55;
        constants[3] = 40;
        constants[4] = 1;
        constants[5] = 15;
        constants[6] = 4;
        constants[7] = 2;
        constants[8] = 12000;
        constants[9] = -10;
        constants[10] = 10;
    }
}
