package unnamed;

/**
 * The "Số lượng" [quantity] dialog's OK when buying a shop item: sends the quantity typed; the
 * server answers what it can't sell. Non-numeric text leaves the dialog open.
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
        try {
            int quantity = Integer.parseInt(Game.inputDialog.layout.getText());
            ManagedSender.getInstance().sendShortByteType(quantity, this.selected.width);
            Game.closeDialog();
        } catch (Exception e) {
        }
    }
}
