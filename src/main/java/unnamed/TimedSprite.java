/*
 * Sprite that steps through its frame table and marks itself done once a deadline counted in whole
 * seconds has passed. setDelay sets the deadline from the current clock. update advances the frame
 * on every second game tick and sets done once the clock is past the deadline. isValid checks the
 * sprite id against a fixed set of ids.
 */
package unnamed;

/**
 * Animated sprite whose done flag is set once a wall-clock deadline passes. delay4 holds
 * sflags[0] until setDelay is called.
 */
public final class TimedSprite extends AnimatedSprite
{
    public int delay4;
    public long deadline;
    private static int[] sflags;
    
    static {
        init13();
    }
    
    public final void setPosition(final int posX, final int posY) {
        this.posX = posX;
        this.posY = posY;
    }
    
    @Override
    public final void update() {
        // Advances only on even values of Game.frameCounter, which halves the animation rate; the
        // modulo sends frameIndex back to 0 after the last entry of this sprite's frame list.
        if (baseEqual(Game.frameCounter % TimedSprite.sflags[10], 0)) {
            this.frameIndex = (this.frameIndex + TimedSprite.sflags[2]) % AnimatedSprite.frameTable[this.spriteId].length;
        }
        // The test is strictly later than the deadline, so an exactly equal time leaves done
        // unchanged until the next update.
        if (baseGreaterThan(compareLong(System.currentTimeMillis(), this.deadline), 0)) {
            this.done = (TimedSprite.sflags[2] != 0);
        }
    }
    
    private static boolean baseEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean baseNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean baseGreaterThan(final int n, final int n2) {
        return n > n2;
    }
    
    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    public final boolean isValid() {
        // Ids 20, 22, 23, 24, 25 and 27 give true; any other id gives false, because sflags[9] is
        // 0.
        if (baseNotEqual(this.spriteId, TimedSprite.sflags[3]) && baseNotEqual(this.spriteId, TimedSprite.sflags[4]) && baseNotEqual(this.spriteId, TimedSprite.sflags[5]) && baseNotEqual(this.spriteId, TimedSprite.sflags[6]) && baseNotEqual(this.spriteId, TimedSprite.sflags[7]) && baseNotEqual(this.spriteId, TimedSprite.sflags[8])) {
            return TimedSprite.sflags[9] != 0;
        }
        return TimedSprite.sflags[2] != 0;
    }
    
    public final void setDelay(final int delay4) {
        this.delay4 = delay4;
        // sflags[1] is 1000, so delay4 counts seconds: a delay of 3 puts the deadline 3000 ms
        // after the current time.
        this.deadline = System.currentTimeMillis() + this.delay4 * TimedSprite.sflags[1];
        // A zero or negative delay sets done immediately, without waiting for update.
        if (baseLessThanOrEqual(this.delay4, 0)) {
            this.done = (TimedSprite.sflags[2] != 0);
        }
    }
    
    private static boolean baseLessThanOrEqual(final int n, final int n2) {
        return n <= n2;
    }
    
    public TimedSprite(final int n, final int n2, final int n3) {
        super(n, n2, n3);
        // The -1 default marks a sprite whose delay has not been set yet.
        this.delay4 = TimedSprite.sflags[0];
        // A deadline of 0 lies in the past, so if setDelay is never called the first update sets
        // done.
        this.deadline = 0L;
        this.deadline = 0L;
    }
    
    // builds the table of constants used by this class
    private static void init13() {
        (TimedSprite.sflags = new int[11])[0] = -" ".length();
        TimedSprite.sflags[1] = ((0x77 ^ 0x4c) << (" ".length() << " ".length()) ^ 34 + 26 - 27 + 112) << "   ".length();
        TimedSprite.sflags[2] = " ".length();
        TimedSprite.sflags[3] = ((0x22 ^ 0x3d) << " ".length() ^ (0xb9 ^ 0x82)) << (" ".length() << " ".length());
        TimedSprite.sflags[4] = ((0x61 ^ 0x6e) << " ".length() ^ (0x5c ^ 0x49)) << " ".length();
        TimedSprite.sflags[5] = 17 + 55 - 7 + 110 ^ (0x8a ^ 0x9d) << "   ".length();
        TimedSprite.sflags[6] = "   ".length() << "   ".length();
        TimedSprite.sflags[7] = 0x8f ^ 0x96;
        TimedSprite.sflags[8] = 0xa8 ^ 0xb3;
        TimedSprite.sflags[9] = "   ".length() << (" ".length() << (" ".length() << " ".length())) & ~("   ".length() << (" ".length() << (" ".length() << " ".length())));
        // Divisor for the frame counter in update; a value of 2 advances the animation every other
        // tick.
        TimedSprite.sflags[10] = " ".length() << " ".length();
    }
}
