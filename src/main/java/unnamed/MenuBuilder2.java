package unnamed;

import java.util.Vector;

final class MenuBuilder2 implements Task
{
    private static int[] menuConstants;
    public final Context screen;

    static
    {
        initMenuConstants();
    }

    private static void initMenuConstants()
    {
        menuConstants = new int[1];
        menuConstants[0] = 1 & ~1;
    }

    public MenuBuilder2(Context screen)
    {
        this.screen = screen;
    }

    @Override
    public final void execute()
    {
        // Clears busy before opening the Buy/Bid menu. Both actions read the item at
        // screen.selectedIndex only when chosen.
        screen.busy = menuConstants[0] != 0;
        Vector items = new Vector();
        items.addElement(new MenuItem("Mua", new BuyAction(this)));
        items.addElement(new MenuItem("Đặt bid", new BidAction(this)));
        Game.uiState.showMenu(items, menuConstants[0]);
    }
}
