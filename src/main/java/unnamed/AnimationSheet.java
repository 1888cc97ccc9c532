/*
 * Holds one boss's animation template and its graphics. setup copies the frame geometry, and
 * loadData or loadFrames parse a length-prefixed list of SpriteSet frames into a static cache
 * keyed by bossId. The frames come from bytes handed to loadData, or else from the /boss/
 * resource. setImageData then builds either a SpriteSheet, which getImage reads, or a single strip
 * Image, which draw reads. Once the sheet has a stateId, saveState queues stage, bossId and
 * stateId on ManagedSender's connection.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class AnimationSheet {

    /**
     * setup fills these from a template. frameWidth, frameHeight, offsetX and offsetY drive draw,
     * stage and currentFrame pick the loader in setImageData, and bossId keys the frame cache, the
     * resource name and the archive entry.
     */
    public byte startFrame, frameCount, frameWidth, frameHeight, offsetX, offsetY, spanX, spanY, typeId, stage, currentFrame, bossId;
    /**
     * Starts at constants[0]. loadFrames and saveState act only after setup has stored a value
     * above it, and saveState sends it as a short.
     */
    public int stateId;
    /**
     * saveState sends only while this is false and afterwards sets it from constants[1]. The
     * constructor and setImageData set it from constants[2].
     */
    public boolean dirty;
    public Image image;
    public String label;
    public Vector frames;
    public byte[] data;
    /**
     * Shared by all instances, it maps the decimal bossId string to a frames Vector. The stored
     * Vector object itself is handed to later sheets, so a change to one sheet's frames is seen by
     * every sheet with that bossId.
     */
    public static Hashtable cache;
    public SpriteSheet sheet;
    /** Walk step in pixels and body size, sent with the template. */
    public byte speed, size;
    private static int[] constants;

    /**
     * Reads a count byte, then for each frame a short length and that many bytes, each wrapped in
     * a SpriteSet. For example, bossId 7 reads /boss/7 unless loadData has supplied bytes. Any
     * exception ends loading and returns whatever frames already holds.
     */
    public final Vector loadFrames() {
        try {
            if (greaterThan(this.stateId, constants[0])) {
                Vector cached;
                if (!isNotNull(cached = (Vector) cache.get(new StringBuffer().append(this.bossId).toString()))) {
                    byte frameCount = 0;
                    DataInputStream in;
                    if (isNotNull(this.data)) {
                        in = new DataInputStream(new ByteArrayInputStream(this.data));
                    } else {
                        InputStream bis = "".getClass().getResourceAsStream(new StringBuffer().append("/boss/").append(this.bossId).toString());
                        in = new DataInputStream(bis);
                    }
                    frameCount = in.readByte();
                    for (int i = constants[2]; !greaterOrEqual(i, frameCount); ++i) {
                        short size = in.readShort();
                        byte[] b = new byte[size];
                        in.readFully(b, constants[2], b.length);
                        this.frames.addElement(new SpriteSet(b));
                    }
                    cache.put(new StringBuffer().append(this.bossId).toString(), this.frames);
                    in.close();
                } else {
                    this.frames = cached;
                }
            }
        } catch (Exception e) {
            return this.frames;
        }
        return this.frames;
    }

    /**
     * Picks how the graphics are built. For the listed stages, or when currentFrame equals
     * constants[1], a SpriteSheet is made straight from b. Otherwise b is opened as
     * Archive.current, and the image is built from the "<bossId>_h" and "data" entries. The
     * exception is stages constants[9] and constants[10], which get a SpriteSheet made from
     * bossId.
     */
    public final void setImageData(byte[] b) {
        try {
            if (greaterOrEqual(this.stage, constants[4]) && !greaterThan(this.stage, constants[5])
                    || !notEqual(this.stage, constants[6]) || !notEqual(this.stage, constants[7]) || !notEqual(this.stage, constants[8])
                    || equal(this.currentFrame, constants[1])) {
                this.sheet = new SpriteSheet(b);
            } else {
                Archive.open(b);
                if (notEqual(this.stage, constants[9]) && !equal(this.stage, constants[10])) {
                    this.image = GameData.loadImage(Archive.current.getEntry(new StringBuffer().append(this.bossId).append("_h").toString()), Archive.current.getEntry("data"));
                } else {
                    this.sheet = new SpriteSheet(this.bossId);
                }
                Archive.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.dirty = constants[2] != 0;
    }

    /**
     * Queues one packet of type constants[3] holding stage, bossId and stateId as a short. If a
     * write fails the exception is ignored and the packet is still queued.
     */
    public final void saveState() {
        if (isZero(this.dirty ? 1 : 0) && greaterThan(this.stateId, constants[0])) {
            ManagedSender sender = ManagedSender.getInstance();
            DataStream packet = new DataStream((byte)constants[3]);
            try {
                packet.getDataOut().writeByte(this.stage);
                packet.getDataOut().writeByte(this.bossId);
                packet.getDataOut().writeShort(this.stateId);
            } catch (Exception ignored) {
            }
            sender.connection.enqueue(packet);
            this.dirty = constants[1] != 0;
        }
    }

    private static boolean greaterThan(int lhs, int rhs) {
        return lhs > rhs;
    }

    /**
     * Returns null until setImageData has built a SpriteSheet.
     */
    public final Image getImage(int i) {
        if (isNull(this.sheet)) {
            return null;
        }
        return this.sheet.getImage(i);
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    public AnimationSheet() {
        this.stateId = constants[0];
        this.startFrame = (byte)constants[1];
        this.currentFrame = (byte)constants[2];
        this.dirty = constants[2] != 0;
        this.frames = new Vector();
        this.data = null;
    }

    /**
     * Keeps b for loadFrames and parses it with the same count and length layout. If the cache
     * already holds frames for this bossId, b is still stored but those cached frames are used
     * instead.
     */
    public final void loadData(byte[] b) {
        try {
            this.data = b;
            Vector cached;
            if (isNotNull(cached = (Vector) cache.get(new StringBuffer().append(this.bossId).toString()))) {
                this.frames = cached;
                return;
            }
            DataInputStream in;
            short frameCount = (in = new DataInputStream(new ByteArrayInputStream(b))).readByte();
            for (int i = constants[2]; !greaterOrEqual(i, frameCount); ++i) {
                short size = in.readShort();
                byte[] b1 = new byte[size];
                in.read(b1, constants[2], b1.length);
                this.frames.addElement(new SpriteSet(b1));
            }
            cache.put(new StringBuffer().append(this.bossId).toString(), this.frames);
            in.close();
        } catch (Exception ignored) {
        }
    }

    private static boolean equal(int lhs, int rhs) {
        return lhs == rhs;
    }

    /**
     * Reads row frame of a vertical strip. For example, frame 2 with frameHeight 16 reads from
     * source y 32, and x 50 with offsetX 8 draws at 42. It draws only when setImageData took the
     * image branch.
     */
    public final void draw(Graphics g, int x, int y, int w, int h, int frame) {
        try {
            if (isNotNull(this.image)) {
                g.drawRegion(this.image, constants[2], frame * this.frameHeight, this.frameWidth, this.frameHeight, constants[2], x - this.offsetX, y - this.offsetY, constants[2]);
            }
        } catch (Exception ignored) {
        }
    }

    private static boolean greaterOrEqual(int lhs, int rhs) {
        return lhs >= rhs;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean notEqual(int lhs, int rhs) {
        return lhs != rhs;
    }

    /**
     * Copies the template values. Passing a stateId above constants[0] enables loadFrames and
     * saveState.
     */
    public final void setup(int i, String string, byte b, byte b1, byte b2, byte b3, byte b4, byte b5, byte b6, byte b7, byte b8) {
        this.stateId = i;
        this.label = string;
        this.typeId = b;
        this.startFrame = b1;
        this.frameCount = b2;
        this.frameWidth = b3;
        this.frameHeight = b4;
        this.offsetX = b5;
        this.offsetY = b6;
        this.spanX = b7;
        this.spanY = b8;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Builds the lookup table that the constructor and every method index. The static block runs
     * it before the cache is created.
     */
    private static void initConstants() {
        constants = new int[11];
        constants[0] = -" ".length();
        constants[1] = " ".length();
        constants[2] = "   ".length() << " ".length() & ~("   ".length() << " ".length());
        constants[3] = -(0xaf ^ 0x80);
        constants[4] = (0xb6 ^ 0x95) << " ".length();
        constants[5] = (0xb4 ^ 0xbf) << "   ".length();
        constants[6] = (7 ^ 0x2a) << " ".length();
        constants[7] = (0xb1 ^ 0x88) << (" ".length() << " ".length()) ^ 159 + 21 - 105 + 116;
        constants[8] = (0xb9 ^ 0xae) << (" ".length() << " ".length());
        constants[9] = 0xe ^ 0x29;
        constants[10] = ((0x15 ^ 0x1a) << "   ".length() ^ (6 ^ 0x7b)) << "   ".length();
    }

    static {
        AnimationSheet.initConstants();
        cache = new Hashtable();
    }
}
