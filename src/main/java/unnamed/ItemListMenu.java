/*
 * Builds a menu with one ApplySettingTask per group of three values. Each caption is a
 * string-table prefix plus the suffix.
 */
package unnamed;

import java.util.Vector;

public class ItemListMenu implements Task
{
	public ItemListMenu(String suffix, short[] values)
	{
		// Five prefixes are used: an empty one, then string-table entries 27 to 30. This limits
		// the menu to five items, so values.length must stay below 18.
		String s[] = new String[constants[2]];
		s[constants[0]] = new String();
		s[constants[3]] = defaultTexts[constants[4]];
		s[constants[5]] = defaultTexts[constants[6]];
		s[constants[1]] = defaultTexts[constants[7]];
		s[constants[8]] = defaultTexts[constants[9]];
		prefixes = s;
		this.suffix = suffix;
		this.values = values;
	}

	public void execute()
	{
		Vector menuItems = new Vector<MenuItem>();
	
		// one entry per group of three values
		for (int i = constants[0]; !isAtLeast(i, values.length
				/ constants[1]); i++) {
			// String.valueOf turns a null suffix into "null".
			String caption = String.valueOf(prefixes[i]).concat(String.valueOf(suffix));
			// Every item gets the whole values array. ApplySettingTask picks its triple from
			// Game.ui.mode, not from the item's position.
			menuItems.addElement(new MenuItem(caption,
					new ApplySettingTask(caption, values)));
		}

		Game.ui.showMenu(menuItems, constants[1]);
	}

	private static boolean isAtLeast(int i, int value) {
		return i >= value;
	}

	private static void initConstants() {
		constants = new int[10];
		constants[0] = 0;
		constants[1] = 3;
		constants[2] = 5;
		constants[3] = 1;
		constants[4] = 27;
		constants[5] = 2;
		constants[6] = 28;
		constants[7] = 29;
		constants[8] = 4;
		constants[9] = 30;
	}

	public final String prefixes[];
	public String suffix;
	public short values[];
	static {
		initConstants();
	}
	private static int[] constants;
	public static String defaultTexts[] = StringTable.strings;
}
