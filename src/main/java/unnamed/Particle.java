/*
 * Sprite that waits out a random cooldown, then moves by its velocity, gains downward speed each
 * frame up to a limit, and rebounds when it reaches a floor placed at a random offset from its
 * start. Each rebound uses the current bounce strength and then divides it, and once bounce is
 * small enough the sprite stops moving sideways and sets done. render draws a single GameData
 * image at the position.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Particle extends AnimatedSprite {
    private static int[] constants2;
    /**
     * Candidate offsets from startY for the floor; one is picked at random in the constructor.
     */
    public int[] widths;
    /**
     * Candidate cooldown values; entries not assigned in the constructor keep Java's default.
     */
    public int[] slots;
    public int velocityX;
    public int velocityY;
    public int bounce;
    public int floorY;
    public int cooldown;

    static {
        initConstants3();
    }

    public Particle(int startX, int startY) {
        super();

        this.widths = new int[constants2[0]];
        this.widths[constants2[1]] = constants2[2];
        this.widths[constants2[3]] = constants2[4];

        this.slots = new int[constants2[5]];
        this.slots[constants2[3]] = constants2[3];

        this.posX = startX;
        this.posY = startY;

        this.velocityX = Game.randomRange(constants2[6], constants2[0]);
        this.bounce = Game.randomRange(constants2[7], constants2[8]);

        // nextInt can be negative, so the remainder can be negative too; Math.abs turns it into a
        // valid index.
        this.floorY = startY + this.widths[Math.abs(Game.random.nextInt() % this.widths.length)];
        this.cooldown = this.slots[FixedMath.abs(Game.random.nextInt() % this.slots.length)];
    }

    public final void update() {
        // The countdown stops once cooldown goes negative, and that negative state is what enables
        // motion below.
        if (isNonNegative(this.cooldown)) {
            this.cooldown -= constants2[3];
        }

        if (isNegative2(this.cooldown)) {
            this.posX += this.velocityX;
            this.posY += this.velocityY;

            // Downward speed grows only while below constants2[8], which caps the fall speed.
            if (isLess(this.velocityY, constants2[8])) {
                this.velocityY += constants2[5];
            }

            // Reaching or passing the floor reverses vertical motion at the current bounce
            // strength.
            if (isAtLeast2(this.posY, this.floorY)) {
                this.velocityY = -this.bounce;
                // Integer division, so repeated floor hits shrink bounce toward the stop threshold
                // checked next.
                this.bounce /= constants2[0];
            }

            // Once bounce falls to constants2[5] or less, horizontal motion stops and done is
            // set from constants2[3].
            if (isAtMost(this.bounce, constants2[5])) {
                this.velocityX = constants2[1];
                this.done = constants2[3] != 0;
            }
        }
    }

    public final void render(Graphics g) {
        Image partImage;

        // A missing image skips drawing, but update keeps running.
        if (isNotNull2(partImage = GameData.getImage(constants2[9]))) {
            g.drawImage(partImage, this.posX, this.posY, constants2[0]);
        }
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isNegative2(int value) {
        return value < 0;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isAtLeast2(int a, int b) {
        return a >= b;
    }

    private static boolean isNotNull2(Object obj) {
        return obj != null;
    }

    /**
     * Builds the table once from the static initializer; the constructor and update read it by
     * index.
     */
    private static void initConstants3() {
        constants2 = new int[10];
        constants2[0] = "   ".length();
        constants2[1] = ((0x4b ^ 0x72) ^ "   ".length() << (" ".length() << (" ".length() << " ".length())));
        constants2[1] = constants2[1] << (" ".length() << " ".length())
                & ((((168 + 106 - 155 + 62) ^ ((0x2f ^ 0) << (" ".length() << " ".length()))) << (" ".length() << " ".length())) ^ -" ".length());
        constants2[2] = -(((0xf1 ^ 0xc2) << (" ".length() << " ".length())) ^ ((0xe0 ^ 0x83) << " ".length()));
        constants2[3] = " ".length();
        constants2[4] = "   ".length() << (" ".length() << " ".length());
        constants2[5] = " ".length() << " ".length();
        constants2[6] = -" ".length();
        constants2[7] = (0x52 ^ 0x57);
        constants2[8] = ((0x64 ^ 0x61) << " ".length());
        constants2[9] = ((0xac ^ 0xa3) << (" ".length() << " ".length()));
    }
}
