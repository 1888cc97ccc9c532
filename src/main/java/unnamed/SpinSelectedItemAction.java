package unnamed;

// Starts a spin for the selected item when it qualifies
final class SpinSelectedItemAction implements Task {

    public BoardScreen list;

    public SpinSelectedItemAction(BoardScreen board) {
        this.list = board;
    }

    public final void execute() {
        // A cursor outside pieces does nothing and shows no message.
        if (BoardScreen.cursor < BoardScreen.pieces.size() && BoardScreen.cursor >= 0) {
            // Retrieve the currently selected item from the list using the cursor index
            ItemRenderer item = ((ItemRenderer) BoardScreen.pieces.elementAt(BoardScreen.cursor));

            // Check if the item is of category 1
            if (matchesCategory(item)) {
                Screen2.getInstance().refresh();
                Screen2.getInstance().target = list.overlay;
                // mode becomes 90 and enabled becomes false, both set after refresh().
                Screen2.getInstance().mode = constants[1];
                Screen2.getInstance().enabled = (constants[2] != 0);
            } else {
                Game.showMessage("Vui l\u00f2ng ch\u1ecdn 1 v\u1eadt ph\u1ea9m \u0111\u1ec3 quay s\u1ed1.");
            }
        }
    }

    private static boolean matchesCategory(ItemRenderer item) {
        return item.category == constants[0];
    }

    private static int[] constants;
    private static void initConstants() {
        constants = new int[3];
        constants[0] = " ".length();
        // (0x80 ^ 0xad) is 45, shifted left by 1 gives 90.
        constants[1] = (0x80 ^ 0xad) << " ".length();
        // Both sides evaluate to 5 and ~5, so the result is 0.
        constants[2] = (0xf9 ^ 0x80 ^ (0x2e ^ 0x31) << (" ".length() << " ".length())) & ("   ".length() << (0x93 ^ 0x96) ^ (0x62 ^ 7) ^ -" ".length());
    }

    static {
        initConstants();
    }
}
