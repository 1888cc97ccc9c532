package unnamed;

import java.util.Vector;

final class BuyAction implements Task
{
    private static int[] buyConstants;
    public MenuBuilder2 parent;

    static
    {
        initBuyConstants();
    }

    private static void initBuyConstants()
    {
        buyConstants = new int[1];
        buyConstants[0] = 1 << 1;
    }

    @Override
    public final void execute()
    {
        // The Packet is looked up when Buy is chosen. An out-of-range selectedIndex throws before
        // anything is sent.
        this.parent.screen.sendPurchase(
            buyConstants[0],
            (Packet)((Vector)Context.groups.elementAt(
                Context.groupIndexOf(this.parent.screen)
            )).elementAt(this.parent.screen.selectedIndex)
        );
    }

    public BuyAction(MenuBuilder2 parent)
    {
        this.parent = parent;
    }
}
