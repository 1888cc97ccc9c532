package unnamed;

/**
 * The "Nhập giá" [enter price] dialog's OK for a bid on an auction item: asks to confirm the price
 * typed (ConfirmAction sends the bid; for the item the dialog was opened on, SendItemTask sends it
 * with its sale price). Non-numeric text leaves the dialog open.
 */
final class PriceInputTask implements Task {
    public final PriceInputAction owner;
    public final Packet page;

    public PriceInputTask(PriceInputAction owner, Packet page) {
        this.owner = owner;
        this.page = page;
    }

    public final void execute() {
        try {
            int price = Integer.parseInt(Game.inputDialog.layout.getText());
            Game.showConfirm("\u0110\u1eb7t gi\u00e1 " + Game.formatMoney(price) + " ?", this.page != null
                    ? (Task) new SendItemTask(this.owner, this.page, price) : new ConfirmAction(this.owner, price));
        } catch (Exception e) {
        }
    }
}
