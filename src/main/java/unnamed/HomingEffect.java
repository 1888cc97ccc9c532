package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Moves a point toward a target actor, leaving a trail of foreground effects, then bursts
 * particles around the target and removes itself from EffectList.foregroundEffects. update does
 * all of this; render draws nothing, because everything visible goes through
 * EffectList.addForeground. arrived and frame start from constants[0], which is 0, so each effect
 * begins unarrived at frame 0.
 */
public final class HomingEffect extends AnimatedSprite {

    private static int[] constants;
    public boolean large;
    public boolean arrived = constants[0] != 0;
    public int frame = constants[0];
    public Actor target;

    public HomingEffect(Actor target, int x, int y, boolean large) {
        posX = x;
        posY = y;
        this.target = target;
        this.large = large;
    }

    public final void update() {
        if (!arrived) {
            int angle = FixedMath.atan2(target.x - posX, -(target.y - posY));
            // Each step is 10 times the heading's cosine, and minus 10 times its sine, shifted
            // right by 10 bits.
            int dx = (constants[1] * FixedMath.cos(angle)) >> constants[1];
            int dy = (-(constants[1] * FixedMath.sin(angle))) >> constants[1];
            posX += dx;
            posY += dy;

            int effectX = posX;
            int effectY = posY;
            int effectType;
            if (large) {
                // The trail effect type is 35 for a large effect and 4 otherwise; the burst below
                // always uses 35.
                effectType = constants[2];
            } else {
                effectType = constants[3];
            }

            EffectList.addForeground(effectX, effectY, effectType);
            // Within 10 units of the target, arrived becomes true and the burst branch takes over
            // from the next update.
            if (FixedMath.distance(posX, posY, target.x, target.y) <= constants[1]) {
                arrived = constants[4] != 0;
            }
        } else if (GameCanvas.frameCounter % constants[5] == 0) {
            // Burst of particles scattered around the target every other frame.
            for (int i = constants[0]; i < constants[8]; i++) {
                // Each burst adds five particles: x offset is 20 minus random(40) and y offset is
                // 10 minus random(20), narrowed to byte, so the spread is twice as wide as it is
                // tall.
                byte spreadX = (byte) (constants[6] - GameData.random(constants[7]));
                byte spreadY = (byte) (constants[1] - GameData.random(constants[6]));
                EffectList.addForeground(target.x + spreadX, target.y + spreadY, constants[2]);
            }

            // frame counts bursts and passes 3 on the fourth one, so the effect removes itself
            // after four bursts, about eight frames after arriving.
            frame += constants[4];
            if (frame > constants[9]) {
                EffectList.foregroundEffects.removeElement(this);
            }
        }
    }

    public final void render(Graphics graphics) {
    }

    private static void initConstants() {
        constants = new int[10];
        constants[0] = (121 ^ 102 ^ (105 ^ 112) << 1) << 1 & ((154 + 193 - 305 + 197 ^ (225 ^ 128) << 1) << 1 ^ -1);
        constants[1] = (143 ^ 138) << 1;
        constants[2] = 22 + 75 - 10 + 84 ^ (127 ^ 110) << 3;
        constants[3] = 1 << (1 << 1);
        constants[4] = 1;
        constants[5] = 1 << 1;
        constants[6] = ((103 ^ 38) << 1 ^ 0 + 16 - -13 + 106) << 2;
        constants[7] = ((179 ^ 142) ^ (151 ^ 144) << 3) << 3;
        constants[8] = 57 + 128 - 140 + 104 ^ (143 ^ 134) << (1 << (1 << 1));
        constants[9] = 3;
    }

    static {
        initConstants();
    }
}
