/*
 * Background effect sprite that starts at a random offset from a target point and speeds up as it
 * moves toward it, drawing small sprite-sheet tiles on the way. The constructor stores the target
 * in posX/posY and the current point in x/y. update steps x/y toward the target. Once it is within
 * 5 pixels on both axes, update marks it arrived and removes it from EffectList.backgroundEffects,
 * and render then draws nothing.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class Drifter extends AnimatedSprite {
    public int x;
    public int y;
    public boolean arrived;
    public int speed;

    public Drifter(int px, int py, Actor source, Vector ignored) {
        new Vector();
        posX = px; 
        posY = py;
        frameHeight = constants46[0];
        // place the sprite at an offset from its target position
        for (int i = constants46[1]; !isAtLeast(i, constants46[2]); i++) {
            // Every pass overwrites x and y, so only the last of the 20 passes counts. The offset
            // is 20 minus GameData.random(40); a value of 40 gives -20.
            byte dx = (byte) (constants46[2] - GameData.random(constants46[3]));
            byte dy = (byte) (constants46[2] - GameData.random(constants46[3]));
            this.x = px + dx;
            this.y = py + dy;
        }
    }

    public final void update() {
        // The horizontal step uses isAtLeast, so when x equals posX it still moves left by speed.
        // The vertical step uses a strict comparison and stays put when the values are equal.
        if (isLess(this.x, posX)) this.x += speed;
        if (isAtLeast(this.x, posX)) this.x -= speed;
        if (isLess(this.y, posY)) this.y += speed;
        if (isGreater(this.y, posY)) this.y -= speed;
        // Speed starts at 0, so the first update moves nothing. It then grows by 1 per call, so
        // the sprite accelerates toward the target.
        speed += constants46[4];
        if (isAtMost(Math.abs(posX - this.x), constants46[5])
                && isAtMost(Math.abs(posY - this.y), constants46[5])) {
            // On arrival, arrived becomes true and speed drops back to 0.
            arrived = constants46[4] != 0;
            speed = constants46[1];
            EffectList.backgroundEffects.removeElement(this);
        }
    }

    public final void render(Graphics g) {
        int i = constants46[1];
        // The loop runs 5 times per frame, so the second, jittered tile lands at five random spots
        // around x, y.
        while (!isAtLeast(i, constants46[5])) {
            i++;
            if (isZero(arrived ? 1 : 0)) {
                // The first tile is the 7x7 region at (0, 7) of the sheet, drawn at (x, y) with
                // anchor 0, which MIDP treats as top-left.
                g.drawRegion(GameData.spriteSheet, constants46[1], constants46[6], constants46[6], constants46[6],
                        constants46[1], this.x, this.y, constants46[1]);
                // The second tile comes from row 14 instead of 7 and is shifted by 7 minus
                // GameData.random(15) on both axes. Transform 0 means no rotation.
                g.drawRegion(GameData.spriteSheet, constants46[1], constants46[7], constants46[6], constants46[6],
                        constants46[1], this.x + constants46[6] - GameData.random(constants46[8]),
                        this.y + constants46[6] - GameData.random(constants46[8]), constants46[1]);
            }
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static int[] constants46;
    static {
        constants46 = new int[9];
        constants46[0] = 2;
        constants46[1] = 0;
        constants46[2] = 20;
        constants46[3] = 40;
        constants46[4] = 1;
        constants46[5] = 5;
        constants46[6] = 7;
        constants46[7] = 14;
        constants46[8] = 15;
    }
}
