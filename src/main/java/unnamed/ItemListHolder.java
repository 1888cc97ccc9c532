package unnamed;

/** Owner of a list-delete action: the list panel whose selected row is removed. */
public class ItemListHolder {
    public final Panel panel;

    public ItemListHolder(Panel panel) {
        this.panel = panel;
    }
}
