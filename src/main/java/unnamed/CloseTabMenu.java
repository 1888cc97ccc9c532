/*
 * Builds and shows a popup menu for a chat screen. The "Đóng tab" entry is added only when the
 * owner's selected index is non-zero, so index 0 never offers it, while "Đóng" is always added.
 * Each entry's action object receives this task, through which it can reach the owner.
 */
package unnamed;

import java.util.Vector;

final class CloseTabMenu implements Task {
    /**
     * Chat screen that the menu entries act on.
     */
    public final ChatScreen owner;

    public CloseTabMenu(ChatScreen chatScreen) {
        this.owner = chatScreen;
    }

    public final void execute() {
        Vector menu = new Vector<MenuItem>();
        // A selected index of 0 skips the tab-closing entry.
        if (isNonZero(ChatScreen.getSelectedIndex(owner))) {
            menu.addElement(new MenuItem("Đóng tab", new OwnerReset(this)));
        }
        menu.addElement(new MenuItem("Đóng", new OwnerRefresh(this)));
        // The menu is shown with constants[0] as its second argument.
        GameContext.uiState.showMenu(menu, constants[0]);
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    static {
        initConstants();
    }

    private static int[] constants;

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 1 << (1 << 1) & ~(1 << (1 << 1));
    }
}
