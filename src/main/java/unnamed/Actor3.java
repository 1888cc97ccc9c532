/*
 * Runs an actor whose position comes from a MotionState aimed at a target actor. init seeds the
 * mover with a start point, the source's width2 and the target. Each update advances the mover,
 * copies its position into x and y, and adds a trail effect chosen by kind. When the mover reports
 * finished, update adds impact effects at the target, shows a label and a damage or MISS text, may
 * reset or halt the target depending on side, and sets done. paint draws one cell of the kind's
 * image strip, picking the row from mover.dx, frame or phase.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Actor3 extends Sprite2 {
    public int kind;
    /**
     * Frame number for kind 10, copied from frames[mover.dx][index] in update and used as the
     * strip row in paint.
     */
    public byte frame;
    public byte[][] frames;
    /**
     * Filled once by the static block before imageIds reads it. For example, index 2 holds -1,
     * index 17 holds 20 and index 21 holds 2000000.
     */
    private static int[] constants;
    /**
     * Indexed by kind in paint, so only kinds 0..10 can be looked up there.
     */
    public static int[] imageIds;
    /**
     * Shared by every instance; paint draws it centred at x, y for any kind of 20 or more, with no
     * region or transform.
     */
    public static Image image;
    /**
     * Starts at 0 in the constructor; only kind 9 advances it.
     */
    public byte phase;
    public int damage;
    /**
     * A limit of 2000000 suppresses the hit text entirely, and 0 shows MISS instead of a number.
     */
    public int limit;
    /**
     * 0 resets a Player or ChaserSprite target on impact and 2 halts it; any nonzero value below
     * Labels2.labels.length also selects a label.
     */
    public byte side;
    /**
     * Position within the current frames row for kind 10, wrapping through 0..3.
     */
    public int index;
    /**
     * update reads its x, y, finished and target, and paint reads its dx and dy.
     */
    public MotionState mover = new MotionState();
    /**
     * Copies of mover.x and mover.y taken on each update, used for trails and drawing.
     */
    public int x;
    public int y;

    // Lookup table of the numeric constants used by this class.
    private static void initConstants() {
        // Sized to 25 entries, each set to a fixed value that the rest of the class reads by
        // index.
        constants = new int[25];
        constants[0] = 11;
        constants[1] = 0;
        constants[2] = -" ".length();
        constants[3] = " ".length();
        constants[4] = " ".length() << " ".length();
        constants[5] = 3;
        constants[6] = " ".length() << (" ".length() << " ".length());
        constants[7] = 5;
        constants[8] = 6;
        constants[9] = 7;
        constants[10] = 8;
        constants[11] = 9;
        constants[12] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = 10;
        constants[14] = 19;
        constants[15] = 25;
        constants[16] = 15;
        constants[17] = 20;
        constants[18] = 30;
        constants[19] = 50;
        constants[20] = -2;
        constants[21] = 2000000;
        constants[22] = 12;
        constants[23] = 29;
        constants[24] = 59;
    }

    static {
        // Runs first because the imageIds setup below reads constants.
        initConstants();
        // Image id per kind 0..10, where -1 means nothing is drawn. The set entries are 3→4,
        // 4→3, 5→4, 6→6, 8→7, 9→16 and 10→19.
        imageIds = new int[constants[0]];
        imageIds[constants[1]] = constants[2];
        imageIds[constants[3]] = constants[2];
        imageIds[constants[4]] = constants[2];
        imageIds[constants[5]] = constants[6];
        imageIds[constants[6]] = constants[5];
        imageIds[constants[7]] = constants[6];
        imageIds[constants[8]] = constants[8];
        imageIds[constants[9]] = constants[2];
        imageIds[constants[10]] = constants[9];
        imageIds[constants[11]] = constants[12];
        imageIds[constants[13]] = constants[14];
    }

    public Actor3() {
        // Three rows of four frame numbers, {0,0,1,1}, {2,2,3,3} and {4,4,5,5}. In kind 10
        // the row is picked by mover.dx.
        this.frames = new byte[constants[5]][];
        this.frames[constants[1]] = new byte[constants[6]];
        this.frames[constants[1]][constants[4]] = (byte) constants[3];
        this.frames[constants[1]][constants[5]] = (byte) constants[3];
        this.frames[constants[3]] = new byte[constants[6]];
        this.frames[constants[3]][constants[1]] = (byte) constants[4];
        this.frames[constants[3]][constants[3]] = (byte) constants[4];
        this.frames[constants[3]][constants[4]] = (byte) constants[5];
        this.frames[constants[3]][constants[5]] = (byte) constants[5];
        this.frames[constants[4]] = new byte[constants[6]];
        this.frames[constants[4]][constants[1]] = (byte) constants[6];
        this.frames[constants[4]][constants[3]] = (byte) constants[6];
        this.frames[constants[4]][constants[4]] = (byte) constants[7];
        this.frames[constants[4]][constants[5]] = (byte) constants[7];
        // phase starts at 0, so the first kind 9 update moves it to 1.
        this.phase = (byte) constants[1];
    }

    public final void init(int kind, int x, int y, int damage, byte type, Actor source,
            Actor target) {
        // source must be non-null, since its width2 is read here.
        this.mover.init(kind, x, y, source.width2, target);
        // kind selects the impact effects and trail in update and the
        // image in paint.
        this.kind = kind;
        this.side = type;
        this.damage = damage;
        // limit starts equal to damage, so both damage branches print the same number
        // unless limit is changed later.
        this.limit = damage;
    }

    @Override // unnamed.Sprite2
    public final void update() {
        // The mover advances before the copy, so x and y hold this tick's position.
        this.mover.update();
        this.x = this.mover.x;
        this.y = this.mover.y;
        // Impact handling runs on every update where mover.finished is true, and it ends by
        // setting done.
        if (isNonZero(this.mover.finished ? 1 : 0)) {
            Actor3 anAnimation = this;
            short targetX = this.mover.target.x;
            short targetY = this.mover.target.y;
            // Impact effects per kind; 6, 10 and any other value add none.
            switch (this.kind) {
                case 0:
                    Game.sessionState.spawnAt(targetX, targetY);
                    break;
                case 1:
                    // With the target at (100, 80), kind 1 adds effect 3 at (100, 70), effect 11
                    // in front at (100, 55), effect 11 at (100, 65), and effect 11 at (90, 60) and
                    // (110, 60).
                    EffectList.addBackground(targetX, targetY - constants[13], constants[5]);
                    EffectList.addForeground(targetX, targetY - constants[15], constants[0]);
                    EffectList.addBackground(targetX, targetY - constants[16], constants[0]);
                    EffectList.addBackground(targetX - constants[13], targetY - constants[17], constants[0]);
                    EffectList.addBackground(targetX + constants[13], targetY - constants[17], constants[0]);
                    break;
                case 2:
                    EffectList.addBackground(targetX, targetY - constants[13], constants[7]);
                    break;
                case 3:
                    EffectList.addBackground(targetX, targetY - constants[13], constants[9]);
                    break;
                case 4:
                    // Kind 4 adds four effects of 15 in the same layout as kind 1, without the one
                    // at targetY - 10.
                    EffectList.addForeground(targetX, targetY - constants[15], constants[16]);
                    EffectList.addBackground(targetX, targetY - constants[16], constants[16]);
                    EffectList.addBackground(targetX - constants[13], targetY - constants[17], constants[16]);
                    EffectList.addBackground(targetX + constants[13], targetY - constants[17], constants[16]);
                    break;
                case 5:
                case 7:
                    EffectList.addBackground(targetX, targetY - constants[13], constants[18]);
                    break;
                case 8:
                    EffectList.addBackground(targetX, targetY - constants[13], constants[5]);
                    EffectList.addForeground(targetX, targetY - constants[15], constants[0]);
                    // Kind 8 uses the same layout as kind 1, but effect 9 replaces 11 for the
                    // middle and right-hand background entries.
                    EffectList.addBackground(targetX, targetY - constants[16], constants[11]);
                    EffectList.addBackground(targetX - constants[13], targetY - constants[17], constants[0]);
                    EffectList.addBackground(targetX + constants[13], targetY - constants[17], constants[11]);
                    break;
                case 9:
                    EffectList.addBackground(targetX, targetY - constants[16], constants[19]);
                    break;
            }
            // The label sits 25 above the target and the number or MISS sits 15 above it; both
            // calls pass the same trailing 1 and -2.
            if (isNonZero(anAnimation.side) && lessThan(anAnimation.side, Labels2.labels.length)) {
                Game.sessionState.addFloatingText(Labels2.labels[anAnimation.side], constants[1], targetX, targetY - constants[15], constants[3], constants[20]);
            }
            // A limit of 2000000 skips all hit text. Because init copies damage into limit, a
            // damage of 0 shows MISS.
            if (notEqual(anAnimation.limit, constants[21])) {
                if (isNonZero(anAnimation.limit)) {
                    // Kinds below 20 print limit; 20 and above print damage.
                    if (lessThan(anAnimation.kind, constants[17])) {
                        Game.sessionState.addFloatingText("-" + anAnimation.limit, constants[1], targetX, targetY - constants[16], constants[3], constants[20]);
                    } else {
                        Game.sessionState.addFloatingText("-" + anAnimation.damage, constants[1], targetX, targetY - constants[16], constants[3], constants[20]);
                    }
                } else {
                    Game.sessionState.addFloatingText("MISS", constants[1], targetX, targetY - constants[16], constants[3], constants[20]);
                }
            }
            // phaseTimer is set to 2 on every impact, whatever the target type.
            anAnimation.mover.target.phaseTimer = constants[4];
            // actorType 1 is cast to ChaserSprite and actorType 0 to Player. Side 0 calls reset
            // and adds effect 11, side 2 calls halt and adds effect 12, and other sides leave the
            // target alone.
            if (isEqual(anAnimation.mover.target.actorType, constants[3])) {
                if (isZero(anAnimation.side)) {
                    ((ChaserSprite) anAnimation.mover.target).reset();
                    EffectList.backgroundEffects.addElement(new AnimatedSprite(targetX, targetY - constants[13], constants[0]));
                } else if (isEqual(anAnimation.side, constants[4])) {
                    ((ChaserSprite) anAnimation.mover.target).halt();
                    EffectList.backgroundEffects.addElement(new AnimatedSprite(targetX, targetY - constants[13], constants[22]));
                }
            } else if (isZero(anAnimation.mover.target.actorType)) {
                if (isZero(anAnimation.side)) {
                    ((Player) anAnimation.mover.target).reset();
                    EffectList.backgroundEffects.addElement(new AnimatedSprite(targetX, targetY - constants[13], constants[0]));
                } else if (isEqual(anAnimation.side, constants[4])) {
                    ((Player) anAnimation.mover.target).halt();
                    EffectList.backgroundEffects.addElement(new AnimatedSprite(targetX, targetY - constants[13], constants[22]));
                }
            }
            // done is set after all impact work, and the trail below still runs on this same tick.
            anAnimation.done = constants[3] != 0;
        }
        // Trail effects are added on every tick at the current position, including the tick of
        // impact; kinds 6 and 8 add none.
        switch (this.kind) {
            case 0:
                EffectList.addBackground(this.x, this.y, constants[3]);
                return;
            case 1:
                EffectList.addBackground(this.x, this.y, constants[4]);
                return;
            case 2:
                EffectList.addBackground(this.x, this.y, constants[6]);
                return;
            case 3:
                EffectList.addBackground(this.x, this.y, constants[8]);
                EffectList.addBackground(this.x, this.y, constants[9]);
                return;
            case 4:
                EffectList.addBackground(this.x, this.y, constants[10]);
                return;
            case 5:
            case 7:
                EffectList.addBackground(this.x, this.y, constants[23]);
                return;
            case 9:
                // Kind 9 adds effect 59 and two Particles in front, all 25 below the current
                // point.
                EffectList.addForeground(this.x, this.y + constants[15], constants[24]);
                Particle obj1 = new Particle(this.x, this.y + constants[15]);
                EffectList.addForeground(obj1);
                Particle obj2 = new Particle(this.x, this.y + constants[15]);
                EffectList.addForeground(obj2);
                // phase cycles 0, 1, 2, 3 and back to 0. paint uses it as the frame row for
                // kind 9.
                this.phase = (byte) (this.phase + constants[3]);
                if (greaterThan(this.phase, constants[5])) {
                    this.phase = (byte) constants[1];
                    return;
                }
                return;
            case 8:
            default:
                return;
            case 10:
                // index runs 0..3 against rows of length 4, and mover.dx must be 0, 1 or 2 to pick
                // one of the three rows. For dx 1, index 0..3 gives frames 2, 2, 3, 3.
                this.index += constants[3];
                if (greaterThan(this.index, this.frames[this.mover.dx].length - constants[3])) {
                    this.index = constants[1];
                }
                this.frame = this.frames[this.mover.dx][this.index];
                return;
        }
    }

    /**
     * Collisions are ignored; impact comes only from mover.finished in update.
     */
    public final void onCollide(int x, int y, int width, int height, byte flags, Actor first, Actor second) {
    }

    public final void onInput(int angle) {
        // Passes the angle straight to the mover.
        this.mover.setAngle(angle);
    }

    public final void paint(Graphics graphics) {
        // Kinds of 20 and above skip the strip lookup and draw the shared image. Kinds below 20
        // index imageIds, so they must be 0..10.
        if (!lessThan(this.kind, constants[17])) {
            graphics.drawImage(image, this.x, this.y, constants[5]);
            return;
        }
        // An entry of -1 means no image; if GameData.getImage returns null, nothing is drawn.
        if (notEqual(imageIds[this.kind], constants[2])) {
            Image imObject = GameData.getImage(imageIds[this.kind]);
            if (isNotNull(imObject)) {
                if (notEqual(this.kind, constants[13]) && notEqual(this.kind, constants[11])) {
                    // The source region starts at x 0, y = row * frameSizes[1][id], with width
                    // frameSizes[0][id] and height frameSizes[1][id]; anchor 3 centres it on x, y.
                    // Other kinds use mover.dx as the row and mover.dy as the transform.
                    graphics.drawRegion(imObject, constants[1], this.mover.dx * UnitSprite.frameSizes[constants[3]][imageIds[this.kind]], UnitSprite.frameSizes[constants[1]][imageIds[this.kind]], UnitSprite.frameSizes[constants[3]][imageIds[this.kind]], this.mover.dy, this.x, this.y, constants[5]);
                } else if (isEqual(this.kind, constants[13])) {
                    // Kind 10 uses frame as the row, so with frame 3 and a height of 16 the source
                    // y is 48.
                    graphics.drawRegion(imObject, constants[1], this.frame * UnitSprite.frameSizes[constants[3]][imageIds[this.kind]], UnitSprite.frameSizes[constants[1]][imageIds[this.kind]], UnitSprite.frameSizes[constants[3]][imageIds[this.kind]], this.mover.dy, this.x, this.y, constants[5]);
                } else if (isEqual(this.kind, constants[11])) {
                    // Kind 9 uses phase as the row and passes 0, so no transform is applied.
                    graphics.drawRegion(imObject, constants[1], this.phase * UnitSprite.frameSizes[constants[3]][imageIds[this.kind]], UnitSprite.frameSizes[constants[1]][imageIds[this.kind]], UnitSprite.frameSizes[constants[3]][imageIds[this.kind]], constants[1], this.x, this.y, constants[5]);
                }
            }
        }
    }

    /**
     * Comparison helpers used in place of inline operators; each returns the plain result of its
     * operator.
     */
    private static boolean notEqual(int n, int n2) {
        return n != n2;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean lessThan(int n, int n2) {
        return n < n2;
    }

    private static boolean greaterThan(int n, int n2) {
        return n > n2;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }
}
