package unnamed;

/**
 * Launch angles (degrees, y up) of a nine-shot fan, per heading (0 down, 1 up, 2 left, 3 right):
 * the heading's direction and 15, 30, 45 and 60 degrees to either side.
 */
public final class SpreadTable {
    public static final int[][] angles = new int[4][9];

    static {
        int[] base = {270, 90, 180, 0};
        for (int h = 0; h < 4; h++) {
            for (int i = 0; i < 9; i++) {
                angles[h][i] = FixedMath.normalizeAngle(base[h] + (i - 4) * 15);
            }
        }
    }
}
