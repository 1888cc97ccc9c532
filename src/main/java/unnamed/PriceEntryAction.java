package unnamed;

/**
 * The "Nhập giá" [enter price] dialog's OK for an auction bid: asks to confirm the price typed
 * (ConfirmAction2 sends it). Non-numeric text leaves the dialog open.
 */
final class PriceEntryAction implements Task {
    public final EnterPriceAction owner;
    public final Packet item;

    public PriceEntryAction(EnterPriceAction owner, Packet item) {
        this.owner = owner;
        this.item = item;
    }

    public final void execute() {
        try {
            int price = Integer.parseInt(Game.inputDialog.layout.getText());
            Game.showConfirm("\u0110\u1eb7t gi\u00e1 " + Game.formatMoney(price) + " ?",
                    new ConfirmAction2(this, price));
        } catch (Exception e) {
        }
    }
}
