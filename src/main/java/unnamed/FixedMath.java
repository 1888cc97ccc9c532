package unnamed;

/**
 * Integer trigonometry for the world: angles are whole degrees 0..359 measured with y up
 * (0 = +x, 90 = up), sin and cos are scaled by 1024, distances are integer pixels.
 */
public final class FixedMath {
    private static final int[] SIN = new int[360];

    static {
        for (int i = 0; i < 360; i++) {
            SIN[i] = (int) Math.floor(Math.sin(Math.toRadians(i)) * 1024 + 0.5);
        }
    }

    /** 1024 * sin(angle), angle in degrees (any value, wrapped). */
    public static int sin(int angle) {
        return SIN[normalizeAngle(angle)];
    }

    /** 1024 * cos(angle), angle in degrees (any value, wrapped). */
    public static int cos(int angle) {
        return SIN[normalizeAngle(angle + 90)];
    }

    /** Wraps an angle into 0..359. */
    public static int normalizeAngle(int angle) {
        angle %= 360;
        return angle < 0 ? angle + 360 : angle;
    }

    public static int abs(int value) {
        return value < 0 ? -value : value;
    }

    /** Direction of (dx, dy) in degrees 0..359, dy counted upward; (0, 0) gives 0. */
    public static int atan2(int dx, int dy) {
        int ax = abs(dx);
        int ay = abs(dy);
        int a = 0;
        // smallest a in 0..90 with tan(a) >= ay / ax
        while (a < 90 && SIN[a] * ax < SIN[a + 90] * ay) {
            a++;
        }
        if (dx >= 0) {
            return dy >= 0 ? a : normalizeAngle(-a);
        }
        return dy >= 0 ? 180 - a : 180 + a;
    }

    /** Integer length of (dx, dy). */
    public static int distance(int dx, int dy) {
        long sq = (long) dx * dx + (long) dy * dy;
        long r = (long) Math.sqrt((double) sq);
        while (r * r > sq) {
            r--;
        }
        while ((r + 1) * (r + 1) <= sq) {
            r++;
        }
        return (int) r;
    }

    public static int distance(int x1, int y1, int x2, int y2) {
        return distance(x2 - x1, y2 - y1);
    }
}
