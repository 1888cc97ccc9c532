/*
 * Menu action that, on touch screens, first sets the game's screenState to 5, and then in every
 * case asks the game to show item information.
 */
package unnamed;

final class ItemInfoAction implements Task {
    public MenuBuilder4 menu;
    private static int[] infoArgs;

    static {
        initInfoArgs();
    }

    private static void initInfoArgs() {
        infoArgs = new int[" ".length()];
        // (15 & 11) ^ 14 evaluates to 5.
        infoArgs[0x0] = (0xF & 0xB ^ 0xE);
    }

    public ItemInfoAction(final MenuBuilder4 menu) {
        this.menu = menu;
    }

    private static boolean isNonZero(int i) {
        return i != 0x0;
    }

    @Override
    public final void execute() {
        if (isNonZero(Game.touchScreen ? 1 : 0)) {
            this.menu.game.screenState = (byte)infoArgs[0x0];
        }
        this.menu.game.showInfo();
    }
}
