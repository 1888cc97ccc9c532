/*
 * Builds an item record from constructor arguments. Name and description are stored as given, rog
 * is narrowed to a short, and id is always 0. The three stat shorts all get one shared value,
 * picked by the type string's hash.
 */
package unnamed;

public final class ItemData {
	private static int[] constants;
	public short tertiary;
	public short primary;
	public short secondary;
	public String desc;
	public String name;
	public short rog;
	public short id;

	static {
		init();
	}

	public ItemData(byte category, String name, String type, String text1, String text2,
			String desc, int rogValue, int value) {
		this.name = name;
		this.desc = desc;
		// the type string is matched by its hash code
		if (isNonZero(Integer.valueOf(constants[0]).equals(type.hashCode()) ? 1 : 0)) {

			// A type hash equal to 78074 sets all three to 2; any other hash sets them all to 3.
			this.primary = (short) constants[1];
			this.secondary = (short) constants[1];
			this.tertiary = (short) constants[1];

		} else {
			this.primary = (short) constants[2];
			this.secondary = (short) constants[2];
			this.tertiary = (short) constants[2];
		}
		// The cast keeps only the low 16 bits, so a rogValue of 70000 becomes 4464.
		this.rog = (short) rogValue;
		this.id = (short) constants[3];
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static void init() {
		constants = new int[4];

		constants[0] = 78074;
		constants[1] = 2;
		constants[2] = 3;
		constants[3] = 0;
	}
}
