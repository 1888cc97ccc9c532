package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The world's integer math: sin/cos x1024 over degrees, atan2 with y up, integer distance. */
public class G6FixedMathTest {
    @Test
    public void sinCosAreScaledBy1024AndWrap() {
        assertEquals(0, FixedMath.sin(0));
        assertEquals(1024, FixedMath.sin(90));
        assertEquals(-1024, FixedMath.sin(270));
        assertEquals(512, FixedMath.sin(30));
        assertEquals(1024, FixedMath.cos(0));
        assertEquals(-1024, FixedMath.cos(180));
        assertEquals(FixedMath.sin(30), FixedMath.sin(390));
        assertEquals(FixedMath.sin(330), FixedMath.sin(-30));
        assertEquals(359, FixedMath.normalizeAngle(-1));
    }

    @Test
    public void atan2CountsDegreesWithYUp() {
        assertEquals(0, FixedMath.atan2(10, 0));
        assertEquals(90, FixedMath.atan2(0, 10));
        assertEquals(180, FixedMath.atan2(-10, 0));
        assertEquals(270, FixedMath.atan2(0, -10));
        assertEquals(45, FixedMath.atan2(7, 7));
        assertEquals(135, FixedMath.atan2(-7, 7));
        assertEquals(225, FixedMath.atan2(-7, -7));
        assertEquals(315, FixedMath.atan2(7, -7));
        // moving by r*cos, -r*sin along atan2(dx, -dy) heads for the point
        int a = FixedMath.atan2(30, -(40));
        assertEquals(30, 50 * FixedMath.cos(a) >> 10, 1);
        assertEquals(40, -(50 * FixedMath.sin(a)) >> 10, 1);
    }

    @Test
    public void distanceIsTheIntegerLength() {
        assertEquals(5, FixedMath.distance(0, 0, 3, 4));
        assertEquals(5, FixedMath.distance(-3, -4));
        assertEquals(14, FixedMath.distance(10, 10));
        assertEquals(0, FixedMath.distance(7, 7, 7, 7));
    }
}
