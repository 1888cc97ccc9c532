/*
 * Simulates weather particle effects around the camera, with positions kept in tenths of a pixel.
 * The constructor scatters particles into entries relative to World.centerX, World.centerY and the
 * Game viewport. Each tick, update moves them by a rule chosen from kind plus the shared wind,
 * drift times driftFactor. render draws the visible ones either as filled bars or as frames cut
 * from a Drawer tile. Particles that leave the region go to recycle, which respawns them above the
 * view or, after the lifetime has passed, removes them until the effect drops itself from
 * EffectList.foregroundEffects; tickGlobalTimers is meant to run once per frame, since
 * Game.frameCounter times its gusts.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Kinds 0, 1, 2 and 3 each have their own motion and drawing, and any kind outside 0 to 5 is
 * neither moved nor drawn.
 */
public final class Weather extends AnimatedSprite
{
    /**
     * Velocidad horizontal del efecto del viento
     */
    public static int    drift            = 0x38 ^ 0x3d;
    /**
     * Number table filled by initConstants in the static block, before any instance exists. Values
     * used here: [0]=5, [1]=1, [2]=-1, [3]=0, [7]=3, [10]=10 (the fixed-point scale), [11]=2,
     * [12]=4, [13]=16, [14]=20, [15]=0xDDDDDD, [16]=6, [17]=15, [18]=50, [19]=100, with image
     * indices 801 to 805 in [4], [5], [6], [8] and [9].
     */
    private static int[] constants;
    /**
     * Índice de la imagen en Drawer
     */
    public short         imageIndex;
    /**
     * Indica si el efecto ha expirado y sus partículas deben eliminarse
     */
    public boolean       done;
    /**
     * Tiempo de inicio del efecto en segundos desde la época
     */
    public int           startTime;
    /**
     * Tiempo de vida del efecto en segundos; 0 o menos para vida infinita
     */
    public int           lifetime;
    /**
     * Número total de partículas en el efecto
     */
    public int           count;
    /**
     * Holds one Attributes per particle, read by index 0..count-1 in update and render; recycle
     * keeps count equal to its size after removals.
     */
    public Vector        entries;
    /**
     * Dirección del viento, multiplica a {@link #drift}
     */
    public static int    driftFactor;
    /**
     * Tipo de efecto del clima
     */
    public byte          kind             = (byte)constants[3];
    /**
     * Ticks que deben pasar antes de que {@link #drift} vuelva a disminuir
     */
    public static int    cooldown;
    
    static
    {
        initConstants();
        // Chosen once when the class loads, from GameData.randomRange(1, -1), and not reassigned
        // in this class, so the wind keeps its direction while drift sets its strength.
        driftFactor = GameData.randomRange(constants[1], constants[2]);
    }
    
    /**
     * Must run before anything reads constants, which is why the static block calls it before
     * computing driftFactor. Worked entry 3: (3 << 4) & ((3 << 4) ^ -1) = 48 & ~48 = 0.
     */
    private static void initConstants()
    {
        (constants = new int[20])[0] = 0x38 ^ 0x3D;
        constants[1] = " ".length();
        constants[2] = -" ".length();
        constants[3] = "   ".length() << (" ".length() << (" ".length() << " ".length())) & ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ -" ".length());
        constants[4] = 801;
        constants[5] = 805;
        constants[6] = 802;
        constants[7] = "   ".length();
        constants[8] = 803;
        constants[9] = 804;
        constants[10] = 10;
        constants[11] = " ".length() << " ".length();
        constants[12] = " ".length() << (" ".length() << " ".length());
        constants[13] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[14] = 20;
        constants[15] = 0xDDDDDD;
        constants[16] = "   ".length() << " ".length();
        constants[17] = 15;
        constants[18] = 50;
        constants[19] = 100;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    /**
     * Actualiza el viento compartido por todos los efectos.
     */
    public static void tickGlobalTimers()
    {
        // roll stays 1, which cannot start a gust, except on frames where frameCounter % 6 == 3,
        // when it becomes random(15); only a 0 result starts one.
        int roll = constants[1];
        if (isEqual(Game.frameCounter % constants[16], constants[7])) {
            roll = GameData.random(constants[17]);
        }
        // Gusts start only while drift is back at 5, so they never stack: drift jumps to 5 +
        // random(20) and is held for 50 + random(100) ticks.
        if (isZero(roll) && isEqual(Weather.drift, Weather.constants[0])) {
            Weather.drift = Weather.constants[0] + GameData.random(Weather.constants[14]);
            Weather.cooldown = Weather.constants[18] + GameData.random(Weather.constants[19]);
        }
        // Counting down in the same call lets the decay test below fire on the tick cooldown
        // reaches 0.
        if (isPositive(Weather.cooldown)) {
            Weather.cooldown -= Weather.constants[1];
        }
        // After the hold, drift drops by one on frames where frameCounter % 4 == 2, once every
        // four frames, until it is 5 again; a gust to 17 takes 12 steps, about 48 frames, to
        // settle.
        if (isZero(Weather.cooldown) && isGreaterThan(Weather.drift, Weather.constants[0]) && isEqual(Game.frameCounter % Weather.constants[12], Weather.constants[11])) {
            Weather.drift -= Weather.constants[1];
        }
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * Three-way comparison giving -1, 0 or 1. update checks only for a positive result, meaning
     * elapsed seconds strictly exceed lifetime.
     */
    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Construye un efecto de clima y genera sus partículas alrededor de la cámara.
     *
     * @param kind          Tipo de efecto
     * @param min           No se usa
     * @param particleCount Número de partículas
     * @param lifetime      Duración del efecto en segundos
     */
    public Weather(final byte kind, final boolean min, final int particleCount, final int lifetime) {
        this.count = Weather.constants[3];
        this.entries = new Vector();
        this.lifetime = lifetime;
        // Whole seconds; update divides the clock the same way, so lifetime is counted in seconds.
        this.startTime = (int)(System.currentTimeMillis() / 1000L);
        this.kind = kind;
        this.count = particleCount;
        // Kind 0 gets no image because it is drawn with fillRect. Kinds 1 and 2 get images 801 and
        // 805 and keep their kind, and kinds 3, 4 and 5 get 802, 803 and 804. Any other kind gets
        // no image and keeps its value.
        final byte b = kind;
        // Los tipos 3, 4 y 5 se comportan igual y solo cambian de imagen
        if (isNotEqual(b, " ".length() << ("   ".length() << " ".length()) & ~(" ".length() << ("   ".length() << " ".length())))) {
            if (isNotEqual(b, " ".length())) {
                if (isNotEqual(b, " ".length() << " ".length())) {
                    if (isNotEqual(b, "   ".length())) {
                        if (isNotEqual(b, " ".length() << (" ".length() << " ".length()))) {
                            if (isNotEqual(b, 0x39 ^ 0x3C)) {
                                if (-"   ".length() >= 0) {
                                    throw null;
                                }
                            }
                            else {
                                this.imageIndex = (short)constants[9];
                                this.kind = (byte)constants[7];
                            }
                        }
                        else {
                            this.imageIndex = (short)constants[8];
                            this.kind = (byte)constants[7];
                            if (-"  ".length() > 0) {
                                throw null;
                            }
                        }
                    }
                    else {
                        this.imageIndex = (short)constants[6];
                        this.kind = (byte)constants[7];
                        if (" ".length() != " ".length()) {
                            throw null;
                        }
                    }
                }
                else {
                    this.imageIndex = (short)constants[5];
                    if (((0x8A ^ 0x99) << (" ".length() << " ".length()) & ~((0x16 ^ 0x05) << (" ".length() << " ".length()))) > " ".length() << (" ".length() << " ".length())) {
                        throw null;
                    }
                }
            }
            else {
                this.imageIndex = (short)constants[4];
            }
        }
        else {
            if ("   ".length() < 0) {
                throw null;
            }
        }
        int i = Weather.constants[3];
        if ("   ".length() == 0) {
            throw null;
        }
        while (!isAtLeast(i, particleCount)) {
            // Spreads x by random(2 * screenWidth) from marginLeft left of centerX, and y by
            // random(2 * top) from 2 * top above centerY, then scales by 10. For example, centerX
            // 100, marginLeft 20 and a roll of 50 give x = (100 - 20 + 50) * 10 = 1300.
            final Attributes attributes = new Attributes((World.centerX - Game.marginLeft + GameData.random(Game.screenWidth << Weather.constants[1])) * Weather.constants[10], (World.centerY - (Game.top << Weather.constants[1]) + GameData.random(Game.top << Weather.constants[1])) * Weather.constants[10]);
            // The first test uses the kind argument and the second uses this.kind, so kinds 2 and
            // 3 (including remapped 4 and 5) get max from random(3), and others from random(4).
            // max drives speed, the lower recycle bound, bar length and sprite row.
            if (isNotEqual(kind, Weather.constants[11]) && !isEqual(this.kind, Weather.constants[7])) {
                attributes.max = GameData.random(Weather.constants[12]);
            }
            else {
                attributes.max = GameData.random(Weather.constants[7]);
                if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
                    throw null;
                }
            }
            // health is 16 plus random(3) times 4, e.g. 16 + 2 * 4 = 24. For kind 1 it is the
            // animation period, and timer starts at a random phase inside it so particles do not
            // animate in step.
            attributes.health = Weather.constants[13] + (GameData.random(Weather.constants[7]) << Weather.constants[11]);
            // This per-particle count, from randomRange(-1, 1), is the sideways speed kind 1 uses
            // and is separate from the effect's particle count.
            attributes.count = GameData.randomRange(Weather.constants[2], Weather.constants[1]);
            attributes.timer = GameData.random(attributes.health);
            // flags is the frame counter that kind 3 runs from 0 up to 19 before wrapping.
            attributes.flags = (byte)GameData.random(constants[14]);
            this.entries.addElement(attributes);
            ++i;
        }
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    /**
     * Mueve las partículas según el tipo de efecto y el viento.
     */
    public final void update()
    {
        // Only a positive lifetime expires. Once elapsed seconds exceed it, done makes recycle
        // remove particles as they leave instead of respawning them, so the effect thins out
        // rather than vanishing at once.
        if (isPositive(this.lifetime) && isPositive(compareLong(System.currentTimeMillis() / 1000L - this.startTime, this.lifetime))) {
            this.done = (Weather.constants[1] != 0);
        }
        final byte kind = this.kind;
        // The tests below resolve to kinds 0, 1, 2 and 3; any other kind returns without moving
        // particles.
        if (isNotEqual(kind, "   ".length() << " ".length() & ~("   ".length() << " ".length()))) {
            if (isNotEqual(kind, " ".length())) {
                if (!isNotEqual(kind, " ".length() << " ".length())) {
                    for (int i = constants[3]; !isAtLeast(i, this.count); ++i) {
                        final Attributes particle = (Attributes)this.entries.elementAt(i);
                        // Kind 2 falls (max + 4) * 3 tenths per tick, e.g. max 2 gives 18 tenths,
                        // 1.8 pixels.
                        particle.y += (particle.max + Weather.constants[12]) * Weather.constants[7];
                        // The shift binds after the additions, so the sideways step is (max + 1) *
                        // 2 plus the wind; max 2 with drift 5 and driftFactor 1 gives 6 + 5 = 11
                        // tenths.
                        particle.x += (particle.max + Weather.constants[1] << Weather.constants[1]) + Weather.drift * Weather.driftFactor;
                        // Positions are divided by 10 back to pixels. The bottom bound is raised
                        // by (4 - max) * 50 pixels, so particles with smaller max are recycled
                        // higher; max 2 is recycled 100 pixels above centerY + top + screenHeight.
                        if (!isAtLeast(particle.y / Weather.constants[10], World.centerY - Game.marginLeft) || !isAtMost(particle.y / Weather.constants[10], World.centerY + (Game.top + Game.screenHeight) - (Weather.constants[12] - particle.max) * Weather.constants[18]) || !isAtLeast(particle.x / Weather.constants[10], World.centerX - Game.marginLeft) || isGreaterThan(particle.x / Weather.constants[10], World.centerX + Game.screenWidth + Game.marginLeft)) {
                            this.recycle(particle);
                        }
                    }
                    return;
                }
                if (!isNotEqual(kind, "   ".length())) {
                    for (int i = constants[3]; !isAtLeast(i, this.count); ++i) {
                        final Attributes particle = (Attributes)this.entries.elementAt(i);
                        // Kind 3 falls (max + 2) * 5 tenths per tick, e.g. max 1 gives 15; its
                        // sideways step and bounds match kind 2.
                        particle.y += (particle.max + Weather.constants[11]) * Weather.constants[0];
                        particle.x += (particle.max + Weather.constants[1] << Weather.constants[1]) + Weather.drift * Weather.driftFactor;
                        if (!isAtLeast(particle.y / Weather.constants[10], World.centerY - Game.marginLeft) || !isAtMost(particle.y / Weather.constants[10], World.centerY + (Game.top + Game.screenHeight) - (Weather.constants[12] - particle.max) * Weather.constants[18]) || !isAtLeast(particle.x / Weather.constants[10], World.centerX - Game.marginLeft) || isGreaterThan(particle.x / Weather.constants[10], World.centerX + Game.screenWidth + Game.marginLeft)) {
                            this.recycle(particle);
                        }
                    }
                    return;
                }
                if (-(0x9A ^ 0x9F) >= 0) {
                    return;
                }
                return;
            }
            else {
                for (int i = constants[3]; !isAtLeast(i, this.count); ++i) {
                    final Attributes particle = (Attributes)this.entries.elementAt(i);
                    // Kind 1 falls a fixed 1 pixel per tick whatever its max. Sideways it moves
                    // its own count times 10 plus the wind.
                    particle.y += Weather.constants[10];
                    particle.x += particle.count * Weather.constants[10] + Weather.drift * Weather.driftFactor;
                    // timer counts up and wraps to 0 once it reaches health, driving the
                    // four-frame animation in render.
                    particle.timer += Weather.constants[1];
                    if (isAtLeast(particle.timer, particle.health)) {
                        particle.timer = constants[3];
                    }
                    if (!isAtLeast(particle.y / Weather.constants[10], World.centerY - Game.marginLeft) || !isAtMost(particle.y / Weather.constants[10], World.centerY + (Game.top + Game.screenHeight) - (Weather.constants[12] - particle.max) * Weather.constants[18]) || !isAtLeast(particle.x / Weather.constants[10], World.centerX - Game.marginLeft) || isGreaterThan(particle.x / Weather.constants[10], World.centerX + Game.screenWidth + Game.marginLeft)) {
                        this.recycle(particle);
                    }
                }
                return;
            }
        }
        else {
            for (int i = constants[3]; !isAtLeast(i, this.count); ++i) {
                final Attributes particle = (Attributes)this.entries.elementAt(i);
                // Kind 0 falls fastest: (max + 1) * 15 + (3 - max) * 3, e.g. max 2 gives 45 + 3 =
                // 48 tenths, 4.8 pixels per tick.
                particle.y += (particle.max + Weather.constants[1]) * Weather.constants[17] + (Weather.constants[7] - particle.max) * Weather.constants[7];
                particle.level += Weather.constants[1];
                // The sideways step shrinks as max grows: (3 - max + 1) << 1, e.g. max 2 gives 4,
                // plus the wind.
                particle.x += (Weather.constants[7] - particle.max + Weather.constants[1] << Weather.constants[1]) + Weather.drift * Weather.driftFactor;
                if (!isAtLeast(particle.y / Weather.constants[10], World.centerY - Game.marginLeft) || !isAtMost(particle.y / Weather.constants[10], World.centerY + (Game.top + Game.screenHeight) - (Weather.constants[12] - particle.max) * Weather.constants[18]) || !isAtLeast(particle.x / Weather.constants[10], World.centerX - Game.marginLeft) || isGreaterThan(particle.x / Weather.constants[10], World.centerX + Game.screenWidth + Game.marginLeft)) {
                    this.recycle(particle);
                }
            }
        }
    }

    
    public final void render(final Graphics graphics)
    {
        Game.resetTranslation(graphics);
        // Translating by the negated camera centre lets particles be drawn at their world pixel
        // coordinates, x / 10 and y / 10.
        graphics.translate(-World.centerX, -World.centerY);
        final byte b = this.kind;
        // The tests resolve to kinds 0, 1, 2 and 3; kind 0 falls through to the fillRect loop at
        // the end, and other kinds draw nothing.
        if (isNotEqual(b, (0x8E ^ 0x97) & ~(0x54 ^ 0xF))) {
            if (isNotEqual(b, " ".length())) {
                if (isNotEqual(b, " ".length() << " ".length())) {
                    if (isNotEqual(b, "   ".length())) {
                        if (((0x10 ^ 0x1) & ~(0x6D ^ 0x7C)) > " ".length() << " ".length()) {
                            return;
                        }
                    }
                    else {
                        Image image = null;
                        // Kinds 1, 2 and 3 draw nothing when Drawer has no tile or image for
                        // imageIndex.
                        if (isNotNull(Drawer.getTile(this.imageIndex))) {
                            image = Drawer.getTile(this.imageIndex).image;
                        }
                        int frame = constants[3];
                        if (isNotNull(image)) {
                            int i = constants[3];
                            while (!isAtLeast(i, this.count)) {
                                final Attributes attributes;
                                // Tests only the left, right and top screen edges; particles below
                                // are still drawn until update recycles them.
                                if (isGreaterThan((attributes = (Attributes)this.entries.elementAt(i)).x / constants[10], World.centerX) && isLessThan(attributes.x / constants[10], World.centerX + Game.screenWidth) && isGreaterThan(attributes.y / constants[10], World.centerY)) {
                                    // max 0 and 1 give fixed frames 3 and 2. A larger max makes
                                    // frame fall below 2, so it takes flags / 10, which alternates
                                    // between 0 and 1 as flags runs up to 19.
                                    if (isLessThan(frame = constants[11] - attributes.max + constants[1], constants[11])) {
                                        frame = attributes.flags / constants[10];
                                    }
                                    // Anchor 3 is Graphics.HCENTER | Graphics.VCENTER and
                                    // transform 0 is Sprite.TRANS_NONE, so a 10x10 cell at row
                                    // frame * 10 is centred on the particle.
                                    graphics.drawRegion(image, constants[3], frame * constants[10], constants[10], constants[10], constants[3], attributes.x / constants[10], attributes.y / constants[10], constants[7]);
                                    // flags advances only while the particle is visible, so its
                                    // animation pauses off screen.
                                    attributes.flags = (byte)(attributes.flags + constants[1]);
                                    if (isAtLeast(attributes.flags, constants[14])) {
                                        attributes.flags = (byte)constants[3];
                                    }
                                }
                                ++i;
                            }
                        }
                    }
                }
                else {
                    Image image = null;
                    if (isNotNull(Drawer.getTile(this.imageIndex))) {
                        image = Drawer.getTile(this.imageIndex).image;
                    }
                    if (isNotNull(image)) {
                        int i = constants[3];
                        while (!isAtLeast(i, this.count)) {
                            final Attributes attributes;
                            if (isGreaterThan((attributes = (Attributes)this.entries.elementAt(i)).x / constants[10], World.centerX) && isLessThan(attributes.x / constants[10], World.centerX + Game.screenWidth) && isGreaterThan(attributes.y / constants[10], World.centerY) && isNotNull(Drawer.getTile(this.imageIndex))) {
                                // Kind 2 draws a 5x5 cell at row (2 - max) * 5, e.g. max 0 gives
                                // row 10 and max 2 gives row 0.
                                graphics.drawRegion(image, constants[3], (constants[11] - attributes.max) * constants[0], constants[0], constants[0], constants[3], attributes.x / constants[10], attributes.y / constants[10], constants[7]);
                            }
                            ++i;
                        }
                    }
                }
            }
            else {
                Image image = null;
                if (isNotNull(Drawer.getTile(this.imageIndex))) {
                    image = Drawer.getTile(this.imageIndex).image;
                }
                if (isNotNull(image)) {
                    int i = constants[3];
                    if (((0x34 ^ 0x71) & ~(0x1E ^ 0x49)) >= " ".length()) {
                        return;
                    }
                    while (!isAtLeast(i, this.count)) {
                        final Attributes attributes;
                        if (isGreaterThan((attributes = (Attributes)this.entries.elementAt(i)).x / constants[10], World.centerX) && isLessThan(attributes.x / constants[10], World.centerX + Game.screenWidth) && isGreaterThan(attributes.y / constants[10], World.centerY)) {
                            // Kind 1 cuts a 16x10 frame at row timer / (health / 4) * 10. With
                            // health 16, timer 0..15 maps to frames 0..3, so each particle loops
                            // four frames at its own pace.
                            graphics.drawRegion(image, constants[3], attributes.timer / (attributes.health / constants[12]) * constants[10], constants[13], constants[10], constants[3], attributes.x / constants[10], attributes.y / constants[10], constants[7]);
                        }
                        ++i;
                    }
                }
            }
            return;
        }
        graphics.setColor(constants[15]);
        int i = constants[3];
        while (!isAtLeast(i, this.count)) {
            final Attributes attributes;
            if (isGreaterThan((attributes = (Attributes)this.entries.elementAt(i)).x / constants[10], World.centerX) && isLessThan(attributes.x / constants[10], World.centerX + Game.screenWidth) && isGreaterThan(attributes.y / constants[10], World.centerY)) {
                // Kind 0 draws each visible particle as a 1-pixel-wide bar max + 2 pixels tall, so
                // faster particles, with higher max, leave longer bars.
                graphics.fillRect(attributes.x / constants[10], attributes.y / constants[10], constants[1], attributes.max + constants[11]);
            }
            ++i;
        }
    }
    
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
    
    /**
     * Reubica una partícula que salió de la vista, o la elimina si el efecto ha expirado.
     */
    public void recycle(final Attributes attributes)
    {
        // recycle is called from update's index loop, so after a removal the next particle shifts
        // into the current slot and is not moved until the next tick.
        if (isNonZero(this.done ? 1 : 0)) {
            // Removing shrinks entries, and count is reset to its size, so the index loops in
            // update and render stay inside the vector. Removing the last particle also drops this
            // effect from EffectList.foregroundEffects.
            this.entries.removeElement(attributes);
            this.count = this.entries.size();
            if (isZero(this.entries.size())) {
                EffectList.foregroundEffects.removeElement(this);
                return;
            }
        }
        else {
            // Respawns above the view, with y from centerY - screenHeight plus random(2 * top) and
            // x across the same band as the constructor, both scaled by 10.
            attributes.y = (World.centerY - Game.screenHeight + GameData.random(Game.top << constants[1])) * constants[10];
            attributes.x = (World.centerX - Game.marginLeft + GameData.random(Game.screenWidth << constants[1])) * constants[10];
            // max is rolled again from this.kind, giving random(3) for kinds 2 and 3 and random(4)
            // for the others; health, timer, flags and count keep their values.
            if (!isNotEqual(this.kind, constants[11]) || isEqual(this.kind, constants[7])) {
                attributes.max = GameData.random(constants[7]);
                return;
            }
            attributes.max = GameData.random(constants[12]);
        }
    }
    
    private static boolean isGreaterThan(final int n, final int n2) {
        return n > n2;
    }
}
