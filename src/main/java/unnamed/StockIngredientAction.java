/*
 * Moves one unit of an ingredient from the screen's selected items into its cart. execute
 * decrements the selected entry and drops it at 0 or below, then raises the first cart entry with
 * the same key by 1, or appends a copy with count 1 when none matches. While the cart holds fewer
 * than 6 entries it first calls capacityLeft and stops with a message when the result is 0 or
 * more.
 */
package unnamed;

final class StockIngredientAction implements Task {
    private static int[] intConstants;
    public final RecordEntry item;
    public GameScreen screen;

    static {
        initConstants();
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isAtLeast(int i, int j) {
        return i >= j;
    }

    private static void initConstants() {
        intConstants = new int[3];
        // 3 << 1 = 6, the cart size below which stock is checked.
        intConstants[0] = "   ".length() << " ".length();
        // 237 ^ 176 = 93 and 123 ^ 38 = 93, so this is 93 & ~93 = 0, used as loop start, not-found
        // flag and the false argument to capacityLeft.
        intConstants[1] = (139 + 33 - 171 + 236 ^ (0x2D ^ 0x26) << (" ".length() << (" ".length() << " ".length())))
                & (0xC4 ^ 0xBF ^ (0xBD ^ 0xAE) << " ".length() ^ -" ".length());
        intConstants[2] = " ".length();
    }

    private static boolean isEqual(int i, int j) {
        return i == j;
    }

    private static boolean isLess(int i, int j) {
        return i < j;
    }

    private static boolean isNonPositive(int i) {
        return i <= 0;
    }

    public StockIngredientAction(GameScreen gameScreen, RecordEntry j) {
        screen = gameScreen;
        item = j;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    public final void execute() {
        int n;
        int n2;
        int n3;
        RecordEntry w;

        // With 6 or more cart entries the capacity check is skipped.
        if ((isLess(screen.cart.size(), intConstants[0]))) {
            // Only a negative result lets the move go on; 0 or more shows the message and leaves
            // all counts unchanged.
            n = screen.capacityLeft(intConstants[1] != 0);
            if (isNonNegative(n)) {
                Game.showMessage("Nguyên liệu đã đủ số lượng.");
                return;
            } else {
                item.value -= intConstants[2];
                if(isNonPositive(item.value) ) {
                    screen.selectedItems.removeElement(item);
                }
                // This extra entry carries item.id and item.key; the loop below then increments
                // the first cart entry with that key, which may be an older entry.
                w = new RecordEntry(item.id);
                w.key = item.key;
                screen.cart.addElement(w);
            }
        } else {
            item.value -= intConstants[2];
            if(isNonPositive(item.value) ) {
                screen.selectedItems.removeElement(item);
            }
        }
        n2 = intConstants[1];
        // n3 is read after any add above, so both loops cover a newly added entry.
        n3 = screen.cart.size();
        for (n = intConstants[1]; !isAtLeast(n, n3); n++) {
            if (!isEqual((w = (RecordEntry) screen.cart.elementAt(n)).key, item.key)) continue;
            w.value += intConstants[2];
            n2 = intConstants[2];
            break;
        }
        for (n = intConstants[1]; !isAtLeast(n, n3); n++) {
            // Cart entries whose value is exactly 0 are removed here.
            if (!isZero((w = (RecordEntry) screen.cart.elementAt(n)).value)) continue;
            screen.cart.removeElement(w);
        }
        // n2 still 0 means no cart entry shares the key, so a copy of item with count 1 is
        // appended.
        if (isZero(n2)) {
            w = new RecordEntry(item.key);
            RecordEntry.copyFrom(item, w);
            w.value = intConstants[2];
            screen.cart.addElement(w);
        }
    }
}
