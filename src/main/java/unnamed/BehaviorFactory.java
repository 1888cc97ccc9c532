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

    /**
     * The behavior of kind, built with param (shot count, variant or frame as the kind takes it).
     * Kinds 7 and up are the monsters' further attacks, a monster's attack mode naming one.
     */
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
            case 7:
                return new ActionEffectHandler();
            case 8:
                // a summoned monster's link to the one that summoned it (ChaserSprite.attachTo):
                // its shot goes to its owner when it has no other targets; param is the shot's mode
                return new SpriteGroup((byte) 0, false, (byte) param);
            case 9:
                return new AnimatedEffect(param);
            case 10:
                return new DamageTextHandler();
            case 11:
                return new GroupSpawner(param);
            case 12:
                return new HudOverlay();
            case 13:
                return new ItemList2(param != 0);
            case 14:
                return new MovementHandler();
            case 15:
                return new ObjectLayer(param != 0);
            case 16:
                return new Pulser(param);
            case 17:
                return new SkillEffectHandler();
            case 18:
                return new SpriteRenderer(param != 0);
            case 19:
                return new Stepper();
            case 20:
                return new TargetCollector();
            default:
                return new SpriteSpawner();
        }
    }
}
