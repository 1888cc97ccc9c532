/*
 * Callback for the numeric input dialog. It parses the typed text and, if the count is positive
 * and no larger than total minus used for ItemTable entry amount, requests that many with amount
 * sent as a short, then closes the dialog.
 */
package unnamed;

final class QuantityInput implements Task {
    private static int[] constants;

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 1;
    }

    static {
        QuantityInput.initConstants();
    }

    public final int amount;

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isAtMost(int n1, int n2) {
        return n1 <= n2;
    }

    public final void execute() {
        int n;
        try {
            n = Integer.parseInt(Game.inputDialog.layout.getText());
            // Example: total 10 and used 4 allow 1 to 6. A 0, a 7 or text that fails to parse
            // leaves the dialog open, and the parse error is caught silently.
            if (isPositive(n) && isAtMost(n, ItemTable.items[this.amount].total - ItemTable.items[this.amount].used)) {
                Game.SessionState.service.requestItem((short)this.amount, constants[0], n);
                Game.closeDialog();
            }
        } catch (Exception exception) {
            return;
        }
    }

    public QuantityInput(QuantityPrompt queueSorter, int amount) {
        this.amount = amount;
    }
}
