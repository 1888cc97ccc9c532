package unnamed;

import java.util.Vector;

final class BidAction extends Actor5 implements Task
{
    public final MenuBuilder2 parent;
    private static int[] bidConstants;

    static
    {
        initBidConstants();
    }

    private static void initBidConstants()
    {
        bidConstants = new int[3];
        bidConstants[0] = 2 | 1;
        bidConstants[1] = 10;
        bidConstants[2] = 1;
    }

    @Override
    public final void execute()
    {
        // Throws if the screen's group has no element at selectedIndex. The Packet is captured
        // here, before the price prompt, and passed to PriceInputAction.
        Packet packet = (Packet)((Vector)Context.groups.elementAt(
            Context.groupIndexOf(this.parent.screen)
        )).elementAt(this.parent.screen.selectedIndex);
        Game.dialog.show(
            "Nhập giá",
            new PriceInputAction(this, packet),
            bidConstants[0],
            bidConstants[1],
            bidConstants[2] != 0
        );
        // Set after showInput so that the dialog just configured is the active one.
        Game.currentDialog = Game.dialog;
    }

    public BidAction(MenuBuilder2 parent)
    {
        this.parent = parent;
        this.entity = parent.screen;
    }
}
