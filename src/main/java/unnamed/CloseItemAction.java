package unnamed;

/** "Đóng" [Close] on an item grid: back to the screen it was opened over. */
final class CloseItemAction implements Task {
    public final ItemGrid grid;

    public CloseItemAction(ItemGrid grid) {
        this.grid = grid;
    }

    public final void execute() {
        BaseScreen under = ItemGrid.getOverlay(this.grid);
        ItemGrid.clearOverlay(this.grid, null);
        if (under != null) {
            under.show(this.grid);
        }
    }
}
