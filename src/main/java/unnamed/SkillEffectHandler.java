package unnamed;

/**
 * Same state timeline as the collector handler. It emits background effects one cell ahead of
 * action.direction, then fires MathUtil.showEffect there on one state.
 */
public final class SkillEffectHandler extends OverlayRenderer {
    public final void onAttach(ChaserSprite series) {
    }

    public final void resetState(Actor action) {
        super.resetState(action);
        if (SkillEffectHandler.isZero(action.active)) return;
        if (SkillEffectHandler.isEqual(action.animTimer, constants[0])) {
            action.active = (byte) constants[1];
            action.animTimer = (short) constants[1];
            action.animFrame = (short) constants[1];
            if (" ".length() > " ".length() << " ".length()) return;
        } else if (SkillEffectHandler.isAtLeast(action.animTimer, constants[2]) && SkillEffectHandler.isBelow(action.animTimer, constants[0])) {
            action.pose = (byte) constants[3];
            action.animFrame = (short) constants[4];
            if ("   ".length() != "   ".length()) return;
        } else if (SkillEffectHandler.notEqual(action.animTimer, constants[5]) && !SkillEffectHandler.isEqual(action.animTimer, constants[6])) {
            // States constants[8] or constants[9] get timer constants[3]. Every other state in
            // this band takes the else path.
            if (!SkillEffectHandler.notEqual(action.animTimer, constants[8]) || SkillEffectHandler.isEqual(action.animTimer, constants[9])) {
                action.pose = (byte) constants[10];
                action.animFrame = (short) constants[3];
            } else {
                // constants[11] is 1 << 1 = 2, so only even states emit: e.g. 4 and 6 emit, 5 does
                // not.
                if (SkillEffectHandler.isZero(action.animTimer % constants[11])) {
                    // facing must be a valid index into both dxByDirection and dyByDirection.
                    EffectList.addBackground(action.x + OverlayRenderer.dxByDirection[action.direction], action.y + OverlayRenderer.dyByDirection[action.direction], constants[12]);
                }
                action.pose = (byte) constants[10];
                action.animFrame = (short) constants[10];
            }
        } else {
            action.pose = (byte) constants[3];
            action.animFrame = (short) constants[7];
        }
        // Fires once per pass, carrying damage and effect to the cell ahead of the actor.
        if (SkillEffectHandler.isEqual(action.animTimer, constants[13])) {
            ShotSpawner.spawnEffect(constants[14], action, action.target, action.x + OverlayRenderer.dxByDirection[action.direction], action.y + OverlayRenderer.dyByDirection[action.direction], action.damage, action.damageType);
        }
        Actor actor = action;
        // Runs after every branch, including the reset one, so a cleared state still advances by
        // one.
        actor.animTimer = (short)(actor.animTimer + constants[14]);
    }

    private static void initTable() {
        constants = new int[15];
        SkillEffectHandler.constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        SkillEffectHandler.constants[1] = (0x6c ^ 0x2b) & ~(0x1d ^ 0x5a);
        SkillEffectHandler.constants[2] = (71 + 98 - 12 + 26 ^ (0x3f ^ 0x34) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        SkillEffectHandler.constants[3] = 0xb7 ^ 0xb2;
        SkillEffectHandler.constants[4] = 0x86 ^ 0x9d ^ (0x5d ^ 0x5a) << (" ".length() << " ".length());
        SkillEffectHandler.constants[5] = 0x2b ^ 0x26;
        SkillEffectHandler.constants[6] = "   ".length() << (" ".length() << " ".length());
        SkillEffectHandler.constants[7] = "   ".length() << " ".length();
        SkillEffectHandler.constants[8] = (0x26 ^ 0xf) << " ".length() ^ (0x44 ^ 0x1d);
        SkillEffectHandler.constants[9] = (99 + 45 - 79 + 70 ^ (0xc5 ^ 0x84) << " ".length()) << " ".length();
        SkillEffectHandler.constants[10] = " ".length() << (" ".length() << " ".length());
        SkillEffectHandler.constants[11] = " ".length() << " ".length();
        SkillEffectHandler.constants[12] = "   ".length();
        SkillEffectHandler.constants[13] = " ".length() << (0x4f ^ 0x4a) ^ (0x74 ^ 0x5d);
        SkillEffectHandler.constants[14] = " ".length();
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean notEqual(int n, int n2) {
        return n != n2;
    }

    private static boolean isBelow(int n, int n2) {
        return n < n2;
    }

    static {
        SkillEffectHandler.initTable();
    }

    private static int[] constants;
}
