package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Base actor. Most queries and setters are defaults for subclasses to override. The boolean and
 * numeric getters return constants[2], or test it against 0, and the setters ignore their
 * arguments.
 */
public abstract class Sprite2 {

    public boolean selected;
    public short x;
    public short y;
    public short offsetX;
    public short offsetY;
    public short targetX;
    public short width;
    public short height;
    public short direction;
    public byte state;
    public short frame;
    public WrappedText bubble;
    public short id;
    private static int[] constants;
    public short speed;
    public boolean visibleOnMap;
    public short damage;
    public long startTime;
    public long timer;
    public String displayName;
    public byte kind;
    public byte facing;
    public byte level;
    public boolean enabled;
    public boolean paused;
    public int score;
    public byte actorType;
    public Vector effects;
    public boolean blinking;
    public boolean flipped;
    public short energy;
    public boolean visible;
    public byte mode;

    public void setMp(final int n) {
    }

    public void setDirection(final int n) {
    }

    public void setActionState(final int n) {
    }

    public void setBuffs(final Vector list, final byte b, final short n, final int[] array, final int[] array2) {
    }

    public void setSkill(final int n) {
    }

    public void reset() {
    }

    public boolean isItem() {
        return Sprite2.constants[2] != 0;
    }

    public int getMaxMp() {
        return Sprite2.constants[2];
    }

    public boolean isMonster() {
        return Sprite2.constants[2] != 0;
    }

    public boolean isPlayer() {
        return Sprite2.constants[2] != 0;
    }

    public boolean isPet() {
        return Sprite2.constants[2] != 0;
    }

    public boolean isHidden() {
        return Sprite2.constants[2] != 0;
    }

    public boolean isNpc() {
        return Sprite2.constants[2] != 0;
    }

    public void setAnimation(final int n) {
    }

    public boolean isBoss() {
        return Sprite2.constants[2] != 0;
    }

    public boolean isMoving() {
        return Sprite2.constants[2] != 0;
    }

    public byte getClassType() {
        return (byte)Sprite2.constants[2];
    }

    public short getHeadId() {
        return (short)Sprite2.constants[2];
    }

    /**
     * Unlike the other getters, the default maximum HP comes from constants[15], not constants[2].
     */
    public int getMaxHp() {
        return Sprite2.constants[15];
    }

    public int getHp() {
        return Sprite2.constants[2];
    }

    public int getY() {
        return this.y;
    }

    public int getMp() {
        return Sprite2.constants[2];
    }

    public boolean isDead() {
        return Sprite2.constants[2] != 0;
    }

    public short getTemplateId() {
        return (short)Sprite2.constants[2];
    }

    public short getBodyId() {
        return (short)Sprite2.constants[2];
    }

    public void onRemove() {
    }

    public void startAttack(final int n, final int n2, final int n3, final long n4) {
    }

    public void receiveDamage(final int n, final int n2, final int n3, final long n4, final boolean b, final boolean b2, final boolean b3, final int n5, final byte b4, final byte b5) {
    }

    public void setHp(final int n) {
    }

    public abstract void moveTo(final short p0, final short p1);

    /**
     * targetX, speed, damage, kind, facing, level and score start at -1 (constants[1]), and a
     * narrowing cast keeps -1. visible starts true because constants[3] is 1. startTime and timer
     * are not set and stay 0.
     */
    public Sprite2() {
        this.id = (short)Sprite2.constants[0];
        this.targetX = (short)Sprite2.constants[" ".length()];
        this.speed = (short)Sprite2.constants[" ".length()];
        this.damage = (short)Sprite2.constants[" ".length()];
        this.kind = (byte)Sprite2.constants[" ".length()];
        this.facing = (byte)Sprite2.constants[" ".length()];
        this.level = (byte)Sprite2.constants[" ".length()];
        this.paused = (Sprite2.constants[2] != 0);
        this.score = Sprite2.constants[" ".length()];
        this.effects = new Vector();
        this.energy = (short)Sprite2.constants[2];
        this.visible = (Sprite2.constants[3] != 0);
        System.currentTimeMillis();
    }

    /**
     * Only the first effect with a matching id is removed, then the loop stops. The new effect is
     * always appended, so a replacement moves to the end of the list instead of taking the old
     * position.
     */
    public final void addEffect(final TimedSprite timedSprite) {
        int i = Sprite2.constants[2];
        "".length();
        if (" ".length() << " ".length() < (((0xa1 ^ 0xa6) << " ".length() ^ (0xae ^ 0xbd)) & (20 + 33 - -36 + 40 ^ (0x68 ^ 0x4f) << (" ".length() << " ".length()) ^ -" ".length()))) {
            return;
        }
        // an effect with the same id replaces the old one
        while (!isAtLeast(i, this.effects.size())) {
            final TimedSprite timedSprite2 = (TimedSprite)this.effects.elementAt(i);
            if (!isEqual(timedSprite2.id, timedSprite.id)) {
                ++i;
                continue;
            }
            this.effects.removeElementAt(i);
            "".length();
            if (((130 + 78 - 191 + 154 ^ (0x39 ^ 0x3c) << (0x61 ^ 0x64)) << "   ".length() & ((0x56 ^ 0x5b ^ "   ".length() << " ".length()) << "   ".length() ^ -" ".length())) < 0) {
                return;
            }
            break;
        }
        this.effects.addElement(timedSprite);
    }

    public String describe() {
        return new StringBuffer("Actor C=").append(this.actorType).append(" ID=").append(this.id).toString();
    }

    /**
     * kind counts down by 1 per call while positive. At 0 the bubble is dropped, so a bubble
     * created with kind 0 goes on the first call. A negative kind is never decremented, so that
     * bubble stays until replaced.
     */
    public void updateBubble() {
        if (isNotNull(this.bubble)) {
            // The bubble is anchored above the sprite: its height offset plus the fixed gap in
            // constants[4].
            this.bubble.setPosition(this.x, this.y - this.offsetY - Sprite2.constants[4]);
            final WrappedText bubble;
            if (isPositive((bubble = this.bubble).kind)) {
                bubble.kind -= Sprite2.constants[3];
            }
            int i;
            if (isZero(bubble.kind)) {
                i = Sprite2.constants[3];
                "".length();
                if (" ".length() << (" ".length() << " ".length()) < " ".length() << " ".length()) {
                    return;
                }
            }
            else {
                i = Sprite2.constants[2];
            }
            if (isNonZero(i)) {
                this.bubble = null;
            }
        }
    }

    public void setHead(final short n) {
    }

    public abstract void drawSprite(final Graphics p0);

    /**
     * The translation is not undone here. The caller must restore the Graphics origin before
     * drawing anything else.
     */
    public void drawAt(final Graphics graphics, final int n, final int n2) {
        graphics.translate(-this.x + n, -this.y + Sprite2.constants[5]);
        this.drawSprite(graphics);
    }

    public void drawBubble(final Graphics graphics) {
        if (isNotNull(this.bubble)) {
            final WrappedText wrappedText = this.bubble;
            final Graphics graphics2 = graphics;
            final WrappedText wrappedText2 = wrappedText;
            // The box is centred on the bubble x, since constants[6] is 2. With x 100 and maxWidth
            // 60 the left edge is 70. The top sits constants[7] (4) pixels above y minus height.
            final int n = wrappedText2.x - wrappedText2.maxWidth / Sprite2.constants[6];
            final int n2 = wrappedText2.y - wrappedText2.height - Sprite2.constants[7];
            final int maxWidth = wrappedText2.maxWidth;
            final int height = wrappedText2.height;
            final int n3 = Sprite2.constants[8];
            final Graphics graphics3 = graphics2;
            final int n4 = n3;
            final int n5 = height;
            final int n6 = maxWidth;
            final int n7 = n2;
            final int n8 = n;
            final Graphics graphics4 = graphics3;
            // The four corners are 8-pixel squares (constants[9]) cut from altImage at source y
            // constants[2], [9], [10] and [11]. They are top-left, top-right, bottom-left and
            // bottom-right, in that order.
            graphics4.drawRegion(WrappedText.altImage, Sprite2.constants[2], Sprite2.constants[2], Sprite2.constants[9], Sprite2.constants[9], Sprite2.constants[2], n8, n7, Sprite2.constants[2]);
            graphics4.drawRegion(WrappedText.altImage, Sprite2.constants[2], Sprite2.constants[9], Sprite2.constants[9], Sprite2.constants[9], Sprite2.constants[2], n8 + n6 - Sprite2.constants[9], n7, Sprite2.constants[2]);
            graphics4.drawRegion(WrappedText.altImage, Sprite2.constants[2], Sprite2.constants[10], Sprite2.constants[9], Sprite2.constants[9], Sprite2.constants[2], n8, n7 + n5 - Sprite2.constants[9], Sprite2.constants[2]);
            graphics4.drawRegion(WrappedText.altImage, Sprite2.constants[2], Sprite2.constants[11], Sprite2.constants[9], Sprite2.constants[9], Sprite2.constants[2], n8 + n6 - Sprite2.constants[9], n7 + n5 - Sprite2.constants[9], Sprite2.constants[2]);
            // The edge strips and body are filled first. The 1-pixel border lines (constants[3])
            // follow, so they sit on top of the fill.
            graphics4.setColor(n4);
            graphics4.fillRect(n8 + Sprite2.constants[9], n7, n6 - Sprite2.constants[11], Sprite2.constants[9]);
            graphics4.fillRect(n8 + Sprite2.constants[9], n7 + n5 - Sprite2.constants[9], n6 - Sprite2.constants[11], Sprite2.constants[12]);
            graphics4.fillRect(n8, n7 + Sprite2.constants[9], n6, n5 - Sprite2.constants[11]);
            graphics4.setColor(Sprite2.constants[3]);
            graphics4.fillRect(n8 + Sprite2.constants[9], n7, n6 - Sprite2.constants[11], Sprite2.constants[3]);
            graphics4.fillRect(n8 + Sprite2.constants[9], n7 + n5 - Sprite2.constants[3], n6 - Sprite2.constants[11], Sprite2.constants[3]);
            graphics4.fillRect(n8, n7 + Sprite2.constants[9], Sprite2.constants[3], n5 - Sprite2.constants[11]);
            graphics4.fillRect(n8 + n6 - Sprite2.constants[3], n7 + Sprite2.constants[9], Sprite2.constants[3], n5 - Sprite2.constants[11]);
            // The pointer image is drawn only when the bubble width equals 1.
            if (isEqual(wrappedText2.width, Sprite2.constants[3])) {
                graphics2.drawImage(WrappedText.image, wrappedText2.x, wrappedText2.y - Sprite2.constants[13], Sprite2.constants[14]);
            }
            // Text starts at y minus height, 4 pixels below the box top. Each line steps a fixed
            // 14 pixels, whatever the font height.
            int j = wrappedText2.y - wrappedText2.height;
            int k = Sprite2.constants[2];
            "".length();
            if (-" ".length() > " ".length()) {
                return;
            }
            while (!isAtLeast(k, wrappedText2.lines.length)) {
                TextRenderer.font.drawString(graphics2, wrappedText2.lines[k], wrappedText2.x, j, Sprite2.constants[6]);
                j += 14;
                ++k;
            }
        }
    }

    private static void initConstants() {
        (Sprite2.constants = new int[16])["".length()] = 10893 + 3992 - -1157 + 10077 + (616 + 580 - -172 + 3115 << (" ".length() << " ".length())) - (5661 + 10355 - 2357 + 26152) + (12847 + 2630 - 8088 + 20372);
        Sprite2.constants[" ".length()] = -" ".length();
        Sprite2.constants["  ".length()] = ((0x42 ^ 0x4d) << " ".length() ^ (0x78 ^ 0x6d)) & (6 + 80 - 54 + 137 ^ (0x22 ^ 0x73) << " ".length() ^ -" ".length());
        Sprite2.constants["   ".length()] = " ".length();
        Sprite2.constants[4] = (0x32 ^ 0x37) << " ".length();
        Sprite2.constants[5] = ((0x55 ^ 0x42) << "   ".length() ^ 9 + 159 - 55 + 76) << (" ".length() << " ".length());
        Sprite2.constants[6] = " ".length() << " ".length();
        Sprite2.constants[7] = " ".length() << (" ".length() << " ".length());
        Sprite2.constants[8] = 1832406 + 6372630 - 4033149 + 12605328;
        Sprite2.constants[9] = " ".length() << "   ".length();
        Sprite2.constants[10] = "   ".length() << "   ".length();
        Sprite2.constants[11] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        Sprite2.constants[12] = 0xa3 ^ 0xa4;
        Sprite2.constants[13] = 0x31 ^ 0x34;
        Sprite2.constants[14] = 5 ^ 0x14;
        Sprite2.constants[15] = (0xe9 ^ 0x94) << (" ".length() << "   ".length());
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    static {
        initConstants();
    }
}
