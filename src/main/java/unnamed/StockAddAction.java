/*
 * Moves one unit of an entry from the screen's cart back to its selected items: the cart count
 * drops by 1 and the entry leaves the cart at 0 or below, the selected entry with the same key
 * gains 1 or is created with count 1, and the screen syncs with -1.
 */
package unnamed;

final class StockAddAction implements Task {
    private static int[] intConstants;
    public GameScreen screen;
    public final RecordEntry item;

    static {
        initConstants();
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNonPositive(int i) {
        return i <= 0;
    }

    public final void execute() {
        RecordEntry w;

        item.value -= intConstants[0];
        if(isNonPositive(item.value)) {
            screen.cart.removeElement(item);
        }
        // n is the found flag: 0 until a selected entry with the same key is incremented, then 1.
        int n = intConstants[1];
        int m = screen.selectedItems.size();
        // Only the first entry whose key matches is incremented; the loop stops there.
        for (int i = intConstants[1]; !isAtLeast(i, m); i++) {
            if (!isEqual((w = (RecordEntry) screen.selectedItems.elementAt(i)).key, item.key)) {
                continue;
            }
            w.value += (intConstants[0]);
            n = intConstants[0];
            if (((0xE3 ^ 0x8A ^ (0xB6 ^ 0xAB) << (" ".length() << " ".length()))
                    & (0xB ^ 4 ^ (0x96 ^ 0x9F) << " ".length() ^ -" ".length())) >= " ".length() << " ".length()) {
                return;
            }
            break;
        }
        // Example: cart count 1 drops to 0 and leaves the cart; with no selected entry of that
        // key, a new one with count 1 is appended.
        if (isZero(n)) {
            w = new RecordEntry(item.key);
            w.value = intConstants[0];
            screen.selectedItems.addElement(w);
        }
        screen.sync(intConstants[2]);
    }

    private static boolean isEqual(int i, int j) {
        return i == j;
    }

    public StockAddAction(GameScreen gameScreen, RecordEntry j) {
        screen = gameScreen;
        item = j;
    }

    private static boolean isAtLeast(int i, int j) {
        return i >= j;
    }

    private static void initConstants() {
        intConstants = new int[3];
        intConstants[0] = " ".length();
        // 33 << 1 = 66 on both sides, so this is 66 & ~66 = 0, the loop start and the not-found
        // flag.
        intConstants[1] = (0x63 ^ 0x42) << " ".length() & ~((0x9C ^ 0xBD) << " ".length());
        intConstants[2] = -" ".length();
    }
}
