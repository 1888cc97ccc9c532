package unnamed;

/**
 * The "Nhập giá" [enter price] dialog's OK for a bid on an auction item: reads the price typed,
 * refuses an empty or non-numeric one, otherwise asks to confirm (ConfirmAction sends the bid).
 */
final class PriceInputTask implements Task {
    public final PriceInputAction owner;
    public final Packet page;

    public PriceInputTask(PriceInputAction owner, Packet page) {
        this.owner = owner;
        this.page = page;
    }

    /** The price typed, or -1 when it is empty or not a number. */
    static int parsePrice(String text) {
        if (text == null || text.trim().length() == 0) {
            return -1;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public final void execute() {
        int price = parsePrice(Game.inputDialog.layout.getText());
        if (price <= 0) {
            Game.showMessage("Vui l\u00f2ng nh\u1eadp gi\u00e1");
            return;
        }
        Game.showConfirm("\u0110\u1eb7t gi\u00e1 " + Game.formatMoney(price) + " ?", new ConfirmAction(this.owner, price));
    }
}
