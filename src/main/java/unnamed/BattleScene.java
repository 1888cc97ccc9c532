/*
 * Drives one battle actor built on ChaserSprite. update advances particle animations and then runs
 * an animation for the current state, and the flash stage of that animation ends by acting on an
 * enemy list supplied by the caller. paint draws the shadow, the trigger sprites, the body frame
 * and the particles. setEffects hands over the enemies and the attack mode and switches the state,
 * and repeated update calls then step the timer through the frame tables built in the constructor.
 * All indexes, lengths, offsets and anchors are read from the static constants table, which the
 * static initializer fills before any instance exists. The enabled flag is shared by update and
 * paint: update sets it true when the last particle is removed, and paint then stops drawing the
 * body and the particles.
 */
package unnamed;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class BattleScene extends ChaserSprite {
    /**
     * Chosen by setEffects and read when a flash stage finishes. ZERO launches at each enemy, ONE
     * does nothing to the enemies, and any other value shows damage text and effect bursts.
     */
    public byte attackMode;
    /**
     * Number of particles added by the spawn stage. It starts at ZERO in the constructor and stops
     * growing at constants[13].
     */
    public byte spawnCount;
    /**
     * Animation objects that update advances and paint draws. Expired ones are removed, and
     * removing the last one sets enabled.
     */
    public Vector particles = new Vector();
    /**
     * Actor list that setEffects replaces. It is read only when a flash stage finishes, and the
     * damage branch skips its null elements.
     */
    public Vector enemies;
    /**
     * Numeric table filled once by initConstants and read by every method here for indexes, sizes,
     * offsets and anchors.
     */
    private static int[] constants;

    /**
     * Frame numbers indexed as [direction][timer]. update wraps the timer at each row's length, so
     * direction must be a valid row index.
     */
    public byte[][] idleFrames;
    public byte[][] walkFrames;
    public byte[][] flashFrames;

    static {
        // Runs before any constructor, so the constructor can already read the table when it
        // builds the frame tables.
        initConstants();
    }

    /**
     * Builds the three frame tables by hand. Entries that are never assigned keep Java's default
     * 0, so they select frame 0.
     */
    public BattleScene() {
        this.enemies = new Vector();
        byte[][] set2 = new byte[constants[0]][];
        byte[] set1_0 = new byte[constants[2]];
        set1_0[constants[1]] = (byte) constants[3];
        set1_0[constants[3]] = (byte) constants[3];
        set1_0[constants[4]] = (byte) constants[3];
        set1_0[constants[5]] = (byte) constants[3];
        set1_0[constants[0]] = (byte) constants[4];
        set1_0[constants[6]] = (byte) constants[4];
        set1_0[constants[7]] = (byte) constants[4];
        set1_0[constants[8]] = (byte) constants[4];
        byte[] set1_1 = new byte[constants[2]];
        set1_1[constants[1]] = (byte) constants[6];
        set1_1[constants[3]] = (byte) constants[6];
        set1_1[constants[4]] = (byte) constants[6];
        set1_1[constants[5]] = (byte) constants[6];
        set1_1[constants[0]] = (byte) constants[7];
        set1_1[constants[6]] = (byte) constants[7];
        set1_1[constants[7]] = (byte) constants[7];
        set1_1[constants[8]] = (byte) constants[7];
        byte[] set1_2 = new byte[constants[2]];
        set1_2[constants[1]] = (byte) constants[3];
        set1_2[constants[3]] = (byte) constants[3];
        set1_2[constants[4]] = (byte) constants[3];
        set1_2[constants[5]] = (byte) constants[3];
        set1_2[constants[0]] = (byte) constants[4];
        set1_2[constants[6]] = (byte) constants[4];
        set1_2[constants[7]] = (byte) constants[4];
        set1_2[constants[8]] = (byte) constants[4];
        byte[] set1_3 = new byte[constants[2]];
        set1_3[constants[1]] = (byte) constants[3];
        set1_3[constants[3]] = (byte) constants[3];
        set1_3[constants[4]] = (byte) constants[3];
        set1_3[constants[5]] = (byte) constants[3];
        set1_3[constants[0]] = (byte) constants[4];
        set1_3[constants[6]] = (byte) constants[4];
        set1_3[constants[7]] = (byte) constants[4];
        set1_3[constants[8]] = (byte) constants[4];
        // Rows are stored by direction index, so set1_1 is the walk row used when direction is
        // ONE.
        set2[constants[1]] = set1_0;
        set2[constants[3]] = set1_1;
        set2[constants[4]] = set1_2;
        set2[constants[5]] = set1_3;
        this.walkFrames = set2;
        byte[][] set2_f = new byte[constants[0]][];
        byte[] set1_f0 = new byte[constants[7]];
        set1_f0[constants[1]] = (byte) constants[5];
        set1_f0[constants[3]] = (byte) constants[5];
        set1_f0[constants[4]] = (byte) constants[5];
        set1_f0[constants[5]] = (byte) constants[5];
        set1_f0[constants[0]] = (byte) constants[5];
        set1_f0[constants[6]] = (byte) constants[5];
        byte[] set1_f1 = new byte[constants[7]];
        set1_f1[constants[1]] = (byte) constants[8];
        set1_f1[constants[3]] = (byte) constants[8];
        set1_f1[constants[4]] = (byte) constants[8];
        set1_f1[constants[5]] = (byte) constants[8];
        set1_f1[constants[0]] = (byte) constants[8];
        set1_f1[constants[6]] = (byte) constants[8];
        byte[] set1_f2 = new byte[constants[7]];
        set1_f2[constants[1]] = (byte) constants[5];
        set1_f2[constants[3]] = (byte) constants[5];
        set1_f2[constants[4]] = (byte) constants[5];
        set1_f2[constants[5]] = (byte) constants[5];
        set1_f2[constants[0]] = (byte) constants[5];
        set1_f2[constants[6]] = (byte) constants[5];
        byte[] set1_f3 = new byte[constants[7]];
        set1_f3[constants[1]] = (byte) constants[5];
        set1_f3[constants[3]] = (byte) constants[5];
        set1_f3[constants[4]] = (byte) constants[5];
        set1_f3[constants[5]] = (byte) constants[5];
        set1_f3[constants[0]] = (byte) constants[5];
        set1_f3[constants[6]] = (byte) constants[5];
        set2_f[constants[1]] = set1_f0;
        set2_f[constants[3]] = set1_f1;
        set2_f[constants[4]] = set1_f2;
        set2_f[constants[5]] = set1_f3;
        this.flashFrames = set2_f;
        byte[][] set2_idle = new byte[constants[6]][];
        // In set1_i0, set1_i2, set1_i3 and set1_i4, the slots before index constants[6] are never
        // assigned, so they show frame 0 at the start of the idle loop.
        byte[] set1_i0 = new byte[constants[9]];
        set1_i0[constants[6]] = (byte) constants[3];
        set1_i0[constants[7]] = (byte) constants[3];
        set1_i0[constants[8]] = (byte) constants[3];
        set1_i0[constants[2]] = (byte) constants[3];
        set1_i0[constants[10]] = (byte) constants[3];
        byte[] set1_i1 = new byte[constants[9]];
        set1_i1[constants[1]] = (byte) constants[6];
        set1_i1[constants[3]] = (byte) constants[6];
        set1_i1[constants[4]] = (byte) constants[6];
        set1_i1[constants[5]] = (byte) constants[6];
        set1_i1[constants[0]] = (byte) constants[6];
        set1_i1[constants[6]] = (byte) constants[7];
        set1_i1[constants[7]] = (byte) constants[7];
        set1_i1[constants[8]] = (byte) constants[7];
        set1_i1[constants[2]] = (byte) constants[7];
        set1_i1[constants[10]] = (byte) constants[7];
        byte[] set1_i2 = new byte[constants[9]];
        set1_i2[constants[6]] = (byte) constants[3];
        set1_i2[constants[7]] = (byte) constants[3];
        set1_i2[constants[8]] = (byte) constants[3];
        set1_i2[constants[2]] = (byte) constants[3];
        set1_i2[constants[10]] = (byte) constants[3];
        byte[] set1_i3 = new byte[constants[9]];
        set1_i3[constants[6]] = (byte) constants[3];
        set1_i3[constants[7]] = (byte) constants[3];
        set1_i3[constants[8]] = (byte) constants[3];
        set1_i3[constants[2]] = (byte) constants[3];
        set1_i3[constants[10]] = (byte) constants[3];
        byte[] set1_i4 = new byte[constants[9]];
        set1_i4[constants[6]] = (byte) constants[3];
        set1_i4[constants[7]] = (byte) constants[3];
        set1_i4[constants[8]] = (byte) constants[3];
        set1_i4[constants[2]] = (byte) constants[3];
        set1_i4[constants[10]] = (byte) constants[3];
        set2_idle[constants[1]] = set1_i0;
        set2_idle[constants[3]] = set1_i1;
        set2_idle[constants[4]] = set1_i2;
        set2_idle[constants[5]] = set1_i3;
        set2_idle[constants[0]] = set1_i4;
        this.idleFrames = set2_idle;
        // The spawn stage counts up from here, adding one particle per update.
        this.spawnCount = (byte) constants[1];
    }

    /**
     * Returns n > n2 by way of the ONE and ZERO entries. update uses it to detect that the timer
     * has passed the last index of a row.
     */
    private static boolean isGreater(int n, int n2) {
        n = n > n2 ? constants[3] : constants[1];
        return n != 0;
    }

    public final void reset(
    ) {
    }

    /**
     * Fills all 23 entries from arithmetic on string lengths and hex literals. Nothing else writes
     * to the table, so its values stay fixed for the life of the class.
     */
    private static void initConstants() {
        constants = new int[23];
        constants[0] = (" ".length() << (" ".length() << " ".length()));
        constants[1] = (0xda ^ 0xc7 ^ "   ".length() << " ".length())
                & ((0x6e ^ 0x6b) << (" ".length() << (" ".length() << " ".length())) ^ (1 ^ 0x4a) ^ -" ".length());  // ZERO
        constants[2] = (" ".length() << "   ".length());
        constants[3] = " ".length();             // ONE
        constants[4] = (" ".length() << " ".length());
        constants[5] = "   ".length();
        constants[6] = 0xA1 ^ 0xA4;
        constants[7] = ("   ".length() << " ".length());
        constants[8] = 0x88 ^ 0x8F;
        constants[9] = ((0xA6 ^ 0xA3) << " ".length());
        constants[10] = (((0x47 ^ 0x76) << " ".length()) ^ (0xB ^ 0x60));
        constants[11] = (47 + 74 - 100 + 108 ^ ((0x5F ^ 0x5A) << (0x88 ^ 0x8D)));
        constants[12] = (" ".length() << (" ".length() << (" ".length() << " ".length())));
        constants[13] = 0x95 ^ 0x9A;
        constants[14] = (((0xBA ^ 0x9B) << (" ".length() << " ".length())) ^ 46 + 136 - 82 + 47);
        constants[15] = ((((0xEF ^ 0xC6) << " ".length()) ^ (0xD9 ^ 0x8E)) << (" ".length() << " ".length()));
        constants[16] = ((0x8C ^ 0x8B) << " ".length());
        constants[17] = ((0x6C ^ 0x63) << " ".length());
        constants[18] = ((0x75 ^ 0x78) << (" ".length() << " ".length()));
        constants[19] = (-"  ".length());
        constants[20] = ("   ".length() << (" ".length() << " ".length()));
        constants[21] = (0x83 ^ 0x9A);
        constants[22] = ((" ".length() << (0xA1 ^ 0xA4)) ^ "   ".length());
    }

    /**
     * Once alive, the body and particles are drawn only while enabled is false, and the base
     * class's layers are always drawn last.
     */
    @Override
    public final void paint(Graphics g) {
        // dead: nothing is drawn, as in ChaserSprite.paint
        if (this.state == 8 || this.life <= 0) {
            return;
        }
        // A false enabled is the visible case here, which matches update setting the flag true
        // when the last particle expires.
        if (isZero(this.enabled ? 1 : 0)) {
            // Both the sheet entry and its image must exist. Without them the shadow, body and
            // triggers are skipped, but the particles are still drawn.
            if (isNotNull(ItemCatalog.sheets[typeIdx]) && isNotNull(ItemCatalog.sheets[typeIdx].image)) {
                // The shadow is drawn first so the body covers it. It is raised by constants[6]
                // and uses anchor constants[5].
                g.drawImage(ItemCatalog.shadowImage, this.x, this.y - constants[6], constants[5]);
                // pendingTriggers are painted before the body, so they sit behind it, while
                // triggers are painted after the body and sit in front.
                if (isNotNull(this.pendingTriggers)) {
                    int n = constants[1];
                    if (((0x98 ^ 0xAD) & ~(0x1C ^ 0x29)) != 0) return;
                    while (!isAtLeast(n, this.pendingTriggers.size())) {
                        ((Sprite) this.pendingTriggers.elementAt(n)).paintAt(g, this.x, this.y);
                        ++n;
                    }
                }
                Image a = ItemCatalog.sheets[typeIdx].image;
                int n2 = constants[1];
                // Frames are stacked vertically in the sheet, so the source y is frame times
                // frameHeight. For example, frame 2 of a sheet with 32-pixel frames starts at y
                // 64.
                int n3 = this.frame * ItemCatalog.sheets[typeIdx].frameHeight;
                int n4 = ItemCatalog.sheets[typeIdx].frameWidth;
                int n5 = ItemCatalog.sheets[typeIdx].frameHeight;
                int n6;
                // Facing constants[5] selects transform constants[4]. Every other direction uses
                // ZERO, which is TRANS_NONE among MIDP's Sprite transforms.
                if (isEqual(this.direction, constants[5])) {
                    n6 = constants[4];
                    if (" ".length() >= " ".length() << (" ".length() << " ".length())) return;
                } else {
                    n6 = constants[1];
                }
                // The whole frame is drawn at the actor's position with anchor constants[11].
                g.drawRegion(a, n2, n3, n4, n5, n6, this.x, this.y, constants[11]);
                if (isNotNull(this.triggers)) {
                    int n7 = constants[1];
                    if ((((7 ^ 0x2E) << " ".length() ^ (0xBD ^ 0xC4)) << " ".length() & (((0x51 ^ 2) << " ".length() ^ 61 + 45 - -19 + 16) << " ".length() ^ -" ".length())) != 0) return;
                    while (!isAtLeast(n7, this.triggers.size())) {
                        ((Sprite) this.triggers.elementAt(n7)).paintAt(g, this.x, this.y);
                        ++n7;
                    }
                }
            }
            // Particles are drawn after the body, in list order, and null entries are skipped.
            final BattleScene battleScene = this;
            final int size = battleScene.particles.size();
            int n8 = constants[1];
            if (((0x56 ^ 0x5B) << (" ".length() << " ".length()) & ~((0x48 ^ 0x45) << (" ".length() << " ".length()))) != 0) return;
            while (!isAtLeast(n8, size)) {
                Animation particle;
                if (isNotNull(particle = (Animation) battleScene.particles.elementAt(n8))) {
                    particle.draw(g);
                }
                ++n8;
            }
        }
        // Reached by every live actor, whether or not enabled is set.
        super.paintLayers(g);
    }

    /**
     * These small predicates wrap plain comparisons, and update and paint use them for loop bounds
     * and stage tests.
     */
    private static boolean isLess(int n, int n2) {
        final boolean b = n < n2;
        return b;
    }

    private static boolean isAtLeast(int n, int n2) {
        n = ((n >= n2) ? 1 : 0);
        return n != 0;
    }

    private static boolean notEqual(int n, int n2) {
        n = ((n != n2) ? 1 : 0);
        return n != 0;
    }


    private static boolean isZero(int n) {
        n = ((n == 0) ? 1 : 0);
        return n != 0;
    }

    /**
     * Draws a reduced view at horizontal position n: the upper part of the first sheet frame, then
     * an icon picked by frameSeq[phaseSeq].
     */
    @Override
    public final void drawAt(Graphics g, int n, int n2) {
        try {
            // Returns without drawing when no sheet or image is loaded for typeIdx.
            if (!isNotNull(ItemCatalog.sheets[typeIdx]) || !isNotNull(ItemCatalog.sheets[typeIdx].image)) {
                return;
            }
            // The source starts at (ZERO, ZERO) and is frameHeight / constants[4] tall. The
            // destination x is n shifted left by the sheet's offsetX, and the destination y and
            // anchor are both ZERO.
            g.drawRegion(ItemCatalog.sheets[typeIdx].image, constants[1], constants[1], ItemCatalog.sheets[typeIdx].frameWidth, ItemCatalog.sheets[typeIdx].frameHeight / constants[4], constants[1], n - ItemCatalog.sheets[typeIdx].offsetX, constants[1], constants[1]);
            // Icons sit in one row of square cells with sides of constants[12]. The frameSeq value
            // shifted left by constants[0] gives the cell's source x.
            g.drawRegion(ItemCatalog.icons, this.frameSeq[this.phaseSeq] << constants[0], constants[1], constants[12], constants[12], constants[1], n - constants[13], constants[14], constants[15]);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onOffsetChanged(int n, int n2) {
        // Both offsets are ignored, and the only effect is moving to state constants[6].
        this.state = (byte) constants[6];
    }

    private static boolean isNonZero(final int n) {
        final boolean b = n != 0;
        return b;
    }

    /**
     * One tick: advance and prune the particles, purge the base entries, run the current stage,
     * then apply movement.
     */
    public final void update(
    ) {
        // dead: the base's death and respawn wait run (ChaserSprite.update)
        if (this.state == 8 || this.life <= 0) {
            super.update();
            return;
        }
        final BattleScene battleScene = this;
        int n = constants[1];
        if ("   ".length() == -" ".length()) return;
        // Removing an expired particle shifts the later ones down, so n steps back to revisit the
        // same index. With [A, B, C] and A expired at n 0, n becomes -1 and then 0, so B is
        // processed next.
        while (!isAtLeast(n, battleScene.particles.size())) {
            Animation particle;
            if (isNotNull(particle = (Animation) battleScene.particles.elementAt(n))) {
                particle.advance();
                if (isNonZero(particle.expired ? 1 : 0)) {
                    battleScene.particles.removeElement(particle);
                    --n;
                    // Only the removal of the last particle sets enabled, because an already empty
                    // list never enters the loop.
                    if (isZero(battleScene.particles.size())) {
                        battleScene.enabled = (constants[3] != 0);
                    }
                }
            }
            ++n;
        }
        this.purgeEntries();
        // per-stage animation: 0 idle, 2 walk, 3 flash then hit enemies, 4 fixed frame, 5 spawn particles
        final short stage = this.state;
        if (notEqual(stage, (0x17 ^ 0x1E) & ~(0x3F ^ 0x36))) {
            if (notEqual(stage, " ".length())) {
                if (notEqual(stage, " ".length() << " ".length())) {
                    if (notEqual(stage, "   ".length())) {
                        if (notEqual(stage, " ".length() << (" ".length() << " ".length()))) {
                            if (notEqual(stage, 0x6C ^ 0x69)) {
                                if (((0x12 ^ 0x17) << "   ".length() & ~((0x8C ^ 0x89) << "   ".length())) <= -" ".length()) return;
                            } else {
                                // The spawn stage holds a fixed frame and adds at most one
                                // particle per tick until spawnCount reaches constants[13].
                                this.frame = (byte) constants[5];
                                final BattleScene battleScene2 = this;
                                if (isLess(battleScene2.spawnCount, constants[13])) {
                                    final BattleScene battleScene3 = battleScene2;
                                    battleScene3.spawnCount += (byte) constants[3];
                                    final Random random = new Random(System.currentTimeMillis());
                                    // The x is x - constants[20] plus FixedMath.abs of a random
                                    // remainder modulo constants[21]. The y is built the same way
                                    // from constants[17] and constants[22], and the last argument
                                    // is ZERO.
                                    battleScene2.particles.addElement(new Animation(battleScene2.x - constants[20] + FixedMath.abs(random.nextInt() % constants[21]), battleScene2.y - constants[17] + FixedMath.abs(random.nextInt() % constants[22]), constants[1]));
                                }
                                if (((0x89 ^ 0x94) << " ".length() & ~((0x78 ^ 0x65) << " ".length())) > 0) return;
                            }
                        } else if (notEqual(this.direction, constants[3])) {
                            this.frame = (byte) constants[5];
                            if (-" ".length() == "   ".length()) return;
                        } else {
                            this.frame = (byte) constants[8];
                            if (-("   ".length() << (0xBA ^ 0xBF) ^ (0x22 ^ 0x3B) << (" ".length() << " ".length())) >= 0) return;
                        }
                    } else {
                        // Each time the timer is a multiple of constants[5], five foreground
                        // effects are placed: two either side of x at y - constants[16], two at y
                        // - constants[0], and one centred at y + constants[0].
                        this.timer += (short) constants[3];
                        if (isZero(this.timer % constants[5])) {
                            EffectList.addForeground(this.x - constants[15], this.y - constants[16], constants[17]);
                            EffectList.addForeground(this.x + constants[15], this.y - constants[16], constants[17]);
                            EffectList.addForeground(this.x - constants[15], this.y - constants[0], constants[17]);
                            EffectList.addForeground(this.x + constants[15], this.y - constants[0], constants[17]);
                            EffectList.addForeground(this.x, this.y + constants[0], constants[17]);
                        }
                        // Once the timer passes the last flash frame, the stage ends: the timer
                        // returns to ZERO, the attack for attackMode runs once, and state becomes
                        // constants[4].
                        if (isGreater(this.timer, this.flashFrames[this.direction].length - constants[3])) {
                            this.timer = (short) constants[1];
                            if (isZero(this.attackMode)) {
                                int n2 = constants[1];
                                if (-" ".length() != -" ".length()) return;
                                while (!isAtLeast(n2, this.enemies.size())) {
                                    final Actor actor = (Actor) this.enemies.elementAt(n2);
                                    // Each enemy is passed to Game.drawer.launch with this actor
                                    // as the source.
                                    Game.drawer.launch(this, actor, constants[0], constants[18]);
                                    ++n2;
                                }
                                if (" ".length() << " ".length() < 0) return;
                            } else if (notEqual(this.attackMode, constants[3])) {
                                int n3 = constants[1];
                                if (" ".length() << " ".length() <= -" ".length()) return;
                                while (!isAtLeast(n3, this.enemies.size())) {
                                    Actor actor2;
                                    if (isNotNull(actor2 = (Actor) this.enemies.elementAt(n3))) {
                                        // damage is read before resetSpeed is called on the same
                                        // actor.
                                        final int j = actor2.damage;
                                        actor2.resetSpeed();
                                        // The text is "-" followed by the damage, so a damage of
                                        // 12 shows as -12. It is placed at the enemy's x and at
                                        // its y plus its height minus constants[13].
                                        Game.drawer.addFloatingText(new StringBuffer("-").append(j).toString(), constants[1], actor2.x, actor2.y + actor2.height - constants[13], constants[3], constants[19]);
                                        int n4 = constants[1];
                                        if ("   ".length() <= 0) {
                                            return;
                                        }
                                        while (!isAtLeast(n4, constants[13])) {
                                            // Each enemy gets constants[13] bursts at random
                                            // offsets from Actor.random, using the same offset
                                            // ranges as the spawn stage.
                                            EffectList.addForeground(actor2.x - constants[20] + FixedMath.abs(Actor.random.nextInt() % constants[21]), actor2.y - constants[17] + FixedMath.abs(Actor.random.nextInt() % constants[22]), constants[11]);
                                            ++n4;
                                        }
                                    }
                                    ++n3;
                                }
                            }
                            // Reached for every mode, including ONE.
                            this.state = (byte) constants[4];
                        }
                        // When the stage has just ended, the timer is ZERO, so the first flash
                        // frame is shown for that tick.
                        this.frame = this.flashFrames[this.direction][this.timer];
                        if (" ".length() >= " ".length() << (" ".length() << " ".length())) return;
                    }
                } else {
                    // The walk stage loops. For a row of length 4, timer 3 becomes 4, which is
                    // greater than 3, so it wraps to ZERO and row[0] is shown.
                    this.timer += (short) constants[3];
                    if (isGreater(this.timer, this.walkFrames[this.direction].length - constants[3])) {
                        this.timer = (short) constants[1];
                    }
                    this.frame = this.walkFrames[this.direction][this.timer];
                    // The base bubble is updated only while enabled is false, the same condition
                    // under which paint shows the body.
                    if (isZero(this.enabled ? 1 : 0)) {
                        super.updateBubble();
                    }
                }
            }
        } else {
            // The idle stage wraps the timer the same way as the walk stage, using the idle row's
            // length.
            this.timer += (short) constants[3];
            if (isGreater(this.timer, this.idleFrames[this.direction].length - constants[3])) {
                this.timer = (short) constants[1];
            }
            this.frame = this.idleFrames[this.direction][this.timer];
            if ("   ".length() == ((0xB ^ 0x2 ^ (0x3 ^ 0xA) << " ".length()) << " ".length() & (((0xAC ^ 0x99) << " ".length() ^ (0x74 ^ 0x5)) << " ".length() ^ -" ".length()))) return;
        }
        // Reached after every stage, so the base movement runs on each live tick.
        this.applyMovement();
    }

    /**
     * Starts an effect sequence. The enemy Vector is stored by reference, so later changes made
     * through the caller's reference are seen when the flash stage ends.
     */
    public final void setEffects(Vector enemies, byte attackMode) {
        this.enemies = enemies;
        this.state = (byte) constants[5];
        int n = constants[1];
        this.velY = (short) n;
        this.velX = (short) n;
        // Zeroing the timer makes the new stage start from its first frame, and both velocities
        // are zeroed along with it.
        this.timer = (short) n;
        this.attackMode = attackMode;
    }

    /**
     * Passes straight to the base and adds nothing specific to battles.
     */
    @Override
    public final void alignTo(GameObject g) {
        super.alignTo(g);
    }

    /**
     * Passes straight to the base, so spawn data is read exactly as ChaserSprite reads it.
     */
    @Override
    public final void loadSpawn(DataRecord d) {
        super.loadSpawn(d);
    }

    private static boolean isEqual(int n, int n2) {
        n = ((n == n2) ? 1 : 0);
        return n != 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

}
