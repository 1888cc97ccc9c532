/*
 * Stores an item's label, kind and level exactly as given to the constructor; the id argument is
 * not kept.
 */
package unnamed;

public final class ItemDef {
	public String label;
	public byte level;
	public byte kind;
	private static int[] constants;

	private static void initConstants() {
		ItemDef.constants = new int[1];
		ItemDef.constants[0] = (0x17 ^ 0x0) << (" ".length() << " ".length()) & ~((0x85 ^ 0x92) << (" ".length() << " ".length()));
	}

	static {
		initConstants();
	}

	public ItemDef(final short id, final String label, final byte kind, final byte level) {
		// The table entry evaluates to 0, and the assignments below at once overwrite these
		// defaults and the empty label.
		this.kind = (byte) ItemDef.constants[0];
		this.level = (byte) ItemDef.constants[0];
		this.label = "";
		this.label = label;
		this.level = level;
		this.kind = kind;
	}
}
