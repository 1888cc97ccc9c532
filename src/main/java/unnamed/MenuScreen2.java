package unnamed;

/**
 * Owner of the item descriptions (ItemDef3) and of their reset step (ClearAction): the item shown
 * now and its default, the label lines shown with it, and the popup list a reset picks a random
 * entry of (list; animatedList is the same list under the name its slide-in uses).
 */
public class MenuScreen2 {
    /** Set when the next step must go back to the default item. */
    public boolean resetPending;
    public ItemDef3 defaultItem;
    public ItemDef3 currentItem;
    /** The label lines shown with the current item. */
    public String[] labels;
    public final ItemList list = new ItemList();
    public final ItemList animatedList = list;

    public MenuScreen2() {
        this.defaultItem = new ItemDef3(this);
        this.currentItem = this.defaultItem;
        this.labels = this.defaultItem.labels;
    }
}
