/*
 * Runs a boss enemy as a per-tick state machine driven by the inherited state field. update first
 * advances its own particle list and removes expired entries, then chooses a frame table by state
 * and direction, fires attacks on a fixed tick, and finally calls applyMovement. setEffects starts
 * an attack by storing a target list, setting state 3 and picking the attack kind; the attack
 * returns to state 2 once its 16-entry table runs out. onOffsetChanged switches to state 5, which
 * spawns Animation particles into effects while shotCount is below 15, and enabled is set to true
 * when that list drains. paint draws the sheet frame between two trigger layers, then the
 * particles, then the inherited layers.
 */
package unnamed;

import java.io.IOException;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// 전투 보스로 동작하는 특수 적입니다.
public final class Boss extends ChaserSprite {

    // 정수 상수 테이블입니다.
    private static final int[] COLUMN_TABLE = new int[] { 
        4, 0, 8, 11, 1, 2, 3, 12, 5, 6, 7, 19, 20, 16, 13, 14,
        9, 10, 15, 21, 22, 23, 18, 17, 35, -5, 50, 30, 2000000, -1, -2, 25, };

    // 공격 대상 목록입니다.
    public Vector entities;

    // 상태 0에서 사용하는 방향별 프레임 테이블입니다.
    public byte[][] stateFrames;

    // 상태 5에서 생성한 파티클 수입니다.
    public byte shotCount;

    // 이펙트 목록
    public Vector effects = new Vector<>();

    // 공격 동작 프레임 테이블입니다. [공격 종류][방향][프레임]
    public byte[][][] animTable;

    // 공격 종류입니다. 0이면 대상들을 타격하고, 1이면 유도 이펙트를 생성합니다.
    public byte attackStage;

    // 이동 상태(상태 2)의 방향별 프레임 테이블입니다.
    public byte[][] moveFrames;

    // 상태 4에서 사용하는 방향별 프레임 테이블입니다.
    public byte[][] hitFrames;

    static {

        // The image is loaded once when the class initializes; a missing resource only prints the
        // stack trace.
        try {

            Image.createImage("/m/bosshothanh.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Every frame table holds sheet frame indices, with one row per direction. Rows 2 and 3 are
     * identical because paint mirrors the image for direction 3. animTable has two attack kinds,
     * and each row is 16 ticks long. shotCount and attackStage both start at COLUMN_TABLE[1],
     * which is 0.
     */
    public Boss() {
        this.entities = new Vector<>();
        this.moveFrames = new byte[][] { 
                { 11, 11, 11, 11, 12, 12, 12, 12, },
                { 19, 19, 19, 19, 20, 20, 20, 20, },
                { 3, 3, 3, 3, 4, 4, 4, 4, },
                { 3, 3, 3, 3, 4, 4, 4, 4, },
                };
        this.animTable = new byte[][][] { 
                { 
                    { 13, 13, 13, 13, 13, 13, 13, 13, 14, 14, 15, 15, 15, 15, 15, 15, },
                    { 21, 21, 21, 21, 21, 21, 21, 21, 22, 22, 23, 23, 23, 23, 23, 23, },
                    { 5, 5, 5, 5, 5, 5, 5, 5, 6, 6, 7, 7, 7, 7, 7, 7, },
                    { 5, 5, 5, 5, 5, 5, 5, 5, 6, 6, 7, 7, 7, 7, 7, 7, },
                }, { 
                    { 13, 13, 13, 13, 13, 13, 13, 13, 14, 14, 15, 15, 15, 15, 15, 15, },
                    { 21, 21, 21, 21, 21, 21, 21, 21, 22, 22, 23, 23, 23, 23, 23, 23, },
                    { 5, 5, 5, 5, 5, 5, 5, 5, 6, 6, 7, 7, 7, 7, 7, 7, },
                    { 5, 5, 5, 5, 5, 5, 5, 5, 6, 6, 7, 7, 7, 7, 7, 7, },
                },
                };
        this.hitFrames = new byte[][] { 
                { 10, 10, 10, },
                { 18, 18, 18, },
                { 2, 2, 2, },
                { 2, 2, 2, },
                };
        this.stateFrames = new byte[][] { 
                { 8, 8, 8, 8, 8, 9, 9, 9, 9, 9, },
                { 16, 16, 16, 16, 16, 17, 17, 17, 17, 17, },
                { 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, },
                { 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, },
                };
        this.shotCount = (byte) COLUMN_TABLE[1];
        this.attackStage = (byte) COLUMN_TABLE[1];
    }

    public final void alignTo(final GameObject template) {
        super.alignTo(template);
    }

    public final void loadSpawn(final DataRecord spawnData) {
        super.loadSpawn(spawnData);
    }

    /**
     * Starts an attack: state becomes 3 (COLUMN_TABLE[6]), and velocity and the timer are zeroed
     * so the attack row plays from the start. phase is the attack kind. For kind 1, the first
     * element of available becomes owner, so that list must be non-empty and begin with an Actor.
     * The list is stored by reference and read again on the strike tick.
     */
    public final void setEffects(final Vector available, final byte phase) {
        this.entities = available;
        this.state = (byte) COLUMN_TABLE[6];
        this.velX = (this.velY = this.animTimer = (short) COLUMN_TABLE[1]);
        this.attackStage = phase;
        if (isEqual(phase, COLUMN_TABLE[4])) {
            this.owner = (Actor) available.elementAt(COLUMN_TABLE[1]);
        }
    }

    // 지정한 x 위치를 기준으로 보스의 8번 프레임과 아이콘을 그립니다.
    public final void drawPortrait(final Graphics g, final int x, final int y) {
        // Any exception from drawing, such as an out-of-range index into sheets or frameSeq, is
        // caught and the method just returns.
        try {
            if (!isNotNull(GameData.sheets[this.typeIdx]) || !isNotNull(GameData.sheets[this.typeIdx].image)) {
                return;
            }
            // The source region starts at frame row 8 (COLUMN_TABLE[2] times frameHeight) and is
            // frameWidth wide but a fixed 35 pixels tall. It is placed at y -5, with x shifted
            // left by the sheet's offsetX.
            g.drawRegion(GameData.sheets[this.typeIdx].image, COLUMN_TABLE[1],
                    COLUMN_TABLE[2] * GameData.sheets[this.typeIdx].frameHeight,
                    GameData.sheets[this.typeIdx].frameWidth, COLUMN_TABLE[24], COLUMN_TABLE[1],
                    x - GameData.sheets[this.typeIdx].offsetX, COLUMN_TABLE[25], COLUMN_TABLE[1]);
            // Icons are 16x16 cells laid side by side, so shifting the frameSeq entry left by 4
            // gives the source x; an entry of 3 gives 48. The icon goes to (x - 15, 23) with
            // anchor 20, which is TOP|LEFT.
            g.drawRegion(GameData.icons, this.frameSeq[this.phaseSeq] << COLUMN_TABLE[0], COLUMN_TABLE[1],
                    COLUMN_TABLE[13], COLUMN_TABLE[13], COLUMN_TABLE[1], x - COLUMN_TABLE[18], COLUMN_TABLE[21],
                    COLUMN_TABLE[12]);
            return;
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Particle bookkeeping runs before the state branch, so a particle spawned in state 5 is first
     * advanced on the next call. States 0, 2 and 4 loop their tables, state 3 plays one attack,
     * and state 5 spawns particles. State 1, or any value above 5, only advances effects before
     * movement.
     */
    public final void update() {
        Boss wolf = this;
        int j = COLUMN_TABLE[1];

        if (" ".length() << (" ".length() << " ".length()) <= 0) {
            return;
        }
        // size() is read again on each pass because elements are removed inside the loop. The
        // element after a removed one shifts into slot j, so j steps back and it is updated on
        // this same call.
        while (!isAtLeast(j, wolf.effects.size())) {
            Animation e;

            if (isNotNull(e = (Animation) wolf.effects.elementAt(j))) {
                e.advance();
                if (isTrue(e.expired ? 1 : 0)) {
                    wolf.effects.removeElement(e);
                    --j;
                    // Removing the last particle sets enabled to true (COLUMN_TABLE[4] is 1); a
                    // list that was already empty leaves enabled untouched.
                    if (isZero(wolf.effects.size())) {
                        wolf.enabled = (COLUMN_TABLE[4] != 0);
                    }
                }

            }

            ++j;
        }
        updateEffects();

        byte state = this.state;
        // The masked constant evaluates to 0, so the final else handles state 0. The nested tests
        // then pick states 1 to 5 in order, and state 1 has no branch of its own.
        if (isNotEqual(state, (0xa8 ^ 0xad) & ~(0xc6 ^ 0xc3))) {
            if (isNotEqual(state, " ".length())) {
                if (isNotEqual(state, " ".length() << " ".length())) {
                    if (isNotEqual(state, "   ".length())) {
                        if (isNotEqual(state, " ".length() << (" ".length() << " ".length()))) {
                            if (isNotEqual(state, 0x51 ^ 0x54)) {

                            } else {
                                // State 5 holds frame 0 while it lasts.
                                this.frame = (byte) COLUMN_TABLE[1];
                                final Boss wolf2 = this;
                                // Nothing in this class resets shotCount after construction, so
                                // once fifteen particles have spawned, later state 5 ticks add
                                // none.
                                if (isLess(wolf2.shotCount, COLUMN_TABLE[18])) {
                                    ++wolf2.shotCount;
                                    // The generator is reseeded from the clock on every spawn, so
                                    // spawns within the same millisecond share a position.
                                    final Random random = new Random(System.currentTimeMillis());
                                    // x is x - 12 plus FixedMath.abs of a random int mod 25, and y
                                    // is y - 30 plus the same taken mod 35. If those come out 10
                                    // and 20, the particle lands at (x - 2, y - 10).
                                    wolf2.effects.addElement(new Animation(wolf2.x - COLUMN_TABLE[7] + FixedMath.abs(random.nextInt() % COLUMN_TABLE[31]), wolf2.y - COLUMN_TABLE[27] + FixedMath.abs(random.nextInt() % COLUMN_TABLE[24]), COLUMN_TABLE[1]));
                                }
                                if (-" ".length() == " ".length() << " ".length()) {
                                    return;
                                }

                            }

                        } else {
                            // State 4 cycles the three-entry hit table; starting from 0, the timer
                            // runs 1, 2, 0, 1, 2, and so on.
                            ++this.animTimer;
                            if (isGreater(this.animTimer, this.hitFrames[this.direction].length - COLUMN_TABLE[4])) {
                                this.animTimer = (short) COLUMN_TABLE[1];
                            }
                            this.frame = this.hitFrames[this.direction][this.animTimer];

                            if (((0x7f ^ 0x74) << "   ".length() & ~((0x97 ^ 0x9c) << "   ".length()))
                                    != ("   ".length() << "   ".length() & ~("   ".length() << "   ".length()))) {
                                return;
                            }

                        }

                    } else {
                        // The timer is incremented before use, so the first frame shown after
                        // setEffects is entry 1 of the attack row.
                        ++this.animTimer;

                        final short animTimer = this.animTimer;
                        final byte[][][] array = this.animTable;
                        int n;

                        // Kind 2 borrows row 0, while kinds 0 and 1 use their own rows;
                        // attackStage must be 0, 1 or 2 because animTable has only two rows.
                        if (isEqual(this.attackStage, COLUMN_TABLE[5])) {
                            n = COLUMN_TABLE[1];

                            if ("   ".length() == 0) {
                                return;
                            }

                        } else {
                            n = this.attackStage;
                        }

                        final byte[] array2 = array[n][this.direction];

                        // The strike fires once per attack, on the tick the timer equals the row
                        // length minus 7, which is 9 for these 16-entry rows. Kind 2 reaches this
                        // test but matches neither branch, so it only animates.
                        if (isEqual(animTimer, array2.length - COLUMN_TABLE[10])) {
                            if (isZero(this.attackStage)) {
                                int i = COLUMN_TABLE[1];

                                if (" ".length() << " ".length() < 0) {
                                    return;
                                }

                                // Each target receives three type-7 projectiles, from (x-20,
                                // y-50), (x, y-30) and (x-20, y-10). Each one carries that
                                // target's phase, and the target's speed is then reset.
                                while (!isAtLeast(i, this.entities.size())) {
                                    final Actor actor = (Actor) this.entities.elementAt(i);

                                    ShotSpawner.spawnProjectile(COLUMN_TABLE[10], this, actor, this.x - COLUMN_TABLE[12], this.y - COLUMN_TABLE[26], actor.phase, (byte) COLUMN_TABLE[5], COLUMN_TABLE[2]);
                                    ShotSpawner.spawnProjectile(COLUMN_TABLE[10], this, actor, this.x, this.y - COLUMN_TABLE[27], actor.phase, (byte) COLUMN_TABLE[5], COLUMN_TABLE[2]);
                                    ShotSpawner.spawnProjectile(COLUMN_TABLE[10], this, actor, this.x - COLUMN_TABLE[12], this.y - COLUMN_TABLE[17], actor.phase, (byte) COLUMN_TABLE[5], COLUMN_TABLE[2]);
                                    actor.resetSpeed();

                                    ++i;
                                }
                                if ((" ".length() << (4 + 160 - 57 + 58 ^ (0x87 ^ 0x82) << (8 ^ 0xd)) & (" ".length()
                                        << ((0xe ^ 0x3f) << " ".length() ^ (0x5f ^ 0x38)) ^ -" ".length())) != ((" "
                                        .length() ^ " ".length() << (" ".length() << " ".length()))
                                        & (66 + 52 - 26 + 73 ^ (0x57 ^ 0x52) << (0x31 ^ 0x34) ^ -" ".length()))) {
                                    return;
                                }

                            } else if (isEqual(this.attackStage, COLUMN_TABLE[4])) {
                                // Kind 1 shakes the session for 20 and adds a HomingEffect from
                                // the boss position toward owner to the foreground list. For a
                                // non-zero owner phase other than 2000000, it also floats "-" plus
                                // that phase 15 pixels above owner, so a phase of 30 shows as
                                // "-30".
                                Game.session.shakeTime = COLUMN_TABLE[12];

                                final Vector foregroundEffects = EffectList.foregroundEffects;
                                final Actor owner = this.owner;
                                final short x = this.x;
                                final short y = this.y;
                                final boolean b = COLUMN_TABLE[4] != 0;
                                foregroundEffects.addElement(new HomingEffect(owner, x, y, b));

                                if (isTrue(this.owner.phase) && isNotEqual(this.owner.phase, COLUMN_TABLE[28])) {
                                    final World session = Game.session;
                                    final StringBuffer sb = new StringBuffer("-");
                                    final Actor owner2 = this.owner;
                                    final String string = sb.append(owner2.phase).toString();
                                    final int b2 = COLUMN_TABLE[1];
                                    final Actor owner3 = this.owner;
                                    session.addFloatingText(string, b2, owner3.x, owner3.y - COLUMN_TABLE[18], COLUMN_TABLE[29], COLUMN_TABLE[30]);
                                }
                            }
                        }

                        // The row is chosen again by the same rule, so the end test uses this
                        // attack's own length.
                        final short animTimer2 = this.animTimer;
                        final byte[][][] array3 = this.animTable;
                        int n3;

                        if (isEqual(this.attackStage, COLUMN_TABLE[5])) {
                            n3 = COLUMN_TABLE[1];

                            if ("   ".length() == 0) {
                                return;
                            }

                        } else {
                            n3 = this.attackStage;
                        }

                        final byte[] array4 = array3[n3][this.direction];

                        // Once the timer passes the last index (15), the attack ends: the timer
                        // returns to 0 and the state to 2. The previous frame stays on screen for
                        // this tick, and the move loop takes over on the next one.
                        if (isGreater(animTimer2, array4.length - COLUMN_TABLE[4])) {
                            this.animTimer = (short) COLUMN_TABLE[1];
                            this.state = (byte) COLUMN_TABLE[5];

                            if (-" ".length() >= " ".length()) {
                                return;
                            }

                        } else {
                            this.frame = this.animTable[n3][this.direction][this.animTimer];

                            if (" ".length() < 0) {
                                return;
                            }

                        }

                    }

                } else {
                    // State 2 loops the eight-entry move table, two frames shown four ticks each;
                    // updateBubble runs only while moving is false.
                    ++this.animTimer;

                    if (isGreater(this.animTimer, this.moveFrames[this.direction].length - COLUMN_TABLE[4])) {
                        this.animTimer = (short) COLUMN_TABLE[1];
                    }
                    this.frame = this.moveFrames[this.direction][this.animTimer];
                    if (isZero(this.moving ? 1 : 0)) {
                        updateBubble();
                    }

                }

            }

        } else {
            // State 0 loops ten entries, two frames shown five ticks each, then wraps to index 0.
            ++this.animTimer;

            if (isGreater(this.animTimer, this.stateFrames[this.direction].length - COLUMN_TABLE[4])) {
                this.animTimer = (short) COLUMN_TABLE[1];
            }
            this.frame = this.stateFrames[this.direction][this.animTimer];

            if ((((0x30 ^ 0x1d) << " ".length() ^ (0x48 ^ 0x17)) << (" ".length() << " ".length()) & (((0xf0 ^ 0xa7)
                    << " ".length() ^ 21 + 131 - 80 + 99) << (" ".length() << " ".length()) ^ -" ".length())) != 0) {
                return;
            }

        }

        // Movement is applied after the frame has been chosen.
        applyMovement();
    }

    public final void reset() {
    }

    // 보스 스프라이트와 파티클을 그립니다.
    public final void paint(final Graphics g) {
        // While moving is true, neither the body nor the particles are drawn; only the inherited
        // layers are painted.
        if (isZero(this.moving ? 1 : 0)) {
            if (isNotNull(GameData.sheets[this.typeIdx]) && isNotNull(GameData.sheets[this.typeIdx].image)) {
                if (isNotNull(this.pendingTriggers)) {
                    int k = COLUMN_TABLE[1];

                    if (" ".length() << (" ".length() << " ".length()) <= 0) {
                        return;
                    }

                    // pendingTriggers are painted at the boss position before the body, so they
                    // sit beneath it; triggers are painted afterwards and sit on top.
                    while (!isAtLeast(k, this.pendingTriggers.size())) {
                        ((Sprite) this.pendingTriggers.elementAt(k)).paintAt(g, this.x, this.y);

                        ++k;
                    }
                }
                final Image image = GameData.sheets[this.typeIdx].image;
                final int n = COLUMN_TABLE[1];
                // Frames are stacked vertically in the sheet, so frame 5 with a 40-pixel
                // frameHeight starts at source y 200.
                final int n2 = this.frame * GameData.sheets[this.typeIdx].frameHeight;
                final byte frameWidth = GameData.sheets[this.typeIdx].frameWidth;
                final byte frameHeight = GameData.sheets[this.typeIdx].frameHeight;
                int n3;
                // Direction 3 uses transform 2, the MIDP horizontal mirror, which lets it reuse
                // the direction-2 frames.
                if (isEqual(this.direction, COLUMN_TABLE[6])) {
                    n3 = COLUMN_TABLE[5];
                } else {
                    n3 = COLUMN_TABLE[1];
                }
                // Anchor 3 is HCENTER|VCENTER, so the frame is centred on x and 20 pixels above y.
                g.drawRegion(image, n, n2, frameWidth, frameHeight, n3, this.x, this.y - COLUMN_TABLE[12], COLUMN_TABLE[6]);
                if (isNotNull(this.triggers)) {
                    int l = COLUMN_TABLE[1];

                    if (" ".length() == 0) {
                        return;
                    }

                    while (!isAtLeast(l, this.triggers.size())) {
                        ((Sprite) this.triggers.elementAt(l)).paintAt(g, this.x, this.y);

                        ++l;
                    }
                }
            }
            final Graphics graphics = g;
            final Boss wolf = this;
            // Particles are still drawn when the sheet or its image is null, as long as moving is
            // false.
            final int size = wolf.effects.size();
            int n4 = COLUMN_TABLE[1];

            if (-"   ".length() > 0) {
                return;
            }

            while (!isAtLeast(n4, size)) {
                Animation dmgNum;

                if (isNotNull(dmgNum = (Animation) wolf.effects.elementAt(n4))) {
                    dmgNum.draw(graphics);
                }

                ++n4;
            }
        }
        // Inherited layers are painted last, whatever the value of moving.
        super.paintLayers(g);
    }

    /**
     * Any offset change, whatever dx and dy are, switches to state 5, where update freezes frame 0
     * and releases particles.
     */
    public final void onOffsetChanged(final int dx, final int dy) {
        this.state = (byte) COLUMN_TABLE[8];
    }

    /**
     * Plain comparison helpers used by update and paint. isAtLeast serves as the loop exit test
     * against a size() that is read afresh on each pass.
     */
    private static boolean isLess(final int n, final int timer) {
        return n < timer;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isNotEqual(final int n, final int tileId) {
        return n != tileId;
    }

    private static boolean isGreater(final int animTimer, final int n2) {
        return animTimer > n2;
    }

    private static boolean isTrue(final int n) {
        return n != 0;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isAtLeast(final int j, final int n) {
        return j >= n;
    }

}
