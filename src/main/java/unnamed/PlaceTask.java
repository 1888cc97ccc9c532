/*
 * Places the item for slot at a grid cell, turning position into a column and row of map's grid
 * and scaling each by constants[0].
 */
package unnamed;

final class PlaceTask implements Task
{
	
	public void execute()
	{
		// map.columns must be nonzero; e.g. with 4 columns, position 9 is column 1, row 2.
		GameScreen.placeAt(map,GameScreen.itemForIndex(map,slot),position%map.columns*constants[0],position/map.columns*constants[0]);
	}
	
	public final int slot;	
	public final int position;
	public GameScreen map;
	
	private static int[] constants;
	
	public PlaceTask(GameScreen gameCanvas,int s,int p)
	{
		map=gameCanvas;
		slot=s;
		position=p;
	}
	
	private static void initConstants() {
        PlaceTask.constants = new int[1];
        PlaceTask.constants[0] = (0x74 ^ 0x7d) << " ".length();
    }
	
	static {
        initConstants();
    }
}
