/*
 * Runs an effect sprite through a state machine keyed on `direction`, keeping a list of
 * short-lived Animation particles and, for variant 0, an eight-step strike sequence against the
 * targets in `enemies`. setEffects stores a target list and enters state 3 with animTimer at zero,
 * while onOffsetChanged switches to state 5, where particles spawn around the sprite. Each update
 * advances and prunes particles, runs the current state's branch, then calls updateLayers. paint
 * draws pending triggers, the sheet frame, triggers and finally particles. Every number comes from
 * the constants table.
 */
package unnamed;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class EnemyWave extends ChaserSprite {

    /**
     * Indexed by literal position at every call site. For example, constants[8] is 0, constants[2]
     * is 1 and constants[3] is 3, so reordering entries changes behaviour throughout the class.
     */
    private static int[] constants;

    static {
        initConstants();
    }


    private static void initConstants() {
        constants = new int[23];
        constants[0] = 8;
        constants[1] = 2;
        constants[2] = 1;
        constants[3] = 3;
        constants[4] = 4;
        constants[5] = 5;
        constants[6] = 6;
        constants[7] = 7;
        constants[8] = 0;
        constants[9] = 40;
        constants[10] = 16;
        constants[11] = 15;
        constants[12] = 23;
        constants[13] = 20;
        constants[14] = 30;
        constants[15] = 24;
        constants[16] = 70;
        constants[17] = 10;
        constants[18] = 65;
        constants[19] = -65;
        constants[20] = 12;
        constants[21] = 25;
        constants[22] = 35;
    }

    public EnemyWave(int variant) {
        // The frame for each animTimer step in state 3. Its length of 8 sets the strike timing in
        // update: 8-5=3 for the burst, 8-3=5 to 8-1=7 for the trailing effects, and 7 for the hit.
        this.frames = new byte[] { 0, 0, 1, 1, 1, 1, 1, 1 };

        this.shapeData = new byte[] { 0, 0, 0, 1, 1, 1 };

        // Starts at 0 and counts particles spawned in state 5; once it reaches 15 no more are
        // added, and nothing in this class resets it.
        this.spawnTimer = ((byte) EnemyWave.constants[8]);
        this.enemies = new Vector();
        this.variant = variant;
    }

    public final void loadSpawn(DataRecord dataRecord) {
        super.loadSpawn(dataRecord);
    }

    @Override
    public final boolean isActive() {
        // constants[2] is 1, so this returns true.
        return EnemyWave.constants[2] != 0;
    }

    @Override
    public final void reset() {

    }

    @Override
    public final void drawAt(Graphics g, int x, int y) {
        try {
            // Draws nothing until the sheet for typeIdx and its image are loaded.
            if (GameData.sheets[typeIdx] == null || GameData.sheets[typeIdx].image == null) {
                return;
            }

            // Copies the top 40 pixels of the sheet's first frame, which starts at source row 0
            // times frameHeight. The copy goes to x minus the sheet's offsetX at destination y 0,
            // with anchor 0.
            g.drawRegion(GameData.sheets[typeIdx].image, EnemyWave.constants[8],
                    EnemyWave.constants[8] * GameData.sheets[typeIdx].frameHeight,
                    GameData.sheets[typeIdx].frameWidth, EnemyWave.constants[9], EnemyWave.constants[8],
                    x - GameData.sheets[typeIdx].offsetX, EnemyWave.constants[8], EnemyWave.constants[8]);
            // Picks a 16x16 icon whose source x is frameSeq[phaseSeq] shifted left by 4 (times 16)
            // and draws it at (x-15, 23). Anchor 20 is Graphics.TOP | Graphics.LEFT. Any exception
            // from either draw is swallowed, so the frame is simply skipped.
            g.drawRegion(GameData.icons, frameSeq[phaseSeq] << EnemyWave.constants[4], EnemyWave.constants[8],
                    EnemyWave.constants[10], EnemyWave.constants[10], EnemyWave.constants[8],
                    x - EnemyWave.constants[11], EnemyWave.constants[12], EnemyWave.constants[13]);
        } catch (Exception e) {
        }
    }

    public final void update() {
        purgeEntries();

        for (int i = EnemyWave.constants[8]; i < particles.size(); i++) {
            Animation particle = (Animation) particles.elementAt(i);
            particle.advance();
            if (particle.expired) {
                particles.removeElement(particle);
                // removeElement shifts later particles down, so the index steps back to avoid
                // skipping the next one.
                i--;
                if (particles.size() == 0) {
                    // When the last particle expires, enabled is set to true (constants[2] is 1).
                    enabled = EnemyWave.constants[2] != 0;
                }
            }
        }

        switch (direction) {
            default:
                break;
            case 0:
                // State 0 is idle; variant 0 also drops its target list here.
                if (variant == 0) {
                    frame = (byte) EnemyWave.constants[8];
                    enemies.removeAllElements();
                } else {
                    frame = (byte) EnemyWave.constants[8];
                }
                break;

            case 1:
                break;

            case 2:
                frame = (byte) EnemyWave.constants[8];
                break;

            case 4:
                frame = (byte) EnemyWave.constants[8];
                break;

            case 5:
                frame = (byte) EnemyWave.constants[8];
                // spawn up to 15 particles around the sprite
                if (spawnTimer < EnemyWave.constants[11]) {
                    // One particle is added per update in this state, so 15 ticks fill the list.
                    spawnTimer += EnemyWave.constants[2];

                    // A fresh Random is seeded from the clock on every tick.
                    Random rand = new Random(System.currentTimeMillis());

                    // The particle is placed at x - 12 plus FixedMath.abs of rand % 25, and y - 30
                    // plus FixedMath.abs of rand % 35. The Java remainder of a random int lies in
                    // -24..24 and -34..34 respectively.
                    particles.addElement(new Animation(x
                            - EnemyWave.constants[20]
                            + FixedMath.abs(rand.nextInt() % EnemyWave.constants[21]), y
                            - EnemyWave.constants[14]
                            + FixedMath.abs(rand.nextInt() % EnemyWave.constants[22]), EnemyWave.constants[8]));
                }
                break;

            case 3:
                if (variant == 0) {
                    // setEffects leaves animTimer at 0, so the first update in this state makes it
                    // 1.
                    this.animTimer += EnemyWave.constants[2];
                    // At step 3, one background effect of kind 24 is added at (x-3, y-30), along
                    // with ten Drifters at (x-5, y-70) that are given this wave and its target
                    // list.
                    if (animTimer == frames.length
                            - EnemyWave.constants[5]) {
                        EffectList.addBackground(x - EnemyWave.constants[3], y
                                - EnemyWave.constants[14],
                                EnemyWave.constants[15]);

                        for (int particle = EnemyWave.constants[8]; particle < EnemyWave.constants[17]; particle++) {
                            Drifter drifter = new Drifter(x
                                    - EnemyWave.constants[5], y
                                    - EnemyWave.constants[16], this, enemies);
                            EffectList.backgroundEffects.addElement(drifter);
                        }
                    }

                    // Steps 5, 6 and 7 each add a smaller effect (kind 3) at (x-5, y-65).
                    if (animTimer >= frames.length
                            - EnemyWave.constants[3]
                            && animTimer <= frames.length
                            - EnemyWave.constants[2]) {
                        EffectList.addBackground(x
                                - EnemyWave.constants[5], y
                                - EnemyWave.constants[18],
                                EnemyWave.constants[3]);
                    }

                    // on the last frame every target is hit
                    if (animTimer == frames.length
                            - EnemyWave.constants[2]
                            && enemies.size() > 0) {
                        for (int enemy = EnemyWave.constants[8]; enemy < enemies.size(); enemy++) {
                            Actor target = (Actor) enemies.elementAt(enemy);
                            // Each target gets a strike with arguments 0, -65, 0, its own phase
                            // and 2.
                            ShotSpawner.strike(this, target,
                                    EnemyWave.constants[8],
                                    EnemyWave.constants[19], EnemyWave.constants[8], target.phase,
                                    EnemyWave.constants[1]);
                        }

                    }

                    // Once animTimer passes 7 it is reset to 0 and the state returns to idle
                    // before frames is indexed. This keeps the index within 0..7.
                    if (animTimer > frames.length
                            - EnemyWave.constants[2]) {
                        this.animTimer = ((short) EnemyWave.constants[8]);
                        direction = ((byte) EnemyWave.constants[8]);
                    }

                    // frames maps steps 0-1 to frame 0 and steps 2-7 to frame 1.
                    frame = frames[this.animTimer];
                } else {
                    frame = (byte) EnemyWave.constants[8];
                }
                break;
        }

        updateLayers();
    }

    public final void onOffsetChanged(int offsetX, int offsetY) {
        // Any offset change switches to the particle state 5; the offsets themselves are not used.
        direction = (byte) EnemyWave.constants[5];
    }

    public final void setEffects(Vector targets, byte kind) {
        direction = (byte) EnemyWave.constants[3];
        // The caller's Vector is kept by reference, so later changes to it are seen by the strike
        // and the Drifters.
        enemies = targets;
        // Zeroing animTimer restarts the strike sequence from step 1 on the next update.
        velY = (velX = (animTimer = (short) EnemyWave.constants[8]));
    }

    public final void alignTo(GameObject gameObject) {
        super.alignTo(gameObject);
    }

    public final void paint(Graphics g) {
        if (visible) {
            if (GameData.sheets[typeIdx] != null && GameData.sheets[typeIdx].image != null) {
                if (pendingTriggers != null) {
                    for (int trigger = EnemyWave.constants[8]; trigger < pendingTriggers.size(); trigger++) {
                        ((Sprite) pendingTriggers.elementAt(trigger))
                                .paintAt(g, x, y);
                    }
                }

                // Draws row `frame` of the sheet, centred horizontally on x with its bottom edge
                // at y, since the destination is shifted by half the frame width and the full
                // frame height. Anchor 0 is treated as top-left.
                g.drawRegion(GameData.sheets[typeIdx].image, EnemyWave.constants[8],
                        frame * GameData.sheets[typeIdx].frameHeight, GameData.sheets[typeIdx].frameWidth,
                        GameData.sheets[typeIdx].frameHeight, EnemyWave.constants[8],
                        x - GameData.sheets[typeIdx].frameWidth / EnemyWave.constants[1],
                        y - GameData.sheets[typeIdx].frameHeight, EnemyWave.constants[8]);

                if (triggers != null) {
                    for (int trigger = EnemyWave.constants[8]; trigger < triggers.size(); trigger++) {
                        ((Sprite) triggers.elementAt(trigger)).paintAt(g, x,
                                y);
                    }
                }
            }

            // Particles are drawn whenever the sprite is visible, even if its sheet has not
            // loaded.
            int size = particles.size();
            for (int i = EnemyWave.constants[8]; i < size; i++) {
                Animation particle = (Animation) particles.elementAt(i);
                particle.draw(g);
            }
        }
        // Layers are painted on every call, including when the sprite is invisible.
        super.paintLayers(g);
    }

    public byte[] frames;
    public byte[] shapeData;
    public byte spawnTimer;
    public Vector particles = new Vector();
    public Vector enemies;
    public int variant;
}
