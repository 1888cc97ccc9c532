package unnamed;

import java.util.Vector;

/**
 * Menu task that sends item action code 0 for the item selected in its owning context. The item is
 * read from the context's current page vector.
 */
final class SelectItemAction implements Task {
    public Context owner;
    public SelectItemAction(Context owner)
    {
        super();
        this.owner = owner;
    }
    public final void execute()
    {
        // A negative index means no selection, so nothing is sent.
        if (isNegative(this.owner.selectedIndex))
        {
            return;
        }
        Packet item = (Packet)((Vector)Context.pages.elementAt(Context.getPageIndex(this.owner))).elementAt(this.owner.selectedIndex);
        this.owner.sendItemAction(constants[0], item);
    }
    private static boolean isNegative(int a)
    {
        return a < 0;
    }
    private static int[] constants;
    private static void initConstants()
    {
        constants = new int[1];
        // 8 & ~8, which is 0.
        constants[0] = " ".length()<<"   ".length() & ~(" ".length()<<"   ".length());
    }
    
    static
    {
        initConstants();
    }
}
