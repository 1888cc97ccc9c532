/*
 * Holds one item record's index, title, level, weight, description and labels. The constructor
 * starts description and title empty and builds labels from the constants table, which the static
 * block fills before any instance is made.
 */
package unnamed;

public final class ItemDef3
{
		public int index;
		public String title;
		public int level;
		public short weight;
		public String description;
		public String[] labels;
		
		private static int[] constants;
		
		private static void initConstants() {
            (ItemDef3.constants = new int[2])[0] = " ".length();
            ItemDef3.constants[1] = ((" ".length() << " ".length() ^ (0x39 ^ 0xe)) & (0xa3 ^ 0xb6 ^ " ".length() << (0xc3 ^ 0xc6) ^ -" ".length()));
        }
		
		public ItemDef3(MenuScreen2 menu)
		{
			description="";
			labels=new String[ItemDef3.constants[0]];
			labels[ItemDef3.constants[1]]="";
			title="";
		}
		
		static {
            initConstants();
        }
}
