/*
 * Removes the screen's selected slot: the packet goes into screen.removed, the slot at
 * selectedIndex becomes null, and the screen syncs with -1.
 */
package unnamed;

final class RemoveItemAction3 implements Task {
    private static int[] intConstants;
    public GameScreen screen;
    public final Packet item;

    public final void execute() {
        screen.removed.addElement(item);
        // selectedIndex must lie inside the slot array returned by getSlots.
        GameScreen.getSlots(screen)[screen.selectedIndex] = null;
        screen.sync(intConstants[0]);
    }

    private static void initConstants() {
        intConstants = new int[1];
        intConstants[0] = -" ".length();
    }

    public RemoveItemAction3(GameScreen gameScreen, Packet item1) {
        screen = gameScreen;
        item = item1;
    }

    static {
        initConstants();
    }
}
