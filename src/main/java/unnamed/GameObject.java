/*
 * Base state and default behaviour for objects in the game world: position, size, animation
 * fields, a list of timed effects and an optional speech bubble. Each update moves the bubble so
 * it follows the object and counts down its lifetime. Each paint draws the subclass sprite through
 * drawSprite and then the bubble. Most query methods read a shared static table filled once in the
 * static block, so their base answers are fixed (false, zero, or 32000 for getMaxHp), and the
 * setters here do nothing. Subclasses must supply moveTo and drawSprite.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public abstract class GameObject {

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
    /**
     * Filled by initConstants: index 1 holds -1, 2 holds 0, 3 holds 1, 4 holds 10, 6 holds 2, 7
     * holds 4, 8 holds 16777215, 9 holds 8, 10 holds 24, 11 holds 16, 12 holds 7, 13 holds 5, 14
     * holds 17 and 15 holds 32000.
     */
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
    /**
     * Holds TimedSprite entries; addEffect swaps out an earlier entry with the same spriteId
     * instead of stacking it.
     */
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

    /**
     * The base answer is constants[2] != 0, and that entry is 0, so it is false; every is... query
     * below that tests constants[2] behaves the same way.
     */
    public boolean isItem() {
        return GameObject.constants[2] != 0;
    }

    public int getMaxMp() {
        return GameObject.constants[2];
    }

    public boolean isMonster() {
        return GameObject.constants[2] != 0;
    }

    public boolean isPlayer() {
        return GameObject.constants[2] != 0;
    }

    public boolean isPet() {
        return GameObject.constants[2] != 0;
    }

    public boolean isHidden() {
        return GameObject.constants[2] != 0;
    }

    public boolean isNpc() {
        return GameObject.constants[2] != 0;
    }

    public void setAnimation(final int n) {
    }

    public boolean isBoss() {
        return GameObject.constants[2] != 0;
    }

    public boolean isMoving() {
        return GameObject.constants[2] != 0;
    }

    /**
     * This and the getters below that read constants[2] return 0 in the base class.
     */
    public byte getClassType() {
        return (byte)GameObject.constants[2];
    }

    public short getHeadId() {
        return (short)GameObject.constants[2];
    }

    /**
     * Returns constants[15], which is 0x7D << 8 = 32000.
     */
    public int getMaxHp() {
        return GameObject.constants[15];
    }

    public int getHp() {
        return GameObject.constants[2];
    }

    /**
     * getY is the only getter here that reads instance state.
     */
    public int getY() {
        return this.y;
    }

    public int getMp() {
        return GameObject.constants[2];
    }

    public boolean isDead() {
        return GameObject.constants[2] != 0;
    }

    public short getTemplateId() {
        return (short)GameObject.constants[2];
    }

    public short getBodyId() {
        return (short)GameObject.constants[2];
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
     * id comes from constants[0]; targetX, speed, damage, kind, facing, level and score start at
     * -1; energy starts at 0, paused at false and visible at true.
     */
    public GameObject() {
        this.id = (short)GameObject.constants[0];
        this.targetX = (short)GameObject.constants[" ".length()];
        this.speed = (short)GameObject.constants[" ".length()];
        this.damage = (short)GameObject.constants[" ".length()];
        this.kind = (byte)GameObject.constants[" ".length()];
        this.facing = (byte)GameObject.constants[" ".length()];
        this.level = (byte)GameObject.constants[" ".length()];
        this.paused = (GameObject.constants[2] != 0);
        this.score = GameObject.constants[" ".length()];
        this.effects = new Vector();
        this.energy = (short)GameObject.constants[2];
        this.visible = (GameObject.constants[3] != 0);
        System.currentTimeMillis();
    }

    /**
     * Scans from the front for the first effect whose spriteId matches and removes it, then
     * appends the new one. A replaced effect therefore moves to the back of the list, and with no
     * match the new one is simply appended.
     */
    public final void addEffect(final TimedSprite timedSprite) {
        int i = GameObject.constants[2];
        if (" ".length() << " ".length() < (((0xa1 ^ 0xa6) << " ".length() ^ (0xae ^ 0xbd)) & (20 + 33 - -36 + 40 ^ (0x68 ^ 0x4f) << (" ".length() << " ".length()) ^ -" ".length()))) {
            return;
        }
        // an effect with the same id replaces the old one
        while (!isAtLeast(i, this.effects.size())) {
            final TimedSprite timedSprite2 = (TimedSprite)this.effects.elementAt(i);
            if (!isEqual(timedSprite2.spriteId, timedSprite.spriteId)) {
                ++i;
                continue;
            }
            this.effects.removeElementAt(i);
            if (((130 + 78 - 191 + 154 ^ (0x39 ^ 0x3c) << (0x61 ^ 0x64)) << "   ".length() & ((0x56 ^ 0x5b ^ "   ".length() << " ".length()) << "   ".length() ^ -" ".length())) < 0) {
                return;
            }
            break;
        }
        this.effects.addElement(timedSprite);
    }

    public String describe() {
        // For example, actorType 2 and id 15 give "Actor C=2 ID=15".
        return new StringBuffer("Actor C=").append(this.actorType).append(" ID=").append(this.id).toString();
    }

    /**
     * Keeps the bubble 10 pixels above the object's top (y - offsetY - 10) and treats bubble.kind
     * as a frame countdown. A positive kind drops by one per call, and the bubble is released once
     * kind reads 0: kind 3 survives two calls and is cleared on the third. A kind already at 0 is
     * cleared at once, and a negative kind never counts down.
     */
    public void updateBubble() {
        if (isNotNull(this.bubble)) {
            this.bubble.setPosition(this.x, this.y - this.offsetY - GameObject.constants[4]);
            final WrappedText bubble;
            if (isPositive((bubble = this.bubble).kind)) {
                bubble.kind -= GameObject.constants[3];
            }
            int i;
            if (isZero(bubble.kind)) {
                i = GameObject.constants[3];
                if (" ".length() << (" ".length() << " ".length()) < " ".length() << " ".length()) {
                    return;
                }
            }
            else {
                i = GameObject.constants[2];
            }
            // i is 1 only when the countdown has reached zero.
            if (isNonZero(i)) {
                this.bubble = null;
            }
        }
    }

    public void setHead(final short n) {
    }

    public abstract void drawSprite(final Graphics p0);

    /** One frame of this object's logic; the world calls it every frame. */
    public void update() {
        this.updateBubble();
    }

    /** Paints this object in world coordinates: the body, then the speech bubble. */
    public void paint(final Graphics graphics) {
        this.drawSprite(graphics);
        this.drawBubble(graphics);
    }

    /**
     * Shifts the origin by (n - x, n2 - y), so a sprite drawn at the object's own position lands
     * at (n, n2). The translation is left in place for the caller to restore, and no bubble is
     * drawn.
     */
    public void drawAt(final Graphics graphics, final int n, final int n2) {
        graphics.translate(-this.x + n, -this.y + n2);
        this.drawSprite(graphics);
    }

    /**
     * Draws a white box centred on bubble.x whose bottom edge sits 4 pixels above bubble.y. For
     * example, x 100, y 50, maxWidth 60 and height 30 give a 60-by-30 box starting at (70, 16).
     * The box has 8x8 corner images, filled bands and a 1-pixel outline. The text lines are drawn
     * at x, starting at y - height and 14 pixels apart.
     */
    public void drawBubble(final Graphics graphics) {
        if (isNotNull(this.bubble)) {
            final WrappedText wrappedText = this.bubble;
            final Graphics graphics2 = graphics;
            final WrappedText wrappedText2 = wrappedText;
            final int n = wrappedText2.x - wrappedText2.maxWidth / GameObject.constants[6];
            final int n2 = wrappedText2.y - wrappedText2.height - GameObject.constants[7];
            final int maxWidth = wrappedText2.maxWidth;
            final int height = wrappedText2.height;
            final int n3 = GameObject.constants[8];
            final Graphics graphics3 = graphics2;
            final int n4 = n3;
            final int n5 = height;
            final int n6 = maxWidth;
            final int n7 = n2;
            final int n8 = n;
            final Graphics graphics4 = graphics3;
            // Source rows 0, 8, 24 and 16 of altImage supply the top-left, top-right, bottom-left
            // and bottom-right corners, in that order.
            graphics4.drawRegion(WrappedText.altImage, GameObject.constants[2], GameObject.constants[2], GameObject.constants[9], GameObject.constants[9], GameObject.constants[2], n8, n7, GameObject.constants[2]);
            graphics4.drawRegion(WrappedText.altImage, GameObject.constants[2], GameObject.constants[9], GameObject.constants[9], GameObject.constants[9], GameObject.constants[2], n8 + n6 - GameObject.constants[9], n7, GameObject.constants[2]);
            graphics4.drawRegion(WrappedText.altImage, GameObject.constants[2], GameObject.constants[10], GameObject.constants[9], GameObject.constants[9], GameObject.constants[2], n8, n7 + n5 - GameObject.constants[9], GameObject.constants[2]);
            graphics4.drawRegion(WrappedText.altImage, GameObject.constants[2], GameObject.constants[11], GameObject.constants[9], GameObject.constants[9], GameObject.constants[2], n8 + n6 - GameObject.constants[9], n7 + n5 - GameObject.constants[9], GameObject.constants[2]);
            // n4 is constants[8], 16777215 (0xFFFFFF).
            graphics4.setColor(n4);
            // The three fills cover everything between the corners: a top band 8 high, a bottom
            // band 7 high and a full-width middle that is 16 shorter than the box.
            graphics4.fillRect(n8 + GameObject.constants[9], n7, n6 - GameObject.constants[11], GameObject.constants[9]);
            graphics4.fillRect(n8 + GameObject.constants[9], n7 + n5 - GameObject.constants[9], n6 - GameObject.constants[11], GameObject.constants[12]);
            graphics4.fillRect(n8, n7 + GameObject.constants[9], n6, n5 - GameObject.constants[11]);
            // Colour 1 draws one-pixel edges along the four sides between the corners, leaving the
            // corner images untouched.
            graphics4.setColor(GameObject.constants[3]);
            graphics4.fillRect(n8 + GameObject.constants[9], n7, n6 - GameObject.constants[11], GameObject.constants[3]);
            graphics4.fillRect(n8 + GameObject.constants[9], n7 + n5 - GameObject.constants[3], n6 - GameObject.constants[11], GameObject.constants[3]);
            graphics4.fillRect(n8, n7 + GameObject.constants[9], GameObject.constants[3], n5 - GameObject.constants[11]);
            graphics4.fillRect(n8 + n6 - GameObject.constants[3], n7 + GameObject.constants[9], GameObject.constants[3], n5 - GameObject.constants[11]);
            // A bubble whose width field is 1 also gets WrappedText.image, 5 pixels above its
            // anchor point, with anchor 17 (HCENTER | TOP).
            if (isEqual(wrappedText2.width, GameObject.constants[3])) {
                graphics2.drawImage(WrappedText.image, wrappedText2.x, wrappedText2.y - GameObject.constants[13], GameObject.constants[14]);
            }
            int j = wrappedText2.y - wrappedText2.height;
            int k = GameObject.constants[2];
            if (-" ".length() > " ".length()) {
                return;
            }
            // Each entry of lines is drawn in turn; an empty array draws no text.
            while (!isAtLeast(k, wrappedText2.lines.length)) {
                TextUtil.font.drawString(graphics2, wrappedText2.lines[k], wrappedText2.x, j, GameObject.constants[6]);
                j += 14;
                ++k;
            }
        }
    }

    /**
     * Each entry is computed once here and never written again; see the constants field for the
     * resulting values.
     */
    private static void initConstants() {
        (GameObject.constants = new int[16])["".length()] = 10893 + 3992 - -1157 + 10077 + (616 + 580 - -172 + 3115 << (" ".length() << " ".length())) - (5661 + 10355 - 2357 + 26152) + (12847 + 2630 - 8088 + 20372);
        GameObject.constants[" ".length()] = -" ".length();
        GameObject.constants["  ".length()] = ((0x42 ^ 0x4d) << " ".length() ^ (0x78 ^ 0x6d)) & (6 + 80 - 54 + 137 ^ (0x22 ^ 0x73) << " ".length() ^ -" ".length());
        GameObject.constants["   ".length()] = " ".length();
        GameObject.constants[4] = (0x32 ^ 0x37) << " ".length();
        GameObject.constants[5] = ((0x55 ^ 0x42) << "   ".length() ^ 9 + 159 - 55 + 76) << (" ".length() << " ".length());
        GameObject.constants[6] = " ".length() << " ".length();
        GameObject.constants[7] = " ".length() << (" ".length() << " ".length());
        GameObject.constants[8] = 1832406 + 6372630 - 4033149 + 12605328;
        GameObject.constants[9] = " ".length() << "   ".length();
        GameObject.constants[10] = "   ".length() << "   ".length();
        GameObject.constants[11] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        GameObject.constants[12] = 0xa3 ^ 0xa4;
        GameObject.constants[13] = 0x31 ^ 0x34;
        GameObject.constants[14] = 5 ^ 0x14;
        GameObject.constants[15] = (0xe9 ^ 0x94) << (" ".length() << "   ".length());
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
