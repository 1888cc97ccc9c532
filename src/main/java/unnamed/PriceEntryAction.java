package unnamed;

/**
 * The "Nhập giá" [enter price] dialog's OK for an auction bid: reads the price typed, refuses an
 * empty or non-numeric one, and otherwise asks to confirm the bid (ConfirmAction2 sends it).
 */
final class PriceEntryAction implements Task {
    public final EnterPriceAction owner;
    public final Packet item;

    public PriceEntryAction(EnterPriceAction owner, Packet item) {
        this.owner = owner;
        this.item = item;
    }

    public final void execute() {
        int price = PriceInputTask.parsePrice(Game.inputDialog.layout.getText());
        if (price <= 0) {
            Game.showMessage("Vui l\u00f2ng nh\u1eadp gi\u00e1");
            return;
        }
        Game.showConfirm("\u0110\u1eb7t gi\u00e1 " + Game.formatMoney(price) + " ?",
                new ConfirmAction2(this, price));
    }
}
