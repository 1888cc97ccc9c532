package unnamed;

/**
 * Helpers on world objects.
 */
public final class GameObjectHelper {
    /** Direction from one object to another by the larger axis: 0 down, 1 up, 2 left, 3 right. */
    public static short directionTo(GameObject from, Actor to) {
        int dx = to.x - from.x;
        int dy = to.y - from.y;
        if (Math.abs(dx) > Math.abs(dy)) {
            return (short) (dx > 0 ? 3 : 2);
        }
        return (short) (dy > 0 ? 0 : 1);
    }
}
