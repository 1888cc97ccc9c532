/*
 * Shows details for the owner's player and the template looked up by the stored index, passing 500
 * as the third argument to MathUtil.showDetails.
 */
package unnamed;

final class TextRefresher implements Task {
    public final int index;
    private static int[] refreshArgs;
    public MathUtil owner;

    static {
        initRefreshArgs();
    }

    public TextRefresher(final MathUtil owner, final int n) {
        this.owner = owner;
        this.index = n;
    }

    @Override
    public final void execute() {
        MathUtil.showDetails(this.owner.player, GameData.getTemplate(this.index), refreshArgs[0x0]);
    }

    private static void initRefreshArgs() {
        refreshArgs = new int[" ".length()];
        // (63 ^ 66) << 2 = 125 << 2 = 500.
        refreshArgs[0x0] = (0x3f ^ 0x42) << (" ".length() << " ".length());
    }
}
