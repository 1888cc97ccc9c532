/*
 * Charges the session player for a chosen product and records the choice: execute subtracts the
 * product's price from the player's gold, appends the packet to the item list reached through
 * owner.owner, then shows a fixed message.
 */
package unnamed;

final class AddToCartAction implements Task {
    private static int[] intConstants;
    public final ItemDef2 product;
    public final Packet item;
    public SellItemAction2 owner;

    public AddToCartAction(SellItemAction2 action, ItemDef2 def, Packet packet) {
        owner = action;
        product = def;
        item = packet;
    }

    public final void execute() {
        Game.sessionState.player.gold -= product.price;
        owner.owner.items.addElement(item);
        Game.showMessage("Đã chọn vật phẩm cho thú cưng ăn.", intConstants[0] != 0);
    }

    private static void initConstants() {
        intConstants = new int[1];
        // (0x7B ^ 0x26) and (0x60 ^ 0x3D) are both 0x5D, so the result is 0x5D & ~0x5D = 0 and
        // showMessage receives false.
        intConstants[0] = (0x7B ^ 0x26) & ~(0x60 ^ 0x3D);
    }

    static {
        initConstants();
    }
}
