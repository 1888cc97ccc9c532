package unnamed;

import java.util.Vector;

/**
 * Builds and shows a three-entry menu for the owning context. The "Mua" and "Bid" entries act on
 * the context's selected item through tasks that keep a reference to this action. The "Bán" entry
 * opens a price prompt on the context itself.
 */
final class AuctionMenuAction implements Task {
    
    public final Context owner;

    public AuctionMenuAction(Context owner) {
        this.owner = owner;
    }

     public final void execute() {
        // constants[0] is 0, so this always clears focus before the menu opens, and showMenu also
        // receives 0.
        this.owner.focused = constants[0] != 0;
        Vector items = new Vector();
        items.addElement(new MenuItem("Mua", new BidAction2(this)));
        items.addElement(new MenuItem("Bid", new EnterPriceAction(this)));
        items.addElement(new MenuItem("B\u00e1n", new PromptPriceTask(this.owner)));
        Game.UiState.showMenu(items, constants[0]);
    }

    private static int[] constants;

    private static void initConstants() {
        constants = new int[1];
        // Both sides of the AND come to 66 and its bitwise complement, so the result is 0.
        constants[0] = (" ".length() << (" ".length() << " ".length()) ^ (0x16 ^ 0x33)) << " ".length() & ((75 + 58 - 38 + 90 ^ (0x3A ^ 0x29) << "   ".length()) << " ".length() ^ -" ".length());
    }

    static {
        initConstants();
    }
}
