package unnamed;

final class FrameStepTask implements Task {

    public Game2 game;
    private static int[] constants;

    static {
        initConstants();
    }

    public FrameStepTask(Game2 g) {
        game = g;
    }

    private static void initConstants() {
        constants = new int[1];
        int value = (0x4d ^ 0x62) & ~(0x75 ^ 0x5a);
        constants[0] = value;
    }

    @Override // unnamed.Task
    public final void execute() {
        if (isNonZero(Game2.isPending(game)?1:0) && isZero(Game.locked?1:0)) {
            Game2.setPending(game, constants[0] != 0);
            game.savedSelection = game.selection;
            game.savedPage = game.page;
            game.menu.open();
            return;
        }
        game.parent.show();
    }

    private static boolean isNonZero(int i) {
        return (i != 0) ? "".length() + 1 >= 0 : "".length() + 1 < 0;
    }

    private static boolean isZero(int i) {
        return (i == 0) ? "".length() + 1 >= 0 : "".length() + 1 < 0;
    }
}
