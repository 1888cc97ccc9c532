package unnamed;

/**
 * Creates the attack behaviors (OverlayRenderer subclasses) that monsters run while attacking.
 */
public final class BehaviorFactory {
    /**
     * VersionNumber.prefix: the names of the option templates 43..57 on an item of level row. The
     * client holds no names of its own: ITEM_OPTIONS (nameOption) fills each row with the template's name.
     */
    public static String[][] labelTable = new String[Byte.MAX_VALUE + 1][15];

    /** Names option template id (43..57) for items of every level. */
    public static void nameOption(int id, String label) {
        if (id >= 43 && id < 43 + 15) {
            for (int row = 0; row < labelTable.length; row++) {
                labelTable[row][id - 43] = label;
            }
        }
    }

    /**
     * The character level a skill at {@code level} needs before a point raises it: a skill
     * is learnt from level 1 and each further point takes 5 levels more.
     */
    public static int requiredLevel(int skill, int level) {
        return 1 + level * 5;
    }

    /** A spawner that fires one shot at each object of the list it is given (onVectorChanged). */
    public static OverlayRenderer createDefault() {
        return new SpriteSpawner();
    }

    /** The behavior of kind, built with param (shot count, variant or frame as the kind takes it). */
    public static OverlayRenderer createWithParams(int kind, int param) {
        switch (kind) {
            case 0:
                return new WalkBehavior(param);
            case 1:
                return new FireBehavior();
            case 2:
                return new ShootBehavior();
            case 3:
                return new JumpBehavior();
            case 4:
                return new ShotListBehavior(param);
            case 5:
                return new TileAnimator(param);
            case 6:
                return new OverlayRenderer2();
            default:
                return new SpriteSpawner();
        }
    }
}
