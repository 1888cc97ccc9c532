package unnamed;

import java.util.Vector;

/**
 * An in-game list panel (friends, items, members): a scrolled column of rows with one shared
 * selection. A popup (the list's action menu) may be open over it.
 */
public class Panel {

    /** Selected row of the open list panel; there is only ever one. */
    public static int selectedIndex;
    /** Largest scroll offset of the open list (rows * rowHeight - visible height). */
    public static int scrollMax;

    /** The friends panel's requests (FRIEND_ASK: PlayerRecord, the asker's id in cols); the trade list's items. */
    public final Vector entries = new Vector();
    public final Vector friends = new Vector();
    /** The friends under the name the row pick (SelectItem) reads: one list. */
    public final Vector items = friends;
    public final Vector rows = new Vector();
    /** Sequence number sent with each use request. */
    public int counter;
    public int count;
    public int scrollY;
    public Object selectedObject;
    private MenuScreen3 popup;

    public static int getCount(Panel panel) {
        return panel.count;
    }

    public static MenuScreen3 getPopup(Panel panel) {
        return panel.popup;
    }

    public static void setPopup(Panel panel, MenuScreen3 popup) {
        panel.popup = popup;
    }

    public static int rowHeight(Panel panel) {
        return Metrics.itemHeight;
    }

    public static int viewHeight(Panel panel) {
        return Game.screenHeight - Metrics.itemHeight * 2;
    }

    /** Keeps the selection and scroll inside the list after rows were removed. */
    public static void updateLayout(Panel panel) {
        if (selectedIndex >= panel.rows.size()) {
            selectedIndex = panel.rows.size() - 1;
        }
        if (selectedIndex < 0) {
            selectedIndex = 0;
        }
        if (panel.scrollY > scrollMax) {
            panel.scrollY = scrollMax < 0 ? 0 : scrollMax;
        }
    }

    public static void refresh(Panel panel) {
        scrollMax = panel.items.size() * rowHeight(panel) - viewHeight(panel);
        if (scrollMax < 0) {
            scrollMax = 0;
        }
        if (panel.scrollY > scrollMax) {
            panel.scrollY = scrollMax;
        }
    }

    public final void reload() {
        selectedIndex = 0;
        this.scrollY = 0;
        refresh(this);
    }

    /** A friend's row picked: his menu ("Xóa" asks, then removes him). */
    public final void select(Object item) {
        this.selectedObject = item;
        Vector menu = new Vector();
        menu.addElement(new MenuItem("X\u00f3a", new DeleteFriendAction(this)));
        Game.uiState.showMenu(menu, 0);
    }
}
