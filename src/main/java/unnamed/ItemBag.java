package unnamed;

import java.util.Vector;

/**
 * Holds three vectors created empty, plus a count, an index and an owner actor; no code here reads
 * or changes them.
 */
public final class ItemBag {
    public Vector items;
    public Vector children;
    public Vector selected;
    public int count;
    public int index;
    public Actor owner;

    public ItemBag() {
        items = new Vector();
        children = new Vector();
        selected = new Vector();
    }
}
