package unnamed;

/**
 * The "Số lượng" [quantity] dialog's OK when buying a shop item: reads the quantity, refuses an
 * empty or zero one and one the player cannot pay for, otherwise sends the purchase.
 */
final class QuantityConfirmAction implements Task {
    public final ItemSelectAction owner;
    public final StatsBlock template;
    public final StatsBlock selected;
    /** Quantity of this item the player already has (0 when none). */
    public final int owned;

    public QuantityConfirmAction(ItemSelectAction owner, StatsBlock template, StatsBlock selected, int owned) {
        this.owner = owner;
        this.template = template;
        this.selected = selected;
        this.owned = owned;
    }

    public final void execute() {
        int quantity = PriceInputTask.parsePrice(Game.inputDialog.layout.getText());
        if (quantity <= 0) {
            Game.showMessage("Vui l\u00f2ng nh\u1eadp s\u1ed1 l\u01b0\u1ee3ng");
            return;
        }
        long cost = (long) quantity * GameData.findItem(this.selected.width).price;
        if (cost > Game.drawer.player.money) {
            Game.showMessage("Kh\u00f4ng \u0111\u1ee7 ti\u1ec1n");
            return;
        }
        ManagedSender.getInstance().sendShortByteType(quantity, this.selected.width);
        Game.closeDialog();
    }
}
