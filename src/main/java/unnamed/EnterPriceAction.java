package unnamed;

import java.util.Vector;

/**
 * Opens the shared input dialog with a price-entry title for the selected item. It passes the
 * dialog a PriceEntryAction that holds this task and the chosen Packet, then makes that dialog the
 * current one.
 */
final class EnterPriceAction implements Task {
    public final AuctionMenuAction owner;

    public final void execute() {
        if (isNegative(this.owner.owner.selectedIndex)) {
            return;
        }
        Packet item = (Packet)((Vector)Context.pages.elementAt(Context.getPageIndex(this.owner.owner))).elementAt(this.owner.owner.selectedIndex);
        // The trailing arguments are 3, 10 and true, read from constants.
        Game.inputDialog.show("Nh\u1eadp gi\u00e1", new PriceEntryAction(this, item), constants[0], constants[1], constants[2] != 0);
        Game.currentDialog = Game.inputDialog;
    }

    public EnterPriceAction(AuctionMenuAction owner) {
        
        this.owner = owner;
    }
    private static int[] constants;

    static {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = "   ".length();
        // 157 ^ 152 is 5, and shifting it left once gives 10.
        constants[1] = (146 + 82 - 226 + 155 ^ (0xAA ^ 0xB9) << "   ".length()) << " ".length();
        constants[2] = " ".length();
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }
}
