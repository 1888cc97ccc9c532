/*
 * A task that builds popup text from the item's label, the description of the item found by
 * item.width, and a price line, each passed through Packet.format. It then shows the text with
 * GameScreen.showInfo at the item's grid cell.
 */
package unnamed;

final class ItemPriceLabel implements Task {

    public ItemPriceLabel(GameScreen owner, StatsBlock item, int index) {
        this.owner = owner;
        this.item = item;
        this.index = index;
    }

    public GameScreen owner;
    public final StatsBlock item;
    public final int index;

    // Shows the item's name and price at its cell in the grid
    public final void execute()
    {
        StringBuffer strbuff;
        String title = new StringBuffer(String.valueOf(Packet.format(item.label, "0")))
                .append(
                Packet.format(GameData.findItem(item.width).description, "0")).toString();
        
        strbuff = new StringBuffer("Giá: ")
                .append(GameData.findItem(item.width).price)
                .append(item.currencyType == 0 ? " xu"
                : " lượng");
        
        title = new StringBuffer(title)
                .append(Packet.format(strbuff
                .toString(), "0"))
                .toString();
        // Cells are 18 pixels apart. For example, index 7 in a 5-column grid is column 2, row 1,
        // giving offsets (36, 18).
        GameScreen.showInfo(owner, title,
                (index % owner.columns) *     constants[0],
                (index / owner.columns) * constants[0]);
    }

    private static int[] constants;

    static {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 18;
    }
}
