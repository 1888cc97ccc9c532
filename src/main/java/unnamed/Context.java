package unnamed;

import java.util.Vector;

/**
 * A shop / auction grid screen (ItemGrid is one). Items come in pages, one Vector of Packets per
 * category; the screen knows which page it shows and the selected cell. "Chọn" sends the chosen
 * item with an action code (buy, bid ...).
 */
public abstract class Context extends BaseScreen {

    /** Item pages of the open shop, one Vector of Packets per category. */
    public static Vector pages = new Vector();
    /** The same pages by group (auction groups). */
    public static Vector groups = pages;
    /** The pages again, as the navigation list reads them. */
    public static Vector entries = pages;
    /** Count per open panel (quantity steppers), indexed by {@link #indexOf}. */
    public static int[] counts = new int[8];
    /** The panels that take part in the counts / states. */
    public static Vector panels = new Vector();
    public static byte[] states = new byte[8];

    public int selectedIndex;
    public int page;
    public int id;
    public int member;
    public int sequence;
    public String name;
    public boolean busy;
    public boolean focused;
    public boolean subMode;
    public boolean active;
    public boolean hidden;
    /** The screen this one returns to when dismissed. */
    public Context enabled;
    /** Action code (buy / sell / bid ...) this shop sends with the chosen item. */
    public int shopCode;

    public static int getPageIndex(Context screen) {
        return screen.page;
    }

    public static int groupIndexOf(Context screen) {
        return screen.page;
    }

    public static int navigate(Context screen) {
        return screen.page;
    }

    public static int indexOf(Context screen) {
        int i = panels.indexOf(screen);
        if (i < 0) {
            panels.addElement(screen);
            i = panels.size() - 1;
        }
        return i;
    }

    public static void setState(Context screen, byte state) {
        states[indexOf(screen)] = state;
    }

    public static void setActive(Context screen, boolean active) {
        screen.active = active;
    }

    public static void refresh(Context screen, int selected) {
        screen.selectedIndex = selected;
    }

    /** The popup list a sub-list was opened from (ForwardMenuAction keeps it, BackToMenuAction shows it again). */
    public Vector menu;

    public static void openMenu(Context screen, Object menu) {
        screen.focused = true;
        screen.menu = (Vector) menu;
    }

    public static void backToMenu(Context screen, Object menu) {
        screen.focused = false;
        if (screen.menu != null && screen.menu != menu) {
            Game.uiState.showMenu(screen.menu, 0);
        }
    }

    /** Sends the chosen item with the given action code. */
    public final void sendItemAction(int code, Packet item) {
        ManagedSender.getInstance().sendItemAction(item.id, code, this.shopCode);
    }

    public final void sendPurchase(int code, Packet item) {
        ManagedSender.getInstance().sendItemAction(item.id, code, this.page);
    }

    public final void apply(int code, Packet item) {
        sendItemAction(code, item);
    }

    /** Adds the menu of the selected item's actions. */
    public void collect(Vector items) {
        items.addElement(new MenuItem("Mua", new SelectItemAction(this)));
    }

    public void activate() {
        this.active = true;
        enter();
    }

    public void showCategories() {
        this.subMode = false;
        this.page = 0;
        this.selectedIndex = 0;
    }

    public void onDismiss() {
        this.focused = false;
    }

    public void hide() {
        this.hidden = true;
    }

    public void refresh() {
        this.hidden = false;
    }

    public void reset() {
        this.selectedIndex = 0;
        this.page = 0;
    }
}
