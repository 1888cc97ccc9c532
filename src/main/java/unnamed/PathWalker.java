/*
 * Sprite that moves in steps from a start point to an end point, spawning two effect sprites
 * through EffectList at each step. The constructor precomputes evenly spaced waypoints. Each
 * update advances one waypoint, and on reaching the end it snaps to the exact end point, sets done
 * and may show a floating number for the target actor.
 */
package unnamed;

public final class PathWalker extends AnimatedSprite {

    private static int[] constants;
    public Actor target;
    public int endX;
    public int endY;
    public int deltaX;
    public int deltaY;
    public int[] xs;
    public int[] ys;
    public int index;

    private static void initConstants() {
        constants = new int[10];
        constants[0] = 30;
        constants[1] = 2;
        constants[2] = 0;
        constants[3] = 1;
        constants[4] = 3;
        constants[5] = 15;
        constants[6] = 52;
        constants[7] = 51;
        constants[8] = 2000000;
        constants[9] = -2;
    }

    static {
        initConstants();
    }

    public PathWalker(final int startX, final int startY, final int endX, final int endY, final Actor target) {
        this.target = null;
        this.target = target;
        this.posX = startX;
        this.posY = startY;
        this.endX = endX;
        this.endY = endY;
        this.deltaX = this.endX - this.posX;
        this.deltaY = this.endY - this.posY;
        FixedMath.atan2(this.deltaX, this.deltaY);
        // one point per 30 units of Manhattan distance, at least two
        int points = (Math.abs(this.deltaX) + Math.abs(this.deltaY)) / constants[0];
        if (points < constants[1]) {
            points = constants[1];
        }
        this.xs = new int[points];
        this.ys = new int[points];
        int i = constants[2];
        while (i < points) {
            // Integer steps toward the end that stop short of it: deltaX 90 with 3 points gives
            // startX, startX+30 and startX+60, and the last slot is overwritten with endX on
            // arrival.
            this.xs[i] = this.posX + i * this.deltaX / points;
            this.ys[i] = this.posY + i * this.deltaY / points;
            ++i;
        }
    }

    /**
     * index starts at 0, so the first call emits nothing; effects begin at waypoint 1 on the
     * second call.
     */
    public final void update() {
        if (this.index >= constants[3]) {
            // Emits one sprite offset by (3, 15) with id 52 and one at the waypoint itself with id
            // 51.
            emit(this.xs[this.index] + constants[4], this.ys[this.index] + constants[5], constants[6]);
            emit(this.xs[this.index], this.ys[this.index], constants[7]);
        }
        if (this.index < this.xs.length) {
            ++this.index;
        }
        // Once index passes the last waypoint it is set back to length-1, so each later call emits
        // at the end point again without reading past the arrays.
        if (this.index >= this.xs.length) {
            this.index = this.xs.length - constants[3];
            this.xs[this.index] = this.endX;
            this.ys[this.index] = this.endY;
            emit(this.xs[this.index] + constants[4], this.ys[this.index] + constants[5], constants[6]);
            emit(this.xs[this.index], this.ys[this.index], constants[7]);
            this.done = (constants[3] != 0);
            // The floating text is "-" plus target.phase, placed at target.y + height - 15, and
            // appears only when phase is neither 0 nor 2000000.
            if (target != null && target.phase != 0 && target.phase != constants[8]) {
                Game.SessionState.addFloatingText("-" + target.phase, constants[2], target.x, target.y + target.height - constants[5], constants[3], constants[9]);
            }
        }
    }

    /**
     * Wraps the coordinates and id in a new AnimatedSprite and adds it to the foreground effect
     * list.
     */
    public static void emit(int n, int n2, int n3) {
        EffectList.addForeground(new AnimatedSprite(n, n2, n3));
    }
}
