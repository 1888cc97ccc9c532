package unnamed;

import java.util.Vector;

/**
 * Menu task that sends item action code 0 for the entry selected in the owning context. It reaches
 * the context through the AuctionMenuAction that created it.
 */
final class BidAction2 implements Task {
     public AuctionMenuAction owner;

     static {
         initConstants();
     }
     
     private static boolean isNegative(int a) {
        return a < 0;
     }
     
     public final void execute() {
        // A negative selectedIndex means nothing is selected, so no lookup or send takes place.
        if (isNegative(owner.owner.selectedIndex)) {
            return;
        }
        // Reads the item at the selected position in the vector for the context's current page,
        // cast to Packet.
        Packet item = (Packet)((Vector)Context.pages.elementAt(Context.getPageIndex(this.owner.owner))).elementAt(owner.owner.selectedIndex);
        owner.owner.sendItemAction(constants[0], item);
    }
    private static int[] constants;

     private static void initConstants() {
         constants = new int[1];
         // 7 & ~7, which is 0.
         constants[0] = (0x18 ^ 0x1F) & ~(0xAE ^ 0xA9);
     }

    public BidAction2(AuctionMenuAction owner)
     {
        super();
        this.owner = owner;
     }
}
