/*
 * Builds and shows a menu of thirteen entries. Each entry pairs a label with the Task it runs.
 * Four labels come from the shared StringTable, several come from each toggle class's own status
 * method, and the rest are fixed text.
 */
package unnamed;

import java.util.Vector;

public class MainMenu4 {
	public static String[] labels;
	public static boolean enabled;
	private static int[] indices;

	/**
	 * Each status label is read once, here, so the entries show the state as it was when the menu
	 * was built.
	 */
	public static void buildMenu() {
		Vector items;
		MenuItem menu_item1, menu_item2, menu_item3, menu_item4, menu_item5, menu_item6, menu_item7, menu_item8;
		MenuItem item;
		items = new Vector();
		// The indices are 0, 1, 2 and 3, so this menu uses StringTable entries 0 to 3.
		menu_item1 = new MenuItem(MainMenu4.labels[indices[0]], new LookupTable());
		items.addElement(menu_item1);
		menu_item2 = new MenuItem(MainMenu4.labels[indices[1]], new ShowItemList(Game.world));
		items.addElement(menu_item2);

		menu_item3 = new MenuItem("Chọn Người: " + PlayerSelector.labels[PlayerSelector.index], new PlayerSelector());
		items.addElement(menu_item3);
		menu_item4 = new MenuItem(BoardToggleThread.getStatusText(), new BoardToggleThread());
		items.addElement(menu_item4);
		menu_item5 = new MenuItem(ToggleCycler.currentLabel(), new ToggleCycler());
		items.addElement(menu_item5);
		menu_item6 = new MenuItem(PkThread.describePk(), new PkThread());
		items.addElement(menu_item6);
		menu_item7 = new MenuItem(ToggleCycler2.getLabel(), new ToggleCycler2());
		items.addElement(menu_item7);

		item = new MenuItem(VipThread.getVipLabel(), new VipThread());
		items.addElement(item);
		item = new MenuItem(BossSwitcher.getLabel(), new BossSwitcher());
		items.addElement(item);
		// Label entry 2 opens LevelSelect with 1, and label entry 3 opens LevelSelect with 3.
		menu_item8 = new MenuItem(MainMenu4.labels[indices[2]], new LevelSelect(indices[1]));
		items.addElement(menu_item8);
		item = new MenuItem(MainMenu4.labels[indices[3]], new LevelSelect(indices[3]));
		items.addElement(item);
		items.addElement(new MenuItem(Labels.labelNpcArena, new ReloadAction()));
		items.addElement(new MenuItem("Xuống Ngựa", new ExitScreen(Game.world)));
		// The value passed to showMenu is 3.
		Game.menu.showMenu(items, indices[3]);
	}

	static {
		initConstants();
		// This runs after initConstants, and labels refers to the same array as
		// StringTable.strings.
		MainMenu4.labels = StringTable.strings;
	}

	private static void initConstants() {
		indices = new int[4];
		// 8 & ~8 clears the only set bit, which gives 0.
		indices[0] = 1 << 3 & ~(1 << 3);
		indices[1] = 1;
		indices[2] = 1 << 1;
		indices[3] = 1 << 1 | 1;
	}
}
