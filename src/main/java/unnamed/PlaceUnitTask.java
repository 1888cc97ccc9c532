/*
 * Places a target on the screen. A Packet goes straight to GameScreen.placePacket on the current
 * page at posX, posY. Any other target is read as a RecordData: its code is looked up against the
 * typeId values in ItemTable.items, and the first match's item is placed with GameScreen.placeAt.
 */
package unnamed;

final class PlaceUnitTask implements Task
{
	public final Object target;
	public final int posX;
	public final int posY;
	public GameScreen map;
	private static int[] constants27;
	
	private static boolean isNonZero(final int n) {
        return n != 0;
    }
	
	public PlaceUnitTask(final GameScreen map, final Object target, final int posX, final int posY) {
		super();
		this.map = map;
		this.target = target;
		this.posX = posX;
		this.posY = posY;
	}
	
	private static void initConstants() {
        PlaceUnitTask.constants27 = new int[1];
        PlaceUnitTask.constants27[0] = ((0x62 ^ 0x79) & ~(0x59 ^ 0x42));
    }
	
	private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
	
	public final void execute() {
        if (isNonZero((this.target instanceof Packet) ? 1 : 0)) {
            GameScreen.placePacket(this.map, (Packet)this.target, this.map.currentPage, this.posX, this.posY);
            return;
        }
        // The loop index is also the item index passed to itemForIndex; if no typeId matches,
        // nothing is placed.
        for (int i = PlaceUnitTask.constants27[0]; !isAtLeast(i, ItemTable.items.length); ++i) {
            if (isEqual(ItemTable.items[i].typeId, ((RecordData)this.target).code)) {
                GameScreen.placeAt(this.map, GameScreen.itemForIndex(this.map, i), this.posX, this.posY);
                return;
            }
        }
    }
	
	private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
	
	static {
        initConstants();
    }
}
